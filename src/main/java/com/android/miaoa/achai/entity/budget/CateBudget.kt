/*
 * Room entity for the cate_budget table: money and acfMoney for one book, day and member category.
 * Those three ids together form the primary key, and each is also indexed on its own. It is also
 * Parcelable, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.android.miaoa.achai.entity.budget

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * 包名：com.android.miaoa.achai.entity.budget
 *
 */
@Entity(
    tableName = "cate_budget",
    primaryKeys = ["book_id", "day","member_cate_id"],
    indices = [Index(value = ["book_id"]), Index(value = ["day"]),Index(value = ["member_cate_id"])]
)
open class CateBudget (
    @ColumnInfo(name = "book_id") val bookId: Long,
    val day: Long,
    @ColumnInfo(name = "member_cate_id") val memberCateId: Long,
    var money: Double = 0.0,
    @ColumnInfo(name = "acf_money") var acfMoney: Double = 0.0
): Parcelable {
    /**
     * Reads the five values in the same order writeToParcel writes them; changing the order on one
     * side only puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * Builds a fresh CateBudget from the current values, so later changes to money or acfMoney on
     * either object do not affect the other.
     */
    fun copy(): CateBudget {
        return CateBudget(bookId, day, memberCateId,money, acfMoney)
    }

    override fun toString(): String {
        return "CateBudget(bookId=$bookId, day=$day, memberCateId=$memberCateId, money=$money, acfMoney=$acfMoney)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeLong(day)
        parcel.writeLong(memberCateId)
        parcel.writeDouble(money)
        parcel.writeDouble(acfMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CateBudget> {
        override fun createFromParcel(parcel: Parcel): CateBudget {
            return CateBudget(parcel)
        }

        override fun newArray(size: Int): Array<CateBudget?> {
            return arrayOfNulls(size)
        }
    }
}
