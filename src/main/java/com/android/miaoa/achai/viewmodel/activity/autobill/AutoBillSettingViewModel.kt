/*
 * Loads the auto-bill count on the IO dispatcher and exposes it through a read-only LiveData. The
 * screen calls getAutoBillCount and then observes count for the result.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.AutoBillRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 自动记账设置页 ViewModel
 * 负责加载自动记账账单数量
 */
@HiltViewModel
class AutoBillSettingViewModel @Inject constructor(
    val repository: AutoBillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val countData = MutableLiveData<Int>()
    val count: LiveData<Int> get() = countData

    /**
     * 拉取自动记账账单数量
     */
    fun getAutoBillCount() {
        viewModelScope.launch(dispatcherProvider.IO) {
            val count = repository.queryAutoBillCount()
            // postValue is needed because this runs off the main thread. Observers receive the
            // number later, on the main thread.
            countData.postValue(count)
        }
    }
}
