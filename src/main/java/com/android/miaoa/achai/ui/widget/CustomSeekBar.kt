/*
 * Draws a horizontal seek bar from up to three drawables (track, progress fill and thumb), with a
 * percentage label centred over the thumb, and lets touches set the value. The constructor reads
 * the drawables, maximum, start value and text style from XML attributes. onMeasure sets the
 * height to the taller of thumb and track, and onDraw places everything from progress /
 * maxProgress. onTouchEvent starts a drag on a down over the thumb or the track band, updates
 * currentProgress on each move, redraws and notifies the single registered listener.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.miaoa.achai.R
import app.util.spToPx
import kotlin.math.ceil

class CustomSeekBar : View {
    private val textPaint = Paint()
    private var trackDrawable: Drawable? = null
    private var progressDrawable: Drawable? = null
    private var thumbDrawable: Drawable? = null
    /**
     * Upper bound of progress; the constructor replaces any non-positive XML value with 100, so
     * the divisions in onDraw and onTouchEvent never use zero.
     */
    private var maxProgress = 100

    // 当前进度，内部直接写入，不经过 progress 的范围修正
    private var currentProgress = 0

    /**
     * Clamps assigned values into 0..maxProgress: -5 becomes 0, and 150 with max 100 becomes 100.
     * It does not call invalidate, so the new value shows only on the next redraw.
     */
    var progress: Int
        get() = currentProgress
        set(value) {
            if (value<0){
                currentProgress = 0
            }else{
                if (value>maxProgress){
                    currentProgress = maxProgress
                }else{
                    currentProgress = value
                }
            }
        }

    private var progressListener: OnProgressChangeListener? = null

    // 触摸点到 X 原点的距离
    private var touchOffsetX = 0F
    /**
     * Set by an ACTION_DOWN that lands on the thumb or track and cleared on up or cancel;
     * ACTION_MOVE is ignored while it is false.
     */
    private var dragging = false  // 是否在滑动

    constructor(context: Context):this(context,null){
    }

    constructor(context: Context,attrs: AttributeSet?) : this(context, attrs,0){
    }

    constructor(context: Context,attrs: AttributeSet?,defStyle: Int):super(context,attrs,defStyle){
        textPaint.setAntiAlias(true)
        // The 14sp and black defaults stay in place when there is no attribute set or the
        // attributes are absent.
        var textSize = spToPx(context, 14f)
        var color: Int = Color.BLACK
        if (null != attrs){
            // Drawables are loaded only here, so a view built in code has no progress or thumb
            // drawable, and it gets a track only through setBackground.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar)
            maxProgress = typedArray.getInt(R.styleable.CustomSeekBar_android_max, 100)     // 获取最大值
            if (maxProgress <= 0) maxProgress = 100     // 检查最大值是否合法
            currentProgress = typedArray.getInt(R.styleable.CustomSeekBar_android_progress, 0)     // 获取当前进度

            trackDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_android_background)    // 获取进度背景图（SeekBar整图）
            progressDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_android_progressDrawable)   // 获取进度图（SeekBar整图）
            thumbDrawable = typedArray.getDrawable(R.styleable.CustomSeekBar_android_thumb)   // 获取进度前景图（SeekBar前景图）

            textSize = typedArray.getDimension(R.styleable.CustomSeekBar_android_textSize, textSize)  // 获取字体的大小
            color = typedArray.getColor(R.styleable.CustomSeekBar_android_textColor, color) // 获取字体的颜色

            typedArray.recycle()
        }
        textPaint.setTextSize(textSize)
        textPaint.setColor(color)
    }

    /**
     * Offset from a vertical centre line to the baseline that centres the glyphs: with ascent -10
     * and descent 4 it is (4 + 10) / 2 - 4 = 3, so drawing at centre + 3 puts the text between
     * centre - 7 and centre + 7.
     */
    private val baseLine: Float
        get() {
            val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
            return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent
        }

    // 调用了 invalidate() 后系统会调用 onDraw 重绘自定义视图的真实样子
    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        // Each drawable is centred vertically by its intrinsic height; a missing drawable counts
        // as 0 high and the safe call skips drawing it.
        val trackHeight = trackDrawable?.intrinsicHeight ?: 0
        val trackMarginTop = (height - trackHeight) / 2
        trackDrawable?.setBounds(0, trackMarginTop, width, trackMarginTop + trackHeight)
        trackDrawable?.draw(canvas)

        val thumbWidth = thumbDrawable?.intrinsicWidth ?: 0
        val progressHeight = progressDrawable?.intrinsicHeight ?: 0
        val progressMarginTop = (height - progressHeight) / 2
        // 获取当前进度百分比
        val percent: Float = progress.toFloat() / maxProgress
        // 获取当前进度对应的坐标中的 curX
        var curX = (width * percent).toInt()
        // 使用 ClipDrawable 时最大等级为 10000
        val clip = progressDrawable
        // A ClipDrawable gets the full width and a level out of 10000, so it reveals only its left
        // part (percent 0.37 gives level 3700). Any other drawable is instead stretched from 0 to
        // curX, e.g. 148 px of a 400 px view.
        if (clip is ClipDrawable){
            val end = ceil(percent * 10000)
            clip?.setLevel(end.toInt())     // 确定剪切区域(剪切 progressDrawable 显示为当前进度)
            curX = width        // 起点固定为 0，终点固定为：width
        }
        clip?.setBounds(0, progressMarginTop, curX, progressMarginTop + progressHeight)
        clip?.draw(canvas)

        val thumbHeight = thumbDrawable?.intrinsicHeight ?: 0
        val thumbMarginTop = (height - thumbHeight) / 2
        // The thumb travels over width - thumbWidth so it stays inside the view: with width 400,
        // thumb 40 and percent 1, its left edge is 360.
        val thumbMarginLeft = (percent * (width - thumbWidth)).toInt()
        thumbDrawable?.setBounds(thumbMarginLeft, thumbMarginTop, thumbMarginLeft + thumbWidth, thumbMarginTop + thumbHeight)
        thumbDrawable?.draw(canvas)

        // Integer truncation drops fractions: progress 75 of max 200 shows 37%.
        val text = (percent * 100).toInt().toString() + "%"    // 获取显示文本(当前进度百分比)
        val textWidth = textPaint.measureText(text, 0, text.length)     // 所显示文本所占的宽度
        val textStartX: Float = thumbMarginLeft + (thumbWidth - textWidth) / 2
        // The label is centred on the line thumbHeight / 2 from the view's top, which is the
        // thumb's centre when the thumb is the tallest drawable and so sets the measured height.
        val textStartY = thumbHeight / 2 + baseLine
        // 在前景图绘制前景进度文本
        canvas.drawText(text, textStartX, textStartY, textPaint)
    }

    /**
     * Ignores the parent's height spec and forces an exact height equal to the taller of thumb and
     * track, so a view with neither drawable measures 0 high; the width spec is passed on
     * unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thumbHeight = thumbDrawable?.intrinsicHeight ?: 0   // 获取前景图高度
        val trackHeight = trackDrawable?.intrinsicHeight ?: 0   // 获取背景图高度
        val measureHeight = thumbHeight.coerceAtLeast(trackHeight) // 选取较大值
        val heightSpecMode = View.MeasureSpec.EXACTLY   // 确定精确值
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measureHeight, heightSpecMode))
    }

    /**
     * Routes the background into trackDrawable instead of the View's own background, so onDraw
     * draws it centred at its intrinsic height.
     */
    override fun setBackground(background: Drawable?) {
        trackDrawable = background
        invalidate()
    }

    // 记录触摸点到 X 原点的距离，接着处理滑动
    // 本方法只是模拟拖拽某个控件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action){
            MotionEvent.ACTION_DOWN -> {    // 指触事件
                val touchX: Float = event.x
                val touchY: Float = event.y

                // 获取 thumbMarginTop、thumbMarginLeft 部分内容参考 onDraw
                val thumbWidth = thumbDrawable?.intrinsicWidth ?: 0
                val thumbHeight = thumbDrawable?.intrinsicHeight ?: 0
                val thumbMarginTop = (height - thumbHeight) / 2
                val maxLeft = width - thumbWidth     // 控件最大左坐标值
                // Matches the thumb position computed in onDraw, so the hit test lines up with
                // what is drawn.
                val thumbMarginLeft = progress.toFloat() / maxProgress * maxLeft    // 当前进度对应的左坐标值

                // 前景图坐标范围
                if (touchX in thumbMarginLeft..(thumbMarginLeft + thumbWidth) &&
                    touchY in thumbMarginTop.toFloat()..(thumbMarginTop + thumbHeight).toFloat()){

                    // 记录触摸点到左原点的距离
                    touchOffsetX = event.rawX - touchX
                    // rawX - x is the view's left edge in screen coordinates, so ACTION_MOVE can
                    // turn later rawX values back into view-local x.
                    dragging = true
                    val percent: Float = touchX / width
                    // The new value is ceil(x / width × max), capped at max: width 400, max 100
                    // and x 101 give 25.25, stored as 26. It is written to currentProgress
                    // directly, bypassing the setter.
                    currentProgress = ceil((if (percent > 1) 1F else percent) * maxProgress).toInt()
                    invalidate()
                    progressListener?.onProgressChanged(progress)
                } else {
                    val trackHeight = trackDrawable?.intrinsicHeight ?: 0
                    val trackMarginTop = (height - trackHeight) / 2
                    // Outside the thumb, only the track's vertical band is tested, so a touch
                    // anywhere along the width at track height also jumps the value and starts a
                    // drag.
                    if (touchY in trackMarginTop.toFloat()..(trackMarginTop + trackHeight).toFloat()){
                        touchOffsetX = event.rawX - touchX
                        dragging = true
                        val percent: Float = touchX / width
                        currentProgress = ceil((if (percent > 1) 1F else percent) * maxProgress).toInt()
                        invalidate()
                        progressListener?.onProgressChanged(progress)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {    // 滑动事件
                if (dragging){
                    // Clamping to 0..width keeps the value within 0..maxProgress when the finger
                    // leaves the view sideways.
                    var curX: Float = event.rawX - touchOffsetX // curX 为手指在 x 轴的最新位置

                    // 超出范围则重新赋值
                    if (curX < 0) {
                        curX = 0F
                    } else if (curX > width) {
                        curX = width.toFloat()
                    }

                    // 计算新的进度百分比
                    var percent: Float = curX / width
                    if (percent > 1) percent = 1F

                    val m = ceil(percent * maxProgress).toInt()
                    currentProgress = m
                    invalidate()
                    // The listener is called on every move event, even when the value has not
                    // changed.
                    progressListener?.onProgressChanged(progress)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {   // 离开事件
                dragging = false
            }
        }
        // Returning true for every event, handled or not, keeps the whole gesture stream coming to
        // this view.
        return true
    }

    interface OnProgressChangeListener{
        fun onProgressChanged(progress: Int)
    }

    /**
     * 设置进度滑动事件监听器
     */
    fun setOnProgressChangeListener(listener: OnProgressChangeListener){
        // Only one listener is held; a later call replaces the earlier one.
        this.progressListener = listener
    }
}
