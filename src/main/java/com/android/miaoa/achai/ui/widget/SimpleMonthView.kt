/*
 * Renders month cells for the calendar library by drawing only each date's day number, with a
 * drawable behind it when the date is selected. The drawable is loaded on attach and released on
 * detach; if y runs while it is null, a selected day shows the number with no background. The
 * other overridden hooks s and w draw nothing, and x returns false.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SimpleMonthView(context: Context?) : MonthView(context) {
    private var selectDrawable: Drawable? = null

    override fun s(width: Int, height: Int) = Unit

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        selectDrawable = ContextCompat.getDrawable(context,R.mipmap.ic_calendar_select)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        selectDrawable = null
    }

    override fun w(canvas: Canvas, calendar: Calendar?, x: Int, y: Int) {
        // 不做任何实现
    }

    override fun x(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return false
    }

    override fun y(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The cell spans w by h from (x, y); the number is centred horizontally at cx, and its
        // baseline is y shifted by r.
        val w = this.q
        val h = this.p
        val cx = x + w / 2
        val cy = this.r + y
        if (isSelected) {
            selectDrawable?.let {
                it.setBounds(x, y, x + w, y + h)
                it.draw(canvas)
            }
            canvas.drawText("${calendar.day}", cx.toFloat(), cy, k)
        } else {
            // For unselected days, l is used for the current day and c outside the current month.
            // The two branches differ only for other current-month days, which use j with a scheme
            // and b_3 without.
            if (hasScheme) {
                canvas.drawText(
                    "${calendar.day}",
                    cx.toFloat(),
                    cy,
                    if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) j else c
                )
            } else {
                canvas.drawText(
                    "${calendar.day}",
                    cx.toFloat(),
                    cy,
                    if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) b_3 else c
                )
            }
        }
    }
}
