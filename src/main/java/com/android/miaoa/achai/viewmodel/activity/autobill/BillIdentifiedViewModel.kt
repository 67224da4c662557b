/*
 * Loads identified bills and deletes single bills on the IO dispatcher, publishing each outcome
 * through its own read-only LiveData. Callers trigger selectBillBySource or deleteBill and observe
 * bills or deleteResult. Each call launches an independent coroutine, so results arrive in
 * completion order rather than call order.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.BillRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 已识别账单页面 ViewModel
 * 负责获取已识别账单列表，以及处理账单删除操作
 */
@HiltViewModel
class BillIdentifiedViewModel @Inject constructor(
    val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val billsData = MutableLiveData<List<BillData>>()

    /**
     * 后台拉取好的全部账单数据集
     */
    val bills: LiveData<List<BillData>> get() = billsData

    /**
     * 获取所有已识别账单数据
     */
    fun selectBillBySource() {
        viewModelScope.launch(dispatcherProvider.IO) {
            val result = repository.selectBillBySource()
            billsData.postValue(result)
        }
    }

    private val deleteResultData = MutableLiveData<Boolean>()

    /**
     * 账单删除操作的结果
     */
    val deleteResult: LiveData<Boolean> get() = deleteResultData

    /**
     * Reports true only when the repository returns a positive count. A result of zero or a
     * negative value reports false and leaves the status unchanged.
     */
    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.IO) {
            val result = repository.deleteBill(billData)
            if (result > 0) {
                // 删除成功后将账单状态(status)设为 3
                billData.status = 3
            }
            // The bill passed in is changed in place, so any list still holding that object sees
            // the new status. Only the Boolean is posted, not the bill.
            deleteResultData.postValue(result > 0)
        }
    }
}
