/*
 * Gives each list item a left offset so that a row of fixed-width items is spread with equal gaps
 * across the RecyclerView's width. getItemOffsets decides how many items to space for and passes
 * the width to computeOffset. Every right offset is zero.
 */
package com.android.miaoa.achai.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 计算item的左间距使得item能按照设定的排列方式布局
 */
class RecyclerCenterItemDecoration (
    val maxItems: Int, // 每页最多能显示的个数
    val padding: Int, // list的左右padding
    val itemWidth: Int,
    // 是否居中（仅在没有item时生效）
    var isCentered: Boolean = false,
    var minOffset: Int = 10
) : RecyclerView.ItemDecoration() {
    /**
     *                   recyclerWidth - itemWidth * itemNum - padding
     * 计算item的左间距 = -------------------------------------------------
     *                                          itemNum + 1
     * @param recyclerWidth 用于计算的总宽度
     * @param itemNum 当前显示item个数
     */
    private fun computeOffset(recyclerWidth: Int, itemNum: Int): Int {
        // E.g. width 1080, itemWidth 200, 4 items and padding 40 give (1080 - 800 - 40) / 5 = 48.
        // Integer division truncates, and the result goes negative when the items are wider than
        // the space.
        val eachPadding: Int = (recyclerWidth - itemWidth * itemNum - padding) / (itemNum + 1)
        return eachPadding
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager: RecyclerView.LayoutManager = parent.layoutManager ?: return
        // An adapter with more than 3 items is spaced as if it held maxItems. Otherwise the actual
        // count is used.
        val num = if (layoutManager.itemCount > 3) maxItems else layoutManager.itemCount // 显示的item数量
        val w: Int = parent.width

        if (num == 0) { // 无item时仍然显示在中间
            if (isCentered) {
                outRect.left = (w - padding) / 2 / 2
            } else {
                outRect.left = 0
            }
            outRect.right = 0
        } else if (1 <= num && num <= maxItems) { // 本页数量没超过maxItem则直接显示
            outRect.left = computeOffset(w, num)
            outRect.right = 0
        } else if (maxItems + 1 <= num) { // 当前页数据 超过maxItem，可以滚动
            // Clamped to minOffset, so overflowing items keep a gap instead of getting a negative
            // offset.
            outRect.left = if (computeOffset(w, num) < minOffset) minOffset else computeOffset(w, num)
            outRect.right = 0
        }
    }
}
