/*
 * Immutable row holding expend, income and balance for one timeType and number pair.
 */
package com.android.miaoa.achai.entity.statistics

import java.math.BigDecimal

data class TrendDetail (
	val timeType: Int,
	val number: Int,
	val expend: BigDecimal,
	val income: BigDecimal,
	val balance: BigDecimal
)
