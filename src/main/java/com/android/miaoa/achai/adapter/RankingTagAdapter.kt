/*
 * Binds tag ranking rows with the name, the amount, a percentage of the caller's total and a
 * progress bar. The percentage is computed as in the category ranking list, but the rows have no
 * icon.
 */
package com.android.miaoa.achai.adapter

import android.widget.ProgressBar
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.RankingTag
import com.android.miaoa.achai.utils.MoneyFormatter
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @description 标签排行列表adapter
 */
class RankingTagAdapter : BaseQuickAdapter<RankingTag>(R.layout.item_ranking_tag) {

    /**
     * Denominator for each row's share; a change reaches existing rows only after they are
     * re-bound.
     */
    private var total: BigDecimal = BigDecimal.ZERO

    fun getTotal(): BigDecimal = total

    fun setTotal(total: BigDecimal) {
        this.total = total
    }

    override fun convert(holder: ViewHolder, item: RankingTag, position: Int) {
        // A non-positive total yields "0.00%". For example, money 30 with total 120 gives 3000 /
        // 120 = 25.00, which shows as "25.00%".
        val proportion: String = if (total.compareTo(BigDecimal.ZERO) == -1 || total.compareTo(BigDecimal.ZERO) == 0) "0.00%"
        else {
            BigDecimal(item.money.toString()).multiply(BigDecimal(100)).divide(total, 2, RoundingMode.HALF_UP).toString() + "%"
        }
        // The progress bar takes item.progress directly and is independent of the displayed
        // percentage.
        holder.setText(R.id.tv_tag, item.name)
            .setText(R.id.tv_proportion, proportion)
            .setText(R.id.tv_money, MoneyFormatter.formatCurrencyAmount(item.money))
            .findView<ProgressBar>(R.id.pb)
            .setProgress(item.progress)

    }


}
