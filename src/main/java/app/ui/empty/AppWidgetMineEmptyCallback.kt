package app.ui.empty

import android.view.View
import android.widget.TextView
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

/**
 * Empty-state view for the user's widget list; the add button receives the click listener passed
 * to setRootClickListener().
 */
class AppWidgetMineEmptyCallback : BaseViewHolder() {

    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.btn_add, listener)
    }

    override fun bindData(o: Any?) {
        val tv_empty = findView<TextView>(com.library.adkit.R.id.tv_empty)
        tv_empty?.setText(R.string.app_widget_empty_hint)
    }

    override fun getLayoutId() = R.layout.layout_app_widget_mine_empty
}
