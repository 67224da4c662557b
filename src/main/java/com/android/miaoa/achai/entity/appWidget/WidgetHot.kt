package com.android.miaoa.achai.entity.appWidget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 热门组件
 */
@Entity(tableName = "widget_hot")
data class WidgetHot (
    @PrimaryKey @ColumnInfo(name = "widget_id")  val widgetId: String = "",  //组件id
    @ColumnInfo(name = "sort", defaultValue = "0") val sort: Int = 0,
)
