/*
 * Binds each bank row to the bank's name and logo. A null bank leaves the recycled row unchanged,
 * and the same default image is passed for both fallback arguments of loadUrl.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.Bank
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AccountBankAdapter : BaseQuickAdapter<Bank>(R.layout.item_rlv_debit_card) {
    override fun convert(holder: ViewHolder, bank: Bank?, position: Int) {
        if (bank != null) {
            holder.run {
                setText(R.id.tv_bank_name, bank.name)
                findView<ImageView>(R.id.iv_bank_logo).loadUrl(bank.icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
            }
        }
    }
}
