/*
 * Binds month cells for a calendar grid and colours each one against two months set from outside:
 * the selected month and the current month. A full bind gives the selected month white text on a
 * background image, the current month an accent colour, and other months one colour if they are
 * not after the current month and another if they are. The "checked" and "unChecked" payloads
 * restyle a single cell without a full rebind.
 */
package com.android.miaoa.achai.adapter

import androidx.core.content.ContextCompat

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.CalendarMonthEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * <pre>
 *     desc   : 日历月份适配器
 * </pre>
 */
class CalendarMonthAdapter : BaseQuickAdapter<CalendarMonthEntity>(R.layout.item_rlv_calendar_year) {

    var selectedMonth = CalendarMonthEntity()

    var currentMonth = CalendarMonthEntity()

    /**
     * Updated by convert whenever the selected month's cell is bound, and -1 until that happens.
     */
    var selectedPosition = -1

    override fun convert(holder: ViewHolder, item: CalendarMonthEntity, position: Int) {
        val textColor: Int
        // Year and month must both match, so the same month number in another year is not treated
        // as selected.
        if (selectedMonth.year == item.year && selectedMonth.month == item.month) {
            selectedPosition = position
            textColor = ContextCompat.getColor(getContext(), R.color.white)
        } else if (currentMonth.year == item.year && currentMonth.month == item.month) {
            textColor = ContextCompat.getColor(getContext(), R.color.color_24c1a9)
        } else if (currentMonth.year >= item.year && (currentMonth.year != item.year || currentMonth.month >= item.month)) {
            textColor = ContextCompat.getColor(getContext(), R.color.color_2)
        } else {
            textColor = ContextCompat.getColor(getContext(), R.color.color_c)
        }
        // The background image appears only on the selected month; resource 0 removes any image a
        // recycled holder still carries.
        holder.setText(R.id.tv_time, "${item.month}月")
            .setViewBackgroundResource(
                R.id.tv_time, if (selectedMonth.year == item.year && selectedMonth.month == item.month)
                    R.mipmap.ic_calendar_item_bg
                else 0
            ).setTextColor(R.id.tv_time, textColor)
    }

    override fun convertWithPayloads(
        holder: ViewHolder, item: CalendarMonthEntity, position: Int, payloads: MutableList<Any>
    ) {
        // Each branch checks for its own string, so a payload list holding neither leaves the cell
        // as it was.
        if (payloads.contains("checked")) {
            holder.setViewBackgroundResource(R.id.tv_time, R.mipmap.ic_calendar_item_bg)
                .setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), R.color.white))
        } else if (payloads.contains("unChecked")) {
            // Repeats convert's colour rules without the selected case, with the comparison
            // written the other way round.
            val textColor: Int = if (currentMonth.year == item.year && currentMonth.month == item.month) {
                ContextCompat.getColor(getContext(), R.color.color_24c1a9)
            } else if (currentMonth.year < item.year || (currentMonth.year == item.year && currentMonth.month < item.month)) {
                ContextCompat.getColor(getContext(), R.color.color_c)
            } else {
                ContextCompat.getColor(getContext(), R.color.color_2)
            }
            holder.setViewBackgroundResource(R.id.tv_time, 0)
                .setTextColor(R.id.tv_time, textColor)
        }
    }
}
