/*
 * Mutable holder for two nullable settings, both null by default.
 */
package com.android.miaoa.achai.entity.event

data class AutoBill(
    var isAuto: Boolean? = null,
    var autoAppList: String? = null
)
