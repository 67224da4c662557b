/*
 * Fetches the asset type list from AssetTypeRepository in a coroutine on the IO dispatcher and
 * exposes it as read-only LiveData. Observers of getTypes receive nothing until loadTypes has been
 * called and its repository call has returned.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.factory.AssetTypeRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.AssetsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountAddViewModel @Inject constructor(
    private val repository: AssetTypeRepository, // 注入repository
    dispatcherProvider: DispatcherProvider // 注入dispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    // 使用LiveData管理资产类型数据
    // 外部无法修改,只能读取
    private val types = MutableLiveData<List<AssetsType>>()

    // 对外暴露的已获得的资产类型数据
    fun getTypes(): LiveData<List<AssetsType>> = types

    // 获取 repository
    fun getRepository(): AssetTypeRepository = repository

    fun loadTypes() {
        // Because this runs off the main thread, the result is handed over with postValue rather
        // than setValue.
        viewModelScope.launch(dispatcherProvider.io()) {
            types.postValue(repository.getAssetTypes())
        }
    }
}
