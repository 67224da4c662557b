/*
 * Gives a horizontal list extra space at its ends and draws images in that space beside the first
 * and last items. getItemOffsets adds the margins and onDraw fills them, but onDraw skips lists of
 * one item.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.miaoa.achai.R

class BillBookChooseDecoration:RecyclerView.ItemDecoration() {

    /**
     * The first item gets a 35dp left margin and the last a 35dp right margin. With a single item
     * only a 13dp left margin is added, because the else-if never reaches the right margin for
     * position 0.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val context = view.context
        val size = parent.adapter?.itemCount ?: return
        if(position == 0){
            outRect.left = dpToPx(context,if(size==1)13f else 35f)
        }else if(position == size - 1){
            outRect.right = dpToPx(context,if(size==1)13f else 35f)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val context = parent.context ?: return
        val drawableL = ContextCompat.getDrawable(context,
            R.mipmap.ic_book_choose_left) ?: return
        val drawableR = ContextCompat.getDrawable(context,
            R.mipmap.ic_book_choose_right) ?: return
        val childNum = parent.childCount
        val size = parent.adapter?.itemCount ?: return
        if(size <= 1)return
        for (index in 0 until childNum){
            val child = parent.getChildAt(index)
            val childPosition: Int = parent.getChildAdapterPosition(child)
            val left = child.left
            val right = child.right
            val top = child.top
            val bottom = child.bottom
            if(childPosition == 0){
                // The left image fills the 24dp just left of the first item, overlapping it by
                // 1px, and stops 26.5dp above the item's bottom. The right image mirrors this
                // beside the last item.
                drawableL.setBounds(left-dpToPx(context,24f),top,left+1,bottom - dpToPx(context,26.5f))
                drawableL.draw(c)
            }else if(childPosition == size-1){
                drawableR.setBounds(right-1,top,right+dpToPx(context,24f),bottom - dpToPx(context,26.5f))
                drawableR.draw(c)
            }
        }
    }

}
