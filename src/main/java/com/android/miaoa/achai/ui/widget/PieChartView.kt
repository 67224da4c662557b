/*
 * Draws a donut chart of ranked amounts, with a legend of up to three rows at the top right and
 * the selected slice's percentage at the bottom left, and lets the user pick a slice by tapping or
 * dragging. setData stores the total, turns the rankings into percentage entries through
 * buildEntries, selects the first one and asks for a redraw. onDraw then paints each slice,
 * records a click Region per slice, and paints the selected one last with a highlight.
 * onSizeChanged must run before drawing, because it builds the rectangles and radii that drawing
 * reads. onTouchEvent maps a touch back to an entry through the regions the last onDraw left
 * behind.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import callback.ItemSelectCallback
import com.android.miaoa.achai.entity.statistics.Ranking
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import app.util.dpToPx

class PieChartView : View {
    /**
     * Bounds of the circle at the ring's inner edge. Each slice is built by insetting a copy of it
     * outward to outerRadius.
     */
    private var pieRect: RectF? = null
    private var innerRingRect: RectF? = null
    /**
     * With strokeWith 14 and gap 8, this circle has radius radius - 4 px and shares the pie's
     * centre. innerRingRect works out to the same circle.
     */
    private var selectedRect: RectF? = null
    /**
     * Inner radius of the ring (26dp). outerRadius is its outer radius (67dp). Both are set in
     * onSizeChanged.
     */
    private var radius = 0f
    private var outerRadius = 0f

    //各扇形的点击区域
    private val regions = ArrayList<Region>()

    //文字画笔
    private val textPaint = Paint()
    /**
     * Used only for the outlines of the selected slice. textPaint fills the slices and circles and
     * also draws the legend text.
     */
    private val strokePaint = Paint()

    //触摸时点的下标
    private var selectedIndex = -1

    //饼图数据项
    private var entries: List<PieEntry>? = null

    //总额
    private var total: BigDecimal = BigDecimal.ZERO

    //起始角度
    private val startAngle = -90f

    /**
     * Gap in raw pixels, not dp, between the selected slice and its red outline. It is also the
     * width of the white strokes that carve out that gap.
     */
    private val gap = 8f

    /**
     * Eleven colours. Entries 0-9 get their own colour and the merged remainder uses the last, so
     * buildEntries never produces more than colors.size items. onDraw picks colours by entry
     * position.
     */
    private val colors: MutableList<Int> = mutableListOf(
        Color.parseColor("#24c1a9"),
        Color.parseColor("#ff9bae"),
        Color.parseColor("#ffd053"),
        Color.parseColor("#62c6fa"),
        Color.parseColor("#be9df9"),

        Color.parseColor("#46d4d6"),
        Color.parseColor("#ffa665"),
        Color.parseColor("#98d374"),
        Color.parseColor("#6a8ef6"),
        Color.parseColor("#f380bb"),

        Color.parseColor("#b5b5b5")
    )

    /**
     * Width in raw pixels of the red outline around the selected slice. After the white gap
     * strokes are drawn, 3 px of it stays visible on each side.
     */
    private val strokeWith = 14f

    /**
     * Widest legend label from the last buildEntries call. onDraw right-aligns the legend column
     * by starting its text at measuredWidth minus this value.
     */
    private var maxLabelWidth = 0f

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.strokeCap = Paint.Cap.SQUARE
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        // Property initialisers run before a secondary constructor's body, so this replaces the
        // default of 20 declared further down.
        touchSlop = ViewConfiguration.get(this.context).scaledTouchSlop
    }

    /**
     * Converts dp to pixels using the screen density. The two-argument dpToPx used in onMeasure is
     * the imported helper, not this method.
     */
    private fun dpToPx(dp: Float): Float {
        val displayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
        )
    }

    /**
     * Turns rankings into PieEntry percentages of total, rounded half-up to two places. total must
     * be non-zero whenever datas has items, because BigDecimal.divide throws on a zero divisor.
     * Only the first colors.size - 1 rankings get their own entry; the money of all later ones is
     * pooled into one entry named 其他 with id -1. Null datas gives an empty list.
     */
    private fun buildEntries(datas: List<Ranking>?): List<PieEntry> {
        val buff = ArrayList<PieEntry>()
        var maxWidth = 0f
        var needAllotValue = 0f// 需要从其它中匀出的值
        var largeCount = 0// 占比大于4的项数
        var otherMoney = 0.0// 前几项未名中放到其它里面
        val size = colors.size
        // Uses the same text size and typeface as onDraw's legend, so maxLabelWidth matches the
        // drawn text.
        textPaint.textSize = spToPx(12f)
        textPaint.typeface = Typeface.DEFAULT_BOLD
        datas?.forEachIndexed { index, ranking ->
            // 图例
            if (index < 3) {
                // Names longer than four characters become their first three plus an ellipsis, the
                // same rule onDraw uses for the legend.
                val name = if (ranking.name.length > 4) {
                    ranking.name.substring(0, 3) + "..."
                } else ranking.name
                val width = textPaint.measureText(name)
                if (width > maxWidth) maxWidth = width
            }
            // With 11 colours, indices 0-9 get their own slice and index 10 onward goes into
            // otherMoney.
            if (index < size - 1) {
                // E.g. money 25 of total 200 gives 25 * 100 / 200 = 12.50. toString passes the
                // Double's decimal text to BigDecimal.
                val autio = BigDecimal(ranking.money.toString()).multiply(BigDecimal(100))
                    .divide(total, 2, RoundingMode.HALF_UP).toFloat()
                buff.add(PieEntry(autio, ranking))
                // Each slice under 1% adds the amount it will later be raised by. Slices over 4%
                // are counted as donors.
                if (autio < 1) {
                    needAllotValue += 1 - autio
                } else if (autio > 4) {
                    largeCount++
                }
            } else {
                otherMoney += ranking.money
            }
        }
        maxLabelWidth = maxWidth
        // 将其它加起来
        if (otherMoney > 0) {
            val ranking = Ranking(-1, 0, "其他", "", otherMoney)
            val autio = BigDecimal(otherMoney.toString()).multiply(BigDecimal(100))
                .divide(total, 2, RoundingMode.HALF_UP).toFloat()
            buff.add(PieEntry(autio, ranking))
            if (autio < 1) {
                needAllotValue += 1 - autio
            } else if (autio > 4) {
                largeCount++
            }
        }
        // 平均分配
        buff.onEach {
            // Small slices are raised to 1%, and the total added is taken evenly from slices above
            // 4%. E.g. 0.5, 95.5 and 4.0 give needAllotValue 0.5 and largeCount 1, so they become
            // 1, 95 and 4, still summing to 100. largeCount cannot be zero in the subtraction,
            // because the same > 4 test counted this entry.
            if (it.getValue() < 1) {
                it.setValue(1f)
            } else if (it.getValue() > 4) {
                it.setValue(it.getValue() - needAllotValue / largeCount)
            }
        }
        return buff
    }

    private fun spToPx(sp: Float): Float {
        val displayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            displayMetrics
        )
    }

    /**
     * Distance from the vertical centre of a line of text to its baseline. Adding it to a centre y
     * draws text centred on that y.
     */
    private fun getBaseLine(): Float {
        val fontMetrics = textPaint.fontMetrics
        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent
        return baseline
    }

    /**
     * Line height from ascent to descent. ascent is negative, so the result is positive.
     */
    private fun getFontHeight(): Float {
        val fontMetrics = textPaint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    private var touchSlop = 20

    /**
     * Where the last ACTION_DOWN inside a slice landed, used with downY to tell taps from drags.
     */
    private var downX = 0f

    private var downY = 0f

    /**
     * Set once a drag passes touchSlop, and cleared on each ACTION_DOWN inside a slice.
     */
    private var isMoved = false

    /**
     * Pass the same total the rankings' money is measured against. For non-empty data, index 0 is
     * selected and data[0] goes to the listener before the redraw. For null or empty data the
     * selection is cleared.
     */
    fun setData(total: BigDecimal, data: MutableList<Ranking>?) {
        this.total = total
        this.entries = buildEntries(data)
        selectedIndex = if (data == null || data.isEmpty()) -1 else 0
        if (selectedIndex >= 0) selectListener?.onItemSelected(data!![selectedIndex], selectedIndex)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        // Regions are rebuilt on every draw, so touch hit-testing reflects the last frame.
        regions.clear()
        val size = entries?.size ?: 0
        // Any of these conditions replaces the chart with a centred black message.
        var errorMsg: String? = if (entries.isNullOrEmpty()) {
            "没有数据，请添加数据"
        } else if (total == BigDecimal.ZERO) {
            "数据错误，请检查数据"
        } else if (size > colors.size) {
            "颜色数量不足"
        } else
            null
        if (!errorMsg.isNullOrEmpty()) {
            textPaint.color = Color.BLACK
            textPaint.textSize = spToPx(12f)
            val textWidth = textPaint.measureText(errorMsg)
            canvas.drawText(
                errorMsg,
                (measuredWidth - textWidth) / 2,
                measuredHeight / 2f + getBaseLine(),
                textPaint
            )
            return
        }
        // 记录起始角度
        var curStartAngle = startAngle
        textPaint.textSize = spToPx(12f) //px
        textPaint.typeface = Typeface.DEFAULT_BOLD
        // Baseline for the first legend row, centring the text in a row fontHeight tall that
        // starts at y 0. Each later row moves down by fontHeight plus 1dp.
        var drawY = getFontHeight() / 2 + getBaseLine()
        val drawX = measuredWidth - maxLabelWidth
        val distance = dpToPx(5f)
        // 图例色块大小
        val radius = dpToPx(8f)
        val margin = dpToPx(1f)
        textPaint.style = Paint.Style.FILL
        val rect = pieRect
        val innerRect = innerRingRect
        val selectedRect = selectedRect
        // Top of the current legend row, used to centre each colour swatch beside its text.
        var offset = 0f
        // 以选择的数据值及颜色保留，最后画出
        var selectedValue = 0f
        var selectedColor = 0
        var selectedRanking: PieEntry? = null
        // Start angle of the selected slice. It is captured while walking the slices so that slice
        // can be drawn last in the same place.
        var selectedStartAngle = curStartAngle

        entries?.forEachIndexed { index, pieEntry ->
            val pieColor = colors[index]
            if (index < 3) {
                // 图例
                textPaint.color = Color.parseColor("#989898")
                val name = if (pieEntry.name.length > 4) {
                    pieEntry.name.substring(0, 3) + "..."
                } else pieEntry.name
                canvas.drawText(name, drawX, drawY, textPaint)
                textPaint.color = pieColor
                // The swatch is a square of the legend's radius size, placed distance to the left
                // of the text and centred vertically in the row.
                canvas.drawRoundRect(
                    drawX - radius - distance,
                    offset + (getFontHeight() - radius) / 2,
                    drawX - radius - distance + radius,
                    offset + (getFontHeight() - radius) / 2 + radius,
                    8f,
                    8f,
                    textPaint
                )
                drawY += getFontHeight() + margin
                offset += getFontHeight() + margin
            }
            // 只有一项时需要特殊处理
            if (size == 1) {
                textPaint.color = Color.parseColor("#FF5159")
                // Same centre as pieRect: 32dp + 67dp = 99dp across and 40dp + 67dp = 107dp down,
                // which equals left 73dp + 26dp and top 81dp + 26dp.
                val centerX = dpToPx(32f) + outerRadius
                val centerY = dpToPx(40f) + outerRadius
                // (14 - 8) / 2 = 3 px, the visible width of each red band.
                val baseWidth = (strokeWith - gap) / 2

                // 外环
                canvas.drawCircle(centerX, centerY, outerRadius + strokeWith, textPaint)

                // Filled circles are painted largest first, so each smaller one covers the middle
                // of the previous one. The layers are red to outerRadius + 14, white to + 11, the
                // slice colour to + 3, a white hole to radius, then red to radius - 8 and
                // near-white to radius - 11. This gives the same 3 px red bands and 8 px white gap
                // as a selected slice.
                textPaint.color = Color.WHITE
                canvas.drawCircle(centerX, centerY, outerRadius + gap + baseWidth, textPaint)
                textPaint.color = pieColor
                canvas.drawCircle(centerX, centerY, outerRadius + baseWidth, textPaint)
                textPaint.color = Color.WHITE
                canvas.drawCircle(centerX, centerY, this.radius, textPaint)

                textPaint.color = Color.parseColor("#FF5159")
                canvas.drawCircle(
                    centerX,
                    centerY,
                    this.radius - strokeWith + 2 * baseWidth,
                    textPaint
                )
                textPaint.color = Color.parseColor("#FAFAFA")
                canvas.drawCircle(centerX, centerY, this.radius - strokeWith + baseWidth, textPaint)

                // 底部数值及标签
                textPaint.textSize = spToPx(13f)
                textPaint.color = Color.parseColor("#424242")
                textPaint.typeface = Typeface.DEFAULT_BOLD
                val bottomY = measuredHeight - getFontHeight() / 2 + getBaseLine()
                // Uses the raw money share, not the adjusted slice value, so a 0.5% item reads
                // 0.50% even though its slice is drawn at 1%.
                val selectedAutio = BigDecimal(pieEntry.money.toString()).multiply(BigDecimal(100))
                    .divide(total, 2, RoundingMode.HALF_UP)
                val txt = "%.2f%%".format(selectedAutio)
                canvas.drawText(txt, radius + distance, bottomY, textPaint)
                textPaint.color = pieColor
                canvas.drawRoundRect(
                    0f,
                    measuredHeight - (getFontHeight() + radius) / 2 + dpToPx(1f),
                    radius,
                    measuredHeight - (getFontHeight() + radius) / 2 + radius + dpToPx(1f),
                    8f,
                    8f,
                    textPaint
                )
                // No region is recorded for a lone slice, so touches pass through and the
                // selection made in setData stays.
                return
            }
            val autio = pieEntry.getValue().toFloat()
            // Converts percent to degrees, e.g. 25 becomes 90. Slices sweep clockwise from
            // curStartAngle, which starts at the top (-90).
            val sweepAngle = autio * 3.6f
            // 先将选择的先保存起来，最后再画
            if (index == selectedIndex) {
                // The selected slice is only remembered here, so it can be drawn over its
                // neighbours afterwards.
                selectedValue = sweepAngle
                selectedColor = pieColor
                selectedRanking = pieEntry
                selectedStartAngle = curStartAngle
            } else {
                //外环圆形
                rect?.let {
                    path.reset()
                    //画这一块的颜色
                    textPaint.color = pieColor
                    val rectF = RectF(it)
                    // Builds an annular sector: an arc along the inner circle, then arcTo back
                    // along the circle grown by outerRadius - radius. close joins the ends with
                    // radial edges.
                    path.addArc(rectF, curStartAngle, sweepAngle)
                    val offset = -(outerRadius - this.radius)
                    rectF.inset(offset, offset)
                    //反向画外侧圆弧
                    path.arcTo(rectF, curStartAngle + sweepAngle, -sweepAngle)
                    path.close()
                    // The merged 其他 entry gets no region. It is always the last entry, and the
                    // selected slice's region is inserted at its own index later, so region
                    // positions still match entry indices. onTouchEvent relies on this.
                    if (pieEntry.rankingId != -1L) {
                        //以路径边界构造Region用于点击判断
                        val lineBounds = RectF()
                        // The clip built from these bounds limits the Region to the path's box,
                        // truncated to whole pixels.
                        path.computeBounds(lineBounds, true)
                        val region = Region()
                        region.setPath(
                            path,
                            Region(
                                lineBounds.left.toInt(),
                                lineBounds.top.toInt(),
                                lineBounds.right.toInt(),
                                lineBounds.bottom.toInt()
                            )
                        )
                        regions.add(region)
                    }
                    //画扇形
                    canvas.drawPath(path, textPaint)
                }
            }
            // Advanced for the selected slice too, so later slices start after it.
            curStartAngle += sweepAngle;
        }
        // 选中项从其起始角度开始画
        curStartAngle = selectedStartAngle
        // 最后画选中项
        if (selectedValue > 0) {
            // 选中项的外描边
            if (selectedRect != null) {
                // The highlight is a 14 px red stroke around the sector between radii radius - 4
                // and outerRadius + 4 (selectedRect grown by outerRadius - radius + gap). The
                // refill and the white 8 px strokes below cover all of it except 3 px beyond an 8
                // px gap on each side.
                path.reset()
                strokePaint.color = Color.parseColor("#FF5159")
                strokePaint.strokeWidth = strokeWith
                val rectF = RectF(selectedRect)
                path.addArc(rectF, curStartAngle, selectedValue)
                var offset = -(outerRadius - this.radius + gap)
                rectF.inset(offset, offset)
                //反向画外侧圆弧
                path.arcTo(rectF, curStartAngle + selectedValue, -selectedValue)
                path.close()

                //以路径边界构造Region用于点击判断
                val lineBounds = RectF()
                path.computeBounds(lineBounds, true)
                val region = Region()
                region.setPath(
                    path,
                    Region(
                        lineBounds.left.toInt(),
                        lineBounds.top.toInt(),
                        lineBounds.right.toInt(),
                        lineBounds.bottom.toInt()
                    )
                )
                // Inserted at selectedIndex rather than appended, so the list index still equals
                // the entry index.
                regions.add(selectedIndex, region)
                canvas.drawPath(path, strokePaint)
            }
            // 将画过的图形重新画
            rect?.let {
                // Refills the selected sector between radius and outerRadius, covering the inner
                // part of the red stroke.
                path.reset()
                //画这一块的颜色
                textPaint.color = selectedColor
                val rectF = RectF(it)
                path.addArc(rectF, curStartAngle, selectedValue)
                var offset = -(outerRadius - this.radius)
                rectF.inset(offset, offset)
                //反向画外侧圆弧
                path.arcTo(rectF, curStartAngle + selectedValue, -selectedValue)
                path.close()
                //画扇形
                canvas.drawPath(path, textPaint)
            }
            // 画内环图形
            innerRect?.let {
                // innerRingRect is the same circle as selectedRect, so these 8 px white strokes
                // lie on the red outline's centre line. They clear the gap between the slice and
                // the outer 3 px of red.
                path.reset()
                //画这一块的颜色
                strokePaint.color = Color.WHITE
                strokePaint.strokeWidth = gap
                val rectF = RectF(it)
                path.addArc(rectF, curStartAngle, selectedValue)
                var offset = -(outerRadius - this.radius + gap)
                rectF.inset(offset, offset)
                //反向画外侧圆弧
                path.arcTo(rectF, curStartAngle + selectedValue, -selectedValue)
                path.close()
                canvas.drawPath(path, strokePaint)
            }
        }
        //底部数值及标签
        selectedRanking?.let { pieEntry ->
            textPaint.textSize = spToPx(13f)
            textPaint.color = Color.parseColor("#424242")
            textPaint.typeface = Typeface.DEFAULT_BOLD
            val bottomY = measuredHeight - getFontHeight() / 2 + getBaseLine()
            // Same raw-money percentage as in the single-slice case, printed after the swatch in
            // the bottom-left corner.
            val selectedAutio = BigDecimal(pieEntry.money.toString()).multiply(BigDecimal(100))
                .divide(total, 2, RoundingMode.HALF_UP)
            val txt = "%.2f%%".format(selectedAutio)
            canvas.drawText(txt, radius + distance, bottomY, textPaint)
            textPaint.color = selectedColor
            canvas.drawRoundRect(
                0f,
                measuredHeight - (getFontHeight() + radius) / 2 + dpToPx(1f),
                radius,
                measuredHeight - (getFontHeight() + radius) / 2 + radius + dpToPx(1f),
                8f,
                8f,
                textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always 200dp by 198dp, whatever the parent's constraints. The fixed dp geometry in
        // onSizeChanged is laid out for this size.
        val width = dpToPx(context, 200f)
        val height = dpToPx(context, 198f)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The geometry is fixed in dp rather than derived from w and h: the ring is centred 99dp
        // across and 107dp down, with inner radius 26dp and outer radius 67dp.
        outerRadius = dpToPx(67f)
        radius = dpToPx(26f)
        val top = dpToPx(81f)
        val left = dpToPx(73f)
        pieRect = RectF(left, top, left + radius * 2, top + radius * 2)
        // (14 - 8) / 2 = 3 px. selectedRect ends up 4 px in from pieRect's top and left, with
        // radius radius - 4, concentric with pieRect.
        val stoken = (strokeWith - gap) / 2
        val secondTop = top + strokeWith / 2 - stoken
        val secondleft = left + strokeWith / 2 - stoken
        val secondRight = radius - strokeWith / 2 + stoken
        selectedRect = RectF(
            secondleft,
            secondTop,
            secondleft + secondRight * 2,
            secondTop + secondRight * 2
        )
        // Also 4 px in with radius radius - 4, the same circle as selectedRect.
        val thirdTop = top + gap / 2
        val thirdleft = left + gap / 2
        val thirdRight = radius - gap / 2
        innerRingRect = RectF(thirdleft, thirdTop, thirdleft + thirdRight * 2, thirdTop + thirdRight * 2)
    }

    /**
     * Only touches inside a slice's region are consumed, and index is the slice's entry index
     * because of how onDraw orders the regions. All other touches get View's default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        regions.forEachIndexed { index, region ->
            //判断当前触摸点是否在指定的Region内
            if (region.contains(x.toInt(), y.toInt())) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = x
                        downY = y
                        isMoved = false
                        // Keeps a scrolling parent from taking the gesture while the finger is on
                        // a slice.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Counts as a tap when either axis has moved no more than touchSlop from
                        // the down point. The slice under the lift point then becomes selected.
                        if (abs(x - downX) <= touchSlop || abs(y - downY) <= touchSlop) {
                            //重置UI
                            if (selectedIndex != index) {
                                selectedIndex = index
                                // invalidate only schedules a redraw, so the listener hears about
                                // the change before the regions are rebuilt.
                                invalidate()
                                entries?.let { data ->
                                    if (data.isEmpty()) return@let
                                    selectListener?.onItemSelected(
                                        data[selectedIndex],
                                        selectedIndex
                                    )
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // && binds tighter than ||, so horizontal travel of touchSlop always marks
                        // a drag, while vertical travel counts only before isMoved is set.
                        if (!isMoved && abs(downY - y) >= touchSlop || abs(downX - x) >= touchSlop) {
                            isMoved = true
                        }
                        if (isMoved) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            // While dragging, each slice the finger enters becomes selected in
                            // turn.
                            if (selectedIndex != index) {
                                selectedIndex = index
                                invalidate()
                                entries?.let { data ->
                                    if (data.isEmpty()) return@let
                                    selectListener?.onItemSelected(
                                        data[selectedIndex],
                                        selectedIndex
                                    )
                                }
                            }
                        }
                    }
                }
                // Handling stops at the first region in entry order that contains the point.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Reused for every shape onDraw builds, and reset before each one.
     */
    private var path = Path()

    private var selectListener: ItemSelectCallback<Ranking>? = null

    /**
     * The callback receives the entry at the new index whenever the selection changes, including
     * the first selection made in setData.
     */
    fun setOnItemSelectCallback(callback: ItemSelectCallback<Ranking>?) {
        selectListener = callback
    }

}
