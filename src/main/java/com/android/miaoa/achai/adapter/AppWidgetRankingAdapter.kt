/*
 * Binds category ranking rows for a home-screen widget list. Each row shows the category name, its
 * share of totalMoney as a percentage, the formatted amount and a coloured progress bar. The share
 * and the colour are worked out on every bind, so totalMoney should be set before the rows are
 * bound.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.utils.formatMoney
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.Ranking
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/** 桌面小部件分类排行榜适配器 */
class AppWidgetRankingAdapter : BaseQuickAdapter<Ranking>(R.layout.item_app_widget_ranking_cate) {

    var totalMoney: BigDecimal = BigDecimal.ZERO

    override fun convert(holder: ViewHolder, item: Ranking, position: Int) {
        // A zero or negative total shows 0.00% and no division is done. Otherwise money × 100 /
        // total is rounded half-up to two places, so 25 of 200 gives 12.50%.
        val percent = when (totalMoney.compareTo(BigDecimal.ZERO)) {
            0, -1 -> "0.00%"
            else -> BigDecimal(item.money.toString())
                .multiply(BigDecimal(100))
                .divide(totalMoney, 2, RoundingMode.HALF_UP)
                .toString() + "%"
        }
        val pb = holder.setText(R.id.tv_cate, item.name)
            .setText(R.id.tv_proportion, percent)
            .setText(R.id.tv_money, item.money.formatMoney())
            .findView<ProgressBar>(R.id.pb)
        // The first three positions each get their own bar colour, and every later row shares a
        // fourth colour.
        when (position) {
            0 -> pb.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_ff96b9))
            1 -> pb.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_729aea))
            2 -> pb.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_24c1a9))
            else -> pb.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_fedb73))
        }
        pb.progress = item.progress
    }

}
