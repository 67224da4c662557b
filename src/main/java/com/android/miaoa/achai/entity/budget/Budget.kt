/*
 * Room budget row for one book and day that can also be passed in a Parcel. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion rebuilds each instance through that constructor. The class is open, but this parceling
 * covers only these eight constructor fields.
 */
package com.android.miaoa.achai.entity.budget

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * A budget exists at most once per book and day, because that pair forms the primary key.
 */
@Entity(
        tableName = "budget",
        primaryKeys = ["book_id", "day"],
        indices = [
            Index(value = ["book_id"]),
            Index(value = ["day"])
        ]
)
open class Budget(@ColumnInfo(name = "book_id") val bookId: Long, val day: Long, var money: Double = 0.0, @ColumnInfo(name = "acf_money") var acfMoney: Double = 0.0, @ColumnInfo(name = "is_remind") var isRemind: Boolean = true, @ColumnInfo(name = "remind_rate") var remindRate: Float = 0.5F, @ColumnInfo(name = "carry_down") var carryDown: Boolean = false, @ColumnInfo(name = "is_copy") var isCopy: Boolean = true) : Parcelable {
    /**
     * The read order must mirror writeToParcel: two longs, two doubles, a byte, a float, then two
     * bytes. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readByte() != 0.toByte(),
            parcel.readFloat(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun toString(): String {
        return "Budget(bookId=$bookId, day=$day, money=$money, acfMoney=$acfMoney, isRemind=$isRemind, remindRate=$remindRate, carryDown=$carryDown, isCopy=$isCopy)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeLong(day)
        parcel.writeDouble(money)
        parcel.writeDouble(acfMoney)
        // Booleans are written as single bytes, 1 or 0, so each takes one byte read on the way
        // back.
        parcel.writeByte(if (isRemind) 1 else 0)
        parcel.writeFloat(remindRate)
        parcel.writeByte(if (carryDown) 1 else 0)
        parcel.writeByte(if (isCopy) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Budget> {
        override fun createFromParcel(parcel: Parcel): Budget {
            return Budget(parcel)
        }

        /**
         * Returns an array of nulls of the requested length.
         */
        override fun newArray(size: Int): Array<Budget?> {
            return arrayOfNulls(size)
        }
    }

}
