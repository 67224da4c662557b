package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import app.util.AppPreferences
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.ui.activity.assets.AssetsDetailActivity
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * Rows with id zero or below are section titles and the rest are accounts, each with its own
 * layout.
 */
class AssetsAdapter : BaseQuickAdapter<Assets>(::resolveLayout) {

    /**
     * Captured from the preference when the adapter is created and not re-read on bind, so callers
     * must reassign it to change visibility.
     */
    var moneyVisible = AppPreferences.isShowAssetsMoney()

    companion object {

        private fun resolveLayout(item: Assets, position: Int): Int {
            // Must match the id check in the bind method, which decides which views of the row get
            // filled.
            return if (item.id <= 0) {
                R.layout.item_assets_title
            } else {
                R.layout.item_assets
            }
        }

        private fun openAssetsDetail(adapter: AssetsAdapter, view: View, item: Assets, position: Int) {
            AssetsDetailActivity.start(adapter.P(), item.id, item.type)
        }
    }

    override fun B(holder: ViewHolder, item: Assets, pos: Int) {
        if (item.id <= 0) {
            holder.R(R.id.tv_title, item.typeTitle)
            // Hidden mode keeps the total_money wording but puts the hidden placeholder where the
            // sum would be.
            if (moneyVisible) {
                holder.R(R.id.tv_money, P().getString(R.string.total_money, item.money.formatMoney()))
            } else {
                holder.R(R.id.tv_money, P().getString(R.string.total_money, P().getString(R.string.str_hidden)))
            }
        } else {
            holder.Z(R.id.tv_status, !item.isTotalAssets)
                .R(R.id.tv_name, item.nameStr)
                .Z(R.id.tv_desc, !item.desc.isNullOrEmpty())
                .R(R.id.tv_desc, item.desc)
                .J { view, assets, position -> openAssetsDetail(this@AssetsAdapter, view, assets, position) }
                .apply {
                    a<ImageView>(R.id.iv_icon).loadUrl(
                        item.icon,
                        R.mipmap.ic_assets_default,
                        R.mipmap.ic_assets_default,
                        target = AvatarTarget(a(R.id.iv_icon))
                    )
                }
            // Non-negative balances use color_24c1a9 and negative ones color_ff5159. The hidden
            // placeholder always uses color_24c1a9.
            if (moneyVisible) {
                item.money.run {
                    holder.R(R.id.tv_money, this.formatMoney()).S(
                        R.id.tv_money,
                        if (this >= 0) R.color.color_24c1a9 else R.color.color_ff5159
                    )
                }
            } else {
                holder.P(R.id.tv_money, R.string.str_hidden)
                    .S(R.id.tv_money, R.color.color_24c1a9)
            }
        }
    }

}
