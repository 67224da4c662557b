package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

/**
 * Empty-state view for automatic bill rules, wiring the listener to the create-rules button.
 */
class AutoBillEmptyCallback : b() {
    override fun a(listener: View.OnClickListener?) {
        B(R.id.tv_create_rules, listener)
    }

    override fun c() = R.layout.layout_auto_bill_empty
}
