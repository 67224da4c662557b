/*
 * Lists assets grouped under title rows, choosing each row's layout by id: ids of zero or below
 * are section headers and positive ids are accounts. Both kinds of row honour moneyVisible. When
 * it is false, the amount is replaced with the hidden-money string. Tapping an account row opens
 * the asset detail screen.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import android.view.View
import android.widget.ImageView
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.ui.activity.assets.AssetsDetailActivity
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AssetsAdapter : BaseQuickAdapter<Assets>(::resolveLayout) {

    /**
     * Starts from the saved preference when the adapter is created. A later change appears only
     * after the rows are rebound.
     */
    var moneyVisible = AppPreferences.isShowAssetsMoney

    companion object {

        /**
         * The base adapter receives this as its layout chooser. convert tests the same id <= 0
         * rule, so each of its branches looks up views in the layout chosen here.
         */
        private fun resolveLayout(item: Assets, position: Int): Int {
            return if (item.id <= 0) {
                R.layout.item_assets_title
            } else {
                R.layout.item_assets
            }
        }

        /**
         * Only the asset id and type reach the detail screen. The view and position parameters are
         * there so the function matches the click listener's signature.
         */
        private fun openAssetsDetail(adapter: AssetsAdapter, view: View, item: Assets, position: Int) {
            AssetsDetailActivity.start(adapter.getContext(), item.id, item.type)
        }
    }

    override fun convert(holder: ViewHolder, item: Assets, pos: Int) {
        if (item.id <= 0) {
            holder.setText(R.id.tv_title, item.typeTitle)
            if (moneyVisible) {
                holder.setText(R.id.tv_money, getContext().getString(R.string.total_money, item.money.formatMoney()))
            } else {
                holder.setText(R.id.tv_money, getContext().getString(R.string.total_money, getContext().getString(R.string.str_hidden)))
            }
        } else {
            // The status view is hidden for the total-assets entry. The description collapses when
            // it is null or empty.
            holder.setViewVisible(R.id.tv_status, !item.isTotalAssets)
                .setText(R.id.tv_name, item.nameStr)
                .setViewVisible(R.id.tv_desc, !item.desc.isNullOrEmpty())
                .setText(R.id.tv_desc, item.desc)
                .setItemClickListener<Assets> { view, assets, position -> openAssetsDetail(this@AssetsAdapter, view, assets, position) }
                .apply {
                    findView<ImageView>(R.id.iv_icon).loadUrl(
                        item.icon,
                        R.mipmap.ic_assets_default,
                        R.mipmap.ic_assets_default,
                        target = AvatarTarget(findView(R.id.iv_icon))
                    )
                }
            if (moneyVisible) {
                item.money.run {
                    // Zero and positive balances are shown in green and negative ones in red.
                    holder.setText(R.id.tv_money, this.formatMoney()).setTextColorResource(
                        R.id.tv_money,
                        if (this >= 0) R.color.color_24c1a9 else R.color.color_ff5159
                    )
                }
            } else {
                // A hidden amount always uses the green colour, whatever the real sign.
                holder.setTextResource(R.id.tv_money, R.string.str_hidden)
                    .setTextColorResource(R.id.tv_money, R.color.color_24c1a9)
            }
        }
    }

}
