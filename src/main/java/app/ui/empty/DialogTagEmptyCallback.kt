/*
 * Empty-state view for the tag dialog: it only supplies its layout, with no data or clicks bound.
 */
package app.ui.empty

import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class DialogTagEmptyCallback : BaseViewHolder() {
    override fun getLayoutId() = R.layout.layout_dialog_tag_empty
}
