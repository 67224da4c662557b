/*
 * Sends create and update requests for an asset account through AccountEditRepository and
 * publishes each repository Result in its own LiveData, so observers can tell which operation
 * answered. Both methods pass their arguments through unchanged and in the same order, launch on
 * the IO dispatcher and return at once. The outcome arrives later through getCreatedAssets or
 * getUpdatedAssets. Nothing here checks the inputs, so any validation of values such as balance or
 * creditLimit is left to the caller or the repository.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.factory.AccountEditRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.AssetsResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountEditViewModel @Inject constructor(
    private val repository: AccountEditRepository, // 注入repository
    dispatcherProvider: DispatcherProvider // 注入dispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    // 使用LiveData管理创建资产API的返回结果
    // 外部无法修改,只能读取
    private val createdAssets = MutableLiveData<Result<AssetsResp>>()

    // 使用LiveData管理更新资产API的返回结果
    // 外部无法修改,只能读取
    private val updatedAssets = MutableLiveData<Result<AssetsResp>>()

    // 对外暴露创建资产API的返回结果
    fun getCreatedAssets(): LiveData<Result<AssetsResp>> = createdAssets

    // 对外暴露更新资产API的返回结果
    fun getUpdatedAssets(): LiveData<Result<AssetsResp>> = updatedAssets

    // 获取 repository
    fun getRepository(): AccountEditRepository = repository

    /**
     * 创建账户
     */
    fun createAssets(
        bookId: Long,
        assetType: Int,
        name: String?,
        note: String?,
        icon: String?,
        currency: String,
        balance: Double,
        creditLimit: Double,
        memberId: Long,
        parentId: Long,
        isDefault: Boolean,
        isHidden: Boolean,
        isIncluded: Boolean,
        sortOrder: Int
    ) {
        // The coroutine is tied to viewModelScope, so a create still running when the ViewModel is
        // cleared is cancelled and its Result is never posted.
        viewModelScope.launch(dispatcherProvider.io()) {
            // Each call posts one Result. If two calls finish before the main thread handles the
            // first, observers may see only the later one, because postValue keeps just the latest
            // pending value.
            createdAssets.postValue(
                repository.createAssets(
                    bookId,
                    assetType,
                    name,
                    note,
                    icon,
                    currency,
                    balance,
                    creditLimit,
                    memberId,
                    parentId,
                    isDefault,
                    isHidden,
                    isIncluded,
                    sortOrder
                )
            )
        }
    }

    /**
     * 编辑账户
     */
    fun updateAssets(
        assetId: Long,
        name: String?,
        note: String?,
        icon: String?,
        currency: String,
        balance: Double,
        creditLimit: Double,
        memberId: Long,
        parentId: Long,
        isDefault: Boolean,
        isHidden: Boolean,
        isIncluded: Boolean,
        isEnabled: Boolean
    ) {
        // Update takes assetId and isEnabled, where create takes bookId, assetType and sortOrder.
        // Its Result goes to updatedAssets, so it never mixes with create results.
        viewModelScope.launch(dispatcherProvider.io()) {
            updatedAssets.postValue(
                repository.updateAssets(
                    assetId,
                    name,
                    note,
                    icon,
                    currency,
                    balance,
                    creditLimit,
                    memberId,
                    parentId,
                    isDefault,
                    isHidden,
                    isIncluded,
                    isEnabled
                )
            )
        }
    }
}
