/*
 * Holds a year and a month, both zero when not set.
 */
package com.android.miaoa.achai.entity

data class CalendarMonthEntity(
    var year: Int = 0,
    var month: Int = 0
)
