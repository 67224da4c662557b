/*
 * Binds each tag's name into a simple text row.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.tag.Tag
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BillTagAdapter : BaseQuickAdapter<Tag>(R.layout.item_tag) {
    override fun convert(holder: ViewHolder, item: Tag, position: Int) {
        holder.setText(R.id.tv_tag, item.name)
    }
}
