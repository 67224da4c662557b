/*
 * Binds the account picker list. The row whose id equals selectedId is highlighted in green for
 * both the name and the amount. Rows with an id of 0 or below hide their amount and show the
 * ic_not_included_account icon instead of a loaded image.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AssetsChooseAdapter : BaseQuickAdapter<Assets>(R.layout.item_assets_choose) {

    /**
     * Read only while binding, so a new selection appears once the rows are rebound. The default
     * of 0 highlights any row whose id is 0.
     */
    var selectedId: Long = 0

    override fun convert(holder: ViewHolder, item: Assets, pos: Int) {
        holder.setText(R.id.tv_name, item.nameStr)
            .setViewVisible(R.id.tv_money, item.id > 0)
            .setText(R.id.tv_money, item.money.formatMoney())
            .setTextColorResource(R.id.tv_name, if (item.id == selectedId) R.color.color_24c1a9 else R.color.color_2)
            .setTextColorResource(R.id.tv_money, if (item.id == selectedId) R.color.color_24c1a9 else R.color.color_2)
            .apply {
                if (item.id > 0) {
                    findView<ImageView>(R.id.iv_icon).loadUrl(
                        item.icon,
                        R.mipmap.ic_assets_default,
                        R.mipmap.ic_assets_default,
                        target = AvatarTarget(findView(R.id.iv_icon))
                    )
                } else {
                    findView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_not_included_account)
                }
            }
    }


}
