/*
 * Empty-state view for the bill list, with its add-bill text taking the click listener.
 */
package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class BillEmptyCallback : BaseViewHolder() {
    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.tv_add_bill, listener)
    }

    /**
     * A String is shown as the hint; any other value, null included, clears it.
     */
    override fun bindData(o: Any?) {
        if (o is String) {
            setText(com.library.adkit.R.id.tv_empty, o)
        } else {
            setText(com.library.adkit.R.id.tv_empty, null)
        }
    }

    override fun getLayoutId() = R.layout.layout_bill_empty
}
