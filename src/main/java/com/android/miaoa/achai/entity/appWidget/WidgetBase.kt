/*
 * Describes a widget template, stored as a Room row in table widget_base with indexes on type and
 * category, and passed as a Parcelable. The image and preview fields hold resource names.
 * imageResource and previewResource turn those names into ids on every read, by calling
 * AppUtils.getMipmapId with the application context. toWidgetData copies the template into a new
 * WidgetData.
 */
package com.android.miaoa.achai.entity.appWidget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.util.AppUtils
import com.android.miaoa.achai.base.AchaiApplication

/**
 * 桌面小组件基础信息实体类
 *
 * 存储Widget的基本信息，包括类型、图片资源、预览资源等
 *
 * @property widgetId Widget唯一标识ID
 * @property name Widget名称
 * @property type Widget类型
 * @property category Widget分类
 * @property hasVip 是否需要VIP
 * @property sort 排序值
 * @property defaultColor 默认背景颜色
 * @property image Widget图片资源名
 * @property preview Widget预览图片资源名
 */

@Keep
@Entity(tableName = "widget_base", indices = [Index(value = arrayOf("type")), Index(value = arrayOf("category"))])
data class WidgetBase(
    @PrimaryKey @ColumnInfo(name = "widget_id") val widgetId: String = "",
    @ColumnInfo(name = "name", defaultValue = "") val name: String = "",
    @ColumnInfo(name = "type", defaultValue = "0") val type: Int = 0,
    @ColumnInfo(name = "category", defaultValue = "") val category: String = "",
    @ColumnInfo(name = "has_vip", defaultValue = "0") val hasVip: Boolean = false,
    @ColumnInfo(name = "sort", defaultValue = "0") val sort: Int = 0,
    @ColumnInfo(name = "default_color") val defaultColor: String? = null,
    @ColumnInfo(name = "image", defaultValue = "") val image: String = "",
    @ColumnInfo(name = "preview", defaultValue = "") val preview: String = ""
) : Parcelable {

    /**
     * Widget图片资源ID
     */
    val imageResource: Int
        get() = AppUtils.getMipmapId(AchaiApplication.app, image)

    /**
     * Widget预览图资源ID
     */
    val previewResource: Int
        get() = AppUtils.getMipmapId(AchaiApplication.app, preview)

    /**
     * 将对象写入Parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the argument order in createFromParcel exactly, because Parcel
        // fields are positional and unnamed.
        parcel.writeString(widgetId)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(category)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. On the read
        // side, any non-zero int becomes true.
        parcel.writeInt(if (hasVip) 1 else 0)
        parcel.writeInt(sort)
        // defaultColor is the only nullable String, so it may be written as null. On the read side
        // it is the only String taken without !!.
        parcel.writeString(defaultColor)
        parcel.writeString(image)
        parcel.writeString(preview)
    }

    /**
     * 属性描述，默认为0
     */
    override fun describeContents(): Int {
        return 0
    }

    // defaultColor is left out of this text, so two objects that differ only in colour print the
    // same.
    override fun toString(): String {
        return "WidgetBaseEntity(widgetId=$widgetId, name='$name', type=$type, category='$category', image='$image', hasVip=$hasVip, sort=$sort, preview='$preview')"
    }

    companion object CREATOR : Parcelable.Creator<WidgetBase> {
        /**
         * Every String argument except defaultColor is read with !!. A null in any of those
         * positions throws NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): WidgetBase {
            return WidgetBase(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WidgetBase?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 将WidgetBase转换成WidgetData
     */
    fun toWidgetData(): WidgetData {
        // widgetId becomes widgetBaseId, image becomes widgetImage, and defaultColor becomes
        // color. sort is not copied, so it and any other WidgetData field not set here keep
        // WidgetData's own defaults.
        return WidgetData().also {
            it.widgetBaseId = widgetId
            it.name = name
            it.type = type
            it.category = category
            it.widgetImage = image
            it.color = defaultColor
            it.hasVip = hasVip
            it.preview = preview
        }
    }
}
