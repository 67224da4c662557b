/*
 * Lets a RecyclerView grow with its content only up to a height read from XML, and measures it
 * normally when no positive height is set.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R

class MaxHeightRecyclerView:RecyclerView {
    private var maxHeight = 0
    /**
     * Built this way, no attributes are read, so maxHeight stays 0 and no cap applies.
     */
    constructor(context: Context?):super(context!!)
    constructor(context: Context,attrs:AttributeSet?):super(context,attrs){
        initAttributes(context,attrs)
    }
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initAttributes(context,attrs)
    }

    private fun initAttributes(context: Context,attrs: AttributeSet?){
        val a = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView)
        maxHeight = a.getLayoutDimension(R.styleable.maxHeight_RecyclerView_height, maxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // A positive cap replaces the parent's height spec with AT_MOST the cap, even for a fixed
        // height; the negative values getLayoutDimension returns for match_parent or wrap_content
        // leave the spec untouched.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

}
