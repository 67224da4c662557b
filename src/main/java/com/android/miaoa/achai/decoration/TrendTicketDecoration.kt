/*
 * Draws a ticket background behind a TrendAdapter's rows and divider lines over them.
 * getItemOffsets leaves a 1.2dp gap below each middle row and 25dp below the last row. onDraw
 * draws the top image, then tiles a ClipDrawable for the body and cuts the final tile to the
 * leftover height. When the last row is on screen, it also adds the bottom image and a dotted
 * line. onDrawOver draws a line at the bottom of each middle row. All three do nothing while
 * getDataSize() is zero or less.
 */
package com.android.miaoa.achai.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.dpToPx
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TrendAdapter

import kotlin.math.ceil

/**
 * 账单流水界面单据
 *
 */
class TrendTicketDecoration : RecyclerView.ItemDecoration(){

    private val paint = Paint().apply {
        color = Color.parseColor("#022222")
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast throws if a non-null adapter of another type is attached; with no adapter,
        // nothing is set.
        val adapter = parent.adapter as TrendAdapter? ?: return
        if(adapter.getDataSize() <= 0){
            return
        }
        val totalCount = adapter.itemCount
        val position = parent.getChildAdapterPosition(view)
        if(position == totalCount -1){
            outRect.set( 0, 0, 0, dpToPx(parent.context, 25F))
        }else if(position != 0){
            outRect.set( 0, 0, 0, dpToPx(parent.context, 1.2F))
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val context = parent.context
        val adapter = parent.adapter as TrendAdapter? ?: return
        if(adapter.getDataSize() <= 0){
            return
        }
        val totalCount = adapter.itemCount
        val leftOffset = dpToPx(context, 33F)
        val rightOffset = parent.width - dpToPx(context, 23F)

        val childCount = parent.childCount
        val topDrawable = ContextCompat.getDrawable(context, R.mipmap.bg_trend_ticket_top)?: return
        val topHeight = topDrawable.intrinsicHeight
        val splitHeight = dpToPx(parent.context, 1.2F)
        val listHeaderH = dpToPx(context,45F)

        var hasTicket = false
        var hasTicketTail = false // 是否需要绘制bottomDrawable
        var firstChildPosition = 0
        var firstChildHeight = 0
        var listHeight = 0
        var top = 0
        // The part of the top image that reaches below the header, since the image starts 45dp
        // above the header's bottom.
        val topStartOffset = topHeight - listHeaderH

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childHeight = child.bottom - child.top
            val position = parent.getChildAdapterPosition(child)

            if(position == 0){
                top = child.bottom - listHeaderH
                hasTicket = true
                firstChildPosition = 0
            }else if (position == 1 && !hasTicket){
                // The header has scrolled away but item 1 is laid out, so the top image is placed
                // 45dp above item 1 as if the header were still there.
                firstChildPosition = 0
                listHeight += childHeight + if(position == totalCount - 1) 0 else splitHeight
                if(position == totalCount - 1) hasTicketTail = true
                top = child.top - listHeaderH
                hasTicket = true
                firstChildHeight = childHeight
            }else if(firstChildHeight == 0 && childHeight > 0){
                // The first row with a height serves as the row height for the whole estimate.
                // When item 0 is visible this is item 1, and top keeps the value item 0 set.
                firstChildPosition = position - 1
                listHeight += childHeight + if(position == totalCount - 1) 0 else splitHeight
                if(position == totalCount - 1) hasTicketTail = true
                if(top == 0){
                    top = child.top
                }
                firstChildHeight = childHeight
            }else if(position == totalCount - 1){
                listHeight += childHeight
                hasTicketTail = true
            }else{
                listHeight  += childHeight + splitHeight
            }
        }
        val clipDrawable = ContextCompat.getDrawable(context, R.drawable.clip_trend_ticket_middle) as ClipDrawable? ?: return
        val clipHeight = clipDrawable.intrinsicHeight

        if(hasTicket){
            val bottom = top + topHeight
            topDrawable.setBounds(leftOffset, top, rightOffset, bottom)
            topDrawable.draw(c)
            top = bottom
        }else{
            // No top image is on screen, so the tile pattern is shifted to the phase it would have
            // after scrolling past firstChildPosition rows. Example: rows of 100 px, a 4 px gap,
            // firstChildPosition 3, clipHeight 50 and topStartOffset 65 give baseline 312, modulus
            // 12 and offset -53. This moves top down 53 px and shrinks listHeight by the same
            // amount.
            val baseline = (splitHeight + firstChildHeight) * firstChildPosition
            val modulus = baseline % clipHeight
            val offset = modulus  - topStartOffset
            top -= offset
            listHeight += offset
        }
        val count = listHeight / clipHeight
        val leave = listHeight % clipHeight

        var realIndex = 0
        // 按整块高度平铺中间部分
        while (realIndex < count){
            val bottom = top + clipHeight
            clipDrawable.setBounds(leftOffset, top, rightOffset, bottom)
            clipDrawable.level = 10000
            clipDrawable.draw(c)
            realIndex++
            top = bottom
        }
        if(leave > 0){
            val bottom = top + clipHeight
            clipDrawable.setBounds(leftOffset, top, rightOffset, bottom)
            // The leftover tile is clipped by level, out of 10000. For example, 10 px left on a 40
            // px tile gives level 2500, so a quarter of it shows.
            val height = leave * 10000.0F / clipHeight
            clipDrawable.level = ceil(height).toInt()
            clipDrawable.draw(c)
            top += leave
        }
        // Drawn only when the last row is laid out. The bottom image is inset 3 px on each side,
        // and the dotted line sits 10dp below it and is 2dp tall.
        if (hasTicketTail){
            val bottomDrawable =
                ContextCompat.getDrawable(context, R.mipmap.bg_trend_ticket_bottom) ?: return
            val bottomHeight = bottomDrawable.intrinsicHeight
            val bottom = top + bottomHeight
            bottomDrawable.setBounds(leftOffset + 3, top, rightOffset  - 3, bottom)
            bottomDrawable.draw(c)

            // 虚线
            val splitLineDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_dotted_line) ?: return
            val splitLineHeight = dpToPx(context, 2F)
            val bottomSplitLineTop = bottom + dpToPx(context, 10F)
            splitLineDrawable.setBounds(
                leftOffset + splitLineHeight, bottomSplitLineTop,
                rightOffset  - splitLineHeight, bottomSplitLineTop + splitLineHeight
            )
            splitLineDrawable.draw(c)
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter as TrendAdapter? ?: return
        if(adapter.getDataSize() <= 0){
            return
        }
        val totalCount = adapter.itemCount
        val childCount = parent.childCount
        val dp45 = dpToPx(parent.context, 45F)
        val leftOffset = dp45.toFloat()
        val rightOffset = parent.width - dpToPx(parent.context, 35F)
        paint.strokeWidth = dpToPx(parent.context, 1.2F).toFloat()
        for (i in 0 until childCount){
           val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Only positions 1 to totalCount - 2 get a line, so the header, the last row and
            // children without a position get none. The stroke is centred on child.bottom, so half
            // of it overlaps the row.
            if(position in (1 until totalCount - 1)){
                c.drawLine(leftOffset, child.bottom.toFloat(), rightOffset.toFloat(),child.bottom.toFloat(), paint)

            }
        }
    }


}
