/*
 * Lays out and draws a list of Tag names as chips that flow left to right and wrap onto new lines.
 * Each chip is an optional background drawable around an optional icon and its text, and any
 * occurrence of a highlight string inside a name is drawn in a second color. Styling comes from
 * XML attributes, which are read once in the constructor, and setData stores the list and requests
 * both layout and redraw. onMeasure walks the tags to count lines and pick a width, and it stores
 * the chip height in itemHeight, which onDraw needs, so a measure pass must run before drawing.
 * onDraw then repeats the wrapping against the view's actual width and stops at maxLines,
 * optionally ending with an ellipsis.
 */
package com.android.miaoa.achai.ui.widget

import app.util.spToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.tag.Tag
import kotlin.math.ceil
import kotlin.math.max

/**
 * 小巧的标签控件
 */
class TagView : View {
    /**
     * Height of one chip in pixels. Only onMeasure writes it, and onDraw reads it for row height
     * and vertical centring, so it stays 0 until the first measure.
     */
    private var itemHeight = 0
    /**
     * Loaded from iconResId on attach and cleared on detach. While it is null, chips have no icon
     * and an icon size of -1 counts as 0.
     */
    private var icon: Drawable? = null
    private var tags: List<Tag>? = null

    // 高亮文本的颜色
    private var highlightColor = 0
    /**
     * Substring to color with highlightColor inside each tag name; null or empty turns
     * highlighting off.
     */
    private var highlightText: String? = null

    /**
     * Chip height. With WRAP_CONTENT, onMeasure derives it from the font and icon height plus
     * vertical padding; any other value is used as the chip height directly.
     */
    private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Gaps in pixels, between chips in a row and between rows.
     */
    private var horizontalSpacing = 15F
    private var verticalSpacing = 15F
    private var paddingStart = 15F
    private var paddingEnd = 15F
    private var paddingTop = 15F
    private var paddingBottom = 15F
    private var iconResId = 0

    /**
     * -1 means use the icon drawable's intrinsic width or height instead of a fixed size.
     */
    private var iconWidth = -1F  //图标的宽度
    private var iconHeight = -1F  //图标的高度
    private var textTopOffset = 0F  //文字的垂直偏移
    private var iconMargin = 0F  //图标与字体之间的水平距离

    //字体大小
    private var textSize = 14F
    private var textColor = 0xFF888888.toInt() //字体颜色
    private var textStyle = 0 //0正常字体,1粗体
    /**
     * 0 means there is no line limit.
     */
    private var maxLines = 0 //最大的显示行数
    private var ellipsizeEnabled = 0 //1 时在末尾显示省略号，其余不显示

    //默认什么都没有
    private var background: Drawable? = null
    private val paint = Paint()

    /**
     * A single horizontal ellipsis character, drawn when maxLines cuts tags off.
     */
    private var ellipsis = "\u2026"

