/*
 * Gives every row of a list a bottom gap: 10dp for ordinary rows and 35dp for the last one.
 */
package com.android.miaoa.achai.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.util.dpToPx

/**
 * 账本详情列表的底部间距，最后一项间距更大
 */
class BookDetailDecoration : RecyclerView.ItemDecoration(){

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val context = view.context
        // With no adapter attached, the offsets stay as the superclass left them.
        val count = parent.adapter?.itemCount ?: return
        outRect.bottom = dpToPx( context,if(position == count - 1 ) 35F else 10F

        )
    }


}
