/*
 * Lists past remark texts, and each row's delete icon shows only while editMode is true.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillRemark
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BillRemarkAdapter : BaseQuickAdapter<BillRemark>(R.layout.item_remark_history) {

    /**
     * Setting this does not redraw rows; the caller must notify the adapter for the change to
     * show.
     */
    var editMode: Boolean = false

    override fun convert(holder: ViewHolder, item: BillRemark, position: Int) {
        holder.setText(R.id.tv_remark, item.remark)
            // 根据 editMode 状态决定是否显示
            .setViewVisibility(R.id.iv_delete, if (editMode) View.VISIBLE else View.INVISIBLE)
    }
}
