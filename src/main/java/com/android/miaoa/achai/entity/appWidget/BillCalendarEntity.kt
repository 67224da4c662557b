/*
 * Holds one day's income and expense totals with a timestamp, and makes them a Parcelable.
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.android.miaoa.achai.entity.appWidget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 账单日历实体类
 *
 * 存储单日的账单收支信息，用于日历小组件
 * 包含日期、收入金额、支出金额和时间戳信息
 *
 */
@Keep
data class BillCalendarEntity(
    /** 日期（同月份的日期） */
    var day: Int = 0,

    /** 当天收入总额 */
    var income: Double = 0.0,

    /** 当天支出总额 */
    var exp: Double = 0.0,

    /** 时间戳 */
    var time: Long = 0L,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(day)
            writeDouble(income)
            writeDouble(exp)
            writeLong(time)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillCalendarEntity> {
        /**
         * Reads fields in the order writeToParcel wrote them: Int, Double, Double, Long. Income
         * and exp are both Doubles, so swapping them on either side would not fail. It would
         * silently exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): BillCalendarEntity = BillCalendarEntity(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong()
        )
        override fun newArray(size: Int): Array<BillCalendarEntity?> = arrayOfNulls(size)
    }
}
