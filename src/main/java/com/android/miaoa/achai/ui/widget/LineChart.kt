/*
 * Plots one amount per entry from a list of StatisticsLineEntity as a line across equal-width
 * cells, with the selected point shown as a larger dot under a tooltip bubble, and shows a
 * placeholder image and message when there is nothing to plot. setData copies the list, finds the
 * scale bounds and the initial selection, then invalidates. onDraw calls drawAxis, which computes
 * cellWidth, before drawSeries, which reuses it to place points. Taps and horizontal drags go
 * through selectAt to move the selection and redraw. All geometry is measured in dp from the
 * bottom edge: the plot band runs from 110dp to 30dp above it, with 12dp side margins.
 */
package com.android.miaoa.achai.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.utils.MoneyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.math.floor

class LineChart : View {

    /**
     * Width of one entry's column: the view width minus both 12dp margins, divided by the entry
     * count. drawAxis sets it, and drawSeries and selectAt read it, so it always reflects the last
     * drawn frame.
     */
    private var cellWidth = 0f

    /**
     * Month pattern for the tooltip date in monthly mode; drawSeries strips its leading zero.
     */
    private val monthLabelFormat = SimpleDateFormat("MM月")

    /**
     * Gives the tooltip date in daily mode, while the two formats below give the short axis labels
     * for monthly and daily mode.
     */
    private val dayFormat = SimpleDateFormat("MM.dd")
    private val monthFormat = SimpleDateFormat("MM")
    private val dayOfMonthFormat = SimpleDateFormat("dd")

    /**
     * One paint shared by the axis, tooltip, line and empty-state text; each drawing step sets the
     * style, color and sizes it needs before it draws.
     */
    private val paint = Paint()

    /**
     * Index into entities of the point drawn with the tooltip and the larger dot; setData chooses
     * it and touches move it.
     */
    private var selectedIndex = 0

    private var entities = mutableListOf<StatisticsLineEntity>()

    /**
     * Full plot height, matching the 110dp to 30dp band drawn in drawAxis; in mode 2 each side of
     * the zero line gets half of it.
     */
    private var chartHeight = 80f.dp2px()

    /**
     * Scale bounds that setData resets to ±0.001; starting away from zero keeps the divisions in
     * drawSeries finite, and onDraw compares against those reset values to tell that no entry
     * moved them.
     */
    private var maxValue: Double = 0.0001

    private var minValue: Double = -0.0001

    private var locationType = 0

    /**
     * 0 means one entry per day with a label on every fifth cell; any other value labels every
     * cell and uses month formats.
     */
    private var timeType = 0

    /**
     * True when any entry has a bill, which lets onDraw draw the chart even when every amount is
     * zero.
     */
    private var hasBill: Boolean = false

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL;
        paint.strokeCap = Paint.Cap.SQUARE

        // Movement shorter than this many pixels counts as a tap rather than a drag.
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop

