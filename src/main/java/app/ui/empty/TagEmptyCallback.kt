package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

class TagEmptyCallback : b() {
    override fun a(listener: View.OnClickListener?) {
        B(R.id.tv_create_tag, listener)
    }

    override fun c() = R.layout.layout_tag_empty
}
