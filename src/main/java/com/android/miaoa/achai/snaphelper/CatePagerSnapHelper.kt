/*
 * Snaps a RecyclerView driven by a LinearLayoutManager to pages of rows * columns items. On a
 * fling, findTargetSnapPosition rounds the first completely visible position down to its page
 * start and steps one page by the velocity sign and layout direction. When scrolling settles,
 * findSnapView picks that same item, and calculateDistanceToFinalSnap turns it into per-axis pixel
 * distances through computeOffset. computeOffset both reads and rewrites snapPosition, so each
 * result depends on earlier snaps. Rows and columns should therefore be set before the first snap.
 */
package com.android.miaoa.achai.snaphelper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 *
 * 对齐分页 Snap Delegate
 */
class CatePagerSnapHelper : SnapHelper() {

    // 横向辅助
    private var horizontalHelper: OrientationHelper? = null

    // 纵向辅助
    private var verticalHelper: OrientationHelper? = null

    // RecyclerView
    private var recyclerView: RecyclerView? = null

    // 记录上次对齐分页的Item position
    private var snapPosition: Int = 0

    // 行数，默认为1
    private var rows: Int = 1

    // 列数,默认为1
    private var columns: Int = 1

    // 每页总数
    private val itemsPerPage: Int
        get() = rows * columns

    /**
     * 计算目标View当前位置需要的偏移量
     */
    private fun computeOffset(layoutManager: RecyclerView.LayoutManager, targetView: View, orientationHelper: OrientationHelper): Int {
        //当前正在执行滚动的position是否大于或等于等于上次对齐分页的position
        val isAfterSnapped = layoutManager.getPosition(targetView) >= snapPosition
        //targetView末尾距开始的距离
        val distance = orientationHelper.getTransformedEndWithDecoration(targetView) - orientationHelper.getTransformedStartWithDecoration(targetView)
        //当前position的进度分页下标
        val posIndex = getPageIndex(layoutManager.getPosition(targetView))
        //第1个item所在的位置
        val firstPosInPage = posIndex * itemsPerPage
        //下1个item所在的位置
        val lastPosInPage = (posIndex + 1) * itemsPerPage
        //滚动偏移距离
        var offset = 0
        // Kotlin's % keeps the sign of the left operand, so a target before snapPosition gives a
        // negative remainder and is also handled here. Only a target a whole number of pages away
        // skips this branch. All offsets are multiples of distance, which is this one view's
        // decorated length along the axis.
        if ((layoutManager.getPosition(targetView) - snapPosition) % itemsPerPage != 0) {
            if (isAfterSnapped) {
                //item在所有分页中所占行
                val itemsInRow = (layoutManager.getPosition(targetView) - firstPosInPage) / rows
                // Example with rows = 1 and columns = 4, snapPosition 0 and target 6: the page
                // starts at 4, itemsInRow = 2, offset = 2 * distance, and snapPosition becomes 8.
                if (itemsInRow >= 1) {
                    //偏移到下一行，使用列数 - 所占行 * 距离
                    offset = (columns - itemsInRow) * distance
                    //更新最终位置
                    snapPosition = (posIndex + 1) * itemsPerPage
                } else {
                    // itemsInRow is 0 here, because the target lies within the first rows
                    // positions of its page, so offset stays 0 and snapPosition is kept.
                    offset = -itemsInRow * distance
                }
            } else {
                val itemsInRow = (lastPosInPage - layoutManager.getPosition(targetView)) / rows
                // Example with rows = 1 and columns = 4 and snapPosition 8: target 5 gives
                // itemsInRow = 3, offset = 3 * distance and snapPosition 4. Target 7 gives
                // itemsInRow = 1 and falls to the else branch.
                if (itemsInRow > 1) {
                    offset = itemsInRow * distance
                    snapPosition = firstPosInPage
                } else {
                    offset = -(columns - 1) * distance
                }
            }
        } else {
            // The target is a whole number of pages away, so offset stays 0 and this target
            // becomes the reference for later calls.
            snapPosition = layoutManager.getPosition(targetView)
        }
        val startPadding = orientationHelper.startAfterPadding
        val decoratedStart = orientationHelper.getDecoratedStart(targetView)
        // decoratedStart - startPadding alone would bring the view's decorated start onto the
        // padded start edge; offset shifts that by whole item lengths.
        return decoratedStart + offset - startPadding
    }

