/*
 * Room entity holding one member's settings for one category within one book: type, sort position,
 * hidden flag, status and timestamps.
 */
package com.android.miaoa.achai.entity.cate

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

// 扩展信息(收出, 状态)
@Entity(
    tableName = "cate_extend",
    primaryKeys = ["member_cate_id", "book_id", "member_id"],
    indices = [Index(value = ["member_id"]),
        Index(value = ["book_id"]),
        Index(value = ["member_cate_id"]),
        Index(value = ["type"]),
        Index(value = ["status"])]
)
/**
 * The three-column key allows one row per category, book and member, and only type, status and
 * updateDate can change after construction.
 */
data class CateExtend(
    @ColumnInfo(name = "member_id") val memberId: Long = 0,
    @ColumnInfo(name = "book_id") val bookId: Long = 0,
    @ColumnInfo(name = "member_cate_id") val memberCateId: Long = 0,
    var type: Int = 0,
    val sort: Int = 0,
    val hidden: Boolean = false,
    var status: Int = 0,
    @ColumnInfo(name = "create_date") val createDate: Date? = null,
    @ColumnInfo(name = "update_date") var updateDate: Date? = null
)
