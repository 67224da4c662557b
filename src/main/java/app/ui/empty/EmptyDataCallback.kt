/*
 * Shows an EmptyData's content and button text in one layout; other data is ignored.
 */
package app.ui.empty

import com.android.miaoa.achai.entity.EmptyData
import com.library.adkit.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

/**
 * 普通空页面状态显示
 */
class EmptyDataCallback : BaseViewHolder() {
    override fun bindData(data: Any?) {
        if (data is EmptyData) {
            setText(R.id.tv_empty, data.content)
            // Sets the label of tv_add; no click handling is set up in this class.
            setText(com.android.miaoa.achai.R.id.tv_add, data.btnText)
        }
    }

    override fun getLayoutId(): Int = com.android.miaoa.achai.R.layout.layout_btn_normal_empty
}
