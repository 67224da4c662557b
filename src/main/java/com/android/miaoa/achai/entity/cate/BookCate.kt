/*
 * Represents a category within one bills book, adding the book id, hidden flag, sort position and
 * dates to the inherited category fields, plus UI flags that Room does not store. toCateExtend
 * maps it to a CateExtend for the current user, with the sort, status and update date chosen by
 * the caller. Parceling writes this class's fields before the superclass's; the two dates are not
 * parceled, so they come back null. Equality and hashing use only bookId, hidden, sort and the two
 * dates.
 */
package com.android.miaoa.achai.entity.cate

import app.util.AppPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.android.miaoa.achai.R
import java.util.Date

/**
 * 账本分类
 */
data class BookCate(
    @ColumnInfo(name = "book_id")
    var bookId: Long = 0,
    var hidden: Boolean = false,
    var sort: Int = 0,
    @ColumnInfo(name = "create_date")
    val createDate: Date? = null,
    @ColumnInfo(name = "update_date")
    val updateDate: Date? = null,
) : Category() {

    /**
     * Not stored by Room, but it is parceled; withItemIsCate sets it in a chainable way.
     */
    @Ignore
    var itemIsCate = true

    /**
     * 设置项使用的图标，默认为 R.mipmap.ic_cate_setting_income
     */
    @Ignore
    var settingIcon: Int = R.mipmap.ic_cate_setting_income

    /**
     * 转为 CateExtend
     */
    fun toCateExtend(cateSort: Int, cateStatus: Int, updateDate: Date) = CateExtend(
        memberId = AppPreferences.userId,
        bookId = this.bookId,
        memberCateId = this.id,
        type = this.type,
        sort = cateSort,
        hidden = this.hidden,
        status = cateStatus,
        createDate = this.createDate,
        updateDate = updateDate
    )

    /**
     * Prints this class's fields, then appends the superclass's toString.
     */
    override fun toString(): String {
        return "BillCate(bookId=$bookId, hidden=$hidden, sort=$sort, " +
                "createDate=$createDate, updateDate=$updateDate, " +
                "itemIsCate=$itemIsCate, settingIcon=$settingIcon), " +
                super.toString()
    }

    /**
     * Reads bookId, hidden and sort first, so both dates stay null, then itemIsCate, then each
     * inherited field in turn. This order must mirror writeToParcel followed by the superclass's
     * write, or every later value lands in the wrong field.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()) {
        itemIsCate = parcel.readByte() != 0.toByte()
        // These values come from super.writeToParcel, which must write id, cateId, type, title,
        // iconId, baseIcon, icon, isCustom, status and memberId in this order.
        id = parcel.readLong()
        cateId = parcel.readLong()
        type = parcel.readInt()
        title = parcel.readString() ?: ""
        iconId = parcel.readLong()
        baseIcon = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        isCustom = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        memberId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bookId)
        parcel.writeByte(if (hidden) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeByte(if (itemIsCate) 1 else 0)
        // The superclass goes last to match the constructor, which reads the inherited fields
        // after itemIsCate.
        super.writeToParcel(parcel, flags)
    }

    /**
     * Changes this instance and returns it for chaining; no copy is made.
     */
    fun withItemIsCate(itemIsCate: Boolean): BookCate {
        this.itemIsCate = itemIsCate
        return this
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inherited category fields, itemIsCate and settingIcon are left out, so two entries with
     * different category ids but the same book, flag, sort and dates are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookCate) return false

        if (bookId != other.bookId) return false
        if (hidden != other.hidden) return false
        if (sort != other.sort) return false
        if (createDate != other.createDate) return false
        if (updateDate != other.updateDate) return false

        return true
    }

    /**
     * Uses the same five properties as equals, so equal objects hash alike. For example, bookId 3,
     * hidden false, sort 2 and null dates give 3, then 93, then 2885, then 89435, then 2772485.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + sort
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        return result
    }


    companion object CREATOR : Parcelable.Creator<BookCate> {
        override fun createFromParcel(parcel: Parcel): BookCate {
            return BookCate(parcel)
        }

        override fun newArray(size: Int): Array<BookCate?> {
            return arrayOfNulls(size)
        }
    }

}