        if (attrs != null) {
            val ta = context?.obtainStyledAttributes(attrs, R.styleable.LineChart)
            // The empty_type attribute picks the placeholder message and defaults to 0 when it is
            // absent.
            emptyType = ta?.getInt(R.styleable.LineChart_empty_type, 0) ?: 0
            ta?.recycle()
        }
    }

    /**
     * Converts dp to pixels through dpToPx for this view's context; every layout constant below
     * goes through it.
     */
    private fun Float.dp2px() = dpToPx(context, this).toFloat()

    /**
     * Draws the vertical grid lines, the date labels under them and the baseline, and sets
     * cellWidth for the rest of the frame, so it must run before drawSeries.
     */
    private fun drawAxis(canvas: Canvas) {
        if (entities.size <= 0) {
            return
        }

        // Example: a 1080px view at density 3 with 30 entries gives (1080 - 72) / 30 = 33.6px per
        // cell.
        cellWidth = (measuredWidth - 24f.dp2px()) / entities.size

        paint.color = ContextCompat.getColor(context, R.color.color_f5f5f5)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f.dp2px()
        // Leftmost grid line sits on the left margin; the loop adds one at the right edge of each
        // cell.
        canvas.drawLine(
            12f.dp2px(),
            measuredHeight - 110f.dp2px(),
            12f.dp2px(),
            measuredHeight - 30f.dp2px(),
            paint
        )
        entities.forEachIndexed { index, entity ->

            val i = if (index == 0) 0 else index + 1
            paint.color = ContextCompat.getColor(context, R.color.color_f5f5f5)

            canvas.drawLine(
                (index + 1) * cellWidth + 12f.dp2px(),
                measuredHeight - 110f.dp2px(),
                (index + 1) * cellWidth + 12f.dp2px(),
                measuredHeight - 30f.dp2px(),
                paint
            )

            // i moves every index except the first up by one, so in daily mode labels land on
            // indices 0, 4, 9, 14 and so on (i = 0, 5, 10, 15).
            if (i % (if (timeType == 0) 5 else 1) == 0) {

                if (index == selectedIndex)
                    paint.color = ContextCompat.getColor(context, R.color.color_989898)
                else
                    paint.color = ContextCompat.getColor(context, R.color.color_989898)
                paint.textSize = 8.76f.dp2px()
                paint.typeface = Typeface.DEFAULT_BOLD

                val label = if (timeType == 0) {
                    dayOfMonthFormat.format(Date(entity.date))
                } else {
                    monthFormat.format(Date(entity.date))
                }
                val w = paint.measureText(label)
                val rect = Rect()
                paint.getTextBounds(label, 0, label.length, rect)
                val h = rect.height()

                // A label that fits is centered in its cell. A wider one starts at the cell's left
                // edge, or, in the last cell, ends at that cell's right edge so it stays inside
                // the margin.
                val x: Float = if (cellWidth < w) {
                    if (index == entities.size - 1) {
                        cellWidth * (index + 1) - w + 12f.dp2px()
                    } else {
                        cellWidth * index + 12f.dp2px()
                    }
                } else {
                    cellWidth * index + (cellWidth - w) / 2 + 12f.dp2px()
                }

                // The baseline is 22dp above the bottom plus the text height, so the label hangs
                // just under the plot band's 30dp bottom.
                canvas.drawText(
                    label,
                    x,
                    measuredHeight.toFloat() - 22f.dp2px() + h,
                    paint
                )
            }
        }


        paint.color = ContextCompat.getColor(context, R.color.color_2)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1.5f.dp2px()
        // This line is the zero line: 69.5dp up in mode 2, where values extend both ways,
        // otherwise 1dp below the grid's lower end.
        val bottomOffset = if (locationType == 2) 69.5f else 29f
        canvas.drawLine(
            12f.dp2px(), measuredHeight.toFloat() - bottomOffset.dp2px(),
            measuredWidth.toFloat() - 12f.dp2px(), measuredHeight.toFloat() - bottomOffset.dp2px(), paint
        )
    }

    /**
     * Each bitmap is decoded on first use and then kept for the life of the view.
     */
    private val emptyBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_statistics_empty)
    }
    private val arrowBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_statistics_text_arrow)
    }
    private val textBgBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_statistics_text_bg)
    }


    /**
     * Draws a bubble bitmap with an arrow pointing at x above the plot, holding the date over the
     * formatted amount.
     */
    private fun drawTooltip(canvas: Canvas, total: String, date: String, x: Int) {
        paint.textSize = 11f.dp2px()
        paint.measureText(total)

        val leftPadding = 12f.dp2px()
        val rightPadding = 12f.dp2px()

        // The bubble is centered on x unless half its width plus 12dp would cross an edge, in
        // which case it is pinned 10dp from that edge. Example at density 3 with a 240px bubble: x
        // = 100 gives 120 + 36 > 100, so the left is 30px.
        val bubbleLeft: Float = when {
            textBgBitmap.width / 2 + leftPadding > x -> 10f.dp2px()
            textBgBitmap.width / 2 + leftPadding > measuredWidth - x - rightPadding ->
                measuredWidth - textBgBitmap.width - 10f.dp2px()
            else -> x.toFloat() - textBgBitmap.width / 2
        }
        // Stacks the bubble, then the arrow, above the plot top (110dp up), leaving an 8dp gap.
        val bubbleTop = measuredHeight.toFloat() - 110f.dp2px() - 8f.dp2px() -
                arrowBitmap.height - textBgBitmap.height
        canvas.drawBitmap(textBgBitmap, bubbleLeft, bubbleTop, null)

        // The arrow stays centered on the point even when the bubble is pinned, and overlaps the
        // bubble's bottom by 1dp.
        val arrowX = (x - arrowBitmap.width / 2).toFloat()
        val arrowY = bubbleTop + textBgBitmap.height - 1f.dp2px()
        canvas.drawBitmap(arrowBitmap, arrowX, arrowY, null)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f.dp2px()
        // Each text size comes from fitTextSize, given the bubble width minus a 13dp inset on each
        // side and the bounds 11 and 8; its result is converted as dp.
        paint.textSize = fitTextSize(context, date, textBgBitmap.width - 26f.dp2px().toInt(), 11, 8).dp2px()
        paint.color = ContextCompat.getColor(context, R.color.color_989898)
        val dateRect = Rect()
        paint.getTextBounds(date, 0, date.length, dateRect)
        canvas.drawText(
            date,
            bubbleLeft + 13f.dp2px(),
            bubbleTop + 9.5f.dp2px() + dateRect.height(),
            paint
        )

        paint.textSize = fitTextSize(context, total, textBgBitmap.width - 26f.dp2px().toInt(), 11, 8).dp2px()
        paint.color = ContextCompat.getColor(context, R.color.color_ff5159)
        val incomeRect = Rect()
        paint.getTextBounds(total, 0, total.length, incomeRect)
        // The amount sits below the date, with about 5.5dp (15 - 9.5) between the bottom of the
        // date and the top of the amount.
        canvas.drawText(
            total,
            bubbleLeft + 13f.dp2px(),
            bubbleTop + 15f.dp2px() + dateRect.height() + incomeRect.height(),
            paint
        )
    }

    /**
     * Builds a path through each cell's center, strokes it, then draws a dot per entry. The
     * tooltip for selectedIndex is drawn while the path is built, so the line and dots paint over
     * it where they overlap.
     */
    private fun drawSeries(canvas: Canvas) {
        if (entities.size <= 0) {
            return
        }
        val path = Path()

        entities.forEachIndexed { index, entity ->
            val x = index * cellWidth + cellWidth / 2 + 12f.dp2px()

            // In mode 2, with an 80dp chartHeight, each side spans 35dp: maxValue 200 and money
            // 100 give 17.5dp above the zero line, and minValue -50 and money -25 give 17.5dp
            // below. Otherwise the largest magnitude reaches 75dp above the baseline, so maxValue
            // 50 and money -25 give 37.5dp.
            val y: Float =
                if (locationType == 2) {
                    val bottomOffset = measuredHeight.toFloat() - 69.5f.dp2px()
                    if (entity.money > 0)
                        (bottomOffset - entity.money / maxValue * (chartHeight / 2 - 5f.dp2px())).toFloat()
                    else
                        (bottomOffset + entity.money / minValue * (chartHeight / 2 - 5f.dp2px())).toFloat()
                } else
                    (measuredHeight.toFloat() - 29f.dp2px() - abs(entity.money) / maxValue.coerceAtLeast(abs(minValue)) * (chartHeight - 5f.dp2px())).toFloat()

            // The first point starts the path, and later points join it with straight segments in
            // entry order.
            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
            if (index == selectedIndex) {
                // Despite its name, this holds the amount text from MoneyFormatter.
                val formatDate = MoneyFormatter.formatCurrencyAmount(entity.money)
                val date = if (timeType == 0) dayFormat.format(Date(entity.date))
                else {
                    val monthLabel = monthLabelFormat.format(Date(entity.date))
                    // Example: a month rendered as "03月" becomes "3月".
                    if (monthLabel.startsWith("0")) monthLabel.substring(1) else monthLabel
                }
                drawTooltip(canvas, formatDate, date, x.toInt())
            }
        }

        paint.style = Paint.Style.STROKE
        paint.color = ContextCompat.getColor(context, R.color.color_ff5159)
        paint.strokeWidth = 1.5f.dp2px()
        canvas.drawPath(path, paint)

        // A second pass recomputes each y, so the dots are drawn on top of the stroked line.
        entities.forEachIndexed { index, entity ->
            val x = index * cellWidth + cellWidth / 2 + 12f.dp2px()

            val y: Float =
                if (locationType == 2) {
                    val bottomOffset = measuredHeight.toFloat() - 69.5f.dp2px()
                    if (entity.money > 0)
                        (bottomOffset - entity.money / maxValue * (chartHeight / 2 - 5f.dp2px())).toFloat()
                    else
                        (bottomOffset + entity.money / minValue * (chartHeight / 2 - 5f.dp2px())).toFloat()
                } else
                    (measuredHeight - 29f.dp2px() - abs(entity.money) / maxValue * (chartHeight - 5f.dp2px())).toFloat()

            if (index == selectedIndex)
                drawSelectedDot(canvas, x, y)
            else {
                // Unselected zero amounts get a red ring if the entry has a bill and a grey one
                // otherwise; any other amount gets a red ring.
                if (entity.money == 0.0)
                    drawDot(
                        canvas,
                        Color.WHITE,
                        if (entity.hasBill) ContextCompat.getColor(
                            context,
                            R.color.color_ff5159
                        ) else ContextCompat.getColor(context, R.color.color_c),
                        x,
                        y
                    )
                else
                    drawDot(
                        canvas,
                        Color.WHITE,
                        ContextCompat.getColor(context, R.color.color_ff5159), x, y
                    )
            }
        }
    }


    /**
     * Draws a 1.5dp white-filled dot inside a 2dp ring of outColor. It uses its own Paint, so the
     * shared paint's settings are left as they were.
     */
    private fun drawDot(canvas: Canvas, inColor: Int, outColor: Int, x: Float, y: Float) {
        val paint2 = Paint()
        paint2.isAntiAlias = true
        paint2.style = Paint.Style.FILL
        paint2.color = inColor
        paint2.strokeWidth = 1.5f.dp2px()
        canvas.drawCircle(x, y, 1.5f.dp2px(), paint2)
        paint2.style = Paint.Style.STROKE
        paint2.color = outColor
        paint2.strokeWidth = 1.5f.dp2px()
        canvas.drawCircle(x, y, 2f.dp2px(), paint2)
    }


    /**
     * The selected marker is a filled 2dp red disc inside a 2.5dp white ring.
     */
    private fun drawSelectedDot(canvas: Canvas, x: Float, y: Float) {
        val paint2 = Paint()
        paint2.isAntiAlias = true
        paint2.style = Paint.Style.FILL
        paint2.color = ContextCompat.getColor(context, R.color.color_ff5159)
        paint2.strokeWidth = 2f.dp2px()
        canvas.drawCircle(x, y, 2f.dp2px(), paint2)
        paint2.style = Paint.Style.STROKE
        paint2.color = Color.WHITE
        paint2.strokeWidth = 1.5f.dp2px()
        canvas.drawCircle(x, y, 2.5f.dp2px(), paint2)

    }

    /**
     * Gesture state: where the current touch started and whether it has turned into a horizontal
     * drag.
     */
    var lastX = 0f
    var lastY = 0f
    var isMove = false
    private var touchSlop = 0

    /**
     * Replaces the data, recomputes the bounds and the selection, and schedules a redraw; it
     * returns the view for chaining.
     */
    fun setData(data: List<StatisticsLineEntity>?, locationType: Int, timeType: Int): LineChart {
        entities.clear()
        maxValue = 0.001
        minValue = -0.001
        selectedIndex = 0
        hasBill = false
        if (!data.isNullOrEmpty()) {
            entities.addAll(data)
        }
        this.locationType = locationType
        this.timeType = timeType
        // A bill entry claims the selection only while it is still 0. Each new extreme then moves
        // it. Example in mode 1 with money [0, 30, -50]: the maximum becomes 30 at index 1, then
        // 50 at index 2, so index 2 ends selected. In mode 2 a new extreme takes the selection
        // only when it outweighs the other side.
        entities.forEachIndexed { index, entity ->
            if (entity.hasBill) {
                hasBill = true
                if (selectedIndex == 0)
                    this@LineChart.selectedIndex = index
            }

            if (this.locationType == 2) {
                if (entity.money > maxValue) {
                    maxValue = entity.money
                    if (maxValue > abs(minValue))
                        this@LineChart.selectedIndex = index
                } else if (entity.money < minValue) {
                    minValue = entity.money
                    if (maxValue < abs(minValue))
                        this@LineChart.selectedIndex = index
                }
            } else {
                if (abs(entity.money) > maxValue) {
                    maxValue = abs(entity.money)
                    this@LineChart.selectedIndex = index
                }
            }
        }
        invalidate()
        return this
    }

    /**
     *  1 显示资产统计的无数据文字
     *  其他值显示按时间和收支类型格式化的无数据文字
     */
    private var emptyType = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The chart is drawn only when there are entries and either some amount moved a bound or
        // some entry has a bill; otherwise the placeholder is drawn.
        if (entities.size > 0 && (maxValue != 0.001 || minValue != -0.001 || hasBill)) {
            drawAxis(canvas)
            drawSeries(canvas)
            return
        }
        // The placeholder image is centered horizontally 41dp from the top; the message is
        // centered below it at 53dp plus the image height.
        val left = measuredWidth / 2 - emptyBitmap.width / 2
        canvas.drawBitmap(emptyBitmap, left.toFloat(), 41f.dp2px(), null)

        val msg = if (emptyType == 1)
            context.getString(R.string.assets_statistics_empty)
        else {
            // A period word (month unless timeType is 1) and a type word (income, expense, or
            // both) fill the string resource's two placeholders.
            val timeString = when (timeType) {
                0 -> "月"
                1 -> "年"
                else -> "月"
            }
            val typeString = when (locationType) {
                1 -> "收入"
                0 -> "支出"
                else -> "收支"
            }
            String.format(
                context.getString(R.string.string_statistics_empty),
                timeString,
                typeString
            )
        }
        paint.textSize = 12f.dp2px()
        paint.strokeWidth = 1f.dp2px()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.color_989898)
        val w = paint.measureText(msg)
        val rect = Rect()
        paint.getTextBounds(msg, 0, msg.length, rect)
        val h = rect.height()
        canvas.drawText(
            msg,
            (measuredWidth - w) / 2,
            53f.dp2px() + emptyBitmap.height + h / 2,
            paint
        )
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != event) {
            val x = event.x
            val y = event.y
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastX = x
                lastY = y
                isMove = false
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // A drag starts once horizontal travel exceeds vertical travel and reaches
                // touchSlop. From then on the parent is told not to intercept, so it cannot take
                // the gesture, and the selection follows the finger.
                if (!isMove && Math.abs(lastX - x) > Math.abs(lastY - y) && Math.abs(lastX - x) >= touchSlop) {
                    isMove = true
                }
                if (isMove) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    selectAt(x)
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                isMove = false
                // Lifting within the slop on both axes counts as a tap on the touched cell.
                if (Math.abs(lastY - y) < touchSlop && Math.abs(lastX - x) < touchSlop) {
                    selectAt(x)
                }
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true
    }

    private fun selectAt(x: Float) {
        // Takes the cell under x after the 12dp left margin and selects it. For example, cellWidth
        // 30, a margin of 36px and x 44 gives floor(0.27) + 1 = 1, which selects entry 0. Results
        // of 0 or beyond size are ignored.
        val index = floor((x - 12f.dp2px()) / cellWidth).toInt() + 1
        // Skips the redraw when the touched cell is already selected.
        if (index > 0 && index <= entities.size && index != selectedIndex + 1) {
            selectedIndex = index - 1
            invalidate()
        }
    }
}