    /**
     * 根据方向找到targetView
     */
    private fun findFirstFullyVisibleView(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): View? {
        var view: View? = null
        if (layoutManager is LinearLayoutManager) {
            val linearLayoutManager = layoutManager
            //第一个显示在屏幕的position
            val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            //最后一个显示在屏幕的 position
            val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            // Once the adapter's last item is completely visible this returns null, so no settle
            // snap happens at the end of the list. It is also null when no item is completely
            // visible.
            val isLastItemCompletelyVisible = lastVisibleItemPosition == layoutManager.getItemCount() - 1
            // 显示的position合法且最后一个不是完全显示在屏幕上的position
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItemCompletelyVisible) {
                view = layoutManager.findViewByPosition(firstVisibleItemPosition)
            }
        }
        return view
    }

    /**
     * Integer division: position 6 with 4 items per page is page 1.
     */
    private fun getPageIndex(position: Int): Int {
        return position / itemsPerPage
    }

    /**
     * Created on first use and reused for every later call, rebuilt when the layout manager
     * changes.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (horizontalHelper?.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (verticalHelper?.layoutManager != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView;
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        //计算当为横向的时候 offset
        if (layoutManager.canScrollHorizontally()) {
            val horizontalHelper = getHorizontalHelper(layoutManager)
            out[0] = computeOffset(layoutManager, targetView, horizontalHelper!!)
        } else {
            out[0] = 0
        }
        //计算当为纵向的时候 offset
        if (layoutManager.canScrollVertically()) {
            // The two axes are checked independently. A layout manager that reports both, as
            // ScrollLinearLayoutManager does in horizontal orientation while enabled, runs
            // computeOffset twice, and the second call sees the snapPosition the first one left.
            val verticalHelper = getVerticalHelper(layoutManager)
            out[1] = computeOffset(layoutManager, targetView, verticalHelper!!)
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * 设置RecyclerView一行显示多少列
     * @param columns 列数
     */
    fun setColumns(columns: Int): CatePagerSnapHelper {
        // There is no range check here. A zero count makes itemsPerPage zero, and the / and % by
        // it then throw ArithmeticException.
        this.columns = columns
        return this
    }

    /**
     * 设置RecyclerView一列显示多少行
     * @param rows 行数
     */
    fun setRows(rows: Int): CatePagerSnapHelper {
        this.rows = rows
        return this
    }

    /**
     * 根据方向找到需要对齐的View
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // Non-linear layout managers get null; a linear one that reports neither axis goes down
        // the vertical branch.
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                //横向
                val horizontalHelper = getHorizontalHelper(layoutManager)
                findFirstFullyVisibleView(layoutManager, horizontalHelper!!)

            } else {
                //纵向
                val verticalHelper = getVerticalHelper(layoutManager)
                findFirstFullyVisibleView(layoutManager, verticalHelper!!)
            }
        } else null
    }

    /**
     * 计算targetSnapPosition
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager!!.getItemCount()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        //容错处理
        val anchorView: View? = if (layoutManager.canScrollVertically()) {
            // Vertical is tried first here. With no anchor the result is NO_POSITION, which leaves
            // the fling to RecyclerView's normal handling.
            val verticalHelper = getVerticalHelper(layoutManager)
            findFirstFullyVisibleView(layoutManager, verticalHelper!!)
        } else if (layoutManager.canScrollHorizontally()) {
            val horizontalHelper = getHorizontalHelper(layoutManager)
            findFirstFullyVisibleView(layoutManager, horizontalHelper!!)
        } else {
            null
        }
        if (anchorView == null) {
            return RecyclerView.NO_POSITION
        }
        //当前的position
        val currentPosition = layoutManager.getPosition(anchorView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // A zero velocity counts as backward, which keeps the current page.
        val forwardDirection = if (layoutManager.canScrollHorizontally()) {
            //滑动的速度
            velocityX > 0
        } else {
            velocityY > 0
        }

        var reverseLayout = false
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorProvider = layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
            val vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
            //靠前
            if (vectorForEnd != null) {
                // A negative component in the vector toward the last item means positions grow
                // toward the start on that axis, so a forward fling steps to a lower page.
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0
            }
        }
        // This is the page start of the anchor. With 4 items per page, position 6 gives 4, so a
        // forward fling targets 8 (or 0 when the layout is reversed) and a backward fling stays at
        // 4.
        val nextSnapPosition = getPageIndex(currentPosition) * itemsPerPage;
        return if (reverseLayout) {
            if (forwardDirection) nextSnapPosition - itemsPerPage else nextSnapPosition
        } else {
            if (forwardDirection) nextSnapPosition + itemsPerPage else nextSnapPosition
        }

    }
}
