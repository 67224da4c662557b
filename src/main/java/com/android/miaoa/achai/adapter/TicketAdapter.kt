/*
 * Lists ticket bills using the same rule as the share variant. An entry with an empty clientId and
 * bookId 0 is a total row, showing its money and a separator above it unless it is the first row.
 * Every other entry shows its title, the description after a dash when present, and the formatted
 * amount.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillData
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class TicketAdapter : BaseQuickAdapter<BillData>({ data: BillData, i: Int ->
    resolveLayout(data, i)
}) {
    companion object {
        private fun resolveLayout(data: BillData, i: Int): Int {
            // This is the same header test that convert applies, so each row kind always gets the
            // views its branch sets.
            return if ((data.clientId.isEmpty() && data.bookId == 0L)) R.layout.item_ticket_income else R.layout.item_ticket
        }
    }

    override fun convert(holder: ViewHolder, item: BillData, i: Int) {
        //标题item
        if ((item.clientId.isEmpty() && item.bookId == 0L)) {
            holder.setText(R.id.tv_income, item.money.formatMoney())
                    .setViewVisible(R.id.line_first, i != 0)
        } else {
            val title = item.title
            val desc = item.desc
            holder.setText(R.id.tv_title, if (desc.isNullOrEmpty()) title else "$title-$desc")
                    .setText(R.id.tv_money, item.money.formatMoney())
        }
    }

}
