/*
 * Builds a GuideView overlay component whose offsets, arrow position and text all come from the
 * constructor. The arrow's start margin is set to marginStart and the content text to text.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.android.miaoa.achai.databinding.GuideAssetsOtherInfoBinding
import com.binioter.guideview.Component

class GuideAssetsItem(val offsetX: Int, val offsetY: Int, val marginStart: Int, val text: CharSequence?) : Component {
    override fun getXOffset(): Int {
        return offsetX
    }

    override fun getYOffset(): Int {
        return offsetY
    }

    override fun getView(inflater: LayoutInflater?): View? {
        if (inflater == null) return null
        val binding = GuideAssetsOtherInfoBinding.inflate(inflater)
        // The cast needs arrowImage inside a RelativeLayout, and the params object is edited in
        // place before the view's first layout.
        val params = binding.arrowImage.layoutParams as RelativeLayout.LayoutParams
        params.marginStart = marginStart
        // A null text is shown by the TextView as empty.
        binding.contentText.text = text
        return binding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }
}
