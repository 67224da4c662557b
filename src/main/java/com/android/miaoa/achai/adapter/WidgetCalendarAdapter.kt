/*
 * Binds one BillCalendarEntity per day cell of a widget calendar. Cells are styled in three ways:
 * today, days inside the current month (split by whether they have amounts), and days outside that
 * month. The clock is read on each bind, so the style follows the date at bind time. The label
 * shows the month name on day 1 and a two-digit day number otherwise, and the amounts are resized
 * so each stays on one line.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import app.util.DateUtil
import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.BillCalendarEntity
import com.android.miaoa.achai.utils.MoneyFormatter
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.util.Calendar

/**
 * des:Widget日历Adapter
 */
class WidgetCalendarAdapter : BaseQuickAdapter<BillCalendarEntity>(R.layout.item_vip_widget_calendar) {

    override fun convert(holder: ViewHolder, item: BillCalendarEntity, position: Int) {
        val now = Calendar.getInstance()
        val currentYear = now[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added to get 1–12 before passing it to DateUtil.
        val currentMonth = now[Calendar.MONTH] + 1
        val todayDate = System.currentTimeMillis()
        //默认样式
        holder.setTextColorResource(R.id.tv_day, R.color.color_d2)
        holder.setTextColorResource(R.id.tv_exp, R.color.color_2)
        holder.setTextColorResource(R.id.tv_income, R.color.color_2)
        // Today is checked first, so it wins over the month check.
        if (DateUtil.isSameDay(item.time, todayDate)) {
            //今天
            holder.setViewVisibility(R.id.iv_bg, View.VISIBLE)
            holder.setImageResource(R.id.iv_bg, R.mipmap.bg_calendar_select)
            holder.setTextColorResource(R.id.tv_day, R.color.white)
            holder.setTextColorResource(R.id.tv_exp, R.color.color_ef)
            holder.setTextColorResource(R.id.tv_income, R.color.color_ef)
        } else if (item.time >= DateUtil.getMonthStartMillis(currentYear, currentMonth) && item.time <= DateUtil.getMonthEndMillis(currentYear, currentMonth)) {
            if (item.income == 0.0 && item.exp == 0.0) {
                holder.setViewVisibility(R.id.iv_bg, View.VISIBLE)
                holder.setImageResource(R.id.iv_bg, R.mipmap.bg_calendar_no_data)
            } else {
                holder.setViewVisibility(R.id.iv_bg, View.VISIBLE)
                holder.setImageResource(R.id.iv_bg, R.mipmap.bg_calendar_data)
                holder.setTextColorResource(R.id.tv_day, R.color.color_26)
            }
        } else {
            // Days outside the current month keep their text but get no background.
            holder.setViewVisibility(R.id.iv_bg, View.INVISIBLE)
        }
        // For example, day 1 in March shows getChineseMonth("3"), day 7 shows "07" and day 12
        // shows "12".
        var day = if (item.day == 1) {
            //显示月份
            val day2 = Calendar.getInstance()
            day2.timeInMillis = item.time
            DateUtil.getChineseMonth((day2[Calendar.MONTH] + 1).toString())
        } else {
            //显示天数
            if (item.day < 10) "0" + item.day else "" + item.day
        }
        holder.setText(R.id.tv_day, day)
        // A zero amount becomes an empty string, so no number is shown for it.
        val income = if (item.income == 0.0) "" else MoneyFormatter.formatCurrencyAmount(item.income, "")
        val exp = if (item.exp == 0.0) "" else MoneyFormatter.formatCurrencyAmount(item.exp, "")
        holder.setText(R.id.tv_income, income)
        holder.setText(R.id.tv_exp, exp)
        //income和exp保证一定显示在一行内
        holder.setTextSize(R.id.tv_income, fitTextSize(context, income, dpToPx(context, 40f), 8, 4))
        holder.setTextSize(R.id.tv_exp, fitTextSize(context, exp, dpToPx(context, 40f), 8, 4))
    }
}
