/*
 * Holds a bill image's local value and url, both nullable, and parcels them as two strings written
 * and read in the order local, then url.
 */
package com.android.miaoa.achai.entity.bill

import android.os.Parcel
import android.os.Parcelable

data class BillImg (
    var local: String? = null,
    var url: String? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(local)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }



    /**
     * Naming the companion CREATOR yields the static CREATOR field that Android needs to rebuild a
     * BillImg, including inside Bill's typed image list.
     */
    companion object CREATOR : Parcelable.Creator<BillImg> {
        override fun createFromParcel(parcel: Parcel): BillImg {
            return BillImg(parcel)
        }

        override fun newArray(size: Int): Array<BillImg?> {
            return arrayOfNulls(size)
        }
    }
}
