/*
 * Draws a paper-ticket background behind an AssetsTrendAdapter list. getItemOffsets reserves gaps
 * between rows, onDraw stacks a top image, a repeated clipped middle image and a bottom image
 * behind the visible rows, and onDrawOver draws separator lines into the gaps. Each method does
 * nothing when the adapter reports no data. onDraw adds the same 1.2dp gap to each row's height
 * when sizing the middle background, so both methods must keep that value in step.
 */
package com.android.miaoa.achai.decoration

import app.util.dpToPx
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsTrendAdapter

import kotlin.math.ceil

class AssetsTrendTicketDecoration:RecyclerView.ItemDecoration() {

    /**
     * Colour of the separator lines drawn in onDrawOver; the stroke width is set from 1.2dp on
     * every draw.
     */
    private val paint=Paint().apply {
        color=Color.parseColor("#022222")
    }

    /**
     * Position 0 gets no offset, the last position gets 10dp below it, and every other row gets a
     * 1.2dp gap below it for the separator line.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter=parent.adapter as AssetsTrendAdapter? ?:return
        if(adapter.getDataSize() <= 0)return//没有数据时不显示小票
        val childCount=adapter.itemCount
        val position=parent.getChildAdapterPosition(view)
        if(position==childCount-1){
            //最后一个item增加下间距
            outRect.set(0,0,0,dpToPx(parent.context,10F))
        }else if(position!=0){
            outRect.set(0,0,0,dpToPx(parent.context,1.2f))
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val context=parent.context
        val adapter=parent.adapter as AssetsTrendAdapter? ?:return
        if(adapter.getDataSize() <= 0)return//没有数据时不显示小票
        val childCount=adapter.itemCount

        var drawableStartX=dpToPx(context,25f)
        var drawableEndX=parent.width-dpToPx(context,24f)

        // Measures the visible rows: first marks that the ticket top is on screen and firstTop is
        // where drawing starts. firstItemHeight and firstPosition describe the first measured row
        // for scroll alignment, and itemHeight sums the height the middle background must cover.
        val childNum=parent.childCount
        var first=false
        var firstPosition=0
        var firstTop=0
        var firstItemHeight=0
        var last=false
        var itemHeight=0

        for (i in 0 until childNum){
            val child = parent.getChildAt(i)
            val height=(child.bottom-child.top)
            val position=parent.getChildAdapterPosition(child)
            // The top image starts 45dp above the bottom of item 0, and item 0's own height is not
            // added to itemHeight.
            if(position==0){
                firstTop=child.bottom-dpToPx(context,45f)
                first=true
                firstPosition=0
                continue
            }else if(position==1 && !first){
                firstItemHeight=height
                itemHeight+=height+dpToPx(context,1.2f)
                first=true
                firstPosition=0
                firstTop=child.top-dpToPx(context,45f)
                continue
            }else if(firstItemHeight==0 && height>0){
                firstItemHeight=height
                itemHeight+=(height+dpToPx(context,1.2f))
                firstPosition=position-1
                if(firstTop==0)firstTop=child.top
                continue
            }
            //最后一个item不加分隔线高度
            if(position==childCount-1){
                // The last row has no gap below it, so only its height is added.
                last=true
                itemHeight+=height
            }else{
                //中间段加上分隔线高度，也就是虚线
                itemHeight+=(height+dpToPx(context,1.2f))
            }
        }

        val drawableTop=ContextCompat.getDrawable(context,R.mipmap.bg_trend_ticket_top)?:return
        val drawableTopHeight=drawableTop.intrinsicHeight
        val lineHeight=dpToPx(parent.context,1.2f)

        val drawableMiddle=ContextCompat.getDrawable(context,R.drawable.clip_trend_ticket_middle) as ClipDrawable? ?:return
        val drawableDrawMiddleHeight=drawableMiddle.intrinsicHeight
        //第一个item需要画背景图
        var y=if(first){
            val bottom=firstTop+drawableTopHeight
            drawableTop.setBounds(drawableStartX,firstTop,drawableEndX,bottom)
            drawableTop.draw(canvas)
            bottom
        }else{
            val margin=dpToPx(context,45f)
            //按已滚出的item高度对齐中间背景的起点
            val bg=drawableTopHeight-margin
            // Shifts where the middle tile starts by the scrolled distance modulo the tile height,
            // so the pattern stays in place while scrolling. For example, 100px rows plus a 3px
            // line with firstPosition 4 and a 150px tile give 412 % 150 = 112, minus the part of
            // the top image beyond 45dp.
            val top=(firstItemHeight+lineHeight)*firstPosition%drawableDrawMiddleHeight-bg
            itemHeight+=top
            // itemHeight grows by the same shift so the tiles still reach the bottom of the last
            // visible row.
            firstTop-top
        }

        //开始循环绘制中间背景
        val canDrawHeight=itemHeight
        // Whole tiles are drawn at full level, then any remainder is drawn as one partial tile.
        val repeat=canDrawHeight/drawableDrawMiddleHeight
        val reserve=canDrawHeight%drawableDrawMiddleHeight

        for (i in 0 until repeat){
            drawableMiddle.setBounds(drawableStartX,y,drawableEndX,y+drawableDrawMiddleHeight)
            drawableMiddle.level=10000
            drawableMiddle.draw(canvas)
            y+=drawableDrawMiddleHeight
        }
        //补齐剩余背景长度
        if(reserve>0){
            drawableMiddle.setBounds(drawableStartX,y,drawableEndX,y+drawableDrawMiddleHeight)
            // ClipDrawable levels run from 0 to 10000, so a 30px remainder of a 120px tile gives
            // level 2500 and shows a quarter of the tile, while y advances by only 30px.
            drawableMiddle.level= ceil(reserve * 10000f / drawableDrawMiddleHeight).toInt()
            drawableMiddle.draw(canvas)
            y+=reserve
        }

        if(last){
            val drawableBottom=ContextCompat.getDrawable(context,R.mipmap.bg_trend_ticket_bottom)?:return
            val drawableBottomHeight=drawableBottom.intrinsicHeight
            val bottom=y+drawableBottomHeight
            // The bottom image is narrowed by 3px on each side.
            drawableStartX+=3
            drawableEndX-=3
            drawableBottom.setBounds(drawableStartX,y,drawableEndX,bottom)
            drawableBottom.draw(canvas)
        }
    }

    /**
     * Runs after the rows are drawn, so the lines sit on top of them. Each row from position 1 up
     * to the one before last gets a 1.2dp line along its bottom edge, running from 45dp in on the
     * left to 35dp in on the right and covering the gap from getItemOffsets.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter=parent.adapter as AssetsTrendAdapter? ?:return
        if(adapter.getDataSize() <= 0)return//没有数据时不显示小票
        val childCount=adapter.itemCount
        val count=parent.childCount
        val context=parent.context
        val startX=dpToPx(context,45f).toFloat()
        val endX=(parent.width - dpToPx(context,35f)).toFloat()
        paint.strokeWidth= dpToPx(context,1.2f).toFloat()
        //开始画小票分隔
        for (i in 0 until count){
            val child = parent.getChildAt(i)
            val position=parent.getChildAdapterPosition(child)

            if(position in 1 until childCount-1){
                val y=child.bottom.toFloat()
                c.drawLine(startX,y,endX,y,paint)
            }
        }
    }

}
