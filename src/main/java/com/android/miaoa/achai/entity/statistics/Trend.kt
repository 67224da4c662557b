/*
 * Immutable holder for expend, income and balance figures: BigDecimal totals and averages, Int
 * counts, one StatisticsLineEntity list for each figure, and TrendDetail rows; data-class equality
 * compares every field.
 */
package com.android.miaoa.achai.entity.statistics

import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import java.math.BigDecimal

data class Trend(
    val expend: BigDecimal,
    val income: BigDecimal,
    val balance: BigDecimal,
    val expendSize: Int,
    val incomeSize: Int,
    val billSize: Int,
    val averageExpend: BigDecimal,
    val averageIncome: BigDecimal,
    val averageBalance: BigDecimal,
    val expendList: List<StatisticsLineEntity>,
    val incomeList: List<StatisticsLineEntity>,
    val balanceList: List<StatisticsLineEntity>,
    val list: List<TrendDetail>
)
