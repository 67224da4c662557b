/*
 * Describes an asset account as a Room row in the assets table and as a Parcelable, and converts
 * it into AssetsData, its subclass that also carries income and spending totals. Persistent
 * columns come from the primary constructor, while money is marked @Ignore so Room skips it, yet
 * it still crosses Parcels as the last field. The Parcel layout written by writeToParcel is read
 * back by the Parcel constructor here and reused by AssetsData after its own four amounts, so any
 * change to the field order must be made in all three places.
 */
package com.android.miaoa.achai.entity.assets

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import java.util.Date

/**
 * 资产实体类
 */
@Entity(tableName = "assets", indices = [
    Index("id"),
    Index("type"),
    Index("type_id")
])
open class Assets(
        @PrimaryKey
        var id: Long = 0,//资产id

        @ColumnInfo(name = "type_id")
        var typeId: Int = 0,//资产类型id

        var type: Int = 0,//大类

        @ColumnInfo(name = "type_name")
        var typeName: String = "",//资产名称

        @ColumnInfo(name = "type_title")
        var typeTitle: String = "",//资产全称

        var name: String = "",//资产别名

        var desc: String? = null,//备注描述

        var icon: String = "",//icon

        var currency: String = "CNY",//币种

        @ColumnInfo(name = "create_date")
        var createDate: Date? = null,//创建时间

        @ColumnInfo(name = "update_date")
        var updateDate: Date? = null,//更新时间

        @ColumnInfo(name = "credit_line")
        var creditLine: Double = 0.0,//信用额度

        @ColumnInfo(name = "repayment_date")
        var repaymentDate: Long = 0,//还款日

        @ColumnInfo(name = "statement_date")
        var statementDate: Long = 0,//账单日

        @ColumnInfo(name = "is_remind")
        var isRemind: Boolean = false,//是否提醒

        @ColumnInfo(name = "is_total_assets")
        var isTotalAssets: Boolean = false,//是否计入总资产

        @ColumnInfo(name = "is_next_bills")
        var isNextBills: Boolean = false//是否计入下期账单金额
) : Parcelable {

    /**
     * For typeId 9 the display name is name followed by the string_brackets resource formatted
     * with typeName; for any other typeId it is just name. Example: name "A" and typeName "B" give
     * "A" plus that resource text built from "B".
     */
    val nameStr: String
        get() {
            return if (typeId == 9) {
                this.name + AchaiApplication.app.getString(R.string.string_brackets, this.typeName)
            } else {
                this.name
            }
        }

    @Ignore
    var money: Double = 0.0//当前余额(非数据库存储)

    /**
     * Reads in writeToParcel's order: Strings that come back null fall back to "" for non-null
     * properties (so a null currency becomes "", not the CNY default), desc stays null, dates
     * return through Serializable, and each Boolean is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()) {
        // money is not a constructor parameter, so it is read after the other fields, matching its
        // last position in writeToParcel.
        money = parcel.readDouble()
    }

    /**
     * 转换为AssetsData
     * @param money 资产余额
     * @param expend 支出金额
     * @param income 收入金额
     * @param repayment 还款
     * @param loanAmount 贷款
     * @return AssetsData
     */
    fun toAssetsData(money: Double = 0.0, expend: Double = 0.0, income: Double = 0.0, repayment: Double = 0.0, loanAmount: Double = 0.0): AssetsData {
        // Builds the subclass with the four amounts, then copies every persisted column one by
        // one; a column added to Assets has to be added here too, or it is lost in the copy.
        val assetsData = AssetsData(expend, income, repayment, loanAmount)
        assetsData.id = this.id
        assetsData.typeId = this.typeId
        assetsData.type = this.type
        assetsData.typeName = this.typeName
        assetsData.typeTitle = this.typeTitle
        assetsData.name = this.name
        assetsData.desc = this.desc
        assetsData.icon = this.icon
        assetsData.currency = this.currency
        assetsData.createDate = this.createDate
        assetsData.updateDate = this.updateDate
        assetsData.creditLine = this.creditLine
        assetsData.repaymentDate = this.repaymentDate
        assetsData.statementDate = this.statementDate
        assetsData.isRemind = this.isRemind
        assetsData.isTotalAssets = this.isTotalAssets
        assetsData.isNextBills = this.isNextBills
        // The money argument is used rather than this.money, so calling without it yields 0.0 even
        // if this object's money was set.
        assetsData.money = money
        return assetsData
    }

    override fun toString(): String {
        return "Assets(id=$id, typeId=$typeId, type=$type, typeName='$typeName', typeTitle='$typeTitle', name='$name', desc=$desc, icon='$icon', currency='$currency', createDate=$createDate, updateDate=$updateDate, creditLine=$creditLine, repaymentDate=$repaymentDate, statementDate=$statementDate, isRemind=$isRemind, isTotalAssets=$isTotalAssets, isNextBills=$isNextBills, money=$money)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(typeId)
        parcel.writeInt(type)
        parcel.writeString(typeName)
        parcel.writeString(typeTitle)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(currency)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
        parcel.writeDouble(creditLine)
        parcel.writeLong(repaymentDate)
        parcel.writeLong(statementDate)
        // Booleans go out as 1 or 0 bytes, matching the nonzero check on read.
        parcel.writeByte(if (isRemind) 1 else 0)
        parcel.writeByte(if (isTotalAssets) 1 else 0)
        parcel.writeByte(if (isNextBills) 1 else 0)
        parcel.writeDouble(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks for.
     */
    companion object CREATOR : Parcelable.Creator<Assets> {
        override fun createFromParcel(parcel: Parcel): Assets {
            return Assets(parcel)
        }

        override fun newArray(size: Int): Array<Assets?> {
            return arrayOfNulls(size)
        }
    }
}
