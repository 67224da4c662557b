/*
 * Builds a GuideView overlay component. Its content block gets a pixel height chosen by the
 * caller, btnIKnow gets the caller's listener, and the placement values are constants.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.android.miaoa.achai.databinding.DialogBookManagerCourseBinding
import com.binioter.guideview.Component

class BookManagerCourseGuide(val height: Int, val listener: View.OnClickListener) : Component {

    override fun getView(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = DialogBookManagerCourseBinding.inflate(inflater)
        // The cast needs llContent to sit inside a LinearLayout, and the edited params are
        // reassigned so the new height is applied.
        binding.llContent.layoutParams = (binding.llContent.layoutParams as LinearLayout.LayoutParams).apply {
            // The qualified this is needed because inside apply a bare height names the
            // LayoutParams field itself.
            height = this@BookManagerCourseGuide.height
        }
        binding.btnIKnow.setOnClickListener(listener)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return 15
    }

    override fun getYOffset(): Int {
        return 6
    }

    override fun getFitPosition(): Int {
        return 48
    }
}
