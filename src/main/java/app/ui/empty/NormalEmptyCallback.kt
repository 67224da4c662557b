package app.ui.empty

import com.library.adkit.R
import com.evretec.library.recyclerview.callback.b

class NormalEmptyCallback : b() {
    override fun b(data: Any?) {
        if (data is String) {
            I(R.id.tv_empty, data)
        }
    }

    override fun c(): Int = com.android.miaoa.achai.R.layout.layout_normal_empty

}
