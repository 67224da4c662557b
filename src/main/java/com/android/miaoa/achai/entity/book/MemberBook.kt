/*
 * Room entity linking one member to one book, holding that member's totals, owner flag and join
 * date for the book.
 */
package com.android.miaoa.achai.entity.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

/**
 * The composite key permits only one row per member and book pair, and each of the three indexed
 * columns can be filtered on its own.
 */
@Entity(
    tableName = "member_book",
    primaryKeys = ["member_id", "book_id"],
    indices = [Index(value = ["member_id"]), Index(value = ["book_id"]), Index(value = ["is_master"])]
)
open class MemberBook(
    @ColumnInfo(name = "member_id") var memberId: Long = 0,
    @ColumnInfo(name = "book_id") var bookId: Long = 0,
    var appear: Double = 0.0,
    // 总收入
    var income: Double = 0.0,
    // 是否是原始所有者
    @ColumnInfo(name = "is_master") var isMaster: Boolean = false,
    @ColumnInfo(name = "join_date") var joinDate: Date? = null
)
