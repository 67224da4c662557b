/*
 * Lists home entries in two layouts. Rows with an empty clientId and a bookId of 0 become income
 * rows that show only the amount. All others are bill rows that open BillDetailActivity when
 * tapped.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillDetailActivity
import com.android.miaoa.achai.utils.formatMoney
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class HomeTicketAdapter :
    BaseQuickAdapter<BillData>({ data, position ->
        if (data.clientId.isEmpty() && data.bookId == 0L) {
            R.layout.item_home_ticket_income
        } else
            R.layout.item_home_ticket
    }) {

    override fun convert(holder: ViewHolder, bean: BillData, position: Int) {

        if (bean.clientId.isEmpty() && bean.bookId == 0L) {
            // The divider line_first is hidden only on the first row.
            holder.setText(
                R.id.tv_income,
                bean.money.formatMoney()
            )
                .setViewVisible(R.id.line_first, position != 0)

        } else {
            val title = bean.title
            val desc = bean.desc
            // A title of Lunch with the desc Noodles shows as Lunch-Noodles; a null or empty desc
            // shows the title alone.
            val name = if (desc.isNullOrEmpty()) title else "$title-$desc"
            holder.setText(R.id.tv_title, name)
                .setText(R.id.tv_money, bean.money.formatMoney())
                .setItemClickListener<BillData> { _, data, _ ->
                    BillDetailActivity.start(context, data)
                }
        }


    }
}
