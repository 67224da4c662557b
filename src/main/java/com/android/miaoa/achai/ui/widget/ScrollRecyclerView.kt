/*
 * Runs animated upward scrolls on its own and reports when each one finishes. A caller registers
 * an end listener, then starts either a row-based scroll or a scroll past every item. Both set
 * autoScrolling before calling smoothScrollBy. The scroll listener, registered only while attached
 * to a window, clears the flag and fires the end listener when scrolling goes idle. While the flag
 * is set, dispatchTouchEvent consumes every touch, so the user cannot interrupt the animation.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.adapter.HomeTicketAdapter
import app.util.dpToPx

class ScrollRecyclerView : RecyclerView {
    private var listener: OnScrollEndListener? = null
    private var autoScrolling: Boolean = false

    /**
     * Only the idle state after a scroll this view started triggers onScrollEnd; idle after a user
     * fling is ignored because autoScrolling is false then.
     */
    private val scrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (autoScrolling && newState == SCROLL_STATE_IDLE) {
                autoScrolling = false
                listener?.onScrollEnd()
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
			: this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
			: super(context, attrs, defStyle)

    /**
     * Distance is extraOffset plus one 36dp step per row, with the dp value cut to whole pixels
     * before multiplying: at density 2, rowCount 3 and extraOffset 10 give 10 + 72 * 3 = 226 px,
     * scrolled toward the top because dy is negative.
     */
    private fun smoothScrollDistance(rowCount: Int, extraOffset: Int, duration: Int = rowCount * 200) {
        val offsetY = extraOffset + dpToPx(
            context,
            36f
        ).toInt() * rowCount
        // A zero or negative distance still reports the end so a waiting caller gets its callback,
        // and autoScrolling stays false so touches keep working.
        if (offsetY <= 0) {
            listener?.onScrollEnd()
            return
        }
        autoScrolling = true
        smoothScrollBy(0, -offsetY, LinearInterpolator(), duration)
    }

    fun scrollToLastItem() {
        // The cast throws if another adapter type is attached; a null adapter yields a null count
        // and takes the else branch.
        val adapter = adapter as HomeTicketAdapter?
        val count = adapter?.getDataSize()
        if (count != null && count > 0) {
            // One 36dp row per item plus top padding plus fixed 177dp and 10dp amounts, kept in
            // float pixels until the scroll call.
            val totalHeight =
                count * dpToPx(context, 36f) + paddingTop + dpToPx(
                    context,
                    177f
                ) + dpToPx(context, 10f)
            val lastItem = adapter!!.getItem(count-1)
            // A last entry with an empty clientId and bookId 0 adds another 13.5dp to the
            // distance.
            val finalOffset = if (lastItem.clientId.isEmpty() && lastItem.bookId == 0L) {
                totalHeight+ dpToPx(context, 13.5f)
            } else totalHeight
            autoScrolling = true
            // Fixed 2000 ms at linear speed, whatever the list length.
            smoothScrollBy(0, -finalOffset.toInt(), LinearInterpolator(), 2000)
        } else {
            listener?.onScrollEnd()
        }
    }

    // Touches are swallowed while an automatic scroll is running
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (autoScrolling) true else super.dispatchTouchEvent(ev)
    }

    fun smoothScrollOffset(rowCount: Int, extraOffset: Int) {
        smoothScrollDistance(rowCount, extraOffset, 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
    }

    fun setOnRecyclerViewScrollListener(listener: OnScrollEndListener) {
        this.listener = listener
    }

    interface OnScrollEndListener {
        fun onScrollEnd()
    }

}
