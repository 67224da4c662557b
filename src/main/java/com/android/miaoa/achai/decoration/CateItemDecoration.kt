/*
 * Treats each run of spanCount consecutive positions as a group, pads each item and draws shelf
 * pieces under every attached child. onDraw fills the reserved gaps with several pieces: a 12dp
 * plank ending 6dp above each child's bottom, pillars that straddle the bottom gap, and narrow
 * caps beyond the outer pillars.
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
 * 分类-书架样式-分割线
 * */
class CateItemDecoration(val spanCount: Int) : RecyclerView.ItemDecoration() {


    /**
     * Items are grouped by position / spanCount. Group 0 gets 34dp left, group (itemCount - 1) /
     * spanCount gets 34dp right, and all others get 6dp per side. Every item gets 12dp at the
     * bottom.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val context = view.context

        val itemCount = parent.adapter?.itemCount ?: return
        // With spanCount 3, positions 0-2 form group 0 and 3-5 form group 1. With 7 items the last
        // group is (7 - 1) / 3 = 2.
        val idx = (position / spanCount)
        // When all items fit in one group, group 0 takes this branch and gets 6dp, not 34dp, on
        // its right.
        if (idx == 0) {
            outRect.left = dpToPx(context, 34f)
            outRect.right = dpToPx(context, 6f)
            outRect.bottom = dpToPx(context, 12f)
        } else if (idx == (itemCount - 1) / spanCount) {
            outRect.left = dpToPx(context, 6f)
            outRect.right = dpToPx(context, 34f)
            outRect.bottom = dpToPx(context, 12f)
        } else {
            outRect.left = dpToPx(context, 6f)
            outRect.right = dpToPx(context, 6f)
            outRect.bottom = dpToPx(context, 12f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)


        val context = parent.context ?: return

        val leftDrawable = ContextCompat.getDrawable(
            context,
            R.mipmap.ic_cate_shelf_left
        ) ?: return
        val middleDrawable = ContextCompat.getDrawable(
            context,
            R.mipmap.ic_cate_shelf_middle
        ) ?: return
        val endDrawable = ContextCompat.getDrawable(
            context,
            R.mipmap.ic_cate_shelf_right
        ) ?: return

        // One pillar drawable is reused, and its bounds are reset before each draw.
        var pillarDrawable = ContextCompat.getDrawable(
            context,
            R.mipmap.ic_cate_shelf_pillar
        ) ?: return

        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: return

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // 绘制区域的左、上、右和底部坐标
            val left = child.left // 水平基准线的 X 坐标
            val right = child.right
            @Suppress("VariableNeverRead")
            val top = child.top  // 垂直基准线的 Y 坐标
            val bottom = child.bottom

            // Integer division truncates toward zero, so when spanCount exceeds 1 a detached
            // child's -1 position falls into group 0.
            val idx = (parent.getChildAdapterPosition(child) / spanCount)
            // Groups 1, 3, 5 and so on get a 12dp pillar on their right, from 18dp above to 18dp
            // below the child's bottom, spanning the 12dp gap underneath.
            if (idx % 2 == 1) {
                // 奇数索引行 右侧柱子
                pillarDrawable.setBounds(
                    right,
                    bottom - dpToPx(context, 18f),
                    right + dpToPx(context, 12f),
                    bottom + dpToPx(context, 18f)
                )
                pillarDrawable.draw(c)
            }
            // The first group also gets a left pillar inside its 34dp margin and a 6dp cap just
            // beyond it, from 13 to 19dp left of the child.
            if (idx == 0) {
                // 左侧柱子
                pillarDrawable.setBounds(
                    left - dpToPx(context, 12f),
                    bottom - dpToPx(context, 18f),
                    left,
                    bottom + dpToPx(context, 18f)
                )
                pillarDrawable.draw(c)

                // 设置左边的书架
                leftDrawable.setBounds(
                    left - dpToPx(context, 19f),
                    bottom - dpToPx(context, 18f),
                    left - dpToPx(context, 13f),
                    bottom - dpToPx(context, 6f)
                )
                leftDrawable.draw(c)

            }

            // This check is separate from the one for group 0, so a single group gets both caps.
            if (idx == (itemCount - 1) / spanCount) {
                // 设置右边 书架
                endDrawable.setBounds(
                    dpToPx(context, 13f) + right,
                    bottom - dpToPx(context, 18f),
                    dpToPx(context, 19f) + right,
                    bottom - dpToPx(context, 6f)
                )
                endDrawable.draw(c)

            }

            // 中间书架绘制
            middleDrawable.setBounds(
                left - dpToPx(context, if (idx == 0) 13f else 6f),
                bottom - dpToPx(context, 18f),
                right + dpToPx(context, if (idx == (itemCount - 1) / spanCount) 13f else 6f),
                bottom - dpToPx(context, 6f)
            )
            // The plank reaches 6dp past each inner side, so neighboring planks meet across the
            // 6dp + 6dp offsets. On outer sides it reaches 13dp, where it meets the caps. It is
            // drawn last for each child, so it covers that child's pillars where they overlap.
            middleDrawable.draw(c)
        }
    }
}
