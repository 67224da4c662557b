/*
 * Defines the tag record that is stored in the Room table "tag" and read from JSON by Gson, where
 * the key "billBookId" fills bookId. It also implements Parcelable so a tag can be passed between
 * Android components. The Parcel constructor and writeToParcel must list the fields in the same
 * order.
 */
package com.android.miaoa.achai.entity.tag

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

@Entity(
    tableName = "tag", indices = [Index("tag_id"), Index("book_id"), Index("member_id"), Index("sort")],
)
open class Tag(
    @PrimaryKey @ColumnInfo(name = "tag_id") var tagId: Long = 0,
    @SerializedName("billBookId") @ColumnInfo(name = "book_id") var bookId: Long = 0,
    @ColumnInfo(name = "member_id") var memberId: Long = 0,
    var name: String = "",
    var sort: Int = 0,
    @ColumnInfo(name = "create_date") var createDate: Date? = null,
    @ColumnInfo(name = "update_date") var updateDate: Date? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null name becomes "", and
     * the dates are rebuilt from their serialized form, with null staying null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?
    )

    override fun toString(): String {
        return "Tag(tagId=$tagId, bookId=$bookId, memberId=$memberId, name='$name', sort=$sort, createDate=$createDate, updateDate=$updateDate)"
    }

    /**
     * Keep this write order in step with the Parcel constructor. When a field is added, add it at
     * the same position in both places, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tagId)
        parcel.writeLong(bookId)
        parcel.writeLong(memberId)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static field named CREATOR. It rebuilds tags from a
     * Parcel and makes the typed arrays that unparceling needs.
     */
    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
