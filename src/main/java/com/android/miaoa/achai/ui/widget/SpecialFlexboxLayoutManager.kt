/*
 * Supplies FlexboxLayoutManager's own LayoutParams for any LayoutParams handed to this layout
 * manager, so children created with other parameter types still carry flex attributes.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 流式布局增强：为传入的LayoutParams生成FlexboxLayoutManager.LayoutParams
 */
public class SpecialFlexboxLayoutManager : FlexboxLayoutManager {

    /**
     * A null context throws at the !! before the superclass receives it.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    /**
     * Each branch calls the flexbox LayoutParams constructor overload that matches the type lp was
     * checked against. Anything else falls through to the plain ViewGroup.LayoutParams form.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return if (lp is RecyclerView.LayoutParams) {
            FlexboxLayoutManager.LayoutParams(lp);
        } else if (lp is ViewGroup.MarginLayoutParams) {
            LayoutParams(lp);
        } else {
            LayoutParams(lp);
        }
    }

}
