/*
 * Builds a GuideView overlay component. It inflates the assets help layout, gives the caller's
 * listener to its tvKnow button, and reports constant anchor, offset and fit values.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.ComponentAssetsHelpBinding
import com.binioter.guideview.Component

class AssetsHelpGuide(val listener: View.OnClickListener) : Component {
    override fun getView(inflater: LayoutInflater?): View? {
        // When there is no inflater, no view is built and null is returned.
        if (inflater == null) {
            return null
        }
        val binding = ComponentAssetsHelpBinding.inflate(inflater)
        binding.tvKnow.setOnClickListener(listener)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return -2
    }

    override fun getYOffset(): Int {
        return 10
    }

    override fun getFitPosition(): Int {
        return 48
    }
}
