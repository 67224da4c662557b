/*
 * A media controller whose visibility follows touches. Pressing shows it and cancels any pending
 * hide, lifting the finger hides it after 3 seconds, and a cancelled touch hides it at once. show
 * also restarts the 3-second countdown. isShowing reports the visible flag kept by showControls
 * and hide rather than the parent's state, and the pending hide is removed on detach.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.MediaController

class TouchMediaController: MediaController {
    private var visible = false
    private val hideDelayMillis = 3000L
    private val hideRunnable = Runnable { this.hide() }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context?): this(context, true)

    constructor(context: Context?, useFastForward: Boolean): super(context, useFastForward)


    private fun showControls() {
        visibility = View.VISIBLE
        visible = true
        removeCallbacks(hideRunnable)
    }

    override fun hide() {
        super.hide()
        visible = false
        visibility = View.GONE
    }

    override fun isShowing(): Boolean {
        return visible
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 点击屏幕时展示控件
                showControls()
            }

            MotionEvent.ACTION_UP -> {
                // 抬起手指后开始倒计时，在指定时间后隐藏控件
                postDelayed(hideRunnable, hideDelayMillis)
            }

            MotionEvent.ACTION_CANCEL -> {
                // 用户取消触摸事件，立即隐藏控件
                hide()
            }
        }
        // Every touch event is consumed.
        return true
    }

    override fun show() {
        super.show()

        // 开始倒计时隐藏控件
        showControls()
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, hideDelayMillis)
    }
}
