/*
 * Binds each VipRights entry into an item_rlv_vip_rights row, setting its name text and icon
 * image.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.VipRights
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * vip 权益适配器
 */
class VipRightsAdapter : BaseQuickAdapter<VipRights>(R.layout.item_rlv_vip_rights) {

    override fun convert(holder: ViewHolder, rights: VipRights?, position: Int) {
        // A null item sets nothing, so the row's views keep whatever they held before.
        rights?.let {
            holder.setText(R.id.tv_name, it.name).setImageResource(R.id.iv_icon, it.icon)
        }
    }
}
