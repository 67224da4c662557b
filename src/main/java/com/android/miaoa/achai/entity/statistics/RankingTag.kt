/*
 * Adds a ranking type, amount and progress value to a tag and makes it Parcelable. writeToParcel
 * writes its own three fields first and then calls the tag's writer, so the parcel constructor
 * reads those three and then the inherited fields.
 */
package com.android.miaoa.achai.entity.statistics

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Ignore

import com.android.miaoa.achai.entity.tag.Tag

import java.util.Date

data class RankingTag(
        /**
         * 排行类型
         */
    val type: Int,
        /**
         * 标签 金额
         */
    val money: Double
) : Tag() {

    @Ignore
    var progress = 0

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble()
    ) {
            // The reads after progress must follow the exact order in which Tag.writeToParcel
            // writes its fields, or values land in the wrong fields. A null name becomes an empty
            // string, and either date may be null.
            this.progress = parcel.readInt()
            this.tagId = parcel.readLong()
            this.bookId = parcel.readLong()
            this.memberId = parcel.readLong()
            this.name = parcel.readString() ?: ""
            this.sort = parcel.readInt()
            this.createDate = parcel.readSerializable() as Date?
            this.updateDate = parcel.readSerializable() as Date?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeDouble(money)
        parcel.writeInt(progress)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankingTag> {
        override fun createFromParcel(parcel: Parcel): RankingTag {
            return RankingTag(parcel)
        }

        override fun newArray(size: Int): Array<RankingTag?> {
            return arrayOfNulls(size)
        }
    }
}
