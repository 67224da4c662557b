/*
 * Draws a ticket background behind a list whose first item sits below topOffset, whose middle rows
 * are inset 30dp and 31dp at the sides, and whose last item has 126dp below it. onDraw finds where
 * the ticket top would be even after the first rows have scrolled away. It assumes every row
 * before the first visible one has that row's height. It then draws the top image, a stretched
 * middle and the bottom image to a height computed from the item count.
 */
package com.android.miaoa.achai.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.dpToPx
import com.android.miaoa.achai.R

class TicketDecoration(val topOffset: Int, private val showHeader: Boolean) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val context = parent.context
        val position = parent.getChildAdapterPosition(view) // 当前项的下标
        val count = parent.adapter?.itemCount ?: return
        if (position == 0) {
            outRect.set(0, topOffset, 0, 0)
        }else if (position == count - 1){
            outRect.set(0, 0, 0, dpToPx(context, 126F))
        }else{
            outRect.set(dpToPx(context, 30F), 0, dpToPx(context, 31F), 0)
        }
    }

    override fun onDraw(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, recyclerView, state)
        val context = recyclerView.context
        val total = recyclerView.adapter?.itemCount ?: return
        val parentWidth = recyclerView.width
        val childCount = recyclerView.childCount

        var top = 0
        var index = 0 // 第一个可见列表项之前的项数
        var subHeight = 0
        var margin = dpToPx(context, 6F)
        var offset = dpToPx(context, 104F)

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val childHeight = child.bottom - child.top
            val position = recyclerView.getChildAdapterPosition(child)
            when {
                position == 0 -> {
                    top = child.bottom
                }
                // The first laid-out child with a real height and position fixes the row height.
                // When item 0 is visible, this is the child after it, whose top replaces item 0's
                // bottom.
                subHeight == 0 && childHeight > 0 && position != RecyclerView.NO_POSITION -> {
                    //前提是第一项和调整position后第一项高度一样
                    index = position - 1
                    if (position > 0){
                        top = child.top
                    }
                    subHeight = childHeight
                }
            }
        }
        // Example: first row at position 5, top 50 px, rows 100 px high and 104dp as 312 px give
        // startTop = 50 - (400 + 312) = -662.
        val startTop = top - (subHeight * index + offset)
        val addOffestTop = if(showHeader) dpToPx(context, 26F) else 0
        // Full height: 180dp, plus one row height per item other than the first and last, plus
        // 104dp, plus 26dp when the header is shown.
        val height = dpToPx(context, 180F) + subHeight * (total - 2) + offset + addOffestTop
        val drawableTop = ContextCompat.getDrawable(context, R.mipmap.bg_ticket_top) ?: return
        val topH = drawableTop.intrinsicHeight
        if (topH <= 0) {
            return
        }
        drawableTop.setBounds(margin, startTop, parentWidth, startTop + topH)
        drawableTop.draw(c)

        val drawableBottom = ContextCompat.getDrawable(context, R.mipmap.bg_ticket_bottom) ?: return
        val bottomH = drawableBottom.intrinsicHeight
        if (bottomH <= 0) {
            return
        }

        val drawableMiddle = ContextCompat.getDrawable(context, R.mipmap.bg_ticket_middle) ?: return
        val midH = drawableMiddle.intrinsicHeight
        if (midH <= 0) {
            return
        }
        val midTop = startTop + topH
        val midBottom = startTop + height - bottomH
        // The middle and bottom images start 2 px above the piece before them, so neighbouring
        // pieces overlap by 2 px.
        drawableMiddle.setBounds(margin, midTop - 2, parentWidth, midBottom)
        drawableMiddle.draw(c)
        drawableBottom.setBounds(margin, midBottom - 2, parentWidth, midBottom + bottomH)
        drawableBottom.draw(c)
    }

    fun isShowHeader() = showHeader

}
