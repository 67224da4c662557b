/*
 * Expandable header at level 1 whose children are BillData items; expend and income start at zero
 * and can be changed later.
 */
package com.android.miaoa.achai.entity.assets

import expand.AbstractExpandableItem
import com.android.miaoa.achai.entity.bill.BillData

/**
 * 账单标题行
 */
data class TitleItem(val title: String, val startTime: Long, val endTime: Long, var expend: Double = 0.0, var income: Double = 0.0) : AbstractExpandableItem<BillData>() {
    override fun getLevel(): Int = 1
}
