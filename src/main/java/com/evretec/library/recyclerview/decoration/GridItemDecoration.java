/*
 * Reserves and paints spacing around the items of a grid-style RecyclerView, handling both
 * GridLayoutManager and StaggeredGridLayoutManager in either scroll direction. getItemOffsets
 * splits each gap between neighbours so every gap adds up to one divider size, with the configured
 * outer margins at the grid's edges. onDraw then fills those spaces: horizontalDivider paints the
 * gaps between items and verticalDivider paints the outer margins. The two passes share the
 * orientation field, which only getItemOffsets updates, so drawing follows the orientation seen
 * during the most recent offset pass (vertical until then). An optional Span narrows decoration to
 * a slice of adapter positions.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import recyclerview.callback.Span;

/**
 * grid item divider
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null means no outer strips are drawn at all; each draw branch checks it before painting.
     */
    private Drawable verticalDivider;//四周边缘（offset）的drawable
    /**
     * Null means no inner gaps are drawn, although getItemOffsets still reserves the space for
     * them.
     */
    private Drawable horizontalDivider;//item之间分割线的drawable

    /**
     * Outer margins in px, reserved by getItemOffsets for items on the grid's edges and used as
     * the thickness of the strips drawn there with verticalDivider.
     */
    private int offsetLeft;
    private int offsetTop;
    private int offsetRight;
    private int offsetBottom;
    /**
     * Always the gap along the x axis and the thickness of the strip drawn between side-by-side
     * items, whatever the scroll direction.
     */
    private int verticalDividerWidth;//竖向（即左右）分割线宽度
    private int horizontalDividerHeight;//横向（即上下）分割线高度
    /**
     * When set, its getStart value is subtracted from every position and its getEnd value replaces
     * the adapter item count, so only that slice of positions is decorated.
     */
    private Span itemDecorationListener;
    /**
     * Only used for dp conversion and resource lookups; stays null after the no-argument
     * constructor.
     */
    private Context context;

    /**
     * Read only by the draw passes; getItemOffsets reserves the same space whether or not it is
     * set.
     */
    private boolean showLastDivider;//显示最后一个divider
    //设置orientation默认值 默认为竖向列表
    private int orientation = RecyclerView.VERTICAL;

    /**
     * Leaves context null, so every dp setter gives 0 px and every resource setter does nothing
     * until setContext is called.
     */
    public GridItemDecoration() {
        showLastDivider = false;
    }

    /**
     * 构造器初始化 {@link Context}
     *
     * @param context Context
     */
    public GridItemDecoration(Context context) {
        // Keeps the application context so this decoration does not keep the passed context (for
        // example an Activity) reachable; a null argument throws NullPointerException.
        this.context = context.getApplicationContext();
    }

    /**
     * Shared by every float (dp) setter; all of them depend on a context having been supplied
     * first.
     */
    private int dpToPx(float dp) {
        // Without a context, every dp setter yields 0 px.
        if (context == null) {
            return 0;
        }
        return convertDpToPx(context, dp);
    }

    public int convertDpToPx(Context context, float dp) {
        // The float result is truncated by the cast, not rounded: 1.5 dp at density 1.5 gives 2.25
        // and so 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public GridItemDecoration setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    /**
     * 设置横向（水平）分割线的Color
     *
     * @param colorRes Color resource id
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerColorRes(@ColorRes int colorRes) {
        // Without a context the resource cannot be resolved, so the call silently does nothing.
        if (context == null) {
            return this;
        }
        this.setHorizontalDividerColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /**
     * 设置竖向（竖直）分割线的Color
     *
     * @param colorRes Color resource id
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerColorRes(@ColorRes int colorRes) {
        // Same silent no-op as the horizontal variant when no context is set.
        if (context == null) {
            return this;
        }
        this.setVerticalDividerColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /**
     * 设置横向（水平）分割线的Color
     *
     * @param colorString Color string eg: #FF0000
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // string fails here rather than at draw time.
        this.setHorizontalDividerColor(Color.parseColor(colorString));
        return this;
    }

    /**
     * 设置竖向（竖直）分割线的Color
     *
     * @param colorString Color string eg: #FF0000
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerColor(String colorString) {
        this.setVerticalDividerColor(Color.parseColor(colorString));
        return this;
    }

    /**
     * 设置横向（水平）分割线的Color
     *
     * @param color Color int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerColor(@ColorInt int color) {
        // Replaces any drawable set earlier, including one from setHorizontalDivider; this
        // drawable fills the gaps between items.
        this.horizontalDivider = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置竖向（竖直）分割线的Color
     *
     * @param color Color int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerColor(@ColorInt int color) {
        // Replaces any earlier drawable; this one fills the outer edge strips.
        this.verticalDivider = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置{@link Context}用于获取 {@link Drawable} res
     *
     * @param context Context
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setContext(Context context) {
        // Needed before any dp or resource setter, since those read the context at call time and
        // are not re-applied later.
        this.context = context.getApplicationContext();


        return this;
    }

    /**
     * 设置横向（水平）分割线的Drawable，于{@link #onDraw(Canvas,
     * RecyclerView, RecyclerView.State)}中画出矩形
     *
     * @param drawableId Drawable resource id
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerDrawableRes(@DrawableRes int drawableId) {
        if (context == null) {
            return this;
        }

        // If ContextCompat returns null, the field becomes null and the gaps are simply left
        // unpainted.
        this.setHorizontalDivider(ContextCompat.getDrawable(context, drawableId));
        return this;
    }

    /**
     * 设置竖向（竖直）分割线的Drawable，于{@link #onDraw(Canvas,
     * RecyclerView, RecyclerView.State)}中画出矩形
     *
     * @param drawableId Drawable resource id
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerDrawableRes(@DrawableRes int drawableId) {
        if (context == null) {
            return this;
        }

        // A null drawable here turns off every outer strip, as each draw branch checks the field
        // first.
        this.setVerticalDivider(ContextCompat.getDrawable(context, drawableId));
        return this;
    }

    /**
     * 设置横向（水平）分割线的Drawable，于{@link #onDraw(Canvas,
     * RecyclerView, RecyclerView.State)}中画出矩形
     *
     * @param drawable The drawable
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDivider(Drawable drawable) {
        this.horizontalDivider = drawable;

        return this;
    }

    /**
     * 设置竖向（竖直）分割线的Drawable，于{@link #onDraw(Canvas,
     * RecyclerView, RecyclerView.State)}中画出矩形
     *
     * @param drawable The drawable
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDivider(Drawable drawable) {
        this.verticalDivider = drawable;

        return this;
    }

    /**
     * 水平和竖直间距（竖向滑动的上下左右、横向滑动的左右上下），单位是dp
     *
     * @param offset int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setOffset(float offset) {
        // Java picks this overload for float arguments such as 8f, while an int literal such as 8
        // goes to the px overload, so setOffset(8) and setOffset(8f) differ.
        int offsetParam = dpToPx(offset);
        this.setOffset(offsetParam);
        return this;
    }

    public GridItemDecoration setOffsets(float l, float t, float r, float b) {
        // Each side is converted and truncated separately, so sides with equal dp values always
        // get equal px values.
        int lParam = dpToPx(l);
        int tParam = dpToPx(t);
        int rParam = dpToPx(r);
        int bParam = dpToPx(b);

        this.setOffsets(lParam, tParam, rParam, bParam);
        return this;
    }

    /**
     * 水平和竖直间距（竖向滑动的上下左右、横向滑动的左右上下），单位是px
     *
     * @param offset int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setOffset(int offset) {
        // All four margins get the same px value; later side-specific setters can override
        // individual sides.
        this.offsetLeft = offset;
        this.offsetTop = offset;
        this.offsetRight = offset;
        this.offsetBottom = offset;
        return this;
    }

    public GridItemDecoration setOffsets(int l, int t, int r, int b) {
        this.offsetLeft = l;
        this.offsetTop = t;
        this.offsetRight = r;
        this.offsetBottom = b;
        return this;
    }

    /**
     * 水平（横向）和竖直（竖向）分割线尺寸的宽和高，单位是dp
     *
     * @param dividerSize int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setDividerSize(float dividerSize) {
        // Converted once, so both gap directions get the identical truncated px value.
        int dividerSizeParam = dpToPx(dividerSize);
        this.setDividerSize(dividerSizeParam);
        return this;
    }

    /**
     * 水平（横向）和竖直（竖向）分割线尺寸的宽和高，单位是px
     *
     * @param size int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setDividerSize(int size) {
        // One size drives both gaps: the x-axis gap between neighbours and the y-axis gap between
        // lines.
        this.verticalDividerWidth = size;
        this.horizontalDividerHeight = size;

        return this;
    }

    /**
     * 水平间距(即左右间距)，单位是dp
     *
     * @param horizontalOffset int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalOffset(float horizontalOffset) {
        // As with the other dp setters, this gives 0 px when no context was supplied.
        int dividerSizeParam = dpToPx(horizontalOffset);
        this.setHorizontalOffset(dividerSizeParam);
        return this;
    }

    public GridItemDecoration setHorizontalOffsets(float horizontalOffsetLeft, float horizontalOffsetRight) {
        int left = dpToPx(horizontalOffsetLeft);
        int right = dpToPx(horizontalOffsetRight);
        this.setHorizontalOffsets(left, right);
        return this;
    }

    /**
     * 水平间距(即左右间距)，单位是px
     *
     * @param horizontalOffset int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalOffset(int horizontalOffset) {
        // Leaves offsetTop and offsetBottom untouched.
        this.offsetLeft = horizontalOffset;
        this.offsetRight = horizontalOffset;

        return this;
    }

    public GridItemDecoration setHorizontalOffsets(int horizontalOffsetLeft, int horizontalOffsetRight) {
        this.offsetLeft = horizontalOffsetLeft;
        this.offsetRight = horizontalOffsetRight;

        return this;
    }

    /**
     * 竖直间距(即上下间距)，单位是dp
     *
     * @param verticalOffsets int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalOffset(float verticalOffsets) {
        // Routes through dpToPx, so the result is 0 px without a context.
        int verticalOffsetsParam = dpToPx(verticalOffsets);
        this.setVerticalOffset(verticalOffsetsParam);
        return this;
    }

    public GridItemDecoration setVerticalOffsets(float verticalOffsetsTop, float verticalOffsetsBottom) {
        int top = dpToPx(verticalOffsetsTop);
        int bottom = dpToPx(verticalOffsetsBottom);
        this.setVerticalOffsets(top, bottom);
        return this;
    }

    /**
     * 竖直间距(即上下间距)，单位是px
     *
     * @param verticalOffset int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalOffset(int verticalOffset) {
        // Leaves offsetLeft and offsetRight untouched.
        this.offsetTop = verticalOffset;
        this.offsetBottom = verticalOffset;

        return this;
    }

    public GridItemDecoration setVerticalOffsets(int verticalOffsetTop, int verticalOffsetBottom) {
        this.offsetTop = verticalOffsetTop;
        this.offsetBottom = verticalOffsetBottom;

        return this;
    }

    /**
     * 竖直分割线(即上下分割线)的height值，单位是dp
     *
     * @param horizontalDividerHeight int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerHeight(float horizontalDividerHeight) {
        // Despite the name's orientation, this is the y-axis gap between items in every scroll
        // direction.
        int horizontalDividerHeightParam = dpToPx(horizontalDividerHeight);
        this.setHorizontalDividerHeight(horizontalDividerHeightParam);
        return this;
    }

    /**
     * 竖直分割线(即上下分割线)的height值，单位是px
     *
     * @param horizontalDividerHeight int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setHorizontalDividerHeight(int horizontalDividerHeight) {
        // Changes only the y-axis gap; setDividerSize overwrites it together with the width.
        this.horizontalDividerHeight = horizontalDividerHeight;

        return this;
    }

    /**
     * 水平分割线(即左右分割线)的width值，单位是dp
     *
     * @param verticalDividerWidth int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerWidth(float verticalDividerWidth) {
        // Converted and truncated like every other dp value.
        int verticalDividerWidthParam = dpToPx(verticalDividerWidth);
        this.setVerticalDividerWidth(verticalDividerWidthParam);
        return this;
    }

    /**
     * 水平分割线(即左右分割线)的width值，单位是px
     *
     * @param verticalDividerWidth int
     * @return {@link GridItemDecoration}
     */
    public GridItemDecoration setVerticalDividerWidth(int verticalDividerWidth) {
        // Changes only the x-axis gap, also used as the width of the between-item strips in the
        // draw passes.
        this.verticalDividerWidth = verticalDividerWidth;
        return this;
    }

    /**
     * Pass null to decorate every adapter position again.
     */
    public GridItemDecoration setItemDecorationListener(Span itemDecorationListener) {
        this.itemDecorationListener = itemDecorationListener;
        return this;
    }

    /**
     * Works out each item's reserved space from its position alone, so its span index is taken as
     * position % spanCount and its line as position / spanCount.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so each early return below leaves the item
        // with no spacing.
        super.getItemOffsets(outRect, view, parent, state);

        // Other layout managers, or none at all, get no spacing.
        int spanCount = getSpanCount2(parent);
        if (spanCount == -1) {
            // unknown layout manager type
            return;
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // This is the layout position, whereas the draw passes use getChildAdapterPosition; the
        // two can differ while adapter changes are still pending.
        int position = layoutParams.getViewLayoutPosition();
        if (position < 0) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // n is the item count used to find the last line; the Span branch below may replace it.
        int n = adapter.getItemCount();
        if (position >= n) {
            return;
        }

        // Positions are rebased to the slice: with start 2 and end 6, adapter position 5 becomes
        // 3, and positions below 2 or at 8 and above get no spacing.
        if (itemDecorationListener != null) {
            int start = itemDecorationListener.getStart();
            n = itemDecorationListener.getEnd();
            if (start < 0) {
                return;
            }
            if (position >= start) {
                position = position - start;
            } else {
                return;
            }
            if (n <= 0) {
                return;
            }
            if (position >= n) {
                return;
            }
        }

        // Stores the orientation for onDraw, which has no other way to learn it.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        } else {
            return;
        }

        int top = 0;
        int left = 0;
        int right = 0;
        int bottom = 0;

        // Horizontal scrolling: each column is a line of spanCount items stacked top to bottom,
        // and a new column starts every spanCount positions.
        if (orientation == RecyclerView.HORIZONTAL) {//横向滑动
            right = verticalDividerWidth;
            bottom = horizontalDividerHeight;

            // Spreads the gaps across the span: with a height of 12 and 3 spans, each item gives
            // up 8 in total, and the top offset grows by 4 per span index.
            int shareHorizontalDivider = bottom * (spanCount - 1) / spanCount;

            int actualDividerHeight = bottom;

            // Tracing 12 and 3: index 0 gets top offsetTop, bottom 8; index 1 gets top 4, bottom
            // 4; index 2 gets top 8, bottom offsetBottom, so each inner gap sums to 12.
            int offset = Math.abs(actualDividerHeight - shareHorizontalDivider) * (position % spanCount);

            top = isTopEdge(position, spanCount) ? offsetTop : offset;
            bottom = isBottomEdge(position, spanCount) ? offsetBottom : shareHorizontalDivider - offset;

            // The right side keeps verticalDividerWidth unless the item is in the last column and
            // not also in the first, in which case offsetRight replaces it.
            if (isInFirstColumn(position, spanCount)) {
                left = offsetLeft;
            } else if (isInLastColumn(position, n, spanCount)) {
                right = offsetRight;
            }
        } else {//竖向滑动
            // Vertical scrolling splits verticalDividerWidth across the row the same way; with
            // integer division a width of 10 and 3 spans gives a share of 6 and a step of 4.
            left = verticalDividerWidth;
            bottom = horizontalDividerHeight;

            int shareVerticalDivider = left * (spanCount - 1) / spanCount;

            int actualDividerWidth = left;

            int offset = Math.abs(actualDividerWidth - shareVerticalDivider) * (position % spanCount);

            // Tracing 10 and 3: index 0 has right 6, index 1 has left 4 and right 2, index 2 has
            // left 8, so both inner gaps total 10.
            left = isLeftEdge(position, spanCount) ? offsetLeft : offset;
            right = isRightEdge(position, spanCount) ? offsetRight : shareVerticalDivider - offset;

            // bottom keeps horizontalDividerHeight unless the item is in the last row and not also
            // in the first, in which case offsetBottom replaces it.
            if (isInFirstRow(position, spanCount)) {
                top = offsetTop;
            } else if (isInLastRow(position, n, spanCount)) {
                bottom = offsetBottom;
            }
        }
        outRect.set(left, top, right, bottom);
    }

    /**
     * Picks the drawing routine from the orientation stored by getItemOffsets, so drawing depends
     * on an offset pass having run first.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        if (spanCount == -1) {
            return;
        }

        if (orientation == RecyclerView.HORIZONTAL) {//横向滑动
            drawHorizontalScrollGrid(canvas, parent, spanCount);
        } else {//竖向滑动
            drawVerticalScrollGrid(canvas, parent, spanCount);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    /**
     * 横向列表
     */
    private void drawHorizontalScrollGrid(Canvas canvas, RecyclerView parent, int spanCount) {
        // Only attached children are painted; each child's strips are placed from its own bounds
        // and margins.
        final int n = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // end works as an item count: the adapter's, or getEnd from the Span when one is set.
        int start = -1;
        int end = adapter.getItemCount();
        if (itemDecorationListener != null) {
            start = itemDecorationListener.getStart();
            end = itemDecorationListener.getEnd();
            if (start < 0) {
                return;
            }
            if (end <= 0) {
                return;
            }
        }

        for (int i = 0; i < n; i++) {

            View item = parent.getChildAt(i);
            // An unbound child reports RecyclerView.NO_POSITION (-1), which the checks below skip.
            int position = parent.getChildAdapterPosition(item);

            if (itemDecorationListener != null && start >= 0) {
                if (position >= start) {
                    position = position - start;
                } else {
                    continue;
                }
            }

            if (position < 0) {
                continue;
            }

            if (position >= end) {
                continue;
            }

            int left;
            int right;
            int top;
            int bottom;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.getLayoutParams();

            // Top edge strip: widened left by offsetLeft for the first column, and right by
            // offsetRight for the last column or by the inner gap otherwise, so corners and gaps
            // are covered.
            if (verticalDivider != null && isTopEdge(position, spanCount) && offsetTop > 0) {
                left = item.getLeft() - layoutParams.leftMargin;
                if (isInFirstColumn(position, spanCount)) {
                    left = left - offsetLeft;
                }

                // First picks the extra width past the item's right edge, then adds the item's
                // right bound to it.
                right = isInLastColumn(position, end, spanCount) ? offsetRight : verticalDividerWidth;
                right = item.getRight() + layoutParams.rightMargin + right;

                bottom = item.getTop() - layoutParams.topMargin;

                top = bottom - offsetTop;

                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

            // The bottom edge item in a column gets the offsetBottom strip; every other item gets
            // an inner divider below it.
            if (isBottomEdge(position, spanCount)) {
                if (verticalDivider != null && offsetBottom > 0) {

                    left = item.getLeft() - layoutParams.leftMargin;
                    if (isInFirstColumn(position, spanCount)) {
                        left = left - offsetLeft;
                    }

                    right = isInLastColumn(position, end, spanCount) ? offsetRight : verticalDividerWidth;
                    right = item.getRight() + layoutParams.rightMargin + right;

                    top = item.getBottom() + layoutParams.bottomMargin;

                    bottom = top + offsetBottom;

                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else {//divider to bottom
                if (horizontalDivider != null) {
                    // The very last item in the last column only draws its gap below when
                    // showLastDivider is set, and then extends to the right margin instead of the
                    // inner gap.
                    if (position == end - 1 && isInLastColumn(position, end, spanCount)) {
                        if (showLastDivider) {
                            left = item.getLeft() - layoutParams.leftMargin;
                            // Items after the first column extend leftward over the gap to the
                            // previous column so the two strips join.
                            if (!isInFirstColumn(position, spanCount)) {
                                left = left - verticalDividerWidth;
                            }

                            right = item.getRight() + layoutParams.rightMargin + offsetRight;

                            top = item.getBottom() + layoutParams.bottomMargin;
                            bottom = top + horizontalDividerHeight;

                            horizontalDivider.setBounds(left, top, right, bottom);
                            horizontalDivider.draw(canvas);
                        }
                    } else {
                        left = item.getLeft() - layoutParams.leftMargin;
                        if (!isInFirstColumn(position, spanCount)) {
                            left = left - verticalDividerWidth;
                        }

                        // Extends rightward over the gap to the next column.
                        right = item.getRight() + layoutParams.rightMargin + verticalDividerWidth;

                        top = item.getBottom() + layoutParams.bottomMargin;
                        bottom = top + horizontalDividerHeight;

                        horizontalDivider.setBounds(left, top, right, bottom);
                        horizontalDivider.draw(canvas);
                    }
                }
            }

            // The left margin strip grows by the inner gap height unless the item is at the bottom
            // edge, so it also covers the corner below the item.
            if (verticalDivider != null && isInFirstColumn(position, spanCount) && offsetLeft > 0) {

                top = item.getTop() - layoutParams.topMargin;

                bottom = item.getBottom() + layoutParams.bottomMargin;
                if (!isBottomEdge(position, spanCount)) {
                    bottom = bottom + horizontalDividerHeight;
                }

                right = item.getLeft() - layoutParams.leftMargin;

                left = right - offsetLeft;

                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }


            // The last column gets a right margin strip; every other column gets a gap strip of
            // verticalDividerWidth to its right, painted with horizontalDivider.
            if (isInLastColumn(position, end, spanCount)) {
                if (verticalDivider != null && offsetRight > 0) {

                    top = item.getTop() - layoutParams.topMargin;

                    bottom = item.getBottom() + layoutParams.bottomMargin;
                    // Below the final item the corner is covered only when showLastDivider is set,
                    // matching the divider drawn under it.
                    if (!isBottomEdge(position, spanCount)) {
                        if (position == end - 1) {
                            if (showLastDivider) {
                                bottom = bottom + horizontalDividerHeight;
                            }
                        } else {
                            bottom = bottom + horizontalDividerHeight;
                        }
                    }

                    left = item.getRight() + layoutParams.rightMargin;

                    right = left + offsetRight;

                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else {
                if (horizontalDivider != null && verticalDividerWidth > 0) {

                    top = item.getTop() - layoutParams.topMargin;
                    bottom = item.getBottom() + layoutParams.bottomMargin;

                    left = item.getRight() + layoutParams.rightMargin;
                    right = left + verticalDividerWidth;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }
        }
    }

    /**
     * 竖向列表
     */
    private void drawVerticalScrollGrid(Canvas canvas, RecyclerView parent, int spanCount) {
        // Mirrors the horizontal routine with rows in place of columns: rows are spanCount
        // consecutive positions and edges come from the span index.
        final int n = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // The same position slicing as the horizontal pass, so both routines decorate the same
        // items.
        int start = -1;
        int end = adapter.getItemCount();
        if (itemDecorationListener != null) {
            start = itemDecorationListener.getStart();
            end = itemDecorationListener.getEnd();
            if (start < 0) {
                return;
            }
            if (end <= 0) {
                return;
            }
        }

        for (int i = 0; i < n; i++) {

            View item = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(item);

            // Positions below the slice start are skipped; the rest are rebased to begin at 0.
            if (itemDecorationListener != null && start >= 0) {
                if (position >= start) {
                    position = position - start;
                } else {
                    continue;
                }
            }

            if (position < 0) {
                continue;
            }

            if (position >= end) {
                continue;
            }

            int left;
            int right;
            int top;
            int bottom;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.getLayoutParams();

            // Top strip over first-row items, widened over the left margin or the gap to the left,
            // and over the right margin at the right edge.
            if (verticalDivider != null && isInFirstRow(position, spanCount) && offsetTop > 0) {

                left = item.getLeft() - layoutParams.leftMargin;
                if (isLeftEdge(position, spanCount)) {
                    left = left - offsetLeft;
                } else {
                    left = left - verticalDividerWidth;
                }

                right = item.getRight() + layoutParams.rightMargin;
                if (isRightEdge(position, spanCount)) {
                    right = right + offsetRight;
                }

                bottom = item.getTop() - layoutParams.topMargin;

                top = bottom - offsetTop;

                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

            // The last row gets the bottom margin strip; other rows get an inner divider below
            // each item.
            if (isInLastRow(position, end, spanCount)) {
                if (verticalDivider != null && offsetBottom > 0) {

                    left = item.getLeft() - layoutParams.leftMargin;
                    if (isLeftEdge(position, spanCount)) {
                        left = left - offsetLeft;
                    } else {
                        left = left - verticalDividerWidth;
                    }

                    right = item.getRight() + layoutParams.rightMargin;
                    if (isRightEdge(position, spanCount)) {
                        right = right + offsetRight;
                    } else if (showLastDivider && position == end - 1) {
                        right = right + verticalDividerWidth;
                    }

                    top = item.getBottom() + layoutParams.bottomMargin;

                    bottom = top + offsetBottom;

                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else {//divider to bottom
                // Reaches left over the gap to the neighbour and right over the margin at the
                // right edge, so joined strips leave no gaps.
                if (horizontalDivider != null) {
                    left = item.getLeft() - layoutParams.leftMargin;
                    if (!isLeftEdge(position, spanCount)) {
                        left = left - verticalDividerWidth;
                    }

                    right = item.getRight() + layoutParams.rightMargin;
                    if (isRightEdge(position, spanCount)) {
                        right = right + offsetRight;
                    }

                    top = item.getBottom() + layoutParams.bottomMargin;

                    bottom = top + horizontalDividerHeight;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }

            }

            // The left margin strip extends down over the gap below unless the item is in the last
            // row.
            if (verticalDivider != null && isLeftEdge(position, spanCount) && offsetLeft > 0) {

                top = item.getTop() - layoutParams.topMargin;

                bottom = item.getBottom() + layoutParams.bottomMargin;
                if (!isInLastRow(position, end, spanCount)) {
                    bottom = bottom + horizontalDividerHeight;
                }

                right = item.getLeft() - layoutParams.leftMargin;

                left = right - offsetLeft;

                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

            // The right-edge item gets the right margin strip; others get a gap strip to their
            // right, skipped for the final item unless showLastDivider is set.
            if (isRightEdge(position, spanCount)) {
                if (verticalDivider != null && offsetRight > 0) {

                    top = item.getTop() - layoutParams.topMargin;

                    bottom = item.getBottom() + layoutParams.bottomMargin;
                    if (!isInLastRow(position, end, spanCount)) {
                        bottom = bottom + horizontalDividerHeight;
                    }

                    left = item.getRight() + layoutParams.rightMargin;

                    right = left + offsetRight;

                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }

            } else {
                if (horizontalDivider != null && (showLastDivider || position != end - 1) && verticalDividerWidth > 0) {

                    top = item.getTop() - layoutParams.topMargin;
                    bottom = item.getBottom() + layoutParams.bottomMargin;

                    left = item.getRight() + layoutParams.rightMargin;
                    right = left + verticalDividerWidth;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }
        }
    }

    /**
     * 确定是否位于最后一列（横向滑动）
     */
    private boolean isInLastColumn(int position, int n, double spanCount) {
        // spanCount is a double so the division is in floating point; with 7 items and 3 spans the
        // last column is ceil(7/3)=3, so only positions 6 and later match.
        return Math.ceil((position + 1) / spanCount) == Math.ceil(n / spanCount);
    }

    /**
     * 确定是否位于最后一行（竖向滑动）
     */
    private boolean isInLastRow(int position, int n, double spanCount) {
        // The same test as isInLastColumn: with 7 items and 3 spans only position 6 is in row 3
        // and so in the last row.
        return Math.ceil((position + 1) / spanCount) == Math.ceil(n / spanCount);
    }

    /**
     * 确定是否位于第一列（横向滑动）
     */
    private boolean isInFirstColumn(int position, int spanCount) {
        // The first spanCount positions form the first line in either orientation.
        return position < spanCount;
    }

    /**
     * 确定是否位于第一行（竖向滑动）
     */
    private boolean isInFirstRow(int position, int spanCount) {
        return position < spanCount;
    }

    /**
     * 确定是否位于底部（横向滑动）
     */
    private boolean isBottomEdge(int position, int spanCount) {
        // A span index of spanCount - 1 marks the far edge: with 3 spans these are positions 2, 5,
        // 8 and so on.
        return position % spanCount == spanCount - 1;
    }

    /**
     * 确定是否位于右侧（竖向滑动）
     */
    private boolean isRightEdge(int position, int spanCount) {
        // The same test as isBottomEdge, named for vertical scrolling.
        return position % spanCount == spanCount - 1;
    }

    /**
     * 确定是否位于顶部（横向滑动）
     */
    private boolean isTopEdge(int position, int spanCount) {
        // A span index of 0 marks the near edge: positions 0, 3, 6 and so on when spanCount is 3.
        return position % spanCount == 0;
    }

    /**
     * 确定是否位于左侧（竖向滑动）
     */
    private boolean isLeftEdge(int position, int spanCount) {
        // The same test as isTopEdge, named for vertical scrolling.
        return position % spanCount == 0;
    }

    /**
     * 根据{@link RecyclerView.LayoutManager}获取grid span 的count
     *
     * @param parent RecyclerView
     * @return span count
     */
    private int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Returns -1 for any other layout manager or none, which both callers treat as a signal to
        // skip decoration.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
