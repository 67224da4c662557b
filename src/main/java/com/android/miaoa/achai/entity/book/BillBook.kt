/*
 * Stores one bill book as a Room row in table bill_book and carries it between Android components
 * as a Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must change together. toBillBookManager copies the same six fields into a
 * management list entry.
 */
package com.android.miaoa.achai.entity.book

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 账本实体类
 */

@Entity(tableName = "bill_book")
open class BillBook(

    //账本id
    @PrimaryKey
    var id: Long = 0,

    //账本名
    var name: String = "",

    //账本默认icon id
    @ColumnInfo(name = "icon_id")
    var iconId: Long = 0,

    //账本icon
    var icon: String = "",

    //账本分类标签
    var tag: String = "",

    //创建日期
    @ColumnInfo(name = "create_date")
    var createDate: Date? = null

) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: id, name, iconId, icon, tag, createDate. A null
     * string read back becomes an empty string, so a round trip never gives a null name, icon or
     * tag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readSerializable() as Date?
    ) {
    }

    companion object CREATOR : Parcelable.Creator<BillBook> {

        override fun createFromParcel(parcel: Parcel): BillBook {
            return BillBook(parcel)
        }

        override fun newArray(size: Int): Array<BillBook?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the six shared fields are copied, so the new entry keeps its defaults: memberCount 1,
     * isMaster false and isSingle false.
     */
    fun toBillBookManager(): BillBookManagerEntity {
        val billBookManagerEntity = BillBookManagerEntity()
        billBookManagerEntity.id = id
        billBookManagerEntity.name = name
        billBookManagerEntity.iconId = iconId
        billBookManagerEntity.icon = icon
        billBookManagerEntity.tag = tag
        billBookManagerEntity.createDate = createDate
        return billBookManagerEntity
    }

    /**
     * iconId is left out of this text.
     */
    override fun toString(): String {
        return "BillBook(id=$id, name='$name', icon='$icon', tag='$tag', createDate=$createDate)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(iconId)
        parcel.writeString(icon)
        parcel.writeString(tag)
        // The date goes in as a Serializable, so a null createDate comes back as null through the
        // cast in the parcel constructor.
        parcel.writeSerializable(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
