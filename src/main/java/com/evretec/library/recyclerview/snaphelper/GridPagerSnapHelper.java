/*
 * Snaps a RecyclerView whose layout manager is linear or grid-based so that scrolling settles on
 * the first item of a page holding rowCount times columnCount items. findSnapView and
 * findTargetSnapPosition both start from the first completely visible item. The target position is
 * rounded down to its page start and moved one page according to the fling direction.
 * calculateDistanceToFinalSnap scrolls only when the target view itself starts a page. Orientation
 * helpers are cached per layout manager, and the chained setters supply the counts that every
 * calculation divides by.
 */
package com.evretec.library.recyclerview.snaphelper;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * SnapHelper that snaps a grid to whole pages of rowCount * columnCount items.
 */
public class GridPagerSnapHelper extends SnapHelper {

    private static final float DEFAULT_FLOAT_VALUE = 100f;
    private static final int   DEFAULT_INT_VALUE   = 100;

    /**
     * The {@link RecyclerView} instance associated with this
     * {@link GridPagerSnapHelper} or {@code null} if its not attached.
     */
    private RecyclerView recyclerView;

    /**
     * The setters keep both counts at 1 or more, so the page size used for division and modulo is
     * never zero.
     */
    private int rowCount    = 1;
    private int columnCount = 1;

    /**
     * Cached helpers, rebuilt whenever a different layout manager is passed in, compared by
     * identity.
     */
    @Nullable
    private OrientationHelper verticalHelper;

    @Nullable
    private OrientationHelper horizontalHelper;

    /**
     * Returns the distance of the child's decorated start from the start edge when the view begins
     * a page, and 0 otherwise so no scroll is made. Example: with 2 rows and 3 columns the page
     * size is 6; position 12 gives 12 % 6 == 0 and so its offset, while position 13 gives 0.
     */
    private int distanceToPageStart(@NonNull final RecyclerView.LayoutManager layoutManager,
                                    @NonNull final View targetView,
                                    final OrientationHelper helper) {
        // With clipToPadding the start edge sits after the start padding; without it, the edge is
        // at 0.
        final int clipToPadding = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;
        final int position      = layoutManager.getPosition(targetView);
        final int start         = helper.getTransformedStartWithDecoration(targetView);
        final int end           = helper.getTransformedEndWithDecoration(targetView);
        final int pageSize      = rowCount * columnCount;

        // These page bounds, like start and end above, only feed the log line below.
        final int pageIndex        = (position / pageSize);
        final int currentPageStart = pageIndex * pageSize;
        final int currentPageEnd   = currentPageStart + pageSize;
        final int childStart       = helper.getDecoratedStart(targetView);
        final int distance         = childStart - clipToPadding;

        Log.e("snaphelper", "distanceToStart: " + position + "  start = " + start + "  end = " + end + "  pageIndex = " + pageIndex +
                "  currentPageStart = " + (currentPageStart) + "  currentPageEnd = " + currentPageEnd +
                "  childStart = " + (childStart));

        if ((position % pageSize) == 0) {
            return distance;
        } else {
            return 0;
        }
    }

    @Nullable
    private View findFirstVisibleView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // Only LinearLayoutManager and its subclasses such as GridLayoutManager are handled; any
        // other layout manager yields null.
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager llm          = ((LinearLayoutManager) layoutManager);
            final int                 firstPos     = llm.findFirstCompletelyVisibleItemPosition();
            final boolean             isLastItem   = llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // Null is returned when no item is completely visible or when the last item is
            // completely visible, so no snap view is reported at the end of the list.
            if (firstPos != -1 && !isLastItem) {
                return layoutManager.findViewByPosition(firstPos);
            }
        }

        return null;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Kept alongside the superclass's own reference; it becomes null when the helper is
        // detached with a null view.
        this.recyclerView = recyclerView;
    }

    public GridPagerSnapHelper setColumnCount(int columnCount) {
        // Zero or negative values fall back to 1; returning this lets the setters be chained.
        this.columnCount = columnCount > 0 ? columnCount : 1;
        return this;
    }

    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull final RecyclerView.LayoutManager layoutManager,
                                              @NonNull final View targetView) {
        // out[0] holds the horizontal distance and out[1] the vertical; an axis the layout manager
        // cannot scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToPageStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToPageStart(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    public GridPagerSnapHelper setRowCount(int rowCount) {
        this.rowCount = rowCount > 0 ? rowCount : 1;
        return this;
    }

    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout manager that scrolls both ways uses the vertical
        // helper.
        if (layoutManager.canScrollVertically()) {
            return findFirstVisibleView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findFirstVisibleView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * 这里计算最后停留的itemPos
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // An empty adapter has no page to land on.
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View          currentView;//获取第一个可见的Item
        final OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
            currentView = findFirstVisibleView(layoutManager, helper);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
            currentView = findFirstVisibleView(layoutManager, helper);
        } else {
            return RecyclerView.NO_POSITION;
        }

        // Null here means nothing is completely visible or the end of the list is showing, so no
        // target position is reported.
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        //根据滑动速度判断翻页方向
        boolean forwardDirection = false;
        // The horizontal velocity is checked first here; a zero velocity counts as backward, which
        // keeps the current page start.
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else if (layoutManager.canScrollVertically()) {
            forwardDirection = velocityY > 0;
        }
        boolean reverseLayout = false;
        // A negative component in the scroll vector toward the last item means the layout runs
        // reversed, so forward moves to lower positions.
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            final PointF                                           vectorForEnd   = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }

        final int pageSize               = rowCount * columnCount;
        // Integer division rounds down to the page start. With page size 6 and current position 14
        // this gives 12, so a forward fling targets 18 and a backward one 12; in a reversed
        // layout, forward targets 6.
        final int pageStartPositionIndex = (currentPosition / pageSize) * pageSize;

        if (reverseLayout) {
            return forwardDirection ? (pageStartPositionIndex - pageSize) : pageStartPositionIndex;
        } else {
            return forwardDirection ? (pageStartPositionIndex + pageSize) : pageStartPositionIndex;
        }
    }
}
