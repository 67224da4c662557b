package app.guide

import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.ComponentTagHelpBinding
import com.binioter.guideview.b

class TagHelpGuide(val listener: View.OnClickListener) : b {

    override fun d(inflater: LayoutInflater?): View? {
        // A null inflater yields no view instead of throwing.
        if (inflater == null) {
            return null
        }
        val binding = ComponentTagHelpBinding.inflate(inflater)
        // Only tvKnow receives the listener.
        binding.tvKnow.setOnClickListener(listener)
        return binding.root
    }

    override fun a(): Int {
        return 4
    }

    override fun b(): Int {
        return 15
    }

    override fun c(): Int {
        return 8
    }

    override fun e(): Int {
        return 48
    }
}
