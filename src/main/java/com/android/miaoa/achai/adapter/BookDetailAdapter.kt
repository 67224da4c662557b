/*
 * Binds each book member into a row showing the avatar, a role badge, the join date, income and
 * expense totals, and the nickname.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import com.android.miaoa.achai.utils.formatAmount
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BookDetailAdapter : BaseQuickAdapter<BookDetailMemberEntity>(R.layout.item_rlv_book_member) {
    override fun convert(holder: ViewHolder, entity: BookDetailMemberEntity?, position: Int) {
        if (entity != null) {
            holder.findView<ImageView>(R.id.iv_head)
                .loadUrl(entity.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default)
            holder.findView<TextView>(R.id.tv_member_type).let {
                // isMaster picks both the badge background and its label, so the two always agree.
                it.setBackgroundResource(if (entity.isMaster) R.drawable.shape_member_manager else R.drawable.shape_member_normal)
                it.text = context.getString(if (entity.isMaster) R.string.string_manager else R.string.string_member)
            }
            // joinDate is formatted only when it is present.
            holder.setText(R.id.tv_time, String.format(context.getString(R.string.string_book_member_join_time), entity.joinDate?.let { DateUtil.formatDate(it) }))
                .setText(R.id.tv_income_expend, String.format(context.getString(R.string.string_book_detail_money), formatAmount(entity.income, "¥"), formatAmount(entity.appear, "¥")))
                .setText(R.id.tv_member_name, entity.nickname)
        }
    }
}
