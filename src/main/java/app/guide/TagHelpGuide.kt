/*
 * Builds a GuideView overlay component that inflates the tag help layout and gives the caller's
 * listener to tvKnow. Its anchor 4, offsets 15 and 8 and fit 48 are fixed.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.ComponentTagHelpBinding
import com.binioter.guideview.Component

class TagHelpGuide(val listener: View.OnClickListener) : Component {

    override fun getView(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = ComponentTagHelpBinding.inflate(inflater)
        binding.tvKnow.setOnClickListener(listener)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return 15
    }

    override fun getYOffset(): Int {
        return 8
    }

    override fun getFitPosition(): Int {
        return 48
    }
}
