/*
 * Connects RecyclerView's ItemTouchHelper to a BaseDraggableAdapter, forwarding each gesture phase
 * to the adapter's hooks. The helper asks this callback which directions are allowed and reports
 * the start of a drag or swipe through onSelectedChanged. Moves and swipes arrive through onMove
 * and onSwiped, drawing through onChildDraw, and the end through clearView. currentAction links
 * the start to the end, since the helper's idle notification carries no ViewHolder.
 */
package com.evretec.library.recyclerview.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.adapter.BaseDraggableAdapter;

/**
 * Hands ItemTouchHelper's drag and swipe events to a BaseDraggableAdapter. A long press starts a
 * drag while both this callback and the adapter allow dragging; a swipe needs the adapter's swipe
 * to be enabled. Rows only trade places with rows of the same view type.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseDraggableAdapter<?, ?> adapter;
    private boolean dragEnabled = true;
    /**
     * By default a dragged row may move in all four directions, and a swipe only towards the end
     * edge.
     */
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int swipeMoveFlags = ItemTouchHelper.END;
    /**
     * The action of the gesture in progress, so clearView knows which end event to send.
     */
    private int currentAction = ItemTouchHelper.ACTION_STATE_IDLE;

    public ItemDragAndSwipeCallback(BaseDraggableAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        this.dragMoveFlags = dragMoveFlags;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled && adapter.isDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return adapter.isSwipeEnabled();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag directions depend only on this callback's switch, while swipe directions follow the
        // adapter; a 0 half disables that gesture for every row.
        return makeMovementFlags(dragEnabled ? dragMoveFlags : 0, adapter.isSwipeEnabled() ? swipeMoveFlags : 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType()) {
            // Returning false leaves both rows in place; true tells the helper the move was
            // handled.
            return false;
        }
        adapter.onItemDragMove(source, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When the gesture ends the helper passes a null holder with the idle state; returning
        // here keeps currentAction on the finished gesture until clearView reads it.
        if (viewHolder == null) return;
        currentAction = actionState;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemDragStart(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onItemSwipeStart(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (currentAction == ItemTouchHelper.ACTION_STATE_DRAG) {
            adapter.onItemDragEnd(recyclerView, viewHolder);
        } else if (currentAction == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onItemSwipeClear(viewHolder);
        }
        // Reset so a later clearView without a new gesture sends no end event.
        currentAction = ItemTouchHelper.ACTION_STATE_IDLE;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Called when the row has been swiped away; the direction is not passed on.
        adapter.onItemSwiped(viewHolder);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The row is translated by the default drawing first; only swipes then reach the adapter,
        // with the same offsets.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onItemSwipeMoving(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
