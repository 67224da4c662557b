/*
 * Room row in table member, keyed by id and convertible to a MemberInfo.
 */
package com.android.miaoa.achai.entity.user

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "member")
data class Member(
    @PrimaryKey val id: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null
) {

    /**
     * Not stored by Room, and ignored by equals and hashCode.
     */
    @Ignore
    var isChoose = false

    fun toMemberInfo(): MemberInfo {
        return MemberInfo(id, nickname, avatar)
    }
}
