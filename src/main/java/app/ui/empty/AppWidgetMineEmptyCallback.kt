package app.ui.empty

import android.view.View
import android.widget.TextView
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

/**
 * Empty-state view for the user's widget list; the add button receives the click listener passed
 * to a().
 */
class AppWidgetMineEmptyCallback : b() {

    override fun a(listener: View.OnClickListener?) {
        B(R.id.btn_add, listener)
    }

    override fun b(o: Any?) {
        val tv_empty = e<TextView>(com.library.adkit.R.id.tv_empty)
        tv_empty?.setText(R.string.app_widget_empty_hint)
    }

    override fun c() = R.layout.layout_app_widget_mine_empty
}
