/*
 * Switches an overlay between two children found by id on attach: a content layout shown over a
 * translucent backdrop, and a floating icon layout shown over a transparent one. A short tap on
 * this view outside the content layout flips between them, and the back key brings the content
 * back when it is hidden. ACTION_DOWN stores a pressed flag, screen position and time in fields.
 * ACTION_UP or CANCEL checks them to tell a tap from a drag or long press.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R

class FloatingWindowView : RelativeLayout {
    /**
     * Platform distance in pixels a finger may move before a touch counts as a drag; it is read
     * once in the constructor.
     */
    private var touchSlop = 0
    private var contentLayout: RelativeLayout? = null //内容类:低于竖切面默认展示
    private var floatLayout: LinearLayout? = null //图标类:高于竖切面默认展示
    private var pressed = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var pressTime: Long = 0
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Hit test in screen coordinates using the view's measured size, edges included. It returns
     * false for a null view, a null event or a view that is not VISIBLE, so a hidden content
     * layout never blocks a tap.
     */
    fun isTouchInside(view: View?, ev: MotionEvent?): Boolean {
        if (view == null || ev == null || view.visibility != VISIBLE) {
            return false
        }
        val point = IntArray(2)
        view.getLocationOnScreen(point)
        val rawX = ev.rawX
        val rawY = ev.rawY
        val left = point[0]
        val right = left + view.measuredWidth
        val top = point[1]
        val bottom = top + view.measuredHeight
        return rawX >= left && rawX <= right && rawY >= top && rawY <= bottom
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Consumes every back key event, down and up, so the key never goes further; each one only
        // shows the content if it is not already visible.
        if (event?.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (contentLayout?.visibility != VISIBLE) {
                contentLayout?.visibility = VISIBLE
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_4d000000))
                floatLayout?.visibility = INVISIBLE
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Children are looked up on attach and dropped on detach, so outside that span the toggles
        // act on null and change nothing but the backdrop.
        contentLayout = findViewById(R.id.rl_layout)
        floatLayout = findViewById(R.id.ll_float)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contentLayout = null
        floatLayout = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Masking with 255 strips the pointer index, so multi-touch actions compare equal to the
        // plain constants.
        when (event.action and 255) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger is not consumed here.
                return false
            }
            MotionEvent.ACTION_DOWN -> {
                /* Judge if the down event happens inside the content view. */
                if (!isTouchInside(contentLayout, event)) {
                    pressed = true
                    downRawX = event.rawX
                    downRawY = event.rawY
                    pressTime = System.currentTimeMillis()
                    return true
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (pressed) {
                    pressed = false
                    /* Judge if the position of up event is moved too much. */
                    if (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop) {
                        return true
                    }
                    /* If the press time is over 500ms, it is a long click and
                       the content view should not be toggled.*/
                    if (System.currentTimeMillis() - pressTime > 500) {
                        return true
                    }
                    // Toggling swaps which child is VISIBLE and switches the backdrop between the
                    // translucent colour resource and transparent; ACTION_CANCEL goes through the
                    // same checks as ACTION_UP.
                    if (contentLayout?.visibility == VISIBLE) {
                        contentLayout?.visibility = INVISIBLE
                        setBackgroundColor(Color.TRANSPARENT)
                        floatLayout?.visibility = VISIBLE
                    } else {
                        contentLayout?.visibility = VISIBLE
                        setBackgroundColor(ContextCompat.getColor(context, R.color.color_4d000000))
                        floatLayout?.visibility = INVISIBLE
                    }
                    return true
                }
            }
            else -> {
                // Moves and other events during a press are reported as handled.
                if (pressed) {
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
