/*
 * Has the same three fields as Member but extends MemberBook, and toMember converts back without
 * isChoose.
 */
package com.android.miaoa.achai.entity.user

import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.android.miaoa.achai.entity.book.MemberBook

data class MemberInfo(
    @PrimaryKey val id: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null
) : MemberBook() {

    /**
     * Declared in the body, so equals and hashCode ignore it.
     */
    @Ignore
    var isChoose = false

    fun toMember(): Member {
        return Member(id, nickname, avatar)
    }
}
