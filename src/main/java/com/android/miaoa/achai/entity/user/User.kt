/*
 * Holds a user's profile, login ways and membership record, and derives VIP status by comparing
 * the membership expiry with TimeSync.currentTime(). It is Parcelable: writeToParcel writes the
 * fields in a fixed order, and the secondary constructor, called by CREATOR, reads them back in
 * that same order.
 */
package com.android.miaoa.achai.entity.user

import android.os.Parcel
import android.os.Parcelable
import app.util.TimeSync
import java.util.Date

data class User(
    val id: Long = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var gender: String = "",
    var showId: String = "",
    var loginWay: ArrayList<LoginWay>? = null,
    var channel: String? = null,
    var createDate: Date? = null,
    var vip: AdFreeEntity? = null
) : Parcelable {

    /**
     * The reads must follow writeToParcel's order exactly. Null gender or showId fall back to the
     * empty string, matching their defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(LoginWay),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readParcelable(AdFreeEntity::class.java.classLoader)
    ) {
    }

    /**
     * 0，非vip
     * 1，vip
     * 2，永久vip
     */
    fun isForeverVip(): Int {
        if (vip == null) return 0
        // A vip record with no expireDate counts as time 0, so remaining is negative and the
        // result is 0.
        val remaining = (vip?.expireDate?.time ?: 0) - TimeSync.currentTime()
        //50年
        return if (remaining >= 1576800000000L) {
            2
        } else if (remaining > 0) {
            1
        } else {
            0
        }
    }

    fun isVip(): Boolean {
        if (vip == null) return false
        // A missing or non-positive expiry time means not VIP, even before the clock is checked.
        return if ((vip?.expireDate?.time ?: 0) <= 0) {
            false
        } else {
            (vip?.expireDate?.time ?: 0) > TimeSync.currentTime()
        }
    }

    override fun toString(): String {
        return "User(id=$id, nickname=$nickname, avatar=$avatar, gender='$gender', showId='$showId', loginWay=$loginWay, channel=$channel, createDate=$createDate, vip=$vip)"
    }

    /**
     * Changing this order without changing the constructor to match would break decoding of the
     * fields that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(gender)
        parcel.writeString(showId)
        parcel.writeTypedList(loginWay)
        parcel.writeString(channel)
        parcel.writeSerializable(createDate)
        parcel.writeParcelable(vip, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
