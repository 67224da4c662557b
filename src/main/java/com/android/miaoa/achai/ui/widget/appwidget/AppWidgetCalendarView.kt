/*
 * Renders the large calendar app widget: a month label, the month's expense and income lines and a
 * seven-column grid of 42 day cells. The constructor inflates the binding, and bindData then fills
 * it in one pass. Day cells come from walking a Calendar forward one day at a time from the Sunday
 * that opens the month's first week. Each cell takes income and expense from the matching entry in
 * the data's calendar list.
 */
package com.android.miaoa.achai.ui.widget.appwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.util.DateUtil
import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.WidgetCalendarAdapter
import com.android.miaoa.achai.databinding.LayoutAppWidgetLargeCalendarBinding
import com.android.miaoa.achai.entity.appWidget.BillCalendarEntity
import com.android.miaoa.achai.entity.appWidget.WidgetCalendar
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.evretec.library.recyclerview.decoration.GridItemDecoration

import java.util.ArrayList
import java.util.Calendar

class AppWidgetCalendarView : RelativeLayout {

    private lateinit var binding: LayoutAppWidgetLargeCalendarBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = LayoutAppWidgetLargeCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: WidgetCalendar, imageRes: Int, imageAlpha: Int) {
        binding.background.setImageResource(imageRes)
        binding.background.imageAlpha = imageAlpha
        binding.month.text = "${data.year}.${data.month}"

        val expSpan = SpanTextBuilder.create(context.getString(R.string.string_app_widget_middle_quick_bill_month_exp))
            .append(" ${MoneyFormatter.formatCurrencyAmount(data.expend)}")
            .foregroundColor(ContextCompat.getColor(context, R.color.white))
            .build()
        // The size is fitted to the span's plain text against a 106 dp width before the span
        // itself is set, and the income line repeats the same call.
        binding.expend.textSize = context.fitTextSize(
            expSpan.toString(), context.dpToPx(106f), 11, 6
        )
        binding.expend.text = expSpan

        val incomeSpan = SpanTextBuilder.create(context.getString(R.string.string_app_widget_middle_quick_bill_month_income))
            .append(" ${MoneyFormatter.formatCurrencyAmount(data.income)}")
            .foregroundColor(ContextCompat.getColor(context, R.color.color_24c1a9))
            .build()
        binding.income.textSize = context.fitTextSize(
            incomeSpan.toString(), context.dpToPx(106f), 11, 6
        )
        binding.income.text = incomeSpan

        val list: ArrayList<BillCalendarEntity> = ArrayList()
        val adapter = WidgetCalendarAdapter()
        binding.calendarList.layoutManager = GridLayoutManager(context, 7)
        binding.calendarList.addItemDecoration(GridItemDecoration(context)
            .setDividerSize(context.dpToPx(2f)))
        binding.calendarList.adapter = adapter

        val month = Calendar.getInstance()
        // Calendar months are zero-based, so data month 3 becomes index 2. Only the date fields
        // are set, so the time of day stays at the current clock time.
        month.set(data.year, data.month - 1, 1)
        // 获取当月1号的星期
        val weekDay = month[Calendar.DAY_OF_WEEK]
        // 减去这个数，使第一格落在1号所在周的周日
        month.add(Calendar.DATE, -weekDay)
        // Six weeks cover any month. DAY_OF_WEEK counts Sunday as 1, so a 1st on a Wednesday (4)
        // steps back to Saturday and the first increment lands on Sunday. A 1st on a Sunday starts
        // the grid on the 1st itself.
        for (i in 0..41) {
            // 每次加一天，共42格
            month.add(Calendar.DATE, 1)
            val date = month[Calendar.DATE]
            val calendar = BillCalendarEntity()
            calendar.day = date
            calendar.time = month.timeInMillis
            // Days are matched through DateUtil.isSameDay rather than by equal timestamps. Cells
            // with no entry keep the entity's default amounts.
            val entity = data.calendarMap.find {
                DateUtil.isSameDay(it.time, calendar.time)
            }
            entity?.let {
                calendar.income = entity.income
                calendar.exp = entity.exp
            }
            // Index i equals the list's size at this point, so this appends in grid order.
            list.add(i, calendar)
        }
        adapter.replaceData(list)
    }
}
