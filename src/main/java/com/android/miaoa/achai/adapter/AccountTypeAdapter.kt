/*
 * Shows asset types as a list in which id 0 marks a header row and any other id marks a clickable
 * subitem. The layout lambda and convert both branch on that same test, so they must be kept in
 * step.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.AssetsType
import com.android.miaoa.achai.ui.activity.assets.AccountDebitCardActivity
import com.android.miaoa.achai.ui.activity.assets.AccountEditActivity
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AccountTypeAdapter : BaseQuickAdapter<AssetsType>({ model, index ->
    if (model.id == 0) R.layout.item_rlv_account_type else R.layout.item_rlv_account_subitem
}) {

    override fun convert(holder: ViewHolder, model: AssetsType?, position: Int) {
        model?.run {
            if (id == 0) {
                holder.setText(R.id.tv_type_name, name)
            } else {
                holder.setText(R.id.tv_name, name)
                holder.findView<ImageView>(R.id.iv_icon).loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
            }
        }
        // Header rows return here, so no click listener is ever set on them; a null model still
        // falls through and gets one.
        if (model != null && model.id == 0) {
            return
        }
        holder.setItemClickListener<AssetsType> { _, item, _ ->
            item?.let {
                // Types with no sub-items go straight to the edit screen with that type; types
                // with sub-items open the debit card screen to choose among them.
                if (it.items.isNullOrEmpty()) {
                    AccountEditActivity.startWithType(context, it)
                } else {
                    AccountDebitCardActivity.start(context, it)
                }
            }
        }
    }


}
