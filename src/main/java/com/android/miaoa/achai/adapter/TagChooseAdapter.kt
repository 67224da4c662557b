/*
 * Binds each tag's name and icon. Tags whose tagId is in selectedTagIds get the highlighted icon
 * and color_2 text, and the rest are shown in gray. selectedTagIds is read only while binding, so
 * changes to it appear only after the affected rows are rebound.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.tag.Tag
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * 标签adapter
 */
class TagChooseAdapter : BaseQuickAdapter<Tag>(R.layout.item_rlv_tag) {
    /**
     * 选中的标签id
     */
    var selectedTagIds: MutableList<Long> = mutableListOf()
    
    override fun convert(holder: ViewHolder, tag: Tag?, i: Int) {
        tag?.apply {
            holder.setText(R.id.tv_tag, tag.name)
                    .setImageResource(R.id.iv_tag, if (selectedTagIds.contains(tag.tagId)) R.mipmap.ic_bill_tag else R.mipmap.ic_bill_tag_gray)
                    .setTextColorResource(R.id.tv_tag, if (selectedTagIds.contains(tag.tagId)) R.color.color_2 else R.color.color_989898)
        }
    }
    
}
