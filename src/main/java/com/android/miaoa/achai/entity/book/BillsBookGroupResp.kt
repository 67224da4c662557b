/*
 * Wraps one bill book response under a billsBook field.
 */
package com.android.miaoa.achai.entity.book

data class BillsBookGroupResp(val billsBook: BillBookResp)
