/*
 * Builds a GuideView overlay component that shows a text, an arrow and a drawable, and positions
 * the arrow and image from constructor values. The alignment argument does two jobs: it is
 * returned as the fit position, and it chooses how the arrow and image line up with the text.
 * topOffset and spacing are treated as pixels. getYOffset turns their sum into a negative offset
 * through pxToDp, and getView uses topOffset for the arrow's top margin.
 */
package app.guide

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.dpToPx
import app.util.pxToDp
import com.android.miaoa.achai.R
import com.binioter.guideview.Component

class VipFunctionTextGuide(val context: Context, val content: String, val alignment: Int, val drawable: Drawable, val topOffset: Int, val horizontalOffset: Int, val spacing: Int) : Component {

    override fun getAnchor(): Int {
        return 4
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        // Adding 0.5 before truncating rounds a non-negative value: 20.6 becomes 21.1, which
        // truncates to 21 and gives -21.
        return -(pxToDp(context, topOffset + spacing) + 0.5).toInt()
    }

    override fun getView(inflater: LayoutInflater?): View? {
        // A null inflater makes this chain yield null, and that null is returned without any
        // setup.
        val view = inflater?.inflate(R.layout.guide_vip_function_text, null)
        if (view != null) {
            view.findViewById<TextView>(R.id.tv_content).text = content
            val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
            val ivImg = view.findViewById<ImageView>(R.id.iv_img)
            ivImg.setImageDrawable(drawable)

            // Both casts need the arrow and image to sit in a RelativeLayout within the inflated
            // layout.
            val arrowParams = ivArrow.layoutParams as RelativeLayout.LayoutParams
            val imgParams = ivImg.layoutParams as RelativeLayout.LayoutParams

            // The arrow sits 15dp higher than topOffset; for example, topOffset 200 with
            // dpToPx(15) giving 45 makes the margin 155.
            arrowParams.topMargin = topOffset - dpToPx(context, 15f)

            // Place arrow and image relative to the text by alignment
            when (alignment) {
                // Only 32, 48 and 16 are handled; any other alignment adds no rule, so the XML
                // positions stay as they are.
                32 -> {
                    arrowParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    imgParams.marginStart = horizontalOffset + 1
                }
                48 -> {
                    arrowParams.addRule(RelativeLayout.ALIGN_END, R.id.tv_content)
                    arrowParams.rightMargin = dpToPx(context, 25f)
                    imgParams.addRule(RelativeLayout.ALIGN_END, R.id.tv_content)
                    // A negative right margin pushes the image horizontalOffset+1 pixels past the
                    // end edge of the text.
                    imgParams.rightMargin = -horizontalOffset - 1
                }
                16 -> {
                    arrowParams.addRule(RelativeLayout.ALIGN_START, R.id.tv_content)
                    arrowParams.marginStart = dpToPx(context, 25f)
                    imgParams.addRule(RelativeLayout.ALIGN_START, R.id.tv_content)
                    imgParams.marginStart = horizontalOffset + 1
                }
            }
            // Reassigning the params makes the views lay out again with the edited rules and
            // margins.
            ivArrow.layoutParams = arrowParams
            ivImg.layoutParams = imgParams
        }
        return view
    }

    override fun getFitPosition(): Int {
        return alignment
    }
}
