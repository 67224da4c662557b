/*
 * Binds category ranking rows. Each row shows the name, its amount, its percentage share of a
 * total set by the caller, a progress bar and an icon loaded from a URL.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @description 分类排行列表adapter
 */
class RankingCateAdapter : BaseQuickAdapter<Ranking>(R.layout.item_ranking_cate) {

    /**
     * The denominator for every row's percentage; set it before binding, because existing rows are
     * not redrawn when it changes.
     */
    private var total: BigDecimal = BigDecimal.ZERO

    fun getTotal(): BigDecimal = total

    fun setTotal(total: BigDecimal) {
        this.total = total
    }

    override fun convert(holder: ViewHolder, item: Ranking, position: Int) {
        // A zero or negative total gives "0.00%" without dividing. Otherwise, money 25 with total
        // 200 gives 2500 / 200 = 12.50, which shows as "12.50%", rounded half-up to two places.
        val proportion: String = if (total.compareTo(BigDecimal.ZERO) == -1 || total.compareTo(BigDecimal.ZERO) == 0) "0.00%"
        else {
            // Going through toString makes a double such as 0.1 enter BigDecimal as its decimal
            // text, not its exact binary value.
            BigDecimal(item.money.toString()).multiply(BigDecimal(100)).divide(total, 2, RoundingMode.HALF_UP).toString() + "%"
        }
        // The bar uses the item's own progress value, not the percentage computed above.
        holder.setText(R.id.tv_cate, item.name)
            .setText(R.id.tv_proportion, proportion)
            .setText(R.id.tv_money, MoneyFormatter.formatCurrencyAmount(item.money))
            .findView<ProgressBar>(R.id.pb)
            .setProgress(item.progress)

        // 加载icon
        holder.findView<ImageView>(R.id.iv_cate)
            .loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)


    }


}
