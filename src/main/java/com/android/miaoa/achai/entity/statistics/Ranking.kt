/*
 * Holds one ranking row filled by Room and makes it Parcelable so it can move between Android
 * components. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them, and CREATOR is what the platform calls to rebuild instances.
 */
package com.android.miaoa.achai.entity.statistics

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Ignore

open class Ranking(
    /**
     * 排行对应类型的id
     */
    @ColumnInfo(name = "ranking_id")
    val rankingId: Long,

    /**
     * 类型
     */
    val type: Int,

    /**
     * 排行 类型名称
     */
    val name: String,

    /**
     * 类型图标
     */
    @ColumnInfo(name = "base_icon")
    val baseIcon: String,

    /**
     * 类型金额
     */
    var money: Double
) : Parcelable {

    /**
     * 金额比例
     */
    @Ignore
    var progress = 0

    /**
     * Reads a long, an int, two strings and a double in write order; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble()
    ) {
        // The @Ignore annotation keeps progress out of Room, but it still goes through the parcel
        // as the last field.
        progress = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rankingId)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(baseIcon)
        parcel.writeDouble(money)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ranking> {
        override fun createFromParcel(parcel: Parcel): Ranking {
            return Ranking(parcel)
        }

        override fun newArray(size: Int): Array<Ranking?> {
            return arrayOfNulls(size)
        }
    }

}
