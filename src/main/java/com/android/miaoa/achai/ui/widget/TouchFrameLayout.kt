/*
 * A frame layout that slides itself 70 dp to the right and fades to half opacity when swiped
 * right, and slides back when swiped left or tapped while open. dispatchTouchEvent watches every
 * gesture before children see it. Once a move is clearly horizontal, it sends children a cancel
 * and keeps the rest of the gesture, then on release decides whether to open or close. panelOpen
 * holds the state, and animating blocks a new open or close until the running animation ends.
 */
package com.android.miaoa.achai.ui.widget

import app.util.dpToPx
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class TouchFrameLayout: FrameLayout {
    private var downY = 0.0f
    private var downX = 0.0f
    private var dragging = false
    private var downTime = 0L
    /**
     * Flipped as soon as an open or close starts, not when its animation ends.
     */
    private var panelOpen = false
    /**
     * Set by the animator's start callback and cleared by its end callback.
     */
    private var animating = false

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    )

    private fun closePanel() {
        if (!panelOpen || animating) {
            return
        }
        panelOpen = false
        // Runs from the open offset back to 0 and from alpha 0.5 to 1 over 200 ms, the reverse of
        // openPanel.
        val translate = ObjectAnimator.ofFloat(this, "translationX", dpToPx(context, 70.0f).toFloat(), 0f)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0.5f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.play(translate).with(alpha)
        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                animating = false
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                animating = true
            }
        })
        animatorSet.start()
    }

    fun openPanel() {
        if (panelOpen || animating) {
            return
        }
        panelOpen = true
        val translate = ObjectAnimator.ofFloat(this, "translationX", 0.0f, dpToPx(context, 70f).toFloat())
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.play(translate).with(alpha)
        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                animating = false
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                animating = true
            }
        })
        animatorSet.start()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts here: dragging is reset, and the time and raw screen
                // position are recorded for the move and up checks.
                downTime = System.currentTimeMillis()
                dragging = false
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Once a drag is detected, the remaining moves are consumed and never reach
                    // children.
                    return true
                }
                val offsetY = abs(event.rawY - downY)
                val offsetX = abs(event.rawX - downX)
                //水平滑动 >= 20
                val offset = 20f
                // Example: moving 25 px sideways and 5 px down starts a drag; 25 px sideways and
                // 30 px down does not.
                if (abs(offsetX) >= offset && offsetX > offsetY) {
                    dragging = true
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    // Children get a copy of the event as ACTION_CANCEL so that any press they
                    // started ends; the copy is recycled afterwards.
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release more than 300 ms after the down is swallowed while the panel is open,
                // and otherwise passed to children unchanged.
                if (System.currentTimeMillis() - downTime > 300) {
                    //当前行为可能是长按
                    return if (panelOpen) {
                        true
                    } else {
                        super.dispatchTouchEvent(event)
                    }
                }
                val offsetY = abs(event.rawY - downY)
                if (!dragging) {
                    val offsetX = abs(event.rawX - downX)
                    val maxOffset = 10f
                    // A tap with both offsets at most 10 px, while the panel is open, only closes
                    // the panel and is not delivered to children.
                    return if (offsetY <= maxOffset
                        && offsetX <= maxOffset
                        && panelOpen) {
                        closePanel()
                        true
                    } else super.dispatchTouchEvent(event)
                }
                // Signed here: a positive value means a swipe to the right.
                val offsetX = event.rawX - downX
                if (abs(offsetX) > offsetY) {
                    //水平滑动
                    dragging = false
                    if (!panelOpen && offsetX >= 20f) {
                        //打开面板
                        openPanel()
                    } else if (panelOpen && offsetX <= -20f) {
                        closePanel()
                    }
                }
                // The up of a dragged gesture is always consumed, because children already
                // received the cancel.
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
