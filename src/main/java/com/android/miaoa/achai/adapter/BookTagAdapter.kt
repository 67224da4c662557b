/*
 * Binds each Tag's name into the tv_tag text of a tag list row; a null tag leaves the row unbound.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.tag.Tag
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BookTagAdapter : BaseQuickAdapter<Tag>(R.layout.item_rlv_tag_all) {
    override fun convert(holder: ViewHolder, bean: Tag?, position: Int) {
        bean?.let {
            holder.setText(R.id.tv_tag, it.name)
        }
    }
}
