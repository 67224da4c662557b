/*
 * Places the home screen ticket rows and draws the ticket background behind them. Every row is
 * inset 19dp left and 20dp right. The last row's bottom gap, chosen by ticketMode, either
 * stretches the ticket to the list height or leaves 128dp to scroll. The default mode stores that
 * gap in topOffset for mode 2 to reuse. onDraw paints the bottom image and tiles the middle image
 * upward, estimating where the ticket ends when its last rows are not laid out.
 */
package com.android.miaoa.achai.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.dpToPx
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.HomeTicketAdapter
import com.android.miaoa.achai.entity.bill.BillData
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter

class HomeTicketDecoration() : RecyclerView.ItemDecoration() {
    // 底部多余距离
    private var topOffset = 0

    // 底部间距模式 1-列表高度+33 2-沿用上次计算的底部距离 其他-按内容计算
    private var ticketMode = 0
    /**
     * Stays 0 until a default-mode layout pass has set it.
     */
    fun getTopOffset(): Int  = topOffset

    /**
     * Read only during the next layout pass; nothing is invalidated here.
     */
    fun setTicketMode(type: Int){
        ticketMode = type
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State){
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view) // 当前项的下标
        val context = parent.context
        val adapter = parent.adapter ?: return
        val count =  adapter.itemCount
        val leftOffset = dpToPx(context, 19F)
        val rightOffset = dpToPx(context, 20F)
        if (position == count - 1){
            when(adapter){
                is HomeTicketAdapter -> {
                    val totalHeight = parent.height
                    val defaultBottom = 0
                    if (ticketMode == 1){
                        // 底部额外距离+33
                        outRect.set(leftOffset, 0, rightOffset, totalHeight + 33)
                    }else if (ticketMode == 2){
                        outRect.set(leftOffset, 0, rightOffset, topOffset)
                    }else{
                        // When getDataSize() is zero or negative, the last row gets a fixed 128dp gap.
                        // topOffset is left unchanged in that case.
                        val headSize = adapter.getDataSize().takeIf { it > 0 } ?: run {
                            outRect.set(leftOffset, defaultBottom, rightOffset, dpToPx(context, 128F))
                            return
                        }
                        val itemHeight = dpToPx(context, 36F)
                        val headHeight = dpToPx(context, 177F)
                        val bottomOffset = parent.paddingTop
                        val modulo = 33
                        // Estimated ticket height: a 177dp header, 36dp per data row, the list's
                        // top padding and 33 px. For example, at density 3 with 5 rows and no
                        // padding: 531 + 540 + 0 + 33 = 1104 px.
                        var ticketHeight = headHeight + headSize * itemHeight + bottomOffset + modulo
                        // The item at index headSize - 1 must be a BillData, or this cast throws.
                        // A row with an empty clientId and bookId 0 makes the estimate 13.5dp
                        // taller.
                        val lastBill = adapter.getItem(headSize - 1) as BillData
                        if (lastBill.clientId.isEmpty() && lastBill.bookId == 0L) {
                            ticketHeight += dpToPx(context, 13.5F)
                        }
                        // If the estimate reaches the list height minus 128dp, the content scrolls
                        // and the gap stays 128dp; otherwise the gap fills the rest. In a 2000 px
                        // list at density 3, the example gives 1104 < 2000 - 384, so the gap is
                        // 896 px.
                        val normalBottom = dpToPx(context, 128F)
                        // 高度过高需要滚动下的情况
                        if(ticketHeight >= totalHeight - normalBottom){
                            topOffset = normalBottom
                            outRect.set(leftOffset, defaultBottom, rightOffset, normalBottom)
                        }else{
                            topOffset = totalHeight - ticketHeight
                            outRect.set(leftOffset, defaultBottom, rightOffset, topOffset)
                        }
                    }
                }

                else ->{
                    outRect.set(leftOffset, 0, rightOffset, dpToPx(context, 18F))
                }
            }
        }else{
            outRect.set(leftOffset, 0, rightOffset, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val context = parent.context
        val adapter = parent.adapter ?: return
        val count = adapter.itemCount
        if (count <= 0){
            return
        }
        val width = parent.width
        val childCount = parent.childCount

        var listHeight = 0
        var lastPosition = 0
        var ticketBottom = 0
        // Walks the laid-out children from last to first, summing their heights. ticketBottom and
        // lastPosition come from the highest-index child, the first one visited, and both stay 0
        // when there are no children.
        var i = childCount - 1
        if (i >= 0){
            var hasTicketBottom = false
            while (true){
                val next = i - 1
                val child = parent.getChildAt(i)
                listHeight += child.bottom - child.top
                val position = parent.getChildAdapterPosition(child)
                // 记录最后一个可见项的底部位置和下标
                if (!hasTicketBottom){
                    ticketBottom = child.bottom
                    lastPosition = position
                    hasTicketBottom = true
                }
                if (next < 0) {
                    break
                }
                i = next
            }
        }

        var translate = 0
        // When the final row is off screen, ticketBottom and listHeight are pushed down by an
        // estimate of the missing rows. If the last visible row is at count - 2, the shift is
        // 176.7dp, less 13.5dp when that item is a BillData with an empty clientId and bookId 0.
        // If the last visible row is earlier, 36dp is added per further row, and that item adds
        // 13.5dp instead.
        if (count >= 2 && adapter is BaseQuickAdapter<*>){
            val loadingRuleIndex = count - 2
            if(lastPosition == loadingRuleIndex){
                translate = dpToPx(context, 176.7F)
                val lastItem = adapter.getItem(loadingRuleIndex)
                if (lastItem is BillData && lastItem.clientId.isEmpty() && lastItem.bookId == 0L) {
                    translate = translate - dpToPx(context, 13.5F)
                }
                listHeight += translate
                ticketBottom += translate
            }else if (lastPosition != (count - 1)) {
                val ended = count - lastPosition - 2
                translate = dpToPx(context, 176.7F) + ended * dpToPx(context, 36F)
                val lastItem = adapter.getItem(loadingRuleIndex)
                if (lastItem is BillData && lastItem.clientId.isEmpty() && lastItem.bookId == 0L) {
                    translate = translate + dpToPx(context, 13.5F)
                }
                listHeight += translate
                ticketBottom += translate
            }
        }

        val drawableBottom = ContextCompat.getDrawable(context, R.mipmap.bh_home_ticket_bottom) ?: return
        drawableBottom.setBounds(5, ticketBottom, width - 3, ticketBottom + drawableBottom.intrinsicHeight)
        drawableBottom.draw(canvas)

        val drawable = ContextCompat.getDrawable(context, R.mipmap.bg_home_ticket_middle) ?: return
        val height = drawable.intrinsicHeight
        if (height <= 0) {
            return
        }
        var bottom = ticketBottom + 1
        // Draws listHeight / height + 1 tiles, stacked upward from 1 px below ticketBottom, so
        // they cover at least listHeight. For example, 1000 and 300 give 4 tiles spanning 1200 px.
        var remaining = listHeight / height
        if (remaining >= 0) {
            while (true) {
                remaining--
                val top1 = bottom - height
                drawable.setBounds(0, top1, width, bottom)
                drawable.draw(canvas)
                if (remaining < 0) {
                    return
                } else {
                    bottom = top1
                }
            }
        }
    }
}
