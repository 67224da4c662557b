/*
 * Builds a GuideView overlay component whose text is the reminder help string run through
 * fromHtml. The caller's listener goes on tvGo, and the anchor, offsets and fit are constants.
 */
package app.guide

import android.view.LayoutInflater
import android.view.View
import app.util.fromHtml
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ComponentRemindHelpBinding
import com.binioter.guideview.Component

class RemindHelpGuide(val listener: View.OnClickListener) : Component {

    override fun getView(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = ComponentRemindHelpBinding.inflate(inflater)
        // The string is read from the inflater's context, so it follows that context's locale and
        // configuration.
        binding.tvContent.text = fromHtml(inflater.context.getString(R.string.string_remind_help))
        binding.tvGo.setOnClickListener(listener)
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
