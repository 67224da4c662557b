/*
 * Binds each TrendDetail into an item_trend row, showing a date label plus expense, income and
 * balance amounts, and passes null for amounts that are zero.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.TrendDetail
import com.android.miaoa.achai.utils.MoneyFormatter
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal

class TrendAdapter : BaseQuickAdapter<TrendDetail>(R.layout.item_trend) {

    override fun convert(holder: ViewHolder, item: TrendDetail, position: Int) {
        // A timeType of 1 gives the "月" suffix and any other value gives "日", so number 3 with
        // timeType 1 shows "3月".
        val dateUnit = if (item.timeType == 1) "月" else "日"
        holder.setText(R.id.tv_date, "${item.number}$dateUnit")
            .setText(R.id.tv_expend,
                if (item.expend.compareTo(BigDecimal.ZERO) != 0)
                    MoneyFormatter.formatCurrencyDecimal(item.expend, "")
                else null)
            .setText(R.id.tv_income,
                if (item.income.compareTo(BigDecimal.ZERO) != 0)
                    MoneyFormatter.formatCurrencyDecimal(item.income, "")
                else null)
            .setText(R.id.tv_balance,
                if (item.expend.compareTo(BigDecimal.ZERO) != 0 || item.income.compareTo(BigDecimal.ZERO) != 0)
                    MoneyFormatter.formatDecimalSignedCurrency(item.balance, "")
                else null)
    }
}
