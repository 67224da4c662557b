/*
 * Adds drag-to-reorder and swipe-to-remove handling on top of UniversalAdapter. Each onItemDrag*
 * and onItemSwipe* entry point returns early unless its enable flag is on. A drag runs start, any
 * number of moves, then end. Start seeds a tracked range of positions, each move reorders the data
 * and widens the range, and end may refresh that range and then reset it. A completed swipe
 * removes the item from the data and reports it to the SwipeCallback.
 */
package com.evretec.library.recyclerview.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

import recyclerview.callback.DragListener;
import recyclerview.callback.Resolver;
import recyclerview.callback.SwipeCallback;

import java.util.List;

/**
 * 为{@link UniversalAdapter} 添加拖拽、滑动的支持
 */
public abstract class BaseDraggableAdapter<T, VH extends ViewHolder> extends UniversalAdapter<T, ViewHolder> {

    private DragListener<T> dragListener;
    private SwipeCallback<T> swipeListener;

    public boolean dragEnabled = false;
    public boolean swipeEnabled = false;

    /**
     * Lowest and highest adapter positions (headers included) touched by the current drag; -1
     * means no range is tracked. Example: start at 5, moves to 3 then 4, gives min 3 and max 5.
     */
    private int dragMinPosition = -1, dragMaxPosition = -1;

    public BaseDraggableAdapter() {
        super();
    }

    public BaseDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseDraggableAdapter(int layoutId) {
        super(layoutId);
    }

    public BaseDraggableAdapter(Resolver<T> supporter) {
        super(supporter);
    }

    public BaseDraggableAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    public BaseDraggableAdapter(List<T> data, Resolver<T> supporter) {
        super(data, supporter);
    }

    /**
     * Rebinds the inclusive range; min 3 and max 5 notifies 3 items starting at position 3.
     */
    private void refreshDragRange(int minPosition, int maxPosition) {
        notifyItemRangeChanged(minPosition, maxPosition - minPosition + 1);
    }

    /**
     * 启用拖拽操作
     *
     * @return 当前适配器
     */
    public BaseDraggableAdapter<T, VH> enableDrag() {
        dragEnabled = true;
        return this;
    }

    /**
     * 启用滑动操作
     *
     * @return 当前适配器
     */
    public BaseDraggableAdapter<T, VH> enableSwipe() {
        swipeEnabled = true;
        return this;
    }

    /**
     * 禁用拖拽操作
     *
     * @return 当前适配器
     */
    public BaseDraggableAdapter<T, VH> disableDrag() {
        dragEnabled = false;
        return this;
    }

    /**
     * 禁用滑动操作
     *
     * @return 当前适配器
     */
    public BaseDraggableAdapter<T, VH> disableSwipe() {
        swipeEnabled = false;
        return this;
    }

    /**
     * 是否启用了拖拽操作
     *
     * @return 启用状态位
     */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * 是否启用了滑动操作
     *
     * @return 启用状态位
     */
    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void onItemDragEnd(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!dragEnabled) return;

        // 拖拽结束后刷新移动过的区间
        final int minPosition = dragMinPosition, maxPosition = dragMaxPosition;
        // The range is copied into final locals because the fields are reset below, before the
        // posted lambda runs. The refresh is queued on the view rather than run inside this
        // callback. It happens only when the list has more than one item decoration and the drag
        // covered more than one position.
        if (recyclerView.getItemDecorationCount() > 1 && dragMinPosition != dragMaxPosition && dragMinPosition >= 0 && dragMaxPosition >= 0)
            recyclerView.post(() -> refreshDragRange(minPosition, maxPosition));

        // Clears tracking so the next onItemDragStart seeds a fresh range.
        dragMaxPosition = dragMinPosition = -1;
        int position = getDataPosition(viewHolder);
        if (dragListener != null)
            dragListener.onItemDropped((ViewHolder) viewHolder, getItem(position), position);
    }

    public void onItemDragMove(@NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        if (!dragEnabled) return;

        // Binding positions count header rows, so subtracting the header count turns them into
        // data indexes. With 2 headers, adapter position 5 becomes data index 3.
        int adjFromPosition = source.getBindingAdapterPosition(), adjToPosition = target.getBindingAdapterPosition();
        int headerCount = getHeaderCount();
        adjFromPosition -= headerCount;
        adjToPosition -= headerCount;

        // 调整顺序
        if (isValidPosition(adjFromPosition) && isValidPosition(adjToPosition)) {
            moveItem(adjFromPosition, adjToPosition);
            // The range and the move notification use adapter positions, so the header count is
            // added back.
            dragMinPosition = Math.min(dragMinPosition, adjToPosition + headerCount);
            dragMaxPosition = Math.max(dragMaxPosition, adjToPosition + headerCount);
            notifyItemMoved(adjFromPosition + headerCount, adjToPosition + headerCount);
        }

        // Called even when a position fell outside the data and no move was made.
        if (dragListener != null)
            dragListener.onItemMoved((ViewHolder) source, adjFromPosition, (ViewHolder) target, adjToPosition, getItem(adjToPosition));
    }

    public void onItemDragStart(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!dragEnabled) return;

        // Seeds both ends of the range with the adapter position, which onItemDragMove then
        // widens.
        dragMaxPosition = dragMinPosition = viewHolder.getBindingAdapterPosition();
        if (dragListener != null) {
            int position = getDataPosition(viewHolder);
            dragListener.onItemSelected((ViewHolder) viewHolder, getItem(position), position);
        }
    }

    public void onItemSwipeStart(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A swipe start is ignored unless both a listener and swipeEnabled are present.
        if (swipeListener == null || !swipeEnabled) return;

        int position = getDataPosition(viewHolder);
        swipeListener.onItemCleared((ViewHolder) viewHolder, getItem(position), position);
    }

    public void onItemSwipeClear(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!swipeEnabled) return;

        if (swipeListener != null) {
            int position = getDataPosition(viewHolder);
            swipeListener.onItemReleased((ViewHolder) viewHolder, getItem(position), position);
        }
    }

    public void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (!swipeEnabled) return;

        int position = getDataPosition(viewHolder);
        if (isValidPosition(position)) {
            T item = getItem(position);
            // The item is read before removal, so the listener still receives it along with its
            // former position after the data and adapter have changed.
            removeItemAndNotify(position);
            SwipeCallback<T> listener;
            if ((listener = this.swipeListener) != null)
                listener.onItemSelected((ViewHolder) viewHolder, item, position);
        }
    }

    /**
     * Drawing during a swipe is left entirely to the listener, with dX and dY passed unchanged.
     */
    public void onItemSwipeMoving(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        if (!swipeEnabled) return;

        SwipeCallback<T> listener = this.swipeListener;
        if (listener != null) {
            listener.onChildDraw(canvas, (ViewHolder) viewHolder, dX, dY, isCurrentlyActive);
        }
    }

    public BaseDraggableAdapter<T, VH> setOnItemDragListener(DragListener<T> listener) {
        dragListener = listener;
        return this;
    }

    public BaseDraggableAdapter<T, VH> setOnItemSwipeListener(SwipeCallback<T> listener) {
        this.swipeListener = listener;
        return this;
    }

}
