/*
 * Combines a category budget with its category's display fields (title, icon, custom flag,
 * category id) and spending statistics, and passes it between components as a Parcelable. Room
 * fills the display fields from columns, while the statistics are @Ignore fields that start at
 * zero until set. Parceling writes the display fields, then the superclass's fields, then the
 * statistics, and the Parcel constructor reads them back in that order.
 */
package com.android.miaoa.achai.entity.budget

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore

/**
 * 分类预算及其统计数据
 */
class CateBudgetData(
    var title: String = "",
    @ColumnInfo(name = "base_icon")
    var baseIcon: String = "",
    @ColumnInfo(name = "is_custom")
    var isCustom: Boolean = false,
    @ColumnInfo(name = "cate_id")
    var cateId: Long = 0,
    billsBookId: Long,
    day: Long,
    budgetCateId: Long,
):CateBudget(bookId = billsBookId,day=day, memberCateId = budgetCateId) {
    @Ignore
    var expend: Double = 0.00
    @Ignore
    var count: Int = 0
    @Ignore
    var notInBudget: Double = 0.00
    @Ignore
    var balance: Double = 0.00
    @Ignore
    var averageDay: Double = 0.00

    /**
     * After title, icon, custom flag and cateId, the next three longs become billsBookId, day and
     * budgetCateId, and two doubles become money and acfMoney. The superclass's parcel output must
     * be exactly those five values in that order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()) {
        money = parcel.readDouble()
        acfMoney = parcel.readDouble()
        expend = parcel.readDouble()
        count = parcel.readInt()
        notInBudget = parcel.readDouble()
        balance = parcel.readDouble()
        averageDay = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(baseIcon)
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeLong(cateId)
        // This call must stay between cateId and the statistics, because the Parcel constructor
        // reads the superclass's values at exactly this point.
        super.writeToParcel(parcel, flags)
        parcel.writeDouble(expend)
        parcel.writeInt(count)
        parcel.writeDouble(notInBudget)
        parcel.writeDouble(balance)
        parcel.writeDouble(averageDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CateBudgetData> {
        override fun createFromParcel(parcel: Parcel): CateBudgetData {
            return CateBudgetData(parcel)
        }

        override fun newArray(size: Int): Array<CateBudgetData?> {
            return arrayOfNulls(size)
        }
    }


}
