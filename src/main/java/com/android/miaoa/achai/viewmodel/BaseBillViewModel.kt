package com.android.miaoa.achai.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillDelInfo
import com.android.miaoa.achai.entity.bill.BillItem
import dispatcher.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository2.BaseCateRepository

abstract class BaseBillViewModel(baseBillRepository: BaseCateRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(baseBillRepository, dispatcherProvider) {

    val billRepository: BaseCateRepository = baseBillRepository

    /**
     * 同步账单
     */
    fun synchroBill(callback: () -> Unit = {}) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Bills whose pictures are not sent yet (4, 5) send them first and go on as 0 or 2.
            billRepository.uploadBillImages()
            // All three lists are read before the other network calls, so records changed during
            // the sync wait for the next run.
            val uploadItems: List<BillItem> = billRepository.getUploadBillItems()
            val replaceItems: List<BillItem> = billRepository.getReplaceBillItems()
            val deleteInfos: List<BillDelInfo> = billRepository.getDeleteBillInfos()
            // Upload, replace and delete run one after another in this order; if one throws, the
            // later steps and the callback are skipped.
            withContext(dispatcherProvider.io) {
                billRepository.uploadBillItems(uploadItems)
            }
            withContext(dispatcherProvider.io) {
                billRepository.replaceBillItems(replaceItems)
            }
            withContext(dispatcherProvider.io) {
                billRepository.deleteBillItems(deleteInfos)
            }
            // The callback runs on the main dispatcher only after all three steps finish.
            withContext(dispatcherProvider.main) {
                callback.invoke()
            }
        }
    }

    /**
     * 同步分类扩展
     */
    fun synchroCateExtend() {
        viewModelScope.launch(dispatcherProvider.io) {
            billRepository.synchroCateExtend()
        }
    }

}
