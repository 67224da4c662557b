/*
 * Keeps a calendar from losing touch gestures to its scrolling parents, while still letting
 * clearly vertical drags reach them. The constructor finds the week bar among the library's
 * children. On each ACTION_DOWN that misses the week bar, onInterceptTouchEvent asks parents not
 * to intercept. dispatchTouchEvent records the press position and hands interception back to
 * parents once a drag turns mostly vertical.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.android.miaoa.achai.R
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.WeekBar
import kotlin.math.abs

class BillCalendarView : CalendarView {
    private var weekBar: WeekBar? = null
    private var downX = 0F
    private var downY = 0F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (findViewById<FrameLayout>(R.id.frameContent))?.getChildAt(2)?.apply {
            if (this is WeekBar) {
                weekBar = this
            }
        }
    }

    private fun isTouchInView(v: View?, ev: MotionEvent?): Boolean {
        (if (v == null) {
            false
        } else if (ev == null) {
            false
        } else {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            ev.rawX.let {
                // Raw screen coordinates are compared with the view's screen position plus its
                // measured size, and the edges count as inside.
                it >= location[0] && it <= location[0] + v.measuredWidth && ev.rawY.let {
                    it >= location[1] && it <= location[1] + v.measuredHeight
                }
            }
        }).let { return it }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (if (ev == null) {
            super.dispatchTouchEvent(ev)
        } else {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    with(abs(downY - ev.rawY)) {
                        val deltaX = abs(downX - ev.rawX)
                        // A press at (100, 200) that moves to (105, 230) gives dy 30 and dx 5, so
                        // parents may intercept again. A move to (140, 215) gives dy 15 and keeps
                        // them blocked.
                        if (this >= 20F && this > deltaX) {
                            requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                else -> {

                }
            }
            super.dispatchTouchEvent(ev)
        }).let { return it }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        (if (ev == null) {
            super.onInterceptTouchEvent(ev)
        } else {
            if (ev.action == MotionEvent.ACTION_DOWN && !isTouchInView(weekBar, ev)) {
                requestDisallowInterceptTouchEvent(true)
            }
            super.onInterceptTouchEvent(ev)
        }).let { return it }
    }
}
