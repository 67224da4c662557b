/*
 * Empty-state view for dialogs that shows a String passed as data in its hint text; other data
 * leaves the text unchanged.
 */
package app.ui.empty

import com.library.adkit.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class DialogNormalEmptyCallback : BaseViewHolder() {
    override fun bindData(data: Any?) {
        if (data is String) {
            setText(R.id.tv_empty, data)
        }
    }

    override fun getLayoutId() = com.android.miaoa.achai.R.layout.layout_dialog_normal_empty

}
