/*
 * Immutable holder pairing a BigDecimal amount with StatisticsLineEntity points and the BillData
 * records they accompany.
 */
package com.android.miaoa.achai.entity.statistics

import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import java.math.BigDecimal

data class CateTrend (
	val money: BigDecimal,
	val list: List<StatisticsLineEntity>,
	val bills: List<BillData>
)
