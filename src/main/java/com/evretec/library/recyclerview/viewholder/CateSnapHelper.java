/*
 * Snaps a RecyclerView driven by a LinearLayoutManager, or a subclass of it, to whole pages of
 * rowCount × columnCount items. On a fling, findTargetSnapPosition picks the first position of the
 * current or neighbouring page from the first completely visible item and the fling direction.
 * calculateDistanceToFinalSnap then turns the target view into an x/y scroll offset through
 * calculateDistanceToSnap. findSnapView supplies the view used when scrolling settles, and returns
 * none once the last item is fully visible. lastSnapPosition is shared state between calls: each
 * distance calculation may move it to a page boundary, and later calculations compare against it
 * to choose a direction.
 */
package com.evretec.library.recyclerview.viewholder;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * RecyclerView 分页 　帮助类
 * <p>
 * 不能在 LayoutManager 中设置 canScrollHorizontally 和 canScrollVertically 返回false ,这样会导致该帮助类无法计算 distance
 */
public final class CateSnapHelper extends SnapHelper {
    /**
     * Grid shape of one page; with the defaults a page holds a single item.
     */
    private int rowCount = 1;
    private int columnCount = 1;
    private RecyclerView recyclerView;

    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;
    /**
     * 最后一个确定显示效果的位置，如果出现 回弹 现象，则重新设置为这个位置
     */
    private int lastSnapPosition;

    /**
     * 一页显示的 view 数量
     */
    private int getPageSize() {
        // Example: 2 rows and 3 columns give pages of 6 positions, so positions 0–5 are page 0 and
        // 6–11 are page 1.
        return rowCount * columnCount;
    }

    /**
     * Returns the pixel offset along one axis from the padded start of the list to where the
     * target should rest, and may move lastSnapPosition to a page boundary. distancePx is a whole
     * number of item extents to shift by.
     */
    private int calculateDistanceToSnap(RecyclerView.LayoutManager layoutManager,
                                        View targetView,
                                        OrientationHelper helper) {
        boolean isUp = layoutManager.getPosition(targetView) >= lastSnapPosition;

        // itemStart holds the transformed end and itemEnd the transformed start, so itemDistance
        // is end minus start, one item's size including decorations.
        int itemStart = helper.getTransformedEndWithDecoration(targetView);
        int itemEnd = helper.getTransformedStartWithDecoration(targetView);
        int itemDistance = itemStart - itemEnd;

        int pageIndex = getPageIndex(layoutManager.getPosition(targetView));
        int startIndex = pageIndex * getPageSize();
        int endIndex = (pageIndex + 1) * getPageSize();
        int distancePx;

        // The target is a whole number of pages from the last snap, so no extra shift is added and
        // the target becomes the new reference. Java's % keeps the sign of the left operand, so a
        // backward gap such as -6 with a page size of 6 also gives 0.
        if ((layoutManager.getPosition(targetView) - lastSnapPosition) % getPageSize() == 0) {
            distancePx = 0;
            lastSnapPosition = layoutManager.getPosition(targetView);
        } else if (isUp) {
            // Column index of the target inside its page. Example: 2 rows, 3 columns, last snap 0,
            // target 8: page 1 spans 6–12, moveCount is (8 - 6) / 2 = 1, the shift is (3 - 1)
            // columns, and lastSnapPosition becomes 12.
            int moveCount = (layoutManager.getPosition(targetView) - startIndex) / rowCount;
            // For a non-negative position the target is never before startIndex, so this branch
            // means moveCount is 0, the page's first column, and the shift is 0.
            if (moveCount < 1) {
                distancePx = (0 - moveCount) * itemDistance;
            } else {
                distancePx = (columnCount - moveCount) * itemDistance;
                lastSnapPosition = endIndex;
            }
        } else {
            // Columns from the target to the end of its page. Example: 2 rows, 3 columns, last
            // snap 12, target 10: (12 - 10) / 2 = 1, so the else branch shifts back 2 columns and
            // lastSnapPosition stays 12.
            int moveCount = (endIndex - layoutManager.getPosition(targetView)) / rowCount;
            if (moveCount > 1) {
                distancePx = (moveCount) * itemDistance;
                lastSnapPosition = startIndex;
            } else {
                distancePx = (0 - (columnCount - 1)) * itemDistance;
            }
        }

        // 减去 helper.getStartAfterPadding()，以 RecyclerView 的内边距起点为基准
        return helper.getDecoratedStart(targetView) + distancePx - helper.getStartAfterPadding();
    }

    @Nullable
    @Override
    public View findSnapView(@Nullable RecyclerView.LayoutManager layoutManager) {
        // Any other layout manager gets null, so no snap view is supplied; horizontal scrolling is
        // tested first here.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            }
            return findStartView(layoutManager, getVerticalHelper(layoutManager));
        }
        return null;
    }

    @Nullable
    private View findStartView(RecyclerView.LayoutManager layoutManager,
                               OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            // The first completely visible item is the anchor; an item partly scrolled off is
            // never chosen.
            int firstChildPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            // When the last item is fully visible the list is at its end, and null is returned so
            // no settle snap is made there.
            boolean isBottom = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if (firstChildPosition != RecyclerView.NO_POSITION && !isBottom) {
                return layoutManager.findViewByPosition(firstChildPosition);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager,
                                      int velocityX,
                                      int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View currentView = null;
        // Vertical is tested before horizontal here, the reverse of the order in findSnapView.
        if (layoutManager.canScrollVertically()) {
            currentView = findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            currentView = findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        // A positive velocity on the scrolling axis counts as forward; zero counts as backward.
        boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        boolean reverseLayout = false;
        // The layout counts as reversed when the scroll vector toward the last item points in a
        // negative direction on either axis.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                    .computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }

        // Turns the current position into the first position of a page. Example with a page size
        // of 6 and current position 8, page 1: forward gives 12, backward gives 6, and forward in
        // a reversed layout gives 0.
        int dp = getPageIndex(currentPosition);
        if (reverseLayout) {
            if (forwardDirection) {
                dp = dp * getPageSize() - getPageSize();
            } else {
                dp = dp * getPageSize();
            }
        } else {
            if (forwardDirection) {
                dp = dp * getPageSize() + getPageSize();
            } else {
                dp = dp * getPageSize();
            }
        }

        return dp;
    }

    private int getPageIndex(int dp) {
        // Integer division, e.g. position 13 with a page size of 6 is page 2.
        return dp / getPageSize();
    }


    /**
     * 每行item 个数
     */
    public final CateSnapHelper setColumns(int column) {
        // Zero or a negative value falls back to 1, which keeps getPageSize a valid divisor.
        this.columnCount = column <= 0 ? 1 : column;
        return this;
    }

    /**
     * 每列 item 个数
     */
    public final CateSnapHelper setRows(int row) {
        // Same clamp as setColumns.
        this.rowCount = row <= 0 ? 1 : row;
        return this;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Created on first use and reused after that. It is rebuilt when the layout manager
        // changes.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // A null argument detaches in the base class and clears this field as well.
        this.recyclerView = recyclerView;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // Index 0 is x and 1 is y, as SnapHelper expects; an axis the layout manager cannot scroll
        // gets 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            // Each calculateDistanceToSnap call may update lastSnapPosition, so if both axes
            // scroll, the y result sees the state left by the x call.
            out[0] = calculateDistanceToSnap(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = calculateDistanceToSnap(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }
}
