/*
 * Builds a GuideView overlay component that shows the category help text with one coloured span.
 * Taps on tvKnow go to the caller's listener, and the anchor, offsets and fit are constants.
 */
package app.guide

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogCateHelpBinding
import app.util.ColorClickableSpan
import com.binioter.guideview.Component

class CateHelpGuide(val listener: View.OnClickListener) : Component {

    override fun getView(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = DialogCateHelpBinding.inflate(inflater)
        val context = inflater.context
        val content = context.resources.getString(R.string.string_cate_help_content)
        val spannableString = SpannableStringBuilder(content)
        val span = ColorClickableSpan(ContextCompat.getColor(context, R.color.color_fe698c))
        // Characters 15 up to 35 get the span, so the resource string must be at least 35
        // characters long or setSpan throws. INCLUSIVE_INCLUSIVE also covers text inserted later
        // at either edge.
        spannableString.setSpan(span, 15, 35, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContent.text = spannableString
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
