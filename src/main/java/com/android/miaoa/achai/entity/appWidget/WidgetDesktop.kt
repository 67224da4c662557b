/*
 * Room table mapping each placed desktop widget id to its owner, user widget and type.
 */
package com.android.miaoa.achai.entity.appWidget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 桌面组件
 */
@Entity(tableName = "widget_desktop",indices = [
    Index(value = ["app_widget_id"]),
    Index(value = ["user_id"]),
    Index(value = ["user_widget_id"]),
    Index(value = ["type"]),
])
/**
 * appWidgetId is the primary key, so each desktop widget id has at most one row.
 */
data class WidgetDesktop (
    @PrimaryKey @ColumnInfo(name = "app_widget_id") val appWidgetId: Int = 0,
    @ColumnInfo(name = "user_id", defaultValue = "0") val userId: Long = 0L,
    @ColumnInfo(name = "user_widget_id", defaultValue = "0") val userWidgetId: Long = 0L,
    @ColumnInfo(name = "type") val type: Int = 0,
)
