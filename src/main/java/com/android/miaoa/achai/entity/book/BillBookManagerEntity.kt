/*
 * Describes one entry of the bill book management list: a BillBook plus a member count, a master
 * flag and an isSingle flag that Room ignores. The parcel layout puts memberCount, isMaster and
 * isSingle first, then the BillBook fields through the superclass writer. The parcel constructor
 * reads them back in that same order.
 */
package com.android.miaoa.achai.entity.book

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import java.util.Date

/**
 * @Description 账本管理列表
 */
data class BillBookManagerEntity(

    val memberCount: Int = 1,

    val isMaster: Boolean = false
) : BillBook() {

    /**
     * This property is not in the primary constructor, so data-class equals, hashCode, copy and
     * toString ignore it. They also ignore every inherited BillBook field.
     */
    @Ignore
    var isSingle: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
        // This read must follow the two constructor reads, because writeToParcel writes isSingle
        // third, before the base fields.
        isSingle = parcel.readByte() != 0.toByte()
        id = parcel.readLong()
        name = parcel.readString() ?: ""
        iconId = parcel.readLong()
        icon = parcel.readString() ?: ""
        tag = parcel.readString() ?: ""
        createDate = parcel.readSerializable() as Date?
    }

    /**
     * The result drops memberCount, isMaster and isSingle.
     */
    fun toBillBook(): BillBook {
        return BillBook(id, name, iconId, icon, tag, createDate)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(memberCount)
        parcel.writeByte(if (isMaster) 1 else 0)
        parcel.writeByte(if (isSingle) 1 else 0)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillBookManagerEntity> {
        override fun createFromParcel(parcel: Parcel): BillBookManagerEntity {
            return BillBookManagerEntity(parcel)
        }

        override fun newArray(size: Int): Array<BillBookManagerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
