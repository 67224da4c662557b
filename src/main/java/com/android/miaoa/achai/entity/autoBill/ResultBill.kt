/*
 * Immutable record of six boolean flags plus an integer member count.
 */
package com.android.miaoa.achai.entity.autoBill

data class ResultBill(
    val isRemark: Boolean,
    val isToday: Boolean,
    val bookMemberCount: Int,
    val isNoCount: Boolean,
    val isAssets: Boolean,
    val isLabel: Boolean,
    val isCharge: Boolean
)
