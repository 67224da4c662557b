/*
 * Pads the data rows of a UniversalAdapter with configurable left and right spacing. It adds a
 * second, extra spacing when the row's item is a BillData with a non-empty clientId. Setters
 * return the same instance so they can be chained after construction. The dp variants convert
 * through the stored application context. Header rows, rows past the data and other adapter types
 * get no offset.
 */
package com.android.miaoa.achai.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.entity.bill.BillData
import com.evretec.library.recyclerview.adapter.UniversalAdapter

/**
 *  账单data装饰
 * */
class BillDecoration() :
    RecyclerView.ItemDecoration() {


    // 左右间隔
    private var leftSpacing = 0
    private var rightSpacing = 0

    // clientId 非空的账单额外的左右间隔
    private var leftExtraSpacing = 0
    private var rightExtraSpacing = 0

    /**
     * Set by the secondary constructor or by withContext. Until then every dp setter stores 0 px.
     */
    private var applicationContext: Context? = null

    constructor(context: Context) : this() {
        applicationContext = context.applicationContext
    }

    private fun toPixels(dp: Float) =
        applicationContext?.let { dpToPixels(it, dp) } ?: 0

    /**
     * toInt truncates the float from applyDimension. For example, 1.5dp at density 2.75 gives
     * 4.125, stored as 4.
     */
    private fun dpToPixels(context: Context, dp: Float): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        ).toInt()
    }


    /**
     * Keeps only the application context. It must run before any dp setter for those values to
     * count.
     */
    fun withContext(context: Context): BillDecoration {
        applicationContext = context.applicationContext
        return this
    }

    /**
     * 设置左右的间隔值
     * @param spacing 间隔值，单位dp
     */
    fun setSpacingDp(spacing: Float) = setSpacing(toPixels(spacing))

    /**
     * 设置左右的间隔值
     * @param leftSpacing 左侧间隔值，单位dp
     * @param rightSpacing 右侧间隔值，单位dp
     */
    fun setLeftRightSpacingDp(leftSpacing: Float, rightSpacing: Float) =
        setLeftRightSpacing(toPixels(leftSpacing), toPixels(rightSpacing))

    /**
     * 设置左右的间隔值
     * @param spacing 间隔值，单位px
     */
    fun setSpacing(spacing: Int): BillDecoration {
        return setLeftRightSpacing(spacing, spacing)
    }

    /**
     * 设置左右的间隔值
     * @param leftSpacing 左侧间隔值，单位px
     * @param rightSpacing 右侧间隔值，单位px
     */
    fun setLeftRightSpacing(leftSpacing: Int, rightSpacing: Int): BillDecoration {
        // Overwrites only the base pair. Extra spacing keeps its value and is added on top in
        // getItemOffsets.
        this.leftSpacing = leftSpacing
        this.rightSpacing = rightSpacing

        return this
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        val adapter = parent.adapter ?: return

        if (adapter is UniversalAdapter<*, *>) {

            // 此处只处理data的布局，header的部分不处理
            val contentSize = adapter.getDataSize()
            // Positions are shifted past the headers, e.g. with 2 headers position 5 is data index
            // 3. Header rows give negative indexes and rows after the data give indexes of
            // contentSize or more, and both are skipped.
            val dataPos = position - adapter.getHeaderCount()
            if (dataPos in 0..<contentSize) {
                // 仅对账单数据的布局进行设置
                val data = adapter.getItem(dataPos)
                // With base 10 px and extra 6 px, a row with a clientId gets 16 px on that side
                // and other rows get 10 px.
                if (data is BillData && data.clientId.isNotEmpty()) {
                    // clientId 非空时加上额外间隔
                    outRect.set(
                        leftSpacing + leftExtraSpacing,
                        0,
                        rightSpacing + rightExtraSpacing,
                        0
                    )
                } else {
                    // 普通数据
                    outRect.set(leftSpacing, 0, rightSpacing, 0)
                }
            }
        }
    }

    /**
     * 设置额外的左右间隔值
     * @param spacing 间隔值，单位dp
     */
    fun setExtraSpacingDp(spacing: Float) = setExtraSpacing(toPixels(spacing))

    /**
     * 设置额外的左右间隔值
     * @param leftSpacing 左侧间隔值，单位dp
     * @param rightSpacing 右侧间隔值，单位dp
     */
    fun setExtraLeftRightSpacingDp(leftSpacing: Float, rightSpacing: Float) =
        setExtraLeftRightSpacing(toPixels(leftSpacing), toPixels(rightSpacing))

    /**
     * 设置额外的左右间隔值
     * @param spacing 间隔值，单位px
     */
    fun setExtraSpacing(spacing: Int) = setExtraLeftRightSpacing(spacing, spacing)

    /**
     * 设置额外的左右间隔值
     * @param leftSpacing 左侧间隔值，单位px
     * @param rightSpacing 右侧间隔值，单位px
     */
    fun setExtraLeftRightSpacing(leftSpacing: Int, rightSpacing: Int): BillDecoration {
        // The dp forms of these setters also go through toPixels, so without a context they store
        // 0 as well.
        this.leftExtraSpacing = leftSpacing
        this.rightExtraSpacing = rightSpacing

        return this
    }
}
