/*
 * Represents a category as attached to one account book, adding per-book hiding, ordering and
 * timestamps on top of Category, and passes between components as a Parcelable. writeToParcel
 * writes this class's own fields and then hands off to Category, and the parcel constructor reads
 * them back in that same sequence, so the two must change together. Only bookId, hidden and sort
 * pass through the primary constructor, so the dates are not parceled and come back null.
 * toCateExtend turns an instance into a CateExtend row for the current user.
 */
package com.android.miaoa.achai.entity.cate

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.TypeConverters
import com.android.miaoa.achai.R
import com.android.miaoa.achai.database.DateConverter
import app.util.AppPreferences
import java.util.Date

/**
 * 账本分类
 */
data class BillCate(
    @ColumnInfo(name = "book_id")
    var bookId: Long = 0,
    var hidden: Boolean = false, // 是否隐藏
    var sort: Int = 0, // 排序
    // 记录创建时间
    @ColumnInfo(name = "create_date")
    @TypeConverters(DateConverter::class)
    val createDate: Date? = null,
    // 记录更新时间
    @ColumnInfo(name = "update_date")
    @TypeConverters(DateConverter::class)
    val updateDate: Date? = null,
) : Category() {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
    ) {
        // The values from here on must be read in exactly the order they were written, or every
        // later field shifts; a null string is read as an empty title or icon.
        this.itemIsCate = parcel.readByte() != 0.toByte()
        this.id = parcel.readLong()
        this.cateId = parcel.readLong()
        this.type = parcel.readInt()
        this.title = parcel.readString() ?: ""
        this.iconId = parcel.readLong()
        this.baseIcon = parcel.readString() ?: ""
        this.icon = parcel.readString() ?: ""
        this.isCustom = parcel.readByte() != 0.toByte()
        this.status = parcel.readInt()
        this.memberId = parcel.readLong()

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeByte(if (hidden) 1 else 0)
        parcel.writeInt(sort)
        // itemIsCate goes before the superclass fields so the constructor can read it right after
        // sort.
        parcel.writeByte(if (this.itemIsCate) 1 else 0)
        // 父类字段由 Category 写入
        super.writeToParcel(parcel, flags)
    }



    /**
     * Parcelable needs this CREATOR, and createFromParcel delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BillCate> {
        override fun createFromParcel(parcel: Parcel): BillCate {
            return BillCate(parcel)
        }

        override fun newArray(size: Int): Array<BillCate?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Room does not store this flag, but it is carried through the parcel.
     */
    @Ignore
    var itemIsCate: Boolean = true

    /**
     * Returns this so the call can be chained.
     */
    fun setItemIsCate(itemIsCate: Boolean): BillCate {
        this.itemIsCate = itemIsCate
        return this
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Room does not store this, and it is not parceled, so an object rebuilt from a parcel has the
     * default income icon.
     */
    @Ignore
    var settingIcon: Int = R.mipmap.ic_cate_setting_income // 收入设置类型图标

    /**
     * sort, status and updateDate come from the arguments, not from this object. userId is read
     * from AppPreferences when the method is called.
     */
    fun toCateExtend(sort: Int, status: Int, updateDate: Date): CateExtend {
        return CateExtend(
            AppPreferences.userId,
            this.bookId,
            this.id,
            this.type,
            sort,
            this.hidden,
            status,
            this.createDate,
            updateDate
        )
    }

    override fun toString(): String {
        return "BillCate(bookId=$bookId, hidden=$hidden, sort=$sort, createDate=$createDate, updateDate=$updateDate, itemIsCate=$itemIsCate, settingIcon=$settingIcon), ${super.toString()}"
    }

    /**
     * Compares only the five primary-constructor fields, so Category fields such as id, and also
     * itemIsCate and settingIcon, do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillCate) return false

        if (bookId != other.bookId) return false
        if (hidden != other.hidden) return false
        if (sort != other.sort) return false
        if (createDate != other.createDate) return false
        if (updateDate != other.updateDate) return false

        return true
    }

    /**
     * Hashes the same five fields as equals, so equal objects get the same hash.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + sort
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        return result
    }
}
