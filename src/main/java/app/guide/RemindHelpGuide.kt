package app.guide

import android.view.LayoutInflater
import android.view.View
import app.util.fromHtml
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ComponentRemindHelpBinding
import com.binioter.guideview.b

class RemindHelpGuide(val listener: View.OnClickListener) : b {

    override fun d(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = ComponentRemindHelpBinding.inflate(inflater)
        // The resource is parsed as HTML, so its tags render as styling instead of literal text.
        binding.tvContent.text = fromHtml(inflater.context.getString(R.string.string_remind_help))
        // Only tvGo receives the listener.
        binding.tvGo.setOnClickListener(listener)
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
