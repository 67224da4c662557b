/*
 * Lets a Bank travel through a Parcel: writeToParcel writes typeId, name, icon and sort, and
 * CREATOR rebuilds a Bank by reading them back.
 */
package com.android.miaoa.achai.entity.assets

import android.os.Parcel
import android.os.Parcelable

/**
 * 银行
 */
data class Bank(val typeId: Int = 0, var name: String? = null, val icon: String? = null, val sort: Int = 0) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            // Reads must follow the exact write order; name and icon are both strings, so swapping
            // them would go unnoticed.
            return Bank(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(typeId)
        out.writeString(name)
        out.writeString(icon)
        out.writeInt(sort)
    }


}
