/*
 * Holds the book id and client id that Bill.toBillDelInfo copies from a bill.
 */
package com.android.miaoa.achai.entity.bill

data class BillDelInfo(
    val billsBookId: Long = 0,
    val clientId: String = "",
)
