/*
 * Stores one app widget's appearance settings (alpha, color, style) for a user as a Room row in
 * widget_user, and lets the same object pass between components as a Parcelable. Fields are
 * written to and read from a Parcel in one fixed order, so writeToParcel and the Parcel
 * constructor must change together. The color string also picks a drawable by name and builds a
 * '#'-prefixed string.
 */
package com.android.miaoa.achai.entity.appWidget

import app.util.AppPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.util.AppUtils
import com.android.miaoa.achai.base.AchaiApplication

@Entity(tableName = "widget_user", indices = [Index("user_id")])
open class WidgetUser(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,//唯一ID
        @ColumnInfo(name = "widget_base_id")
        var widgetBaseId: String = "",//AppWidget唯一id
        @ColumnInfo(name = "user_id", defaultValue = "0")
        var userId: Long = AppPreferences.userId,//用户id
        @ColumnInfo(name = "alpha", defaultValue = "255")
        var alpha: Int = 255,//透明度 0～255
        @ColumnInfo(name = "color")
        var color: String? = null,//颜色
        @ColumnInfo(name = "style")
        var style: String? = null//样式
) : Parcelable {
    /**
     * Looks up a drawable whose name is shape_app_widget_bg_ followed by color exactly as stored,
     * so color "X" resolves to shape_app_widget_bg_X; the id returned is whatever
     * AppUtils.getDrawableId gives for that name.
     */
    fun getBgResource(): Int {
        return AppUtils.getDrawableId(AchaiApplication.app, "shape_app_widget_bg_" + color)
    }

    /**
     * Prefixes color with '#', so "X" becomes "#X".
     */
    val colorStr: String
        get() = "#" + color

    /**
     * Reads fields in the same order writeToParcel writes them; a null widgetBaseId becomes ""
     * because the property is non-null, while color and style stay nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(widgetBaseId)
        parcel.writeLong(userId)
        parcel.writeInt(alpha)
        parcel.writeString(color)
        parcel.writeString(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetUser> {
        override fun createFromParcel(parcel: Parcel): WidgetUser {
            return WidgetUser(parcel)
        }

        override fun newArray(size: Int): Array<WidgetUser?> {
            return arrayOfNulls(size)
        }
    }
}
