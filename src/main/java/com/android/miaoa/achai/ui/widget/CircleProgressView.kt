/*
 * Draws a circular progress indicator that reveals a foreground bitmap as a clockwise pie sector
 * over a background drawable. Resource IDs come from XML attributes or setResource. initRes loads
 * the drawable and bitmap on attach or when resources are set, and recycle releases them on
 * detach, so nothing is drawn between a detach and the next load. Below full progress, each draw
 * builds a pie-shaped mask with drawMask and uses drawPage with the DST_IN paint to cut the scaled
 * foreground; both temporary bitmaps are recycled in the same pass. setProcess stores the fraction
 * and requests a redraw.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R

// 自定义环形进度条视图，支持背景图和扇形进度遮罩。
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    // 用于绘制遮罩的画笔。
    private val maskPaint: Paint = Paint()

    // 用于绘制扇形填充的画笔。
    private val fillPaint: Paint = Paint()

    // 用于变换位图（如缩放）的矩阵。
    private val matrix: Matrix = Matrix()

    // 当前进度。
    private var progress = 0f

    // 背景 Drawable 的资源 ID。
    private var resId = 0

    // 前景 Bitmap 的资源 ID。
    private var resBitmap = 0

    // 实际的背景 Drawable 对象。
    private var res: Drawable? = null

    // 实际的前景 Bitmap 对象。
    private var resZh: Bitmap? = null

    // 初始化配置
    init {
        maskPaint.isAntiAlias = true
        // DST_IN keeps what is already drawn only where the source is opaque, so drawing the mask
        // with this paint crops the foreground to the pie.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        fillPaint.isAntiAlias = true
        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL

        if (attributeSet != null) {
            val arr = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CircleProgressView
            )
            // Indexes 0 and 1 of the CircleProgressView styleable give the background drawable and
            // the foreground bitmap; 0 means none.
            resId = arr.getResourceId(0, 0)
            resBitmap = arr.getResourceId(1, 0)
            arr.recycle()
        }
    }

    // 根据给定的扇形角度创建遮罩位图。
    private fun drawMask(angle: Float): Bitmap {
        // The mask matches the view size, which must be nonzero because Bitmap.createBitmap
        // rejects zero dimensions. angle is the sweep in degrees: progress 0.25 gives 90, a
        // quarter from 12 to 3 o'clock. drawPage recycles the returned bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oval = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // 绘制一个从-90度（12点钟方向）开始，顺时针旋转的扇形。
        canvas.drawArc(oval, -90f, angle, true, fillPaint)
        return bitmap
    }

    // 加载或重新加载背景和前景资源。
    private fun initRes() {
        res = if (resId != 0) {
            ContextCompat.getDrawable(context, resId)
        } else {
            null
        }
        // The previous bitmap is recycled and cleared before a new one is decoded; with resBitmap
        // 0 the view has no foreground.
        if (resZh != null) {
            if (!resZh!!.isRecycled) {
                resZh!!.recycle()
            }
            resZh = null
        }
        if (resBitmap != 0) {
            resZh = BitmapFactory.decodeResource(resources, resBitmap)
        }
    }

    // 将源位图缩放到给定大小绘制，再用遮罩位图裁剪，随后回收遮罩位图。
    private fun drawPage(
        pages: Bitmap,
        mask: Bitmap,
        width: Int,
        height: Int,
        paint: Paint
    ): Bitmap {

        // 创建一个新的位图作为绘制表面。

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The source is stretched on each axis separately to fill width by height, so its aspect
        // ratio is not kept.
        matrix.reset()
        matrix.postScale(
            width.toFloat() / pages.width.toFloat(),
            height.toFloat() / pages.height.toFloat()
        )
        // 绘制缩放后的源位图。
        canvas.drawBitmap(pages, matrix, null as Paint?)
        // 在其上绘制遮罩。
        canvas.drawBitmap(mask, 0f, 0f, paint)
        // The mask is consumed here; the returned bitmap belongs to the caller, which recycles it
        // after drawing.
        mask.recycle()
        return bitmap
    }

    // 回收位图以释放内存。
    private fun recycle() {
        // Runs on detach; onAttachedToWindow reloads both resources through initRes.
        res = null
        if (resZh != null) {
            if (!resZh!!.isRecycled) {
                resZh!!.recycle()
            }
            resZh = null
        }
    }

    // 通过代码设置背景和前景资源，并重新加载它们。
    fun setResource(res: Int, bg: Int) {
        this.resId = res
        this.resBitmap = bg
        // Loads at once, so it works before attachment; attaching later reloads the same IDs.
        this.initRes()
        invalidate() // 请求重绘视图以显示新资源
    }

    // 当视图附加到窗口时调用。
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.initRes()
    }

    // 当视图从窗口分离时调用。
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        this.recycle()
    }

    // 核心绘制逻辑。
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Above 1 the whole foreground is shown stretched, with no background; exactly 1 takes the
        // other branch and draws a full 360° sector.
        if (this.progress > 1) {
            if (this.resZh != null && !this.resZh!!.isRecycled) {
                matrix.reset()
                matrix.postScale(
                    this.width.toFloat() / this.resZh!!.width.toFloat(),
                    this.height.toFloat() / this.resZh!!.height.toFloat()
                )
                canvas.drawBitmap(this.resZh!!, this.matrix, null as Paint?)
            }
        } else {
            // The background is stretched to the view bounds and drawn under the masked
            // foreground.
            if (this.res != null) {
                this.res!!.setBounds(0, 0, this.width, this.height)
                this.res!!.draw(canvas)
            }
            if (this.resZh != null && !this.resZh!!.isRecycled) {
                // Two full-size bitmaps are created and recycled on every frame below full
                // progress.
                val mask = this.drawMask(this.progress * 360f)
                val b = this.drawPage(
                    this.resZh!!,
                    mask, this.width, this.height,
                    this.maskPaint)

                matrix.reset()
                matrix.postScale(
                    this.width.toFloat() / this.resZh!!.width.toFloat(),
                    this.height.toFloat() / this.resZh!!.height.toFloat()
                )
                canvas.drawBitmap(b, 0f, 0f, null as Paint?)
                b.recycle()
            }
        }
    }

    // 设置进度（0.0 to 1.0）。
    fun setProcess(progress: Float) {
        // The value is stored without clamping; onDraw multiplies it by 360 to get the sweep.
        this.progress = progress
        invalidate() // 请求重绘
    }
}
