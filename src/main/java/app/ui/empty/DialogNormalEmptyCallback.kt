package app.ui.empty

import com.library.adkit.R
import com.evretec.library.recyclerview.callback.b

class DialogNormalEmptyCallback : b() {
    /**
     * Non-String data leaves the existing empty text in place.
     */
    override fun b(data: Any?) {
        if (data is String) {
            I(R.id.tv_empty, data)
        }
    }

    override fun c() = com.android.miaoa.achai.R.layout.layout_dialog_normal_empty

}
