/*
 * Plain empty-state view that shows a String passed as data; anything else leaves the hint as laid
 * out.
 */
package app.ui.empty

import com.library.adkit.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class NormalEmptyCallback : BaseViewHolder() {
    override fun bindData(data: Any?) {
        if (data is String) {
            setText(R.id.tv_empty, data)
        }
    }

    override fun getLayoutId(): Int = com.android.miaoa.achai.R.layout.layout_normal_empty

}
