/*
 * Shows each day as a two-digit number, so 5 becomes "05", or as a placeholder when it is zero or
 * below. The row is marked selected when its day equals selectedDay; since the default is 0, a day
 * of 0 starts out selected.
 */
package com.android.miaoa.achai.adapter

import android.widget.TextView
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AccountDateAdapter : BaseQuickAdapter<@JvmSuppressWildcards Int>(R.layout.item_rlv_account_date) {
    var selectedDay = 0

    override fun convert(holder: ViewHolder, day: Int, position: Int) {
        holder.setText(R.id.tv_day, if (day <= 0) "无" else String.format("%02d", day))
            .findView<TextView>(R.id.tv_day).isSelected = (day == selectedDay)
    }
}
