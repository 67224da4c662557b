/*
 * Holds a widget's catalog fields (name, type, category, member flag, icon and preview names,
 * bound widget id) on top of the per-user settings inherited from WidgetUser. The secondary
 * constructor and writeToParcel form a pair for passing instances through a Parcel, and copy() and
 * toUserWidget() move the inherited fields between objects.
 */
package com.android.miaoa.achai.entity.appWidget

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import app.util.AppUtils
import com.android.miaoa.achai.base.AchaiApplication

data class WidgetData(
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "type") var type: Int = 0,
    @ColumnInfo(name = "category") var category: String = "",
    @ColumnInfo(name = "has_vip") var hasVip: Boolean = false, //是否会员组件
    @ColumnInfo(name = "widget_image") var widgetImage: String = "", //组件图标
    @ColumnInfo(name = "preview") var preview: String = "", //组件预览
    @ColumnInfo(name = "app_widget_id") val appWidgetId: Int = 0,
): WidgetUser(), Parcelable{

    /**
     * Reads the parcel by position, so the seven constructor reads must match the first seven
     * writes in writeToParcel; hasVip comes back true for any non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
        // These reads run after the own fields and must follow the order in which WidgetUser's
        // writeToParcel, called last in writeToParcel here, writes id, widgetBaseId, userId,
        // alpha, color and style.
        id = parcel.readLong()
        widgetBaseId = parcel.readString() ?: ""
        userId = parcel.readLong()
        alpha = parcel.readInt()
        color = parcel.readString()
        style = parcel.readString()
    }

    fun getWidgetImageResource(): Int {
        return AppUtils.getMipmapId(AchaiApplication.app, widgetImage)
    }

    /**
     * The generated data-class copy only carries constructor properties; this one also copies the
     * six inherited WidgetUser fields, which would otherwise be left at their defaults.
     */
    fun copy(): WidgetData {
        val data = WidgetData(name, type, category, hasVip, widgetImage, preview, appWidgetId)
        data.id = id
        data.widgetBaseId = widgetBaseId
        data.userId = userId
        data.alpha = alpha
        data.color = color
        data.style = style

        return data
    }

    /**
     * Keeps only the inherited user settings and drops the catalog fields and appWidgetId.
     */
    fun toUserWidget(): WidgetUser {
        return WidgetUser(id,widgetBaseId,userId,alpha,color,style)
    }

    override fun toString(): String {
        return "WidgetData(id=$id, widgetBaseId='$widgetBaseId', userId=$userId, alpha=$alpha, color='$color', style=$style, name='$name', type=$type, category='$category', hasVip=$hasVip, widgetImage='$widgetImage', preview='$preview', appWidgetId=$appWidgetId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(category)
        parcel.writeByte(if (hasVip) 1 else 0)
        parcel.writeString(widgetImage)
        parcel.writeString(preview)
        parcel.writeInt(appWidgetId)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetData> {
        override fun createFromParcel(parcel: Parcel): WidgetData {
            return WidgetData(parcel)
        }

        override fun newArray(size: Int): Array<WidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
