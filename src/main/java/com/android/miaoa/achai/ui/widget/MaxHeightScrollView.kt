/*
 * Caps a ScrollView's measured height at mMaxHeight, read from XML, and measures normally when the
 * cap is not positive.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.android.miaoa.achai.R

class MaxHeightScrollView:ScrollView {
    /**
     * Public so code can change the cap; the change takes effect at the next measure pass, which
     * assigning the field does not request.
     */
    var mMaxHeight = 0

    constructor(context: Context?):this(context,null)
    constructor(context: Context?,attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_height, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(
        widthSpec: Int,
        heightSpec: Int
    ) {
        var heightSpec = heightSpec
        // A 300 px cap gives AT_MOST 300 whatever the parent asked for, so shorter content shrinks
        // the view and taller content scrolls within 300 px.
        if (mMaxHeight > 0) { heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) }
        super.onMeasure(widthSpec, heightSpec)
    }

}
