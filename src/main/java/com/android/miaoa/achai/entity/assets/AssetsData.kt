/*
 * Extends Assets with expend, income, repayment and loanAmount figures, is built by
 * Assets.toAssetsData, and is passed around as a Parcelable. Its Parcel layout is the four amounts
 * first, then the complete Assets layout written by super.writeToParcel, including money.
 */
package com.android.miaoa.achai.entity.assets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * 资产实体类
 */
class AssetsData(
        var expend: Double = 0.0,//支出金额
        var income: Double = 0.0,//收入金额
        var repayment: Double = 0.0,//还款
        var loanAmount: Double = 0.0 //贷款
) : Assets() {

    /**
     * The primary constructor consumes the four leading doubles, then the body reads the inherited
     * fields in exactly the order Assets.writeToParcel writes them; any mismatch would shift every
     * later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()) {
        this.id = parcel.readLong()
        this.typeId = parcel.readInt()
        this.type = parcel.readInt()
        this.typeName = parcel.readString() ?: ""
        this.typeTitle = parcel.readString() ?: ""
        this.name = parcel.readString() ?: ""
        this.desc = parcel.readString()
        this.icon = parcel.readString() ?: ""
        this.currency = parcel.readString() ?: ""
        this.createDate = parcel.readSerializable() as Date?
        this.updateDate = parcel.readSerializable() as Date?
        this.creditLine = parcel.readDouble()
        this.repaymentDate = parcel.readLong()
        this.statementDate = parcel.readLong()
        this.isRemind = parcel.readByte() != 0.toByte()
        this.isTotalAssets = parcel.readByte() != 0.toByte()
        this.isNextBills = parcel.readByte() != 0.toByte()
        this.money = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(expend)
        parcel.writeDouble(income)
        parcel.writeDouble(repayment)
        parcel.writeDouble(loanAmount)
        // Writing the superclass fields after the four amounts is the order the Parcel constructor
        // above expects.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion shadows Assets.CREATOR, so a Parcel read through it is recreated as
     * AssetsData with its four amounts.
     */
    companion object CREATOR : Parcelable.Creator<AssetsData> {
        override fun createFromParcel(parcel: Parcel): AssetsData {
            return AssetsData(parcel)
        }

        override fun newArray(size: Int): Array<AssetsData?> {
            return arrayOfNulls(size)
        }
    }
}
