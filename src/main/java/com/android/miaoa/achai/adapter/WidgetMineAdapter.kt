/*
 * Shows a list of widget choices. The Resolver returned by getMultiTypeSupport picks a layout from
 * each item's type, and convert then fills in the name, a coloured background with its alpha, and
 * the preview image.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.Resolver

class WidgetMineAdapter : BaseQuickAdapter<WidgetData>() {
    //选中的位置
    var selectedPosition = 0
    private val layoutProvider: Resolver<WidgetData> = Resolver { data, position ->
        resolveLayout(data, position)
    }

    /**
     * Types 0 and 2 share the default layout and type 1 uses the middle layout; any other type
     * returns 0.
     */
    private fun resolveLayout(data: WidgetData, position: Int): Int {
        return when (data.type) {
            0 -> R.layout.item_app_widget_mine_default
            1 -> R.layout.item_app_widget_mine_middle
            2 -> R.layout.item_app_widget_mine_default
            else -> 0
        }
    }

    override fun getMultiTypeSupport(): Resolver<WidgetData> {
        return layoutProvider
    }

    override fun convert(holder: ViewHolder, item: WidgetData, position: Int) {
        holder.setText(R.id.tv_name, item.name).setViewVisibility(R.id.iv_bg, View.VISIBLE).setViewBackgroundColorString(R.id.iv_bg, item.colorStr).setImageResource(R.id.iv_preview, item.getWidgetImageResource())
        // item.alpha is divided by 255, so 255 gives fully opaque 1.0 and 128 gives about 0.5.
        holder.findView<View>(R.id.iv_bg).alpha = item.alpha / 255.0f
    }
}
