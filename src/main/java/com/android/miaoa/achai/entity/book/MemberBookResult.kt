/*
 * Pairs a member list with a single isMaster flag for the whole result.
 */
package com.android.miaoa.achai.entity.book

import com.android.miaoa.achai.entity.user.MemberInfo

data class MemberBookResult(
    val isMaster: Boolean,
    val list: List<MemberInfo>
)
