/*
 * Room junction row that links a bill, identified by its client id, to a tag id for one member.
 */
package com.android.miaoa.achai.entity.bill

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key lets a tag appear at most once per bill and member.
 */
@Entity(
        tableName = "bill_tag",
        primaryKeys = ["client_id", "member_id", "tag_id"],
        indices = [
            Index(value = ["client_id"]),
            Index(value = ["member_id"]),
            Index(value = ["tag_id"])
        ]
)
data class BillTag (
        // 账单标识
        @ColumnInfo(name = "client_id")
        val clientId: String = "",
        @ColumnInfo(name = "member_id")
        val memberId :Long=0,
        // 标签id
        @ColumnInfo(name = "tag_id")
        val tagId: Long = 0
)
