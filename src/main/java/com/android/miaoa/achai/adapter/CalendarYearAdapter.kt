/*
 * Colours a strip of day-number cells against a today day and a checked day held in public fields
 * that the caller sets before binding. A full bind picks each cell's text colour and background
 * from those fields. A partial bind with a "checked" or "unChecked" payload only swaps the
 * highlight, so the selection can move without rebinding whole cells.
 */
package com.android.miaoa.achai.adapter

import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class CalendarYearAdapter : BaseQuickAdapter<Int>(R.layout.item_rlv_calendar_year) {
    /**
     * Index of the checked day, recorded as a side effect of a full bind; it stays -1 until a cell
     * matching checkedDay has been bound.
     */
    var checkedIndex: Int = -1
    var checkedDay: Int = 0
    var todayDay: Int = 0

    override fun convert(holder: ViewHolder, bean: Int, position: Int) {
        bindDay(holder, bean, position)
    }

    override fun convertWithPayloads(
        holder: ViewHolder,
        bean: Int,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        bindPayload(holder, bean, position, payloads)
    }

    private fun bindDay(holder: ViewHolder, day: Int, position: Int){
        val textColor: Int
        // With todayDay 15 and checkedDay 10, day 10 gets white text on the item background, 15
        // the accent colour, 20 color_c as a later day, and 3 color_2.
        if (checkedDay == day) {
            checkedIndex = position
            textColor = ContextCompat.getColor(context, R.color.white)
        } else if (todayDay == day) {
            textColor = ContextCompat.getColor(context, R.color.color_24c1a9)
        } else if(day > todayDay){
            textColor = ContextCompat.getColor(context, R.color.color_c)
        }else{
            textColor = ContextCompat.getColor(context, R.color.color_2)
        }
        holder.setText(R.id.tv_time, "$day")
            .setViewBackgroundResource(
                R.id.tv_time,
                if (checkedDay == day) R.mipmap.ic_calendar_item_bg else 0
            )
            .setTextColor(R.id.tv_time, textColor)
    }

    private fun bindPayload(holder: ViewHolder, day: Int, position: Int, payloads: MutableList<Any>){
        val textColor: Int
        // "checked" wins if both strings are present; a payload list holding neither leaves the
        // cell unchanged.
        if (payloads.contains("checked")) {
            textColor = ContextCompat.getColor(context, R.color.white)
            holder.setViewBackgroundResource(
                R.id.tv_time,
                R.mipmap.ic_calendar_item_bg
            ).setTextColor(R.id.tv_time, textColor)
        }
        else if (payloads.contains("unChecked")) {
            // Same today, later and earlier rule as bindDay, without the checked case.
            if (todayDay == day) {
                textColor = ContextCompat.getColor(context, R.color.color_24c1a9)
            } else if(day > todayDay){
                textColor = ContextCompat.getColor(context, R.color.color_c)
            }else{
                textColor = ContextCompat.getColor(context, R.color.color_2)
            }

            holder.setViewBackgroundResource(R.id.tv_time, 0)
                .setTextColor(R.id.tv_time, textColor)
        }
    }
}
