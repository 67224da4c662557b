/*
 * One statistics point pairing a date with money; hasBill defaults to false.
 */
package com.android.miaoa.achai.entity.bill

class StatisticsLineEntity(
    val date: Long,
    val money: Double,
    val hasBill: Boolean = false
) {
}
