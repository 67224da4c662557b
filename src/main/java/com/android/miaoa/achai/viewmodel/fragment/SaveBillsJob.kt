/*
 * Stores a response's bills with the given type and time; a null response passes null bills.
 */
package com.android.miaoa.achai.viewmodel.fragment

import com.android.miaoa.achai.entity.bill.BillListResp

internal class SaveBillsJob(
    private val model: HomeViewModel,
    private val resp: BillListResp?, private val type: Int, private val time: Long) {

    suspend fun run() {
        model.billRepository.saveBills(resp?.bills, type, time)
    }
}
