/*
 * Adds day and weekday or month labels to BillAdapter's row binding. It reads item.day as a digit
 * string in yyyyMMddHHmmss form.
 */
package com.android.miaoa.achai.adapter

import app.util.DateUtil

import com.android.miaoa.achai.entity.bill.BillData
import com.evretec.library.recyclerview.viewholder.ViewHolder

import com.android.miaoa.achai.R

/**
 * <pre>
 *     desc   : 排名账单适配器
 * </pre>
 */
class RankingBillAdapter : BillAdapter(1) {

    var groupType = 0

    override fun convert(holder: ViewHolder, item: BillData, position: Int) {
        super.convert(holder, item, position)
        val day = item.day.toString()
        val week: String?
        if (groupType == 0) {
            week = DateUtil.parseDate(day, "yyyyMMddHHmmss")?.let {
                DateUtil.formatDate(it, "EE")
            }
        } else {
            val month = runCatching { day.substring(4, 6) }.getOrNull()
            week = DateUtil.getChineseMonth(month)
        }
        // runCatching turns a day string that is too short into null text instead of throwing.
        holder.setText(R.id.tv_day, runCatching { day.substring(6, 8) }.getOrNull())
            .setText(R.id.tv_week, week)

    }
}
