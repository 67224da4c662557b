/*
 * Builds a GuideView overlay component that shows an image resource chosen by the caller and
 * places itself with offsets the caller gives. Taps on ivKnown go to the caller's listener, and
 * the anchor and fit are constants.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.DialogGuideBinding
import com.binioter.guideview.Component

class ImageGuideDialog(val offsetX: Int, val offsetY: Int, val imageResId: Int, val listener: View.OnClickListener) : Component {

    override fun getXOffset(): Int {
        return offsetX
    }

    override fun getYOffset(): Int {
        return offsetY
    }

    override fun getView(inflater: LayoutInflater?): View? {
        // When no inflater is supplied, null is returned instead of an inflated view.
        if (inflater == null) {
            return null
        }
        val binding = DialogGuideBinding.inflate(inflater)
        binding.ivGuide.setImageResource(imageResId)
        binding.ivKnown.setOnClickListener(listener)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 32
    }
}
