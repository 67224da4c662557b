/*
 * Gives every item the same left and right padding, chosen by whether the BillAdapter holds data:
 * 15dp on both sides when it is empty, otherwise 10dp left and 14dp right.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.adapter.BillAdapter

class BillCalendarDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val context = view.context

        // A missing adapter leaves the offsets unset, and an adapter of another type throws on the
        // cast.
        val adapter = parent.adapter as BillAdapter? ?: return

        if (adapter.getDataSize() <= 0) {
            // 无数据时的左右间隔
            outRect.set(dpToPx(context, 15f), 0, dpToPx(context, 15f), 0)
        } else {
            outRect.set(dpToPx(context, 10f), 0, dpToPx(context, 14f), 0)
        }
    }
}
