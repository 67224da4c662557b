/*
 * Binds the asset ranking list. Each row shows the asset name, its share of totalMoney, the
 * formatted amount, a progress bar filled from item.progress and a category icon. Tapping a row
 * opens the asset detail screen for its rankingId and type.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.utils.formatMoney
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.ui.activity.assets.AssetsDetailActivity
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/** 资产排行榜适配器 */
class AssetsRankingAdapter : BaseQuickAdapter<Ranking>(R.layout.item_assets_ranking) {

    /**
     * Every row's percentage divides by this value, so it should be set before the rows are bound.
     */
    var totalMoney = BigDecimal.ZERO

    companion object {

        private fun openAssetsDetail(adapter: AssetsRankingAdapter, view: View, item: Ranking, position: Int) {
            AssetsDetailActivity.start(adapter.getContext(), item.rankingId, item.type)
        }
    }

    override fun convert(holder: ViewHolder, item: Ranking, pos: Int) {
        // The share is money × 100 / totalMoney, rounded half-up to two decimal places. For
        // example, 30 of 120 gives 25.00%.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_proportion, BigDecimal(item.money.toString()).multiply(BigDecimal(100)).divide(totalMoney, 2, RoundingMode.HALF_UP).toString() + "%")
            .setText(R.id.tv_money, item.money.formatMoney())
            .setItemClickListener<Ranking> { view, ranking, position -> openAssetsDetail(this@AssetsRankingAdapter, view, ranking, position) }
            .findView<ProgressBar>(R.id.pb).progress = item.progress
        holder.findView<ImageView>(R.id.iv_cate).loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
    }

}