    /**
     * Measured once, at the end of the constructor, with the text size and typeface set there.
     */
    private var ellipsisWidth = 0f

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (context != null && attrs != null) {
            // 下标对应 R.styleable.TagView 中的属性
            val array = context.obtainStyledAttributes(attrs, R.styleable.TagView)
            // Attributes are read only when both a context and an attribute set are given;
            // otherwise the field defaults above stay.
            background = array.getDrawable(2)
            height = array.getLayoutDimension(8, height)
            horizontalSpacing =
                array.getDimension(16, horizontalSpacing)
            verticalSpacing =
                array.getDimension(17, verticalSpacing)
            // One general value sets both horizontal paddings and another sets both vertical
            // paddings, then the side-specific attributes below override them.
            paddingStart =
                array.getDimension(12, 0f).let { paddingStart = it;it }
            paddingEnd = paddingStart
            paddingBottom =
                array.getDimension(15, 0f).let { paddingBottom = it;it }
            paddingTop = paddingBottom
            paddingStart =
                array.getDimension(13, paddingStart)
            paddingEnd = array.getDimension(11, paddingEnd)
            paddingTop = array.getDimension(14, paddingTop)
            paddingBottom =
                array.getDimension(10, paddingBottom)
            // The 14sp default is converted to pixels here; without attributes, textSize stays the
            // raw 14 and is used as pixels.
            textSize = array.getDimension(20, spToPx(context, textSize))
            iconResId = array.getResourceId(3, 0)
            iconWidth = array.getDimension(6, iconWidth)
            iconHeight = array.getDimension(4, iconHeight)
            textTopOffset = array.getDimension(19, 0f)
            iconMargin = array.getDimension(5, 0f)
            textColor = array.getColor(18, textColor)
            textStyle = array.getInt(21, textStyle)
            maxLines = array.getInt(9, maxLines)
            ellipsizeEnabled = array.getInt(7, ellipsizeEnabled)

        }
        // The paint is set up after the attributes are read so that it matches them; only
        // textStyle 1 changes the typeface, to bold.
        paint.isAntiAlias = true
        paint.color = textColor
        paint.textSize = textSize
        when (textStyle) {
            1 -> paint.typeface = Typeface.DEFAULT_BOLD
        }
        ellipsisWidth = paint.measureText(ellipsis)
    }

    //保存当前的子项目，如果更新就再次调用
    fun setData(tags: List<Tag>?) {
        this.tags = tags
        // Item widths and line count depend on the tags, so this needs a layout pass as well as a
        // redraw; a layout that keeps the same size does not redraw.
        requestLayout()
        invalidate()
    }

    //设置高亮的文字与颜色
    fun setHighlight(text: String?, @ColorInt color: Int): TagView {
        // Only stores the values and requests no redraw, so they appear on the next draw, for
        // example after setData. Returns this for chaining.
        highlightText = text
        highlightColor = color
        return this
    }

    /**
     * Offset from a row's vertical centre down to the text baseline: half the font height minus
     * the descent. Example: top -40 and bottom 10 give 50 / 2 - 10 = 15, so the baseline sits 15
     * px below the centre.
     */
    private fun getBaseLine(): Float {
        val fontMetrics = paint.fontMetrics
        return (-fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loads once per attachment; a fixed iconWidth or iconHeight still applies even when the
        // drawable is missing.
        if (iconResId != 0 && icon == null) {
            icon = ContextCompat.getDrawable(context, iconResId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        icon = null
    }

    /**
     * Natural chip height: vertical padding plus the larger of the font line height and the icon
     * height. Example: paddings of 15 each, a font height of 50 and an icon of 24 give 80.
     */
    private fun getItemHeight(): Float {
        //字体高度
        val fontMetrics = paint.fontMetrics
        val realIconHeight = if (iconHeight == -1f) (icon?.intrinsicHeight ?: 0).toFloat() else iconHeight
        return paddingTop + paddingBottom + max(fontMetrics.bottom - fontMetrics.top, realIconHeight)
    }

    //item 宽度，包括文字与图标，文字与图标中间间隔
    private fun measureItemWidth(text: CharSequence): Float {
        // Chip width is horizontal padding plus icon width plus iconMargin plus measured text
        // width, and iconMargin is added even with no icon. Example: paddings of 15 each, no icon,
        // margin 0 and text of 40 give 70.
        val realIconWidth = if (iconWidth == -1f) (icon?.intrinsicWidth ?: 0).toFloat() else iconWidth
        return paddingStart + paddingEnd + realIconWidth + iconMargin + paint.measureText(
            text,
            0,
            text.length
        )
    }

    override fun onDraw(canvas: Canvas?) {//绘制
        super.onDraw(canvas)
        canvas ?: return
        // Resolved once per draw. A size of -1 falls back to the drawable's intrinsic size, or to
        // 0 when no icon is loaded.
        val realIconWidth = if (iconWidth == -1f) (icon?.intrinsicWidth ?: 0).toFloat() else iconWidth
        val realIconHeight = if (iconHeight == -1f) (icon?.intrinsicHeight ?: 0).toFloat() else iconHeight

        val tagSize = tags?.size ?: 0
        paint.textSize = textSize //设置字体大小

        //预先测量高亮文本的宽度
        val highlightLength = if (highlightText.isNullOrEmpty()) 0f else paint.measureText(highlightText!!)

        //初始坐标等前置条件
        var currentLines = 1
        // Top-left corner of the next chip. currentX already includes the trailing
        // horizontalSpacing of the previous chip.
        var currentX = 0f
        var currentY = 0f

        // Draws one chip at currentX and currentY, wrapping first if needed. Returns -1 when
        // drawing must stop because maxLines is reached, otherwise 0.
        fun drawItem(index: Int, tag: Tag): Float {
            val text = tag.name
            val itemWidth = measureItemWidth(text)  //当前子项的宽度
            // 当前行剩余的宽度
            val restItemWidth = width.toFloat() - currentX - itemWidth
            if (restItemWidth < 0) {  // 不能容纳当前子项
                // On the last allowed line, this chip and all later ones are dropped; the
                // ellipsis, if enabled, is drawn where this chip would have started.
                if (maxLines > 0 && maxLines <= currentLines) { // 超过了最大行数限制,已经无法进行绘制
                    if (ellipsizeEnabled == 1) {  // 截断显示 ...
                        canvas.drawText(
                            ellipsis,
                            currentX,
                            currentY + paddingTop + textTopOffset + (itemHeight - paddingTop - paddingBottom) / 2 + getBaseLine(),
                            paint.apply { color = textColor })
                    }
                    //停止绘制
                    return -1f
                }
                //换行
                currentLines++
                currentX = 0f
                // Row height comes from itemHeight, as set by the last onMeasure.
                currentY += itemHeight + verticalSpacing
            } else if (index != tagSize - 1) {
                // 已到最后一行，下一项放不下且剩余宽度不足以放省略号时，在当前位置显示省略号并停止绘制
                if (maxLines > 0 && maxLines <= currentLines && ellipsizeEnabled == 1) {
                    // Example: width 300, currentX 200 and a chip of 90 leave 10. With an ellipsis
                    // 14 wide and a next chip 70 wide, the ellipsis is drawn at x 200 in place of
                    // this chip.
                    val nextItemWidth = measureItemWidth(tags?.get(index + 1)?.name ?: "")
                    if (ellipsisWidth < nextItemWidth && restItemWidth < ellipsisWidth) {
                        canvas.drawText(
                            ellipsis,
                            currentX,
                            currentY + paddingTop + textTopOffset + (itemHeight - paddingTop - paddingBottom) / 2 + getBaseLine(),
                            paint)
                        return -1f
                    }
                }
            }
            //背景
            background?.setBounds(
                currentX.toInt(),
                currentY.toInt(),
                (currentX + itemWidth).toInt(),
                (currentY + itemHeight).toInt()
            )
            // The one background drawable is re-bounded and drawn again for every chip.
            background?.draw(canvas)
            //图标
            var textX = currentX + paddingStart
            icon?.run {
                // The icon is centred in the chip's content height, without textTopOffset; the
                // text then starts after the icon plus iconMargin.
                val y = currentY + paddingTop + (itemHeight - paddingTop - paddingBottom - realIconHeight) / 2
                setBounds(
                    textX.toInt(),
                    y.toInt(),
                    (textX + realIconWidth).toInt(),
                    (y + realIconHeight).toInt()
                )
                draw(canvas)
                textX = textX + realIconWidth + iconMargin
            }

            // 字体的绘制
            val y = currentY + paddingTop + textTopOffset + (itemHeight - paddingTop - paddingBottom) / 2 + getBaseLine()
            // Plain path: the whole name is drawn in textColor when there is no highlight or the
            // name does not contain it.
            if (highlightText.isNullOrEmpty() || !text.contains(highlightText!!)) {
                paint.color = textColor
                canvas.drawText(text, 0, text.length, textX, y, paint)
            } else {
                //有高亮的情况
                fun drawHighlightText(text: String) {
                    // Walks the name from left to right. Each pass draws the text before the next
                    // match in textColor, then the match in highlightColor, then continues after
                    // the match. Example: "abcab" with highlight "ab" draws "ab" highlighted, then
                    // "c" plain, then "ab" highlighted, leaving an empty tail.
                    var intervalText = text
                    var x = textX
                    //判断是否包含，开启一轮循环
                    while (intervalText.contains(highlightText!!)) {

                        val left = intervalText.indexOf(highlightText!!)

                        // 先绘制前面的不需要处理的字体
                        if (left > 0) {
                            //处理字体
                            val partText = intervalText.substring(0, left)
                            val measureWidth = paint.measureText(partText)
                            paint.color = textColor
                            canvas.drawText(
                                intervalText,
                                0,
                                left,
                                x,
                                y,
                                paint
                            )
                            x += measureWidth
                        }
                        //绘制高亮部分
                        paint.color = highlightColor
                        canvas.drawText(
                            highlightText!!,
                            0,
                            highlightText!!.length,
                            x,
                            y,
                            paint
                        )

                        // Uses the width measured once before the loop, because every match is the
                        // same string.
                        x += highlightLength

                        //往后截取，继续判断后面的字符串是否还有高亮
                        intervalText = intervalText.substring(
                            left + highlightText!!.length
                        )
                    }

                    //最后一段可能没有处理完
                    if (intervalText.isNotEmpty()) {
                        paint.color = textColor
                        canvas.drawText(
                            intervalText,
                            0,
                            intervalText.length,
                            x,
                            y,
                            paint
                        )
                    }
                }
                drawHighlightText(text)
            }

            // 更新 currentX
            currentX = currentX + itemWidth + horizontalSpacing
            return 0f
        }
        tags?.let { tags ->
            for (index in 0 until tagSize) {
                // Stops at the first chip that returns -1, so no later chip is drawn.
                if (drawItem(index, tags[index]) < 0) return
            }
        }
    }

    /**
     * Walks the tags, filling each line greedily against the width from widthMeasureSpec, and
     * counts lines up to maxLines. Unless the width mode is EXACTLY, the width becomes the first
     * line's width, or the full available width once wrapping happens, or with maxLines 1 the
     * first line plus room for an ellipsis. Height is always set EXACTLY, and an empty or null
     * list measures 0 high.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureHeight = 0f
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val isEmpty = tags.isNullOrEmpty()
        var measureWidth = 0f
        if (!isEmpty) {  // 有值的情况下，计算宽高
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()  //可以测量到的宽度
            var currentLine = 1
            var currentWidth = 0f  //当前行已占用的宽度
            var latestWidth = 0f  //上一个子项的宽度
            var firstLine = true  //仍处于第一行
            for ((index, tag) in tags.orEmpty().withIndex()) {
                //获取该 Tag 的大小
                val itemWidth = measureItemWidth(tag.name)
                if (currentWidth + itemWidth + horizontalSpacing > maxWidth) {
                    if (firstLine) {
                        //第一次换行，确定宽度
                        if (maxLines == 1) {  //只有一行就在该行最后填充 ellipsis，放不下时去掉前一个子项
                            if (ellipsizeEnabled == 1) {
                                // Example with maxLines 1: a first line of 215, an ellipsis of 14
                                // and maxWidth 300 fit as 215 + 14 + 15, so the width becomes 215
                                // + 29 = 244. If they did not fit, the last chip's width is taken
                                // off before the ellipsis is added.
                                var ellipsisSpace = ellipsisWidth
                                if (measureWidth + ellipsisSpace + horizontalSpacing <= maxWidth) {
                                    ellipsisSpace += horizontalSpacing
                                } else {
                                    measureWidth -= latestWidth
                                }
                                measureWidth += ellipsisSpace
                            }
                        } else {
                            measureWidth = maxWidth
                        }
                        firstLine = false
                    }
                    //超过最大行，跳出
                    if (maxLines > 0 && maxLines <= currentLine) {
                        break
                    }
                    currentLine++
                    currentWidth = itemWidth
                } else {  //这里是内容没有超过容器宽度的情况
                    if (index > 0) {
                        currentWidth += horizontalSpacing
                    }
                    currentWidth += itemWidth
                }
                if (firstLine) {
                    // measureWidth follows the first line only; later lines never widen it.
                    measureWidth = currentWidth
                }
                latestWidth = itemWidth
            }

            //高度计算
            itemHeight = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {  // 这里内部实现为 -2
                // Rounded up to whole pixels; onDraw reads this same value.
                ceil(getItemHeight()).toInt()
            } else {
                height
            }
            // Example: itemHeight 80, 2 lines and verticalSpacing 15 give 80 * 2 + 15 = 175.
            measureHeight = itemHeight * currentLine + verticalSpacing * (currentLine - 1)
        }
        super.onMeasure(
            if (mode == MeasureSpec.EXACTLY) {
                widthMeasureSpec
            } else {
                // Every width mode other than EXACTLY is replaced by the computed width, so an
                // empty list gets width 0.
                MeasureSpec.makeMeasureSpec(ceil(measureWidth).toInt(), MeasureSpec.EXACTLY)
            },
            MeasureSpec.makeMeasureSpec(measureHeight.toInt(), MeasureSpec.EXACTLY)
        )
    }
}
