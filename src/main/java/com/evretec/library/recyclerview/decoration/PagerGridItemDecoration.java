/*
 * Draws borders and gaps around the items of a RecyclerView laid out by PagerGridLayoutManager, as
 * an item decoration. Chained setters fill shared state: an edge drawable for the page border, a
 * gap drawable for the space between items, horizontal and vertical spacing in pixels, and four
 * flags choosing which border sides appear. getItemOffsets reserves half the spacing on every side
 * of each item and records the layout manager's orientation. onDraw reads that orientation and
 * picks one of two passes that paint strips into the reserved space, placing each item in its page
 * from its adapter position alone through modulo helpers. With any other layout manager nothing is
 * offset or drawn.
 */
package com.evretec.library.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.pagergrid.PagerGridLayoutManager;

/**
 * 描述: 分页网格线
 */
public class PagerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Application context, used for dp conversion and for loading color and drawable resources, so
     * theme attributes in those resources resolve against the application theme.
     */
    private Context context;
    /**
     * Paints the outer border strips of each page; while null, no border is drawn whatever the
     * four side flags say.
     */
    private Drawable edgeDrawable;
    /**
     * Paints the strips between neighbouring items; while null, gaps are left empty and only the
     * item offsets separate the views.
     */
    private Drawable gapDrawable;

    /**
     * Pixel sizes shared by getItemOffsets and both draw passes; both start at 0, which gives zero
     * offsets and zero-sized strips.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    /**
     * All four side flags start false, so no border side is painted until one of the edge setters
     * turns it on.
     */
    private boolean drawTop, drawBottom;
    private boolean drawLeft, drawRight;

    /**
     * Written by getItemOffsets and read by onDraw, so the draw pass follows the orientation seen
     * in the latest offset pass and treats the grid as vertical before any such pass.
     */
    private int orientation = OrientationHelper.VERTICAL;

    public PagerGridItemDecoration(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The cast truncates toward zero, e.g. 1.5dp at a density of 3 gives 4.5 and becomes 4 px.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 设置边框样式
     *
     * @param drawable 边框样式
     */
    public PagerGridItemDecoration setEdgeDrawable(Drawable drawable) {
        // Passing null turns the border off entirely, since every edge branch checks for a
        // non-null drawable.
        edgeDrawable = drawable;
        return this;
    }

    /**
     * 设置是否展示四边边框
     *
     * @param left   是否展示左边框
     * @param top    是否展示上边框
     * @param right  是否展示右边框
     * @param bottom 是否展示下边框
     */
    public PagerGridItemDecoration setDrawEdges(boolean left, boolean top, boolean right, boolean bottom) {
        // These flags gate only the border strips; gap strips are drawn whenever a gap drawable is
        // set.
        this.drawLeft = left;
        this.drawTop = top;
        this.drawRight = right;
        this.drawBottom = bottom;
        return this;
    }

    /**
     * 设置间距
     *
     * @param sizeDp dp
     */
    public PagerGridItemDecoration setSpacingDp(float sizeDp) {
        // Converts once at call time with the current display density, then stores the same pixel
        // value on both axes.
        return setSpacing(dpToPx(sizeDp));
    }

    /**
     * 设置横向与纵向的间距
     *
     * @param size px
     */
    public PagerGridItemDecoration setSpacing(int size) {
        // Each item later gets half of this on every side, so two neighbours sit a full spacing
        // apart; e.g. 10 px gives 5 px per side.
        this.horizontalSpacing = size;
        this.verticalSpacing = size;
        return this;
    }

    /**
     * 设置是否需要绘制左右边框
     *
     * @param draw true：绘制边框，false：不绘制边框
     */
    public PagerGridItemDecoration setDrawSides(boolean draw) {
        // Sets both side flags to one value; setDrawEdges sets all four at once.
        this.drawLeft = draw;
        this.drawRight = draw;
        return this;
    }

    /**
     * 设置是否需要绘制左右边框
     *
     * @param left  true：绘制左边框，false：不绘制左边框
     * @param right true：绘制右边框，false：不绘制右边框
     */
    public PagerGridItemDecoration setDrawLeftRight(boolean left, boolean right) {
        this.drawLeft = left;
        this.drawRight = right;
        return this;
    }

    /**
     * 设置横向间距
     *
     * @param sizeDp dp值
     */
    public PagerGridItemDecoration setHorizontalSpacingDp(float sizeDp) {
        return setHorizontalSpacing(dpToPx(sizeDp));
    }

    /**
     * 设置横向间距
     *
     * @param size px
     */
    public PagerGridItemDecoration setHorizontalSpacing(int size) {
        this.horizontalSpacing = size;
        return this;
    }

    /**
     * 设置绘制缝隙的颜色
     *
     * @param colorRes R.color?
     */
    public PagerGridItemDecoration setGapColorRes(@ColorRes int colorRes) {
        // Resolves the color resource right away and wraps it in a ColorDrawable via setGapColor,
        // replacing any earlier gap drawable.
        return setGapColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置绘制缝隙的颜色
     *
     * @param color #00000000
     */
    public PagerGridItemDecoration setGapColorHex(String color) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        return setGapColor(Color.parseColor(color));
    }

    /**
     * 设置绘制缝隙的颜色
     *
     * @param color 0x00000000
     */
    public PagerGridItemDecoration setGapColor(@ColorInt int color) {
        // A fresh ColorDrawable on every call, so a drawable set earlier through setGapDrawable is
        // dropped.
        gapDrawable = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置绘制缝隙的图案
     *
     * @param drawableRes R.drawable?
     */
    public PagerGridItemDecoration setGapDrawableRes(@DrawableRes int drawableRes) {
        // ContextCompat.getDrawable may return null, which simply leaves gaps undrawn.
        return setGapDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * 设置绘制缝隙的图案
     *
     * @param drawable drawable
     */
    public PagerGridItemDecoration setGapDrawable(Drawable drawable) {
        gapDrawable = drawable;
        return this;
    }

    /**
     * 设置是否绘制上下边框
     *
     * @param draw true:绘制，false:不绘制
     */
    public PagerGridItemDecoration setDrawTopAndBottom(boolean draw) {
        // Top and bottom flags are set to the same value; setDrawTopBottom sets them separately.
        this.drawTop = draw;
        this.drawBottom = draw;
        return this;
    }

    /**
     * 设置是否绘制上下边框
     *
     * @param top    true:绘制上边框，false:不绘制上边框
     * @param bottom true:绘制下边框，false:不绘制下边框
     */
    public PagerGridItemDecoration setDrawTopBottom(boolean top, boolean bottom) {
        this.drawTop = top;
        this.drawBottom = bottom;
        return this;
    }

    /**
     * 设置垂直间距
     *
     * @param sizeDp dp值
     */
    public PagerGridItemDecoration setVerticalSpacingDp(float sizeDp) {
        return setVerticalSpacing(dpToPx(sizeDp));
    }

    /**
     * 设置垂直间距
     *
     * @param size px
     */
    public PagerGridItemDecoration setVerticalSpacing(int size) {
        this.verticalSpacing = size;
        return this;
    }

    /**
     * 设置边框颜色
     *
     * @param colorRes R.color?
     */
    public PagerGridItemDecoration setEdgeColorRes(@ColorRes int colorRes) {
        return setEdgeColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置边框颜色
     *
     * @param color #00000000
     */
    public PagerGridItemDecoration setEdgeColorHex(String color) {
        return setEdgeColor(Color.parseColor(color));
    }

    /**
     * 设置边框颜色
     *
     * @param color 0x00000000
     */
    public PagerGridItemDecoration setEdgeColor(@ColorInt int color) {
        // Replaces any edge drawable set earlier, whether from a resource or passed in directly.
        this.edgeDrawable = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置边框图案
     *
     * @param drawableRes R.drawable?
     */
    public PagerGridItemDecoration setEdgeDrawableRes(@DrawableRes int drawableRes) {
        return setEdgeDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * Runs for each child during layout, before onDraw, and is the only place orientation is
     * refreshed.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Both counts come back -1 only when the layout manager is not a PagerGridLayoutManager;
        // the item then keeps the zero insets from super.
        int rows = getRows(parent);
        if (rows == -1) return;
        int columns = getColumns(parent);
        if (columns == -1) return;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof PagerGridLayoutManager) {
            // Cached here because onDraw does not read the orientation from the layout manager
            // itself.
            this.orientation = ((PagerGridLayoutManager) layoutManager).getOrientation();

            // Half spacing on all four sides: inner gaps become full spacing and the page's outer
            // rim gets a half-spacing band that the border strips fill.
            outRect.set(horizontalSpacing / 2, verticalSpacing / 2, horizontalSpacing / 2, verticalSpacing / 2);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the same -1 guard as getItemOffsets so nothing is painted for a foreign layout
        // manager.
        int rows = getRows(parent);
        if (rows == -1) return;
        int columns = getColumns(parent);
        if (columns == -1) return;

        // Any orientation value other than HORIZONTAL takes the vertical pass.
        if (orientation == OrientationHelper.HORIZONTAL) {
            drawHorizontalDecorations(c, parent, rows, columns);
        } else {
            drawVerticalDecorations(c, parent, rows, columns);
        }
    }

    /**
     * Left empty: all strips are painted in onDraw, which runs before the children are drawn, so
     * strips lie beneath the item views.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    /**
     * 绘制纵向滚动的分割线
     */
    private void drawVerticalDecorations(@NonNull Canvas c, @NonNull RecyclerView parent, int rows, int columns) {
        // Treats each run of rows consecutive positions as one line running left to right, the
        // first run of a page as its top line and the last run as its bottom line; every strip is
        // placed from the visible child's margin box.
        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter there is no item count to check positions against, so nothing is
        // painted.
        if (adapter == null) return;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < childCount; i++) {
            // 1. 获取子View（main）
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips children without a valid adapter position, such as views being removed, whose
            // position is negative.
            if (position < 0 || position >= itemCount) continue;

            // Margins are subtracted or added below so strips start at the edge of the margin box,
            // where the decoration inset begins.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 2. 绘制顶部 （所在页，第一行的）  top
            if (edgeDrawable != null && isFirstRowOfPage(position, columns, rows) && drawTop) {

                // Left end of the top border: the first item of a run extends over its outer half
                // band; later items reach back a full spacing to cover the gap beside the previous
                // item.
                int left = child.getLeft() - lp.leftMargin;
                if (isFirstInColumn(position, rows)) {
                    left -= (horizontalSpacing / 2);
                } else {
                    left -= horizontalSpacing;
                }

                // Only the last item of a run reaches into the right outer half band; others stop
                // at their margin, since the next item's strip covers the gap.
                int right = child.getRight() + lp.rightMargin;
                if (isEndOfColumn(position, rows)) {
                    right += horizontalSpacing / 2;
                }

                // The strip fills the half-spacing band above the item, ending at the item's top
                // margin edge.
                int bsttom = child.getTop() - lp.topMargin;
                int top = bsttom - verticalSpacing / 2;

                edgeDrawable.setBounds(left, top, right, bsttom);
                edgeDrawable.draw(c);
            }

            // 3. 绘制底部（所在页，最后一行）
            if (isLastColumnOfPage(position, columns, rows)) {

                // Bottom border on the page's last line mirrors the top border, filling the half
                // band below the item.
                if (edgeDrawable != null && drawBottom) {
                    int left = child.getLeft() - lp.leftMargin;
                    if (isFirstInColumn(position, rows)) {
                        left -= (horizontalSpacing / 2);
                    } else {
                        left -= horizontalSpacing;
                    }

                    int right = child.getRight() + lp.rightMargin;
                    if (isEndOfColumn(position, rows)) {
                        right += horizontalSpacing / 2;
                    }

                    int top = child.getBottom() + lp.bottomMargin;
                    int bottom = top + verticalSpacing / 2;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                // Items above the page's last line get a full-height horizontal gap strip under
                // them.
                if (gapDrawable != null) {
                    int left = child.getLeft() - lp.leftMargin;
                    // Not extending the first item of a run leaves the left-side corner of this
                    // gap to the left border strip, which grows downward by a full spacing.
                    if (!isFirstInColumn(position, rows)) {
                        left -= horizontalSpacing;
                    }

                    // The last item of a run reaches into the right half band; the right border
                    // strip does not extend into this gap from its side.
                    int right = child.getRight() + lp.rightMargin;
                    if (isEndOfColumn(position, rows)) {
                        right += horizontalSpacing / 2;
                    }

                    int top = child.getBottom() + lp.bottomMargin;
                    // A full vertical spacing: half from this item's inset plus half from the item
                    // below it.
                    int bottom = top + verticalSpacing;

                    gapDrawable.setBounds(left, top, right, bottom);
                    gapDrawable.draw(c);
                }
            }

            // 4. 绘制左边（所在列的第一个）
            if (edgeDrawable != null && isFirstInColumn(position, rows) && drawLeft) {
                // Left border for the first item of each line; its width is the outer half band
                // left of the item.
                int top = child.getTop() - lp.topMargin;
                int bottom = child.getBottom() + lp.bottomMargin;
                if (!isLastColumnOfPage(position, columns, rows)) {
                    bottom += verticalSpacing;// 如果不是最后一行，则向下扩充bottom到下一个的View 因为上下边框，只绘制一次
                }

                // Right edge is the item's left margin edge, so the strip sits entirely in the
                // decoration inset.
                int right = child.getLeft() - lp.leftMargin;
                int left = right - (horizontalSpacing / 2);

                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            // 5. 绘制右边（所在列的最后一个）
            if (isEndOfColumn(position, rows)) {
                // Right border for the last item of each line, mirroring the left border,
                // including the downward extension across the gap below.
                if (edgeDrawable != null && drawRight) {
                    int top = child.getTop() - lp.topMargin;
                    int bottom = child.getBottom() + lp.bottomMargin;
                    if (!isLastColumnOfPage(position, columns, rows)) {
                        bottom += verticalSpacing; // 如果不是最后一行，则向下扩充bottom到下一个的View 因为上下边框，只绘制一次
                    }

                    int left = child.getRight() + lp.rightMargin;
                    int right = left + (horizontalSpacing / 2);

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                // Vertical gap strips span only the item height; the crossing with the horizontal
                // gap below is covered by the next item's horizontal strip reaching left a full
                // spacing.
                if (gapDrawable != null && horizontalSpacing > 0) {
                    int top = child.getTop() - lp.topMargin;
                    int bottom = child.getBottom() + lp.bottomMargin;

                    int left = child.getRight() + lp.rightMargin;
                    int right = left + horizontalSpacing;

                    gapDrawable.setBounds(left, top, right, bottom);
                    gapDrawable.draw(c);
                }
            }
        }
    }


    /**
     * 绘制横向滚动的分割线
     */
    private void drawHorizontalDecorations(@NonNull Canvas c, @NonNull RecyclerView parent, int rows, int columns) {
        // Mirrors the vertical pass with axes swapped: each run of rows consecutive positions is
        // one column from top to bottom, a page's first run is its left column and its last run
        // its right column.
        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < childCount; i++) {
            // 1. 获取子View（main）
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= itemCount) continue;

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 2. 绘制顶部 左右
            if (edgeDrawable != null && isColumnStart(position, rows) && drawTop) {

                // Left end reaches into the outer half band only for items in the page's left
                // column.
                int left = child.getLeft() - lp.leftMargin;
                if (isPageStartRow(position, columns, rows)) {
                    left -= horizontalSpacing / 2;
                }

                // Right end covers the half band in the page's right column; elsewhere it reaches
                // a full spacing into the gap before the next column.
                int right = child.getRight() + lp.rightMargin;
                if (isPageEndColumn(position, columns, rows)) {
                    right += horizontalSpacing / 2;
                } else {
                    right += horizontalSpacing;
                }

                int bsttom = child.getTop() - lp.topMargin;
                int top = bsttom - verticalSpacing / 2;

                edgeDrawable.setBounds(left, top, right, bsttom);
                edgeDrawable.draw(c);
            }

            // 3. 绘制底部 左右
            if (isLastInColumn(position, rows)) {
                // Bottom border for the last item of each column, with the same left and right
                // reach as the top border.
                if (edgeDrawable != null && drawBottom) {
                    int left = child.getLeft() - lp.leftMargin;
                    if (isPageStartRow(position, columns, rows)) {
                        left -= (horizontalSpacing / 2);
                    }

                    int right = child.getRight() + lp.rightMargin;
                    if (isPageEndColumn(position, columns, rows)) {
                        right += horizontalSpacing / 2;
                    } else {
                        right += horizontalSpacing;
                    }

                    int top = child.getBottom() + lp.bottomMargin;
                    int bottom = top + verticalSpacing / 2;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                // 绘制底部非边界区域
                if (gapDrawable != null) {
                    // The adapter's last item, when it falls in a page's right column but not at a
                    // column bottom, reaches only a half spacing to the right, matching the outer
                    // band; e.g. rows 3, columns 4, 11 items puts position 10 here.
                    if (position == itemCount - 1 && isPageEndColumn(position, columns, rows)) {
                        // 最后一页，最后一个
                        int left = child.getLeft() - lp.leftMargin;
                        if (!isPageStartRow(position, columns, rows)) {
                            left -= horizontalSpacing;
                        }

                        int right = child.getRight() + lp.rightMargin;
                        right += horizontalSpacing / 2;
                        int top = child.getBottom() + lp.bottomMargin;
                        int bottom = top + verticalSpacing;

                        gapDrawable.setBounds(left, top, right, bottom);
                        gapDrawable.draw(c);
                    } else {
                        // Other gap strips reach a full spacing to the right, covering the
                        // crossing with the vertical gap beside the item.
                        int left = child.getLeft() - lp.leftMargin;
                        if (!isPageStartRow(position, columns, rows)) {
                            left -= horizontalSpacing;
                        }

                        int right = child.getRight() + lp.rightMargin;
                        right += horizontalSpacing;

                        int top = child.getBottom() + lp.bottomMargin;
                        int bottom = top + verticalSpacing;

                        gapDrawable.setBounds(left, top, right, bottom);
                        gapDrawable.draw(c);
                    }
                }
            }

            // 4. 绘制左边（所在行的第一个）上下
            if (edgeDrawable != null && isPageStartRow(position, columns, rows) && drawLeft) {
                // Left border for items in the page's left column, growing down a full spacing
                // unless the item ends its column.
                int top = child.getTop() - lp.topMargin;
                int bottom = child.getBottom() + lp.bottomMargin;
                if (!isLastInColumn(position, rows)) {
                    bottom += verticalSpacing;// 如果不是最后一列，则向下扩充bottom到下一个的View 因为上下边框，只绘制一次
                }

                int right = child.getLeft() - lp.leftMargin;
                int left = right - (horizontalSpacing / 2);

                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            // 5. 绘制右边（所在行的最后一个）上下
            if (isPageEndColumn(position, columns, rows)) {
                // Right border for the page's right column; the downward extension keeps the line
                // unbroken across each horizontal gap.
                if (edgeDrawable != null && drawRight) { // 绘制右侧边界
                    int top = child.getTop() - lp.topMargin;
                    int bottom = child.getBottom() + lp.bottomMargin;
                    if (!isLastInColumn(position, rows)) {
                        bottom += verticalSpacing; // 如果不是最后一列，则向下扩充bottom到下一个的View 因为上下边框，只绘制一次
                    }

                    int left = child.getRight() + lp.rightMargin;
                    int right = left + (horizontalSpacing / 2);

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                // 绘制非边界区域
                if (gapDrawable != null && horizontalSpacing > 0) {
                    // Vertical gap strip at item height only; the crossing below it is filled by
                    // the horizontal gap strip that reaches right a full spacing.
                    int top = child.getTop() - lp.topMargin;
                    int bottom = child.getBottom() + lp.bottomMargin;

                    int left = child.getRight() + lp.rightMargin;
                    int right = left + horizontalSpacing;

                    gapDrawable.setBounds(left, top, right, bottom);
                    gapDrawable.draw(c);
                }
            }
        }
    }

    /**
     * 获取行数
     *
     * @param parent RecyclerView
     * @return -1不能操作
     */
    private int getRows(RecyclerView parent) {
        // Any layout manager other than PagerGridLayoutManager yields -1, which callers treat as a
        // signal to do nothing.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return -1;
        }
        PagerGridLayoutManager pagerGridLayoutManager = (PagerGridLayoutManager) layoutManager;
        return pagerGridLayoutManager.getRows();
    }

    /**
     * 列数
     *
     * @param parent RecyclerView
     * @return -1 不能操作
     */
    private int getColumns(RecyclerView parent) {
        // Same -1 convention as getRows, read from the same layout manager.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return -1;
        }
        PagerGridLayoutManager pagerGridLayoutManager = (PagerGridLayoutManager) layoutManager;
        return pagerGridLayoutManager.getColumns();
    }

    /**
     * 是否列的开始Item
     *
     * @param position 位置
     * @param rows     行数
     */
    private boolean isFirstInColumn(int position, int rows) {
        // True at the start of each run of rows positions; e.g. rows 3 gives true for 0, 3, 6, 9.
        // A zero rows value makes % throw ArithmeticException.
        return position % rows == 0;
    }

    /**
     * 是否列的开始Item
     *
     * @param position 位置
     * @param rows     行数
     */
    private boolean isColumnStart(int position, int rows) {
        // Same test as isFirstInColumn; the horizontal pass calls this one.
        return position % rows == 0;
    }

    /**
     * 判断是否为每一列的最后一个
     *
     * @param position 位置
     * @param rows     行数
     */
    private boolean isEndOfColumn(int position, int rows) {
        // True at the end of each run; e.g. rows 3 gives true for 2, 5, 8, 11.
        return position % rows == rows - 1;
    }

    /**
     * 判断是否为每一列的最后一个
     *
     * @param position 位置
     * @param rows     行数
     */
    private boolean isLastInColumn(int position, int rows) {
        // Same test as isEndOfColumn; the horizontal pass calls this one.
        return position % rows == rows - 1;
    }

    /**
     * 判断是否为最后一行
     *
     * @param position 位置
     * @param columns  列数
     * @param rows     行数
     */
    private boolean isLastColumnOfPage(int position, int columns, double rows) {
        // (当前位置+1)除以行数后向上取整，能被列数整除则表示位于页的最后
        double ceil = Math.ceil(((position + 1) / rows));
        // rows is a double, so the division keeps its fraction; e.g. rows 3, columns 4: position 9
        // gives ceil(10/3)=4, 4 % 4 is 0, true; position 8 gives ceil(9/3)=3, false. True for a
        // page's whole last run, positions 9 to 11.
        return ceil % columns == 0;
    }

    /**
     * 判断是否为第一行
     *
     * @param position 位置
     * @param columns  列数
     * @param rows     行数
     */
    private boolean isFirstRowOfPage(int position, int columns, int rows) {
        // True for the first run of rows positions on every page; e.g. rows 3, columns 4 gives
        // true for 0–2, 12–14, 24–26.
        return position % (columns * rows) < rows;
    }

    /**
     * 是否为某一页开始的行
     *
     * @param position 位置
     * @param columns  列数
     * @param rows     行数
     */
    private boolean isPageStartRow(int position, int columns, int rows) {
        // Same result as isFirstRowOfPage, written in steps; offset is the position within its
        // page.
        int size = columns * rows;
        int offset = position % size;
        return offset < rows;
    }

    /**
     * 是否为某一页结束的列
     *
     * @param position 位置
     * @param columns  列数
     * @param rows     行数
     */
    private boolean isPageEndColumn(int position, int columns, double rows) {
        // Same formula as isLastColumnOfPage; with rows 3 and columns 4 it is true for positions
        // 9–11, 21–23 and so on.
        double ceil = Math.ceil(((position + 1) / rows));
        return ceil % columns == 0;
    }


}
