/*
 * Spaces the items of a RecyclerView and paints a line image behind some of them. getItemOffsets
 * reserves 43dp above the first three adapter positions and 28dp below every item. onDraw runs
 * before the children are drawn and places the image over each position divisible by three.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R

class CreateBillBookDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val context = view.context
        val adapter = parent.adapter
        // With no adapter the method returns before setting any offset. NO_POSITION (-1) is below
        // 3, so a child with no position also gets the top space.
        val itemCount = adapter?.itemCount ?: return
        // The first three items get extra top spacing.
        if (childAdapterPosition < 3) {
            outRect.top = context.dpToPx(43f)
        }
        outRect.bottom = context.dpToPx(28f)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val context = parent.context ?: return
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_create_book_line) ?: return
        val childCount = parent.childCount
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: return
        if (itemCount <= 1) {
            return
        }
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(childAt)
            val left = childAt.left
            val right = childAt.right
            val top = childAt.top
            val bottom = childAt.bottom
            // Draw the line image next to every third item, starting with the first.
            if (childAdapterPosition % 3 == 0) {
                // NO_POSITION gives -1 % 3 == -1 in Kotlin, so such a child is skipped. The image
                // runs from 5dp left of the child to 318dp past its left edge, whatever the
                // child's width, and is 10dp tall (8.5dp to 18.5dp below its top).
                val l1 = left - context.dpToPx(5f)
                val t1 = top + context.dpToPx(8.5f)
                val r1 = left + context.dpToPx(318f)
                val b1 = top + context.dpToPx(18.5f)
                // One drawable serves every matching child, so its bounds are reset before each
                // draw.
                drawable.setBounds(l1, t1, r1, b1)
                drawable.draw(canvas)
            }
        }
    }
}
