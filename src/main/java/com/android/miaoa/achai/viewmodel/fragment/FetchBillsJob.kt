/*
 * Picks a start time and fetches bills since then through the view model's bill repository.
 */
package com.android.miaoa.achai.viewmodel.fragment

import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.BillListResp

internal class FetchBillsJob(
    private val type: Int,
    private val model: HomeViewModel,) {

    suspend fun run(): Result<BillListResp> {
        val lastUpdateTime = AppPreferences.lastUpdateTime
        // type 1 looks back 365 days
        val time = if (type == 1) {
            // Equals 31,536,000,000 ms; the 1000L makes the product Long so it cannot overflow
            // Int.
            TimeSync.currentTime() - 365 * 24 * 60 * 60 * 1000L
        } else {
            lastUpdateTime
        }
        return model.billRepository.fetchBills(time)
    }
}
