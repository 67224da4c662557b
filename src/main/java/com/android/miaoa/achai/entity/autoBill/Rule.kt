/*
 * Room entity for the "rule" table that also implements Parcelable, so a rule can be passed in a
 * Parcel. The scalar columns carry database defaults that match their Kotlin defaults, while
 * tagIds and both dates stay nullable. The Parcel constructor and writeToParcel must keep the same
 * field order. getTagIdsString flattens the tag list into one comma-delimited string.
 */
package com.android.miaoa.achai.entity.autoBill

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList
import java.util.Date

@Entity(tableName = "rule")
open class Rule(
    @PrimaryKey
    var id: Long = 0,
    @ColumnInfo(name = "key_word", defaultValue = "")
    var keyWord: String = "",
    @ColumnInfo(name = "source", defaultValue = "0")
    var source: Int = 0,
    @ColumnInfo(name = "member_id", defaultValue = "0")
    var memberId: Long = 0,
    var type: Int = 0,
    @ColumnInfo(name = "book_id", defaultValue = "0")
    var bookId: Long = 0,
    @ColumnInfo(name = "member_cate_id", defaultValue = "0")
    var memberCateId: Long = 0,
    @ColumnInfo(name = "assets_id", defaultValue = "0")
    var assetsId: Long = 0,
    @ColumnInfo(name = "tag_ids")
    var tagIds: List<Long>? = null,
    @ColumnInfo(name = "create_date")
    var createDate: Date? = null,
    @ColumnInfo(name = "update_date")
    var updateDate: Date? = null,
) : Parcelable {

    /**
     * Wraps every id in commas, so [3, 17] gives ",3,17,". That way the first and last ids are
     * bounded on both sides like the rest. A null or empty list returns null.
     */
    fun getTagIdsString(): String? {
        tagIds?.let {
            if (it.isNotEmpty()) {
                val tagIdStr = StringBuilder(",")
                it.forEach { id -> tagIdStr.append(id).append(",") }
                return tagIdStr.toString()
            }
        }
        return null
    }


    override fun toString(): String {
        return "Rule(id=$id, keyWord='$keyWord', source=$source, memberId=$memberId, type=$type, " +
            "bookId=$bookId, memberCateId=$memberCateId, assetsId=$assetsId, tagIds=$tagIds, " +
            "createDate=$createDate, updateDate=$updateDate)"
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The first eight go through the
     * primary constructor, and a null keyWord becomes "". Reordering either side shifts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
        // An empty list read back leaves tagIds at its null default. So a rule written with an
        // empty tag list returns with null.
        val list = ArrayList<Long>()
        parcel.readList(list, Long::class.java.classLoader)
        if (list.isNotEmpty()) {
            tagIds = list
        }
        // The casts keep null when a date was written as null.
        createDate = parcel.readSerializable() as Date?
        updateDate = parcel.readSerializable() as Date?
    }

    /**
     * Field order here is the contract the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(keyWord)
        parcel.writeInt(source)
        parcel.writeLong(memberId)
        parcel.writeInt(type)
        parcel.writeLong(bookId)
        parcel.writeLong(memberCateId)
        parcel.writeLong(assetsId)
        parcel.writeList(tagIds)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable unmarshalling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule {
            return Rule(parcel)
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }

}
