/*
 * Chooses the budget empty hint and settings button by the viewer's role.
 */
package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

/**
 * 预算空页面状态显示
 */
class BudgetEmptyCallback : BaseViewHolder() {
    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.tv_setting, listener)
    }

    override fun bindData(data: Any?) {
        // Admins see the admin hint and the settings button; members get the member hint and no
        // button. Non-Boolean data leaves the view as it is.
        if (data is Boolean) {
            val isAdmin = data as Boolean
            setTextRes(
                com.library.adkit.R.id.tv_empty,
                if (isAdmin) R.string.cate_budget_empty_hint else R.string.cate_budget_empty_hint_member
            )
            setVisibility(R.id.tv_setting, if (isAdmin) View.VISIBLE else View.GONE)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_budget_empty
}
