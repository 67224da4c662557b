/*
 * Adds a switch to the standard linear layout that can turn off scrolling on both axes. It also
 * catches any exception thrown by the base layout or scroll pass and prints its stack trace
 * instead of letting it propagate.
 */
package com.android.miaoa.achai.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Starts true. Both canScroll overrides read it on every call, so a change takes effect the
     * next time RecyclerView asks whether an axis can scroll.
     */
    private var scrollEnabled = true

    /**
     * When enabled, the horizontal axis follows the orientation and the vertical axis reports
     * scrollable whatever the orientation; when disabled, neither does.
     */
    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A failure in the base layout pass is printed and not rethrown, so this call always
        // returns normally.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        try {
            return  super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            // On an exception the scroll reports zero pixels consumed, so RecyclerView treats this
            // axis as not having moved.
            return 0
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        try {
            return super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }


}
