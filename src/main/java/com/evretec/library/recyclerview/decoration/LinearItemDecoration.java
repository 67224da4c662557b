/*
 * Gives a RecyclerView using a LinearLayoutManager outer padding, edge strips and dividers between
 * items. getItemOffsets reserves the space around each child and also records the layout manager's
 * orientation in a field. onDraw reads that field to choose drawHorizontal or drawVertical, so
 * nothing is drawn until getItemOffsets has run for a linear layout. Both passes paint
 * edgeDrawable into the reserved padding and dividerDrawable into the gap before each item after
 * the first. An optional Span narrows all of this to a sub-range of adapter positions, renumbered
 * from zero. The setters return this so they can be chained, and the dp and resource variants need
 * a context to have been set.
 */
package com.evretec.library.recyclerview.decoration;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import recyclerview.callback.Span;

/**
 * 分割线和Padding的边距 设置
 * 注意 如果设置了dividerDrawable如果不设置 dividerSize 将不会有显示
 * 如果设置了 edgeDrawable ,如果topSpacing bottomSpacing leftSpacing rightSpacing有一个大于0，就会绘制
 * @ChainInvocation
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration{

    //分割线 尺寸 宽/高
    private int dividerSize ;
    //分割线 drawable
    private Drawable dividerDrawable;

    //周围边距 类似padding
    //一般用于和ColorDrawable搭配
    private Drawable edgeDrawable ;
    //顶部
    private int topSpacing;
    //底部
    private int bottomSpacing ;
    //左边
    private int leftSpacing;
    //右边
    private int rightSpacing;

    //分割线 首尾两端的边距
    private int margin ;

    //上下文
    private Context context;

    // 需要指定监听范围
    private Span listener;
    // 当前布局的方向
    private int orientation = -1;


    /**
     * Without a context no display metrics are available, so every dp-based setter stores 0 pixels
     * when called before a context is supplied.
     */
    private int dpToPx(float dpValue) {
        if (context == null){
            return 0;
        }
        return dpToPixels(context,dpValue);
    }

    /**
     * 水平绘制
     * @param c
     * @param parent
     * @param state
     */
    private void drawHorizontal(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // start stays -1 when there is no Span. With a Span, its getEnd value replaces the adapter
        // count and is compared against positions already shifted by start, so it acts as the
        // number of items in the range.
        int start = -1;
        //获取区间监听器
        if(listener != null) {
            start = listener.getStart();
            itemCount = listener.getEnd();

            // An invalid range skips the whole pass, so no edges or dividers are drawn for any
            // child.
            if(start < 0 || itemCount <= 0){
                return;
            }
        }
        //绘制区域的上下边界
        final int top = parent.getPaddingTop();
        // Full-height strips are clipped to the RecyclerView's padded area. Per-item strips
        // instead follow the child's own bounds.
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            //当前位置
            int position = parent.getChildAdapterPosition(child);

            // With a Span, items before start are skipped and the rest are renumbered. For
            // example, with start 3, adapter position 5 becomes relative position 2.
            if(listener != null && start >= 0) {
                if(position < start) {
                    continue;
                }else {
                    position -= start;
                }
            }

            //如果没有这个位置
            if (position < 0 || position >= itemCount) {
                // This skips children without an adapter position (getChildAdapterPosition reports
                // a negative value) and items past the range limit.
                continue;
            }

            //上边绘制顶部空间
            if (edgeDrawable != null && topSpacing > 0) {
                // The top strip covers the child and the gap to its left. That gap is leftSpacing
                // for the first item and dividerSize otherwise, matching the left offset from
                // getItemOffsets. The last item's strip also covers rightSpacing, so the strips
                // join into one continuous band.
                int left = child.getLeft() - (position == 0 ? leftSpacing : dividerSize);
                int right = child.getRight() + (position == itemCount - 1 ? rightSpacing : 0);
                int leftBottom = child.getTop();
                int leftTop = leftBottom - topSpacing;

                edgeDrawable.setBounds(left,leftTop,right,leftBottom);
                edgeDrawable.draw(c);
            }
            //下边框绘制
            if (edgeDrawable != null && bottomSpacing > 0) {
                // The bottom strip uses the same horizontal extent as the top strip, placed in the
                // bottomSpacing reserved under the child.
                int left = child.getLeft() - (position == 0 ? leftSpacing : dividerSize);
                int right = child.getRight() + (position == itemCount - 1 ? rightSpacing : 0);
                int leftTop = child.getBottom();
                int leftBottom = leftTop + bottomSpacing;

                edgeDrawable.setBounds(left,leftTop,right,leftBottom);
                edgeDrawable.draw(c);
            }


            //最后一个  右边绘制
            if (position == itemCount - 1) {
                // Only the last item in the range gets a right edge, painted across the full
                // padded height so it also fills the corners of the top and bottom strips.
                if (edgeDrawable != null && rightSpacing > 0) {
                    int left = child.getRight();
                    int rightTop = top;
                    int rightRight = left + rightSpacing;
                    int rightBottom = bottom;
                    edgeDrawable.setBounds(left, rightTop, rightRight, rightBottom);
                    edgeDrawable.draw(c);
                }
            }

            //第一个
            if (position == 0) {
                // The first item gets a full-height left edge in the leftSpacing gap. Every later
                // item has a divider gap there instead.
                if (edgeDrawable != null && leftSpacing > 0) {
                    int right = child.getLeft();
                    int leftLeft = right - leftSpacing;
                    int leftTop = top;
                    int leftBottom = bottom;
                    edgeDrawable.setBounds(leftLeft, leftTop, right, leftBottom);
                    //绘制
                    edgeDrawable.draw(c);
                }
            } else {
                //其他几个  左边绘制分割线
                // Item-Decoration 与 被分割View 的真实距离
                if(dividerDrawable != null && dividerSize > 0) {
                    //距离顶部边框距离
                    int decorationTop = top + topSpacing;
                    //距离底部边框距离
                    int decorationBottom = bottom - bottomSpacing;
                    // The divider fills the dividerSize gap left of the child. Vertically it is
                    // inset by the spacings plus margin. For example, with height 100, no padding,
                    // spacings of 10 and margin 4, it runs from y=14 to y=86.
                    int decorationRight = child.getLeft();
                    int decorationLeft = decorationRight - dividerSize;
                    dividerDrawable.setBounds(decorationLeft, decorationTop + margin, decorationRight, decorationBottom - margin);

                    //绘制
                    dividerDrawable.draw(c);
                }
            }
        }
    }

    /**
     * 垂直绘制   基本和水平差不多
     * 左 右 上 下  四个角 都绘制
     *
     * @param c
     * @param parent
     * @param state
     */
    private void drawVertical(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){

        // This mirrors drawHorizontal with the axes swapped. Dividers go above each child after
        // the first, and full-width edges go above the first child and below the last.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter == null){
            return ;
        }
        int itemCount = adapter.getItemCount();

        //区间
        int start = -1;
        // As in the horizontal pass, getEnd becomes the item limit for positions shifted by start,
        // and an invalid range skips drawing.
        if(listener != null){
            start = listener.getStart();   //开始范围
            itemCount = listener.getEnd(); //结束范围
            if(start < 0 || itemCount <= 0  ){
                return;
            }
        }

        //左边距
        final int left = parent.getPaddingLeft();

        // Full-width strips span the padded width of the RecyclerView.
        final int right = parent.getWidth() - parent.getPaddingRight();

        for(int i = 0 ;i< childCount;i++){
            View child = parent.getChildAt(i);
            //当前位置
            int position = parent.getChildAdapterPosition(child);

            //存在区间监听器
            if(listener != null && start >= 0){
                //如果不在范围内
                if(position < start ){
                    continue;
                }else {
                    //减去前面的项目
                    position = position - start;
                }
            }

            if(position < 0 || position >= itemCount){
                continue;
            }

            // The left strip runs from the child's top down through the gap below it. That gap is
            // bottomSpacing for the last item and dividerSize otherwise, so consecutive strips
            // overlap the next child's divider gap and join into a continuous band.
            if (edgeDrawable != null && leftSpacing > 0) {
                int top = child.getTop();
                int right2 = child.getLeft();
                int bottom = child.getBottom() + (position == itemCount - 1 ? bottomSpacing : dividerSize);
                int left2 = right2 - leftSpacing;
                edgeDrawable.setBounds(left2, top, right2, bottom);
                edgeDrawable.draw(c);
            }

            //右边框绘制
            if(edgeDrawable != null && rightSpacing > 0){
                int top =  child.getTop();
                // The right strip uses the same vertical extent as the left strip and sits in the
                // rightSpacing gap beside the child.
                int bottom = child.getBottom() + (position == itemCount-1 ? bottomSpacing : dividerSize);
                int right2 =  child.getRight();

                int left2 =  right2;
                right2 = right2 + rightSpacing;
                edgeDrawable.setBounds(left2,top,right2,bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && bottomSpacing > 0) {
                // Only the last item in the range gets the bottom edge, painted across the full
                // padded width so it closes the corners under the side strips.
                if (position == itemCount - 1) {
                    int top = child.getBottom();
                    int bottom2 = top + bottomSpacing;

                    edgeDrawable.setBounds(left, top, right, bottom2);
                    //绘制
                    edgeDrawable.draw(c);
                }
            }

            //如果是第一个进行分割
            if (position == 0) {
                //绘制上部
                if (edgeDrawable != null && topSpacing > 0) {
                    // The first item gets the top edge across the full padded width, in the
                    // topSpacing gap that getItemOffsets reserved above it.
                    int bottom = child.getTop();
                    int top = bottom - topSpacing;
                    int left2 = left;
                    int right2 = right;

                    edgeDrawable.setBounds(left2, top, right2, bottom);
                    //绘制
                    edgeDrawable.draw(c);
                }
            } else {
                // 绘制顶部分割线  Drawable
                // Item-Decoration 与 被分割View 的真实距离
                if(dividerDrawable != null && dividerSize > 0) {
                    // The divider sits in the dividerSize gap above the child and is inset
                    // horizontally by the side spacings plus margin. For example, with width 200,
                    // spacings of 8 and margin 5, it spans x=13 to x=187.
                    int decorationLeft = left + leftSpacing;
                    int decorationRight = right - rightSpacing;
                    int decorationBottom = child.getTop();
                    int decorationTop = decorationBottom - dividerSize;
                    dividerDrawable.setBounds(decorationLeft + margin, decorationTop, decorationRight - margin, decorationBottom);

                    //绘制
                    dividerDrawable.draw(c);
                }
            }

        }

    }

    /**
     * 构造器
     * @param context
     */
    public LinearItemDecoration(Context context){
        // The application context is kept rather than the one passed in. It is used only for
        // resources and display metrics.
        this.context = context.getApplicationContext();
    }

    /**
     * 构造器
     */
    public LinearItemDecoration(){

    }

    //----------------------------------------------EdgeColor----------------------------------------

    /**
     * 设置 上下文
     * @param context
     * @return
     */
    public LinearItemDecoration setContext(Context context) {
        // Call this before any dp or resource setter on an instance built with the no-argument
        // constructor, otherwise those setters have no effect or store 0.
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * Without a context the call is ignored and the previous edge drawable is kept.
     */
    public LinearItemDecoration setEdgeColorRes(@ColorRes int resId) {
        if (context == null) {
            return this;
        }
        setEdgeColor(ContextCompat.getColor(context, resId));
        return this;
    }

    public LinearItemDecoration setEdgeColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return setEdgeColor(Color.parseColor(color));
    }

    /**
     * 设置边框颜色
     * @param color edgeDrawable = new ColorDrawable(color);
     * @return
     */
    public LinearItemDecoration setEdgeColor(@ColorInt int color) {
        // Any drawable set earlier is replaced with a solid color, which is used for all four
        // edges.
        edgeDrawable = new ColorDrawable(color);
        return this;
    }

    /**
     * 边框drawable资源
     * @param resId
     * @return
     */
    public LinearItemDecoration setEdgeDrawableRes(@DrawableRes int resId) {
        if (context == null) {
            return this;
        }
        // As with the color resource setter, nothing changes when no context is set.
        setEdgeDrawable(ContextCompat.getDrawable(context, resId));
        return this;

    }
    public LinearItemDecoration setEdgeDrawable(Drawable drawable) {
        // Passing null turns off every edge strip, because both drawing passes check for a
        // non-null edgeDrawable.
        this.edgeDrawable = drawable;
        return this;
    }

    //----------------------------------------------Margin----------------------------------------

    /**
     * 分割线 左右或者 上下边距
     * @param margin
     * @return
     */
    public LinearItemDecoration setMarginDp(float margin) {
        // The dp value is converted once at call time, so a later change of context does not
        // rescale it.
        return setMargin(dpToPx(margin));
    }

    /**
     * 分割线 左右或者 上下边距
     * @param margin
     * @return
     */
    public LinearItemDecoration setMargin(int margin) {
        // The margin shortens each divider at both ends along its length. It is not reserved in
        // the item offsets.
        this.margin = margin;
        return this;
    }


    //----------------------------------------------Spacing----------------------------------------


    /**
     * 左右上下设置相同
     * @param spacing
     * @return
     */
    public LinearItemDecoration setPaddingDp(float spacing) {
        int px = dpToPx(spacing);
        return setPadding(px);
    }

    /**
     * 左右上下设置相同
     * @param spacing
     * @return
     */
    public LinearItemDecoration setPadding(int spacing) {
        // The same value is used both as reserved item offsets and as the thickness of the painted
        // edge strips.
        this.leftSpacing = spacing;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        return this;
    }

    /**
     * 左右上下设置不相同
     *
     * @param leftSpacing
     * @param topSpacing
     * @param rightSpacing
     * @param bottomSpacing
     * @return
     */
    public LinearItemDecoration setPaddingDp(float leftSpacing, float topSpacing, float rightSpacing, float bottomSpacing) {
        // Each side is converted separately, so each value is truncated on its own.
        return setPadding(dpToPx(leftSpacing), dpToPx(topSpacing), dpToPx(rightSpacing), dpToPx(bottomSpacing));
    }

    /**
     * 左右上下设置不相同
     *
     * @param leftSpacing
     * @param topSpacing
     * @param rightSpacing
     * @param bottomSpacing
     * @return
     */
    public LinearItemDecoration setPadding(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        return this;
    }

    //----------------------------------------------Divider----------------------------------------

    /**
     * @param resId
     * @return
     */
    public LinearItemDecoration setDividerColorRes(@ColorRes int resId) {
        // This is ignored when no context is set.
        if (context == null) {
            return this;
        }
        setDividerColor(ContextCompat.getColor(context, resId));
        return this;
    }

    /**
     * @param color
     * @return
     */
    public LinearItemDecoration setDividerColor(String color) {
        // An unparseable color string throws IllegalArgumentException from Color.parseColor.
        return setDividerColor(Color.parseColor(color));
    }

    /**
     * 分割线 颜色
     * @param color
     * @return
     */
    public LinearItemDecoration setDividerColor(@ColorInt int color) {
        // A ColorDrawable has no size of its own, so dividerSize must be greater than 0 for the
        // divider to appear.
        dividerDrawable = new ColorDrawable(color);
        return this;
    }

    /**
     * 分割线资源id
     * @param resId
     * @return
     */
    public LinearItemDecoration setDividerDrawableRes(@DrawableRes int resId) {
        if (context == null) {
            return this;
        }
        setDividerDrawable(ContextCompat.getDrawable(context, resId));
        return this;

    }

    /**
     * 分割线drawable
     * @param drawable
     * @return
     */
    public LinearItemDecoration setDividerDrawable(Drawable drawable) {
        this.dividerDrawable = drawable;
        return this;
    }

    /**
     * 分割线 尺寸 宽/高 (dp)
     * @param size
     * @return
     */
    public LinearItemDecoration setDividerSizeDp(float size) {
        // This yields 0 without a context, which hides dividers and removes their gap.
        return setDividerSize(dpToPx(size));
    }

    /**
     * 分割线 尺寸 宽/高
     * 垂直 一般用height
     * @param size
     * @return
     */
    public LinearItemDecoration setDividerSize(int size) {
        // The size is the gap reserved before every item except the first in the range: its width
        // in horizontal lists and its height in vertical ones.
        this.dividerSize = size;
        return this;
    }


    //----------------------------------------------Horizontal----------------------------------------


    /**
     * 水平方向 left right
     * @param spacing
     * @return
     */
    public LinearItemDecoration setHorizontalSpacingDp(float spacing) {
        int px = dpToPx(spacing);
        return setHorizontalSpacing(px);
    }

    /**
     * 设置 水平 横向方向
     * @param spacing
     * @return
     */
    public LinearItemDecoration setHorizontalSpacing(int spacing) {
        // Top and bottom spacing are left unchanged.
        this.leftSpacing = spacing;
        this.rightSpacing = spacing;
        return this;
    }

    public LinearItemDecoration setHorizontalSpacingDp(float leftSpacing, float rightSpacing) {
        return setHorizontalSpacing(dpToPx(leftSpacing), dpToPx(rightSpacing));
    }

    /**
     * 左右不相等
     * @param leftSpacing
     * @param rightSpacing
     * @return
     */
    public LinearItemDecoration setHorizontalSpacing(int leftSpacing, int rightSpacing) {
        // In a horizontal list only the first and last items receive these offsets. In a vertical
        // list every item does.
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        return this;
    }


    //----------------------------------------------Vertical----------------------------------------


    /**
     * 上下相同
     * 垂直方向 topSpacing bottomSpacing
     * @param spacing
     * @return
     * @ChainInvocation
     */
    public LinearItemDecoration setVerticalSpacingDp(float spacing) {
        int px = dpToPx(spacing);
        return setVerticalSpacing(px);
    }

    public LinearItemDecoration setVerticalSpacing(int spacing) {
        // Left and right spacing are left unchanged.
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
        return this;
    }

    /**
     * 上下不相同
     * 垂直方向 topSpacing bottomSpacing
     * @param topSpacing
     * @param bottomSpacing
     * @return
     * @ChainInvocation
     */
    public LinearItemDecoration setVerticalSpacingDp(float topSpacing, float bottomSpacing) {
        return setVerticalSpacing(dpToPx(topSpacing), dpToPx(bottomSpacing));
    }

    /**
     * 上下不相同
     * 垂直方向 topSpacing bottomSpacing
     * @param topSpacing
     * @param bottomSpacing
     * @return
     * @ChainInvocation
     */
    public LinearItemDecoration setVerticalSpacing(int topSpacing, int bottomSpacing) {
        // In a vertical list only the first and last items receive these offsets. In a horizontal
        // list every item does.
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        return this;
    }


    //--------------------------------------------------------------------------------------


    /**
     * dp转px
     * @param dpValue
     * @return
     */
    public int dpToPixels(Context context, float dpValue) {

        // The cast truncates. For example, 1.5dp at density 2.75 gives 4.125, which becomes 4
        // pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());

    }

    /**
     * 设置 范围
     * @param itemDecorationListener
     * @return
     */
    public LinearItemDecoration setItemDecorationListener(Span itemDecorationListener) {
        // The Span is queried on every offset and draw pass, so a change in its range shows up
        // after the next layout and redraw. Passing null decorates all adapter items.
        this.listener = itemDecorationListener;
        return this;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // orientation is -1 until getItemOffsets has stored it, and grid layouts never store it,
        // so in those cases nothing is drawn.
        if(orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent, state);

        }else if(orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        }
    }

    /**
     * Everything is drawn in onDraw, underneath the item views, so nothing is painted over them.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    /**
     * 获取子元素之间的偏移量，并将偏移的尺寸保存到 outRect
     *
     * @param outRect Item-Decoration 与 被分割View 的距离{view-加入item的内部（包括item内部的ItemDecoration） 的矩形}
     * @param view  被分割View
     * @param parent RecyclerView
     * @param state
     */
    @SuppressLint("WrongConstant")
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation zeroes outRect, so every early return below leaves the item
        // without offsets.
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Offsets use the layout position, while the drawing passes use getChildAdapterPosition.
        int position = layoutParams.getViewLayoutPosition();

        //如果没有这个位置
        if(position < 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter == null){
            return;
        }

        int itemCount = adapter.getItemCount();
        // A position beyond the adapter's count gets no offsets.
        if(position >= itemCount) {
            return;
        }

        //区间
        if(listener != null) {
            // Items outside the Span get zero offsets. For example, with start 2 and end 3, layout
            // positions 2 to 4 map to 0 to 2, and position 5 maps to 3, which is returned with no
            // offsets.
            int start = listener.getStart();
            itemCount = listener.getEnd();
            if(start < 0 || position < start || itemCount <= 0){
                return;
            }else {
                position = position - start;
                if(position>=itemCount){
                    return;
                }
            }
        }

        //布局 管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager == null){
            return;
        }

        // GridLayoutManager extends LinearLayoutManager, so it must be excluded before the cast.
        // Both grid managers leave the stored orientation unchanged.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager)
            return;

        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

        // This field is what onDraw switches on, so drawing follows the most recent offset pass.
        this.orientation = orientation;

        //类似 ListView的 divider的作用

        // View 的 Item-Decoration空间
        int itemDecorationLeft = 0;
        // All four offsets stay zero if the orientation is neither horizontal nor vertical.
        int itemDecorationTop = 0;
        int itemDecorationRight = 0;
        int itemDecorationBottom = 0;

        // 水平布局
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            //分割线 放在第一个
            itemDecorationLeft = position == 0 ? leftSpacing : dividerSize;
            // In horizontal lists the left offset of the first item is leftSpacing and every later
            // item reserves dividerSize to its left. For example, with leftSpacing 16, dividerSize
            // 2 and rightSpacing 16, three items get left offsets 16, 2, 2 and right offsets 0, 0,
            // 16.
            itemDecorationRight = position == itemCount - 1 ? rightSpacing : 0;
            itemDecorationTop = topSpacing;
            itemDecorationBottom = bottomSpacing;

            // 垂直布局
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Side spacing applies to every item in vertical lists, which is why drawVertical
            // paints side strips beside each child.
            itemDecorationLeft = leftSpacing;
            itemDecorationRight = rightSpacing;

            // Item 0 reserves topSpacing and later items reserve dividerSize above them, and only
            // the last item reserves bottomSpacing. A single-item range therefore gets both top
            // and bottom spacing.
            itemDecorationTop = position == 0 ? topSpacing : dividerSize;
            itemDecorationBottom = position == itemCount - 1 ? bottomSpacing : 0;
        }

        // Item-Decoration 与 被分割View 的真实距离
        outRect.set(itemDecorationLeft, itemDecorationTop, itemDecorationRight, itemDecorationBottom);
    }
}
