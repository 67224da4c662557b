/*
 * Room table row holding a remark text for one member, member category and type, with optional
 * creation and update dates.
 */
package com.android.miaoa.achai.entity.bill

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

/**
 * With all four columns in the key, the same remark text can be stored once per member, category
 * and type, and the indices serve lookups on each of the first three columns.
 */
@Entity(
    tableName = "bill_remark",
    primaryKeys = ["member_id", "member_cate_id", "type", "remark"],
    indices = [
        Index(value = ["member_id"]),
        Index(value = ["member_cate_id"]),
        Index(value = ["type"]),
    ],
)
data class BillRemark(
    @ColumnInfo(name = "member_id")
    var memberId: Long = 0,

    @ColumnInfo(name = "member_cate_id")
    var memberCateId: Long = 0,

    var type: Int = 0,

    @ColumnInfo(name = "remark", defaultValue = "")
    var remark: String = "",

    @ColumnInfo(name = "create_date")
    var createDate: Date? = null,

    @ColumnInfo(name = "update_date")
    var updateDate: Date? = null,

    ) {

}
