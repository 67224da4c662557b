/*
 * Holds one reminder, whose time, title and contents map through Gson to the keys reminderTime,
 * title and contents. It can be passed in a Parcel, with its fields written and read back in the
 * same order.
 */
package com.android.miaoa.achai.entity.remind

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RemindEntity(
        val reminderId: Long = 0,
        @SerializedName("reminderTime")
        var remindTime: String = "",
        @SerializedName("title")
        var remindTitle: String = "",
        @SerializedName("contents")
        var remindContent: String = "",
        var status: Int = 0,
        var statusChange: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reminderId)
        dest.writeString(remindTime)
        dest.writeString(remindTitle)
        dest.writeString(remindContent)
        dest.writeInt(status)
        dest.writeInt(if (statusChange) 1 else 0)
    }

    fun copyEntity(): RemindEntity {
        // Builds a new entity from the same values, but statusChange falls back to its default of
        // false.
        return RemindEntity(reminderId, remindTime, remindTitle, remindContent, status)
    }

    /**
     * Only a status of exactly 1 counts as reminding; 0 or any other value does not.
     */
    fun isRemind(): Boolean = 1 == status

    companion object CREATOR : Parcelable.Creator<RemindEntity> {
        override fun createFromParcel(parcel: Parcel): RemindEntity {
            // Each string read is asserted non-null, so a Parcel holding a null string here
            // throws.
            return RemindEntity(parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
                )
        }

        override fun newArray(size: Int): Array<RemindEntity?> {
            return arrayOfNulls(size)
        }
    }
}
