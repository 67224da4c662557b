/*
 * Carries a login source and an optional nickname through a Parcel, written and read as two
 * strings in the same order.
 */
package com.android.miaoa.achai.entity.user

import android.os.Parcel
import android.os.Parcelable

data class LoginWay(
    var source: String,
    var nickName: String? = null,
) : Parcelable {
    /**
     * A null string read for source becomes an empty string, since source cannot be null, while
     * nickName may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return "LoginWay(source='$source', nickName=$nickName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(nickName)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginWay> {
        override fun createFromParcel(parcel: Parcel): LoginWay {
            return LoginWay(parcel)
        }

        override fun newArray(size: Int): Array<LoginWay?> {
            return arrayOfNulls(size)
        }
    }

}
