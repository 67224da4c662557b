/*
 * Reserves horizontal space before the first item and after the last item, then paints a cap image
 * into that space. getItemOffsets and onDraw use the same adapter positions. onDraw walks the
 * attached children and draws a 24dp-wide image left of position 0 and right of position itemCount
 * - 1. Each image ends 23dp above the child's bottom. A single item gets a 13dp offset and no cap.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R

/**
 * 账本-装饰
 * */
class BillBookDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val context = view.context

        // Without an adapter no offsets are set. With one item, position 0 takes the first branch,
        // so only the 13dp left offset applies.
        val itemCount = parent.adapter?.itemCount ?: return
        if (position == 0) {
            outRect.left = dpToPx(context, if (itemCount == 1) 13f else 35f)
        } else if (position == itemCount - 1) {
            outRect.right = dpToPx(context, if (itemCount == 1) 13f else 35f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)


        val context = parent.context ?: return

        val leftDrawable = ContextCompat.getDrawable(
            context, R.mipmap.ic_book_shelf_left
        ) ?: return

        val endDrawable = ContextCompat.getDrawable(
            context, R.mipmap.ic_book_shelf_end
        ) ?: return

        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: return

        // A single item keeps its 13dp padding but gets no cap images.
        if (itemCount <= 1) return

        // Only attached children are visited, so a cap is drawn only while its end item is on
        // screen.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // 绘制区域的左、上、右和底部坐标
            val left = child.left // 水平基准线的 X 坐标
            val right = child.right
            val top = child.top  // 垂直基准线的 Y 坐标
            val bottom = child.bottom

            when (position) {
                // The 24dp cap sits inside the 35dp left offset reserved for position 0.
                0 -> {
                    // 设置左边项
                    leftDrawable.setBounds(
                        left - dpToPx(context, 24f),
                        top,
                        left,
                        bottom - dpToPx(context, 23f)
                    )
                    leftDrawable.draw(c)
                }
                // Mirrors the left cap, placed in the right offset of the last position.
                itemCount - 1 -> {
                    // 设置结尾项
                    endDrawable.setBounds(
                        right,
                        top,
                        right + dpToPx(context, 24f),
                        bottom - dpToPx(context, 23f)
                    )
                    endDrawable.draw(c)
                }
            }
        }
    }
}
