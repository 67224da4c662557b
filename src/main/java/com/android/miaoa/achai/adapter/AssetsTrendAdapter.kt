/*
 * Binds one period of the asset trend list. Each row is labelled by its number with a month or day
 * suffix and shows outflow, inflow and net amounts.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.TrendDetail
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.formatBalance
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal

/** 资产趋势 */
class AssetsTrendAdapter : BaseQuickAdapter<TrendDetail>(R.layout.item_assets_trend) {

    override fun convert(holder: ViewHolder, item: TrendDetail, pos: Int) {
        // timeType 1 gives the month suffix, and any other value gives the day suffix.
        val date = if (item.timeType == 1) "月" else "日"
        // compareTo ignores scale, so 0.00 counts as zero and leaves its field blank. The net
        // field stays blank only when both outflow and inflow are zero.
        holder.setText(R.id.tv_date, item.number.toString() + date)
            .setText(R.id.tv_negative, if (item.expend.compareTo(BigDecimal.ZERO) == 0) null else item.expend.formatMoney())
            .setText(R.id.tv_positive, if (item.income.compareTo(BigDecimal.ZERO) == 0) null else item.income.formatMoney())
            .setText(R.id.tv_net, if (item.expend.compareTo(BigDecimal.ZERO) == 0 && item.income.compareTo(BigDecimal.ZERO) == 0) null else item.balance.formatBalance(""))
    }

}
