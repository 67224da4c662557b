/*
 * Holds a rule together with the book, category and asset details joined onto it, so the rule can
 * be shown or turned back into BillBook, Category and Assets objects. The extra columns sit beside
 * the inherited Rule fields. Parceling writes this class's fields first, then the tags list, then
 * Rule's own fields through the parent's writeToParcel. The parcel constructor reads them back in
 * that same order, so a field added on one side must be added at the matching position on the
 * other.
 */
package com.android.miaoa.achai.entity.autoBill

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.tag.Tag
import java.util.Date

/**
 * Every column defaults to null, zero or false, so a query may fill only some of them; the to*
 * methods then treat missing strings as empty.
 */
data class RuleData(
    var bookName: String? = null,
    var bookIcon: String? = null,
    var bookTag: String? = null,

    @ColumnInfo(name = "cate_id")
    var cateId: Long = 0,
    var cateType: Int = 0,
    var cateTitle: String? = null,
    var cateBaseIcon: String? = null,
    var cateIcon: String? = null,
    var isCateCustom: Boolean = false,

    var assetsTypeId: Int = 0,
    var assetsType: Int = 0,
    var assetsTypeName: String? = null,
    var assetsTypeTitle:String? = null,
    var assetsName: String? = null,
    var assetsIcon: String? = null
) : Rule() {

    @Ignore
    var tags: List<Tag>? = null

    /**
     * Reads the fifteen constructor values in the order writeToParcel writes them; the
     * isCateCustom byte counts as true for any nonzero value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 0.toByte(), parcel.readInt(),
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    ) {
        val list: MutableList<Tag> = mutableListOf()
        parcel.readList(list, Tag::class.java.classLoader)
        // An empty list read back leaves tags null, so a RuleData parceled with an empty tags list
        // arrives with null tags.
        if (list.isNotEmpty()) {
            tags = list
        }
        // Rule's fields follow this class's own, in the order writeToParcel writes them
        id = parcel.readLong()
        // A null keyword becomes the empty string.
        keyWord = parcel.readString() ?: ""
        source = parcel.readInt()
        memberId = parcel.readLong()
        type = parcel.readInt()
        bookId = parcel.readLong()
        memberCateId = parcel.readLong()
        assetsId = parcel.readLong()
        val tagIdList: MutableList<Long> = mutableListOf()
        parcel.readList(tagIdList, Long::class.java.classLoader)
        // As with tags, an empty id list leaves tagIds untouched.
        if (tagIdList.isNotEmpty()) {
            tagIds = tagIdList
        }
        // readSerializable yields null when null was written, hence the cast to the nullable Date.
        createDate = parcel.readSerializable() as Date?
        updateDate = parcel.readSerializable() as Date?
    }

    /**
     * Returns null when bookId is zero or negative, so bookId 0 gives no book; otherwise a missing
     * name, icon or tag becomes an empty string and the third argument is fixed at 0.
     */
    fun toBook(): BillBook? {
        if (bookId <= 0) return null
        return BillBook(bookId, bookName?: "", 0, bookIcon?: "", bookTag?: "")
    }

    fun toCategory(): Category? {
        // memberCateId, not cateId, decides whether a category exists and is passed first; cateId
        // goes second.
        if (memberCateId <= 0) return null
        return Category(
            memberCateId, cateId, cateType, cateTitle?: "", 0,
            cateBaseIcon?: "", cateIcon?: "", isCateCustom
        )
    }

    fun toAssets(): Assets? {
        // Null when assetsId is zero or negative; the seventh Assets argument is always null.
        if (assetsId <= 0) return null
        return Assets(
            assetsId, assetsTypeId, assetsType, assetsTypeName ?: "", assetsTypeTitle ?: "",
            assetsName ?: "", null, assetsIcon ?: ""
        )
    }

    override fun toString(): String {
        return "Rule[" + super.toString() + "]" + this::class.java.simpleName + "(bookName=$bookName, bookIcon=$bookIcon, bookTag=$bookTag, cateId=$cateId, cateType=$cateType, cateTitle=$cateTitle, cateBaseIcon=$cateBaseIcon, cateIcon=$cateIcon, isCateCustom=$isCateCustom, assetsTypeId=$assetsTypeId, assetsType=$assetsType, assetsTypeName=$assetsTypeName, assetsTypeTitle=$assetsTypeTitle, assetsName=$assetsName, assetsIcon=$assetsIcon, tags=$tags)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookName)
        parcel.writeString(bookIcon)
        parcel.writeString(bookTag)
        parcel.writeLong(cateId)
        parcel.writeInt(cateType)
        parcel.writeString(cateTitle)
        parcel.writeString(cateBaseIcon)
        parcel.writeString(cateIcon)
        parcel.writeByte(if (isCateCustom) 1 else 0)
        parcel.writeInt(assetsTypeId)
        parcel.writeInt(assetsType)
        parcel.writeString(assetsTypeName)
        parcel.writeString(assetsTypeTitle)
        parcel.writeString(assetsName)
        parcel.writeString(assetsIcon)
        // Sits after the fifteen fields and before Rule's data, matching where the constructor
        // reads it.
        parcel.writeList(tags)
        // Rule's fields come last, so the constructor reads them only after the tags list.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the fifteen columns declared here; inherited fields such as id and keyWord,
     * and the tags list, take no part, so two rules with different ids but the same joined data
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleData) return false

        if (bookName != other.bookName) return false
        if (bookIcon != other.bookIcon) return false
        if (bookTag != other.bookTag) return false
        if (cateId != other.cateId) return false
        if (cateType != other.cateType) return false
        if (cateTitle != other.cateTitle) return false
        if (cateBaseIcon != other.cateBaseIcon) return false
        if (cateIcon != other.cateIcon) return false
        if (isCateCustom != other.isCateCustom) return false
        if (assetsTypeId != other.assetsTypeId) return false
        if (assetsType != other.assetsType) return false
        if (assetsTypeName != other.assetsTypeName) return false
        if (assetsTypeTitle != other.assetsTypeTitle) return false
        if (assetsName != other.assetsName) return false
        if (assetsIcon != other.assetsIcon) return false

        return true
    }

    /**
     * Folds the same fifteen fields with the factor 31, matching equals; null strings count as 0
     * and isCateCustom as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = bookName?.hashCode() ?: 0
        result = 31 * result + (bookIcon?.hashCode() ?: 0)
        result = 31 * result + (bookTag?.hashCode() ?: 0)
        result = 31 * result + cateId.hashCode()
        result = 31 * result + cateType
        result = 31 * result + (cateTitle?.hashCode() ?: 0)
        result = 31 * result + (cateBaseIcon?.hashCode() ?: 0)
        result = 31 * result + (cateIcon?.hashCode() ?: 0)
        result = 31 * result + (if (isCateCustom) 1 else 0)
        result = 31 * result + assetsTypeId
        result = 31 * result + assetsType
        result = 31 * result + (assetsTypeName?.hashCode() ?: 0)
        result = 31 * result + (assetsTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (assetsName?.hashCode() ?: 0)
        result = 31 * result + (assetsIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Lets Android rebuild a RuleData through the parcel constructor; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RuleData> {
        override fun createFromParcel(parcel: Parcel): RuleData {
            return RuleData(parcel)
        }

        override fun newArray(size: Int): Array<RuleData?> {
            return arrayOfNulls(size)
        }
    }

}
