package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a paged horizontal grid (rows of the grid per column of items): one dot per page,
 * the dot of the current page drawn dark. A page is pageColumn columns wide.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = 3f * density
    private val dotGap = 8f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageColumn = 1
    private var pageCount = 0
    private var currentPage = 0
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                update()
            }
        }
    }

    fun setPageColumn(pageColumn: Int) {
        this.pageColumn = pageColumn.coerceAtLeast(1)
        update()
    }

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        update()
    }

    fun onPageSelected(page: Int) {
        currentPage = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        invalidate()
    }

    /**
     * Counts the pages and finds the current one from the first visible item: with 2 rows and 5
     * columns a page holds 10 items, so item 23 is on page 2.
     */
    private fun update() {
        val layoutManager = recyclerView?.layoutManager as? GridLayoutManager ?: return
        val itemsPerPage = layoutManager.spanCount * pageColumn
        val itemCount = layoutManager.itemCount
        pageCount = if (itemCount == 0) 0 else (itemCount + itemsPerPage - 1) / itemsPerPage
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (first >= 0) {
            currentPage = first / itemsPerPage
        }
        visibility = if (pageCount > 1) VISIBLE else INVISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        val totalWidth = pageCount * dotRadius * 2 + (pageCount - 1) * dotGap
        var x = (width - totalWidth) / 2f + dotRadius
        val y = height / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPage) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, y, dotRadius, paint)
            x += dotRadius * 2 + dotGap
        }
    }
}
