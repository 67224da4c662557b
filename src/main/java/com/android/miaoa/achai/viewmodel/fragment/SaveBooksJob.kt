/*
 * Saves a response's bill books with the user setting via model.repository; a null response or
 * setting passes through as null.
 */
package com.android.miaoa.achai.viewmodel.fragment

import com.android.miaoa.achai.entity.bill.BillListResp
import com.android.miaoa.achai.entity.user.UserSetting

internal class SaveBooksJob(
    private val model: HomeViewModel,
    private val resp: BillListResp?, private val setting: UserSetting?) {

    suspend fun run() {
        model.repository.saveBillBookList(resp?.billsBooks, setting)
    }
}
