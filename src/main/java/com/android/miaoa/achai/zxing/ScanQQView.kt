/*
 * Draws a scan frame overlay: eight short rounded bars mark the corners of a square area, and a
 * bitmap line is swept down through it by an endless animator. onMeasure fixes the geometry.
 * onDraw rebuilds scanRect from it on each pass, draws the corners, clips to the framed area,
 * draws the line at lineOffset and starts the animator on the first pass. Each animator update
 * writes lineOffset and requests another draw, so that field carries the line position between
 * frames.
 */
package com.android.miaoa.achai.zxing

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import app.util.dpToPx

class ScanQQView : View {
    private lateinit var paint: Paint
    private lateinit var clipRect: Rect
    private var scanLineBitmap: Bitmap? = null
    /**
     * Top y of the line bitmap in px, written by the animator and 0 until its first update.
     */
    private var lineOffset = 0
    private lateinit var scanRect: Rect
    private lateinit var lineRect: Rect
    private var horizontalMargin = 0
    private var verticalOffset = 0
    private var scanWidth = 0
    /**
     * Height of the line bitmap in px, or 0 when the resource does not decode.
     */
    private var lineHeight = 0
    private var scanAnimator: ValueAnimator? = null
    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        scanLineBitmap = BitmapFactory.decodeResource(resources, R.mipmap.scanqq)
        lineHeight = if (scanLineBitmap == null) 0 else scanLineBitmap!!.height
        clipRect = Rect()
        lineRect = Rect()
        scanRect = Rect()

    }

    /**
     * scanRect is filled only in onDraw, so before the first draw this returns an all-zero Rect.
     */
    fun getScanRect(): Rect? {
        return scanRect
    }

    /**
     * Each corner gets a vertical and a horizontal bar, lineWidth long and margin thick, placed
     * just outside rect, so the marks wrap the square from outside; the margin-by-margin square
     * where a corner's two bars meet is painted by both.
     */
    private fun drawCorners(canvas: Canvas, rect: Rect) {
        paint.color = ContextCompat.getColor(context, R.color.color_68b6fc)
        paint.strokeWidth = 2f
        paint.style = Paint.Style.FILL
        val margin = dpToPx(context, 4f)
        val lineWidth = dpToPx(context, 15f)
        val cornerSize = dpToPx(context, 2f)
        // The clip area is the square grown by margin on every side, which takes in the corner
        // bars exactly; it reads scanRect, which is the same object onDraw passes as rect.
        clipRect.set(scanRect.left - margin, scanRect.top - margin,scanRect.right + margin, scanRect.bottom + margin)
        //1 左上竖线
        canvas.drawRoundRect(
            (rect.left - margin).toFloat(), (rect.top - margin).toFloat(), rect.left.toFloat(), (rect.top + lineWidth).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //2 左上横线
        canvas.drawRoundRect(
            (rect.left - margin).toFloat(), (rect.top - margin).toFloat(), (rect.left + lineWidth).toFloat(), rect.top.toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //3 右上竖线
        canvas.drawRoundRect(
            rect.right.toFloat(), (rect.top - margin).toFloat(), (rect.right + margin).toFloat(), (rect.top + lineWidth).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //4 右上横线
        canvas.drawRoundRect(
            (rect.right - lineWidth).toFloat(), (rect.top - margin).toFloat(), (rect.right + margin).toFloat(), rect.top.toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //5 左下竖线
        canvas.drawRoundRect(
            (rect.left - margin).toFloat(), (rect.bottom - lineWidth).toFloat(), rect.left.toFloat(),
            (rect.bottom + margin).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //6 左下横线
        canvas.drawRoundRect(
            (rect.left - margin).toFloat(), rect.bottom.toFloat(), (rect.left + lineWidth).toFloat(),
            (rect.bottom + margin).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //7 右下竖线
        canvas.drawRoundRect(
            rect.right.toFloat(), (rect.bottom - lineWidth).toFloat(), (rect.right + margin).toFloat(),
            (rect.bottom + margin).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        //8 右下横线
        canvas.drawRoundRect(
            (rect.right - lineWidth).toFloat(), rect.bottom.toFloat(), (rect.right + margin).toFloat(),
            (rect.bottom + margin).toFloat(),
            cornerSize.toFloat(), cornerSize.toFloat(), paint
        )
        // No save or restore surrounds this clip, so it stays in force for the rest of onDraw and
        // cuts off any part of the line bitmap lying outside the frame.
        canvas.clipRect(clipRect)
    }

    fun cancelAnimation() {
        scanAnimator?.cancel()
    }

    /**
     * The animator is built once, from the scanRect of that moment, so later size changes do not
     * move its range. With scanRect spanning y 500 to 1300 and lineHeight 20, lineOffset sweeps
     * 480 to 1280 linearly over 3000 ms and jumps back to the top each cycle.
     */
    fun startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofInt(scanRect.top - lineHeight,scanRect.bottom - lineHeight)
            scanAnimator!!.repeatCount = ValueAnimator.INFINITE
            scanAnimator!!.repeatMode = ValueAnimator.RESTART
            scanAnimator!!.duration = 3000
            scanAnimator!!.interpolator = LinearInterpolator()
            // Each update stores the new offset and schedules a redraw, in which onDraw copies it
            // into lineRect.
            scanAnimator!!.addUpdateListener {
                lineOffset = it.animatedValue as Int
                postInvalidate()
            }
            scanAnimator!!.start()
        }
    }

    fun pauseAnimation() {
        scanAnimator?.pause()
    }
     fun resumeAnimation() {
        scanAnimator?.run {
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rebuilt on every pass from the values onMeasure stored, so the area is a square with
        // side scanWidth.
        scanRect.set(
            horizontalMargin,
            verticalOffset,
            width - horizontalMargin,
            verticalOffset + scanWidth
        )
        drawCorners(canvas, scanRect)

        //画线
        lineRect.set(
            horizontalMargin,
            lineOffset,
            width - horizontalMargin,
            lineOffset + lineHeight
        )
        // The bitmap is stretched to the full frame width and lineHeight tall at the current
        // offset.
        canvas.drawBitmap(scanLineBitmap!!, null, lineRect, paint)

        //开启动画
       startScanAnimation()
    }

    /**
     * Example: measuring 1000x2000 gives horizontalMargin 100, verticalOffset 2000 shr 2 = 500 and
     * scanWidth 800, so onDraw sets scanRect to (100, 500, 900, 1300).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //微调横向margin
        horizontalMargin = measuredWidth / 10
        //微调竖向offset
        verticalOffset = measuredHeight shr 2
        scanWidth = measuredWidth - horizontalMargin * 2
    }
}
