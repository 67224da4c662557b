/*
 * Shows the payment methods inside a dialog and marks the row at the stored index with the
 * dialog's checked icon. The label comes from the method's type code.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.order.PayWay
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * @description dialog中的支付方式列表
 */
class PayWayDialogAdapter : BaseQuickAdapter<PayWay>(R.layout.item_rlv_pay_way_dialog) {

    /**
     * Null means nothing is selected; changes take effect only after the caller notifies the
     * adapter.
     */
    private var selectedIndex: Int? = null
    fun getSelectedIndex(): Int? {
        return selectedIndex
    }
    fun setSelectedIndex(index: Int?) {
        selectedIndex = index
    }

    override fun convert(holder: ViewHolder, item: PayWay?, position: Int) {
        item?.let {
            val selectedIndex: Int? = getSelectedIndex()
            // The checked icon is shown only when the stored index equals this row's position.
            holder.setImageResource(
                R.id.iv_icon,
                if (selectedIndex == null || selectedIndex != position) R.mipmap.ic_vip_dialog_pay_way_unchecked
                else R.mipmap.ic_vip_dialog_pay_way_checked
            )

            // Codes other than 0 and 1 set no label, so the layout's text or a recycled one
            // remains.
            when (it.payMethodType) {
                0 -> holder.setTextResource(R.id.tv_pay_name, R.string.alipay)
                1 -> holder.setTextResource(R.id.tv_pay_name, R.string.wxpay)
            }

        }
    }

}
