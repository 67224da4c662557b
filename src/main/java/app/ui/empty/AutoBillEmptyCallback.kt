/*
 * Empty-state view for the auto-bill list whose only behaviour is routing the click listener to
 * the create-rules text.
 */
package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class AutoBillEmptyCallback : BaseViewHolder() {
    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.tv_create_rules, listener)
    }

    override fun getLayoutId() = R.layout.layout_auto_bill_empty
}
