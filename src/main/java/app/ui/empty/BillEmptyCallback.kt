package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

class BillEmptyCallback : b() {
    override fun a(listener: View.OnClickListener?) {
        B(R.id.tv_add_bill, listener)
    }

    /**
     * A non-String argument passes null to tv_empty instead of leaving earlier text.
     */
    override fun b(o: Any?) {
        if (o is String) {
            I(com.library.adkit.R.id.tv_empty, o)
        } else {
            I(com.library.adkit.R.id.tv_empty, null)
        }
    }

    override fun c() = R.layout.layout_bill_empty
}
