/*
 * Describes a payment choice by two integer codes and a default flag, and can travel in a Parcel:
 * writeToParcel stores all three as ints in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package com.android.miaoa.achai.entity.order

import android.os.Parcel
import android.os.Parcelable

data class PayWay(
    val payMethodType: Int = 0,
    val appPayMethod: Int = 0,
    val isDefault: Boolean = false
): Parcelable {
    /**
     * Leaves out isDefault, so two ways that differ only in that flag print alike.
     */
    override fun toString(): String {
        return "PayWay(payMethodType=$payMethodType, appPayMethod=$appPayMethod)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in createFromParcel; the flag is written as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payMethodType)
        parcel.writeInt(appPayMethod)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayWay) return false

        if (payMethodType != other.payMethodType) return false
        if (appPayMethod != other.appPayMethod) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payMethodType
        result = 31 * result + appPayMethod
        result = 31 * result + if (isDefault) 1 else 0
        return result
    }

    companion object CREATOR : Parcelable.Creator<PayWay> {
        override fun createFromParcel(parcel: Parcel): PayWay {
            return PayWay(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PayWay?> {
            return arrayOfNulls(size)
        }
    }
}
