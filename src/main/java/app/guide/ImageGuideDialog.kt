package app.guide

import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.DialogGuideBinding
import com.binioter.guideview.b

class ImageGuideDialog(val offsetX: Int, val offsetY: Int, val imageResId: Int, val listener: View.OnClickListener) : b {

    /**
     * Both offsets come from the caller, so one layout can serve several positions.
     */
    override fun b(): Int {
        return offsetX
    }

    override fun c(): Int {
        return offsetY
    }

    override fun d(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = DialogGuideBinding.inflate(inflater)
        binding.ivGuide.setImageResource(imageResId)
        // Only ivKnown receives the listener.
        binding.ivKnown.setOnClickListener(listener)
        return binding.root
    }

    override fun a(): Int {
        return 4
    }

    override fun e(): Int {
        return 32
    }
}
