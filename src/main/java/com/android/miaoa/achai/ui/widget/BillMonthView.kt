/*
 * Paints each day cell of a month grid for a bill calendar. y picks one background drawable per
 * cell from whether the day is in the current month, has a scheme, is selected or is today. It
 * then draws the day label and, for days with a scheme, up to two amounts read from the scheme
 * string. The four drawables exist only while the view is attached: onAttachedToWindow loads them,
 * onDetachedFromWindow drops them, and each draw call skips a null one. Color and textSize set on
 * j inside y stay in place for the next cell drawn.
 */
package com.android.miaoa.achai.ui.widget

import app.util.dpToPx
import app.util.spToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class BillMonthView(context: Context?) : MonthView(context) {

    private var noDataDrawable: Drawable? = null
    private var dataDrawable: Drawable? = null
    private var selectDrawable: Drawable? = null
    private var currentDayDrawable: Drawable? = null

    override fun h() {
        // Switches h_3 to outline-only stroke style and changes nothing else.
        h_3.style = Paint.Style.STROKE
    }

    override fun s(x: Int, y: Int) {

    }

    override fun w(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        currentDayDrawable =
            ContextCompat.getDrawable(context, R.mipmap.bg_calendar_current_day)
        noDataDrawable =
            ContextCompat.getDrawable(context, R.mipmap.bg_calendar_no_data)
        dataDrawable = ContextCompat.getDrawable(context, R.mipmap.bg_calendar_data)
        selectDrawable = ContextCompat.getDrawable(context, R.mipmap.bg_calendar_select)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentDayDrawable = null
        noDataDrawable = null
        dataDrawable = null
        selectDrawable = null
    }

    // Largest size from maxSize down to minSize at which the text fits maxWidth, else minSize
    private fun fitTextSize(text: String, maxWidth: Int, maxSize: Int, minSize: Int): Float {
        val paint = TextPaint()
        val scaledDensity = this@BillMonthView.resources.displayMetrics.scaledDensity
        var tempSize = maxSize
        // If minSize is above maxSize, the loop is skipped and maxSize is returned without
        // measuring. The result is in sp, not pixels, and it is measured with a fresh default
        // TextPaint, not the paint that draws. With 8 and 3, a text too wide at 8sp and 7sp but
        // fitting at 6sp returns 6.0.
        if (minSize <= maxSize) {
            while (true) {
                paint.textSize = tempSize * scaledDensity
                if (paint.measureText(text) <= maxWidth || tempSize == minSize) {
                    break
                }
                tempSize--
            }
        }
        return tempSize.toFloat()
    }

    private fun getBaseLine(): Float {
        b_3.fontMetrics.run {
            // Half the full font height (bottom minus top), less the descent, taken from b_3's
            // font metrics.
            return (this.bottom - this.top) / 2 - this.descent
        }
    }

    /**
     * On the first day of a month the label is the month name. Any other day, or a month outside 1
     * to 12, gives the day zero-padded to two digits, so day 5 becomes "05".
     */
    private fun getMonthText(month: Int, day: Int): String =
        if (day == 1) {
            when (month) {
                1 -> "一月"
                2 -> "二月"
                3 -> "三月"
                4 -> "四月"
                5 -> "五月"
                6 -> "六月"
                7 -> "七月"
                8 -> "八月"
                9 -> "九月"
                10 -> "十月"
                11 -> "十一月"
                12 -> "十二月"
                else -> String.format("%02d", day)
            }
        } else {
            String.format("%02d", day)
        }

    override fun y(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Each cell is inset by 2dp on every side. Left and top move in by 2dp, and width and
        // height lose 4dp, because the multiplication binds before the subtraction.
        val top = y + context.run {
            dpToPx(2F)
        }
        val left = x + context.run {
            dpToPx(2F)
        }
        val width = q - context.run {
            dpToPx(2F)
        } * 2
        val height = p - context.run {
            dpToPx(2F)
        } * 2
        // The label's baseline sits 18dp below the inset top and is centered on xCenter.
        val positionY = top + context.run {
            dpToPx(18F)
        }
        val xCenter = left + width / 2
        val cTxt = getMonthText(calendar.month, calendar.day)
        // Days outside the current month get no background and no amounts, only the label.
        if (calendar.isCurrentMonth) {
            if (hasScheme) {
                //如果被标记
                if (isSelected) {
                    selectDrawable?.setBounds(left, top, left + width, top + height)
                    selectDrawable?.draw(canvas)
                    canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), k)
                    // Set after the label is drawn with k, so this color only affects the amount
                    // lines below.
                    j.color = Color.parseColor("#ECECEC")
                } else {
                    if (calendar.isCurrentDay) {
                        currentDayDrawable?.setBounds(left, top, left + width, top + height)
                        currentDayDrawable?.draw(canvas)
                        canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), l)
                    } else {
                        dataDrawable?.setBounds(left, top, left + width, top + height)
                        dataDrawable?.draw(canvas)
                        j.color = Color.parseColor("#222222")
                        // The label is drawn at 11sp. The amount lines later replace this size
                        // with fitted values, and the color is reset to grey for them.
                        j.textSize = context.run {
                            spToPx(11F)
                        }
                        canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), j)
                    }
                    j.color = Color.parseColor("#989898")
                }
                // The scheme must hold at least two numbers separated by "*"; a missing part or
                // non-numeric text throws. For "12.5*0", the first value draws "-12.50" 30dp below
                // the top, and the second value, not above zero, draws nothing.
                with(calendar.scheme.split("*")) {
                    with(this[0].toDouble()) {
                        if (this > 0.0F) {
                            val text = String.format("%.2f", this).let {
                                "-$it"
                            }
                            // Fits the amount between 8sp and 3sp into the inset cell width, then
                            // converts the chosen sp value to pixels for drawing.
                            val textSize = fitTextSize(text, width, 8, 3)
                            j.textSize = context.spToPx(textSize)
                            canvas.drawText(
                                text,
                                xCenter.toFloat(),
                                top + context.run {
                                    dpToPx(30F)
                                }.toFloat(),
                                j
                            )
                        }
                    }
                    with(this[1].toDouble()) {
                        if (this > 0.0F) {
                            val text = String.format("%.2f", this).let {
                                "+$it"
                            }
                            val textSize = fitTextSize(text, width, 8, 3)
                            j.textSize = context.spToPx(textSize)
                            canvas.drawText(
                                text,
                                xCenter.toFloat(),
                                top + context.run {
                                    // The second amount sits 10dp below the first, so both can
                                    // show in one cell.
                                    dpToPx(40F)
                                }.toFloat(),
                                j
                            )
                        }
                    }
                }
            } else {
                //未被标记
                if (isSelected) {
                    selectDrawable?.setBounds(left, top, left + width, top + height)
                    selectDrawable?.draw(canvas)
                    canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), k)
                } else {
                    if (calendar.isCurrentDay) {
                        currentDayDrawable?.setBounds(left, top, left + width, top + height)
                        currentDayDrawable?.draw(canvas)
                        canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), l)
                    } else {
                        noDataDrawable?.setBounds(left, top, left + width, top + height)
                        noDataDrawable?.draw(canvas)
                        canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), b_3)
                    }
                }
            }
        } else {
            canvas.drawText(cTxt, xCenter.toFloat(), positionY.toFloat(), c)
        }
    }

    /**
     * Draws nothing and always returns false.
     */
    override fun x(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return false
    }
}
