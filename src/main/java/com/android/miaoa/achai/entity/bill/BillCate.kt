/*
 * Adds a cate_id column to Bill and makes the result Parcelable. writeToParcel writes cateId and
 * then hands off to Bill for the remaining fields. The parcel constructor reads them back in that
 * same sequence, so any change to Bill's write order must be mirrored here. CREATOR rebuilds
 * instances through that constructor.
 */
package com.android.miaoa.achai.entity.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class BillCate(
    @ColumnInfo(name = "cate_id")
    var cateId: Long,
) : Bill() {

    /**
     * Reads must follow the exact write order, since a Parcel has no field names. A null clientId
     * falls back to an empty string, and a null currency falls back to "CNY".
     */
    constructor(parcel: Parcel) : this(parcel.readLong()) {
        clientId = parcel.readString() ?: ""
        money = parcel.readDouble()
        type = parcel.readInt()
        exchange = parcel.readFloat()
        bookId = parcel.readLong()
        memberCateId = parcel.readLong()
        currency = parcel.readString() ?: "CNY"
        day = parcel.readLong()
        desc = parcel.readString()
        notInBudget = parcel.readByte() != 0.toByte()
        images = parcel.createTypedArrayList(BillImg)
        updateDate = parcel.readLong()
        memberId = parcel.readLong()
        status = parcel.readInt()
        toAssetsId = parcel.readLong()
        fromAssetsId = parcel.readLong()
        interest = parcel.readDouble()
        interestReckonType = parcel.readInt()
        val tagList = ArrayList<Long>()
        parcel.readList(tagList, Long::class.java.classLoader)
        // An empty parcelled list leaves tagIds as construction set it, instead of assigning an
        // empty list.
        if(tagList.isNotEmpty()){
            tagIds = tagList
        }
        source = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cateId goes first, as the parcel constructor reads it first, then the fields Bill writes.
        parcel.writeLong(cateId)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillCate> {
        override fun createFromParcel(parcel: Parcel): BillCate {
            return BillCate(parcel)
        }

        /**
         * The array starts as nulls and is filled by the caller.
         */
        override fun newArray(size: Int): Array<BillCate?> {
            return arrayOfNulls(size)
        }
    }
}
