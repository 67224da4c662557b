/*
 * Member data with amounts and a join date, where toMember keeps only id, nickname and avatar and
 * drops the rest.
 */
package com.android.miaoa.achai.entity.user

import java.util.Date

data class MemberResp (
    val id: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val appear: Double = 0.0,
    val income: Double = 0.0,
    val isMaster: Boolean = false,
    val joinDate: Date? = null,
){
    fun toMember(): Member {
        return Member(id, nickname, avatar)
    }
}
