/*
 * Binds reminder rows with the time, the title, the content and an on/off switch image. Null items
 * are skipped.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * @description 提醒adapter
 */
class RemindAdapter : BaseQuickAdapter<RemindEntity>(R.layout.item_rlv_remind) {

    override fun convert(holder: ViewHolder, item: RemindEntity?, position: Int) {
        item?.let {
            // The time is inserted into a format string, and the switch image follows
            // item.isRemind(): open when true and closed otherwise.
            holder.setText(
                R.id.tv_remind_time,
                getContext().getString(R.string.string_remind_time_detail, item.remindTime)
            )
                .setText(R.id.tv_remind_title, item.remindTitle)
                .setText(R.id.tv_remind_content, item.remindContent)
                .setImageResource(
                    R.id.iv_remind,
                    if (item.isRemind()) R.mipmap.ic_switch_open
                    else R.mipmap.ic_switch_close
                )
        }
    }
}
