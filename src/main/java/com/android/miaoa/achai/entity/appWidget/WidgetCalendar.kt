/*
 * Groups a year and month with that month's income and expense totals and its per-day
 * BillCalendarEntity entries.
 */
package com.android.miaoa.achai.entity.appWidget

data class WidgetCalendar (
    /**
     * 当前的年份
     */
    var year: Int,

    /**
     * 当前的月份
     */
    var month: Int,

    /**
     * 当月的总收入
     */
    var income: Double = 0.0,

    /**
     * 当月总支出
     */
    var expend: Double = 0.0,

    /**
     * 保存当月日历账单数据的数组
     */
    var calendarMap: List<BillCalendarEntity> = mutableListOf(),
)
