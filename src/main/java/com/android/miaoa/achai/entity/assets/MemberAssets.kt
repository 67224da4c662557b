/*
 * Room table row linking a member to an assets record; the composite key of member_id and
 * assets_id allows each pair only once, and separate indices speed lookups by member, assets or
 * master flag.
 */
package com.android.miaoa.achai.entity.assets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

/**
 * 家庭成员账本
 */
@Entity(tableName = "member_assets",
        primaryKeys = ["member_id","assets_id"],
        indices = [
            Index(value = ["member_id"]),
            Index(value = ["assets_id"]),
            Index(value = ["is_master"])
        ])
data class MemberAssets(
        @ColumnInfo(name = "member_id") var memberId: Long = 0,
        @ColumnInfo(name = "assets_id") var assetsId: Long = 0,
        @ColumnInfo(name = "is_master") var isMaster: Boolean = false,
        @ColumnInfo(name = "join_date") var joinDate: Date? = null
)
