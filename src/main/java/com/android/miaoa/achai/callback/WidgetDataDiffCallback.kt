package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.evretec.library.recyclerview.diff.BaseDiffCallback

/**
 * A user's widget is the same row while its id stays; its look (name, picture, colour, alpha,
 * style) decides whether the row is redrawn.
 */
class WidgetDataDiffCallback(list: List<WidgetData>?) : BaseDiffCallback<WidgetData>(list) {

    override fun compareItems(oldItem: WidgetData, newItem: WidgetData): Boolean {
        return oldItem.id == newItem.id && oldItem.widgetBaseId == newItem.widgetBaseId
    }

    override fun compareContents(oldItem: WidgetData, newItem: WidgetData): Boolean {
        return oldItem.name == newItem.name && oldItem.preview == newItem.preview &&
            oldItem.widgetImage == newItem.widgetImage && oldItem.hasVip == newItem.hasVip &&
            oldItem.color == newItem.color && oldItem.alpha == newItem.alpha && oldItem.style == newItem.style
    }
}
