/*
 * Drag callback for the book category list. Rows that are not categories, or that are hidden, get
 * no movement flags. During a drag, a rejected move turns off list scrolling and pins the row
 * vertically until clearView restores both.
 */
package com.android.miaoa.achai.callback

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.adapter.BookCateAdapter
import com.android.miaoa.achai.layoutmanager.ScrollLinearLayoutManager
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback

class ItemDragCallback(val adapter: BookCateAdapter): ItemDragAndSwipeCallback(adapter) {

    /**
     * Holds the last onMove result; onChildDraw reads it, and clearView resets it to true.
     */
    private var verticalDragEnabled = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // If no item is found, the entity is null, both tests are false, and the default flags
        // apply.
        val entity = adapter.getItem(viewHolder.adapterPosition)
        //不可以拖动 + 没有滑动功能
        if ((entity?.itemIsCate == false) || entity?.hidden == true) {
            return ItemTouchHelper.Callback.makeMovementFlags(
                0,
                0
            )
        }
        //可以拖动
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // When the base rejects a move, scrolling stops and onChildDraw drops dY, so the row can
        // only slide sideways.
        verticalDragEnabled = super.onMove(recyclerView, source, target)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is ScrollLinearLayoutManager) {
            layoutManager.setScrollEnabled(verticalDragEnabled)
        }
        return verticalDragEnabled
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (!verticalDragEnabled) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, 0f, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Reset here so the next drag starts free to move vertically, with scrolling back on.
        verticalDragEnabled = true
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is ScrollLinearLayoutManager) {
            layoutManager.setScrollEnabled(true)
        }
    }
}
