/*
 * Adds 61dp below the last item and paints a shelf backdrop behind the visible part of the list.
 * onDraw sums the heights of the attached children and shifts the start upward so repeated tiles
 * stay aligned with scrolled content. It then tiles the background with 2px overlaps plus a
 * clipped partial tile, and draws the footer image when the last item is attached. Last, it
 * overlays a repeated vertical line drawable inset 21dp from each side.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R
import kotlin.math.ceil

/**
 * 分类底部-脚部-背景
 * */
class CateDecoration : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val context = parent.context
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: return

        if (position == itemCount - 1) {
            outRect.set(0, 0, 0, dpToPx(context, 61f))
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val context = parent.context
        // Both tiles are ClipDrawables so that partial tiles can be shown by level. A resource of
        // another type throws on the cast.
        val lineShelf = ContextCompat.getDrawable(context, R.drawable.clip_cate_line) as ClipDrawable?
            ?: return
        val lineHeight = lineShelf.intrinsicHeight
        // Returns early because lineHeight is a divisor further down.
        if (lineHeight <= 0) return
        val shelf = ContextCompat.getDrawable(context, R.drawable.clip_cate_bg) as ClipDrawable?
            ?: return
        val shelfHeight = shelf.intrinsicHeight

        val shelfFoot = ContextCompat.getDrawable(
            context, R.mipmap.ic_cate_bottom
        ) ?: return

        val lineShelfPaddingLeft = dpToPx(context, 21f)
        val lineShelfPaddingRight = dpToPx(context, 21f)

        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        var shelfTop = 0 // top of first item
        var viewPosition = 0 // index of first item
        var firstItemHeight = 0 // height of first item

        var totalHeight = 0
        var footVisible = false // 最后一个是否可见
        val childCount = parent.childCount
        val left = parent.left
        val right = parent.right
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            totalHeight += child.height
            val pos = parent.getChildAdapterPosition(child)
            // The first child with a non-zero height fixes the phase through its adapter position,
            // height and top.
            if (firstItemHeight == 0 && child.height > 0) {
                viewPosition = pos
                firstItemHeight = child.height
                shelfTop = child.top
            }

            // A -1 position from a detached child is treated as 0.
            if (viewPosition <= 0) viewPosition = 0
            // When the last item is attached, the covered height gains 45dp of bottom space and
            // loses the footer image's height.
            if (pos == itemCount - 1) {
                totalHeight += dpToPx(context, 45f) // 底部留白
                totalHeight -= shelfFoot.intrinsicHeight // 去除部分footer内容
                footVisible = true
            }
        }

        // 第一个背景距离 y坐标 第一个child未消失的上半部分高度
        val shelfTop0 = firstItemHeight * viewPosition % shelfHeight

        // 书架背景 实际top坐标需上移，修正top 坐标
        shelfTop -= shelfTop0
        // 书架背景 实际 需要绘制的 总高度
        val shelfTotalHeight = totalHeight + shelfTop0

        // 书架背景 垂直个数
        val numberOfShelf = shelfTotalHeight / shelfHeight
        // 数量取余，最后一个未填满的 高度
        val restShelfHeight = shelfTotalHeight % shelfHeight

        // 每个背景重叠 2px 累计的偏移
        val lineShelfBottom = numberOfShelf * 2
        // 最后一个背景需绘制的高度，含重叠偏移
        val lineShelfBottomRemainder = restShelfHeight + lineShelfBottom

        // 书架垂直线 起始 top 坐标
        var lineShelfTop = shelfTop

        // Example: a first child 100px tall at position 3, with 120px tiles, gives 300 % 120 = 60.
        // Tiling therefore starts 60px above that child, treating earlier items as the same
        // height. With 500px of children the total is 560: 4 full tiles, 80 left over, 8px of
        // overlap and 88px for the partial tile.
        if (numberOfShelf > 0) {
            for (i in 0 until numberOfShelf) {
                shelf.setBounds(left, shelfTop, right, shelfTop + shelfHeight)
                shelf.level = 10000
                shelf.draw(canvas)
                // Each full tile advances 2px less than its height, so neighboring tiles overlap
                // by 2px.
                shelfTop += shelfHeight - 2
            }
        }

        // 最后一个背景剩余部分未满时 绘制
        if (lineShelfBottomRemainder > 0) {
            shelf.setBounds(
                left, shelfTop, right,
                shelfTop + shelfHeight
            )
            // ClipDrawable levels run from 0 to 10000. In the example, 88 of 120px gives
            // ceil(7333.3) = 7334, which shows that fraction of a full-height tile.
            shelf.level =
                ceil((10000f * lineShelfBottomRemainder / shelfHeight)).toInt()
            shelf.draw(canvas)

            shelfTop += lineShelfBottomRemainder
        }

        // 底部对比渐变色绘制
        if (footVisible) {
            // The footer sits at the end of the tiles, raised by the accumulated overlap, e.g. 8px
            // higher with four full tiles.
            shelfFoot.setBounds(
                left,
                shelfTop - lineShelfBottom,
                right,
                shelfTop + shelfFoot.intrinsicHeight - lineShelfBottom
            )
            shelfFoot.draw(canvas)
        }

        // 书架垂直线 垂直个数
        val totalLineNumberOfShelf = shelfTotalHeight / lineHeight
        // 最后一个线段背景
        val restLineHeight = shelfTotalHeight % lineHeight

        // Lines start at the shifted top and stack without overlap. They are drawn after the tiles
        // and footer, so they sit on top of both.
        for (i in 0 until totalLineNumberOfShelf) {
            lineShelf.setBounds(
                left + lineShelfPaddingLeft,
                lineShelfTop,
                right - lineShelfPaddingRight,
                lineShelfTop + lineHeight
            )
            lineShelf.level = 10000
            lineShelf.draw(canvas)
            lineShelfTop += lineHeight
        }
        if (restLineHeight > 0) {
            lineShelf.setBounds(
                left + lineShelfPaddingLeft,
                lineShelfTop,
                right - lineShelfPaddingRight,
                lineShelfTop + lineHeight
            )
            // For example, 560px over 100px lines leaves 60, which gives level ceil(6000) = 6000.
            lineShelf.level = ceil(
                (10000f * restLineHeight / lineHeight)
            ).toInt()

            lineShelf.draw(canvas)
        }
    }
}
