/*
 * Saves a bill response's categories and their extensions; a null response passes null for both.
 */
package com.android.miaoa.achai.viewmodel.fragment

import com.android.miaoa.achai.entity.bill.BillListResp

internal class LoadCatesJob(
    private val model: HomeViewModel,
    private val resp: BillListResp?
) {
    suspend fun run() {
        model.billRepository.saveCates(resp?.cates, resp?.cateExtends, true)
    }
}
