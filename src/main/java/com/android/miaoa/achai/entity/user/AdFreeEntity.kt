/*
 * Holds an ad-free flag and an optional expiry date and passes them through a Parcel. The Parcel
 * constructor must read in the same order writeToParcel writes: the flag as one byte, then the
 * date as a Serializable.
 */
package com.android.miaoa.achai.entity.user

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AdFreeEntity(
    val isValid: Boolean, // 是否有效
    var expireDate: Date?,
) : Parcelable {
    constructor( parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as Date?,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isValid) 1 else 0)
        parcel.writeSerializable(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<AdFreeEntity> {
        override fun createFromParcel(parcel: Parcel): AdFreeEntity {
            return AdFreeEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdFreeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
