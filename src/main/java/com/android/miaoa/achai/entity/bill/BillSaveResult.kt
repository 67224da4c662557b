/*
 * Carries the outcome of a bill save: edit and recollect flags, a status, balances and an optional
 * category title.
 */
package com.android.miaoa.achai.entity.bill

data class BillSaveResult (
    val isEdit: Boolean,
    val isRecollect: Boolean,
    val status: Int  = 0,
    val balance:Double = 0.0,
    val cateTitle: String? = null,
    val cateBalance: Double = 0.0) {
}
