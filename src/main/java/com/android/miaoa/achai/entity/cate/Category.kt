/*
 * Defines a Room table row for a category, keyed by both id and member id, so one id can appear
 * once per member, with six single-column indexes. The class also implements Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order and with
 * the same types, or every later field is misread. CREATOR links them for Android.
 */
package com.android.miaoa.achai.entity.cate

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * @desc 账本分类表
 */
@Entity(
    tableName = "category",
    primaryKeys = ["id","member_id"],
    indices = [
        Index(value = ["id"]),
        Index(value = ["cate_id"]),
        Index(value = ["type"]),
        Index(value = ["member_id"]),
        Index(value = ["is_custom"]),
        Index(value = ["status"])
    ]
)
open class Category(
    /* 唯一标识 */
    var id: Long = 0L,

    @ColumnInfo(name = "cate_id")
    var cateId: Long = 0L,

    /* 账单明细类型 */
    var type: Int = 0,

    /* 账单明细分类名称 */
    var title: String = "",

    /* 账单icon id */
    @ColumnInfo(name = "icon_id")
    var iconId: Long = 0L,

    @ColumnInfo(name = "base_icon")
    var baseIcon: String = "",

    /* 账单icon */
    var icon: String = "",

    /* 是否是自定义类型 */
    @ColumnInfo(name = "is_custom")
    var isCustom: Boolean = false,

    /* 支出明细类型是否启用  */
    var status: Int = 0,

    @ColumnInfo(name = "member_id")
    var memberId: Long = 0
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read back
     * becomes empty, and any nonzero byte makes isCustom true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun toString(): String {
        return "Category(id=$id, cateId=$cateId, type=$type, title='$title', iconId=$iconId, baseIcon='$baseIcon', icon='$icon', isCustom=$isCustom, status=$status, memberId=$memberId)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(cateId)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeLong(iconId)
        parcel.writeString(baseIcon)
        parcel.writeString(icon)
        // The boolean travels as one byte, 1 for true and 0 for false, and the constructor's byte
        // check reads it back.
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeInt(status)
        parcel.writeLong(memberId)
    }

    override fun describeContents(): Int = 0

    /**
     * Must be named CREATOR so Android can find it when rebuilding a Category from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill.
         */
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
