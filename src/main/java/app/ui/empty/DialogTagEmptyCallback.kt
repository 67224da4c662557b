package app.ui.empty

import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.b

/**
 * Supplies only the tag dialog's empty-state layout, with no click wiring.
 */
class DialogTagEmptyCallback : b() {
    override fun c() = R.layout.layout_dialog_tag_empty
}
