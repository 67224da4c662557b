/*
 * Empty-state view for the tag list, with the click listener passed in bound to the create-tag
 * text.
 */
package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.callback.BaseViewHolder

class TagEmptyCallback : BaseViewHolder() {
    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.tv_create_tag, listener)
    }

    override fun getLayoutId() = R.layout.layout_tag_empty
}
