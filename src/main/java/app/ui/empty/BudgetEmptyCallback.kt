package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

/**
 * 预算空页面状态显示
 */
class BudgetEmptyCallback : b() {
    override fun a(listener: View.OnClickListener?) {
        B(R.id.tv_setting, listener)
    }

    /**
     * Non-Boolean data leaves the view unchanged; members see the member hint and no setting
     * button.
     */
    override fun b(data: Any?) {
        if (data is Boolean) {
            val isAdmin = data as Boolean
            G(
                com.library.adkit.R.id.tv_empty,
                if (isAdmin) R.string.cate_budget_empty_hint else R.string.cate_budget_empty_hint_member
            )
            O(R.id.tv_setting, if (isAdmin) View.VISIBLE else View.GONE)
        }
    }

    override fun c(): Int = R.layout.layout_budget_empty
}
