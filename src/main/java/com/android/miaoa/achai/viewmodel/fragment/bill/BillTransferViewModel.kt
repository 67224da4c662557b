/*
 * Fetches a transfer's source and destination assets in one repository call on the IO dispatcher
 * and posts each one to its own LiveData by matching ids.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import app.factory3.AssetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BillTransferViewModel @Inject constructor(
    repository: AssetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val mutableFromAssets: MutableLiveData<Assets> = MutableLiveData()
    val fromAssets: LiveData<Assets> get() = mutableFromAssets

    private val mutableToAssets: MutableLiveData<Assets> = MutableLiveData()
    val toAssets: LiveData<Assets> get() = mutableToAssets

    /**
     * Casts the repository held by BaseViewModel back to AssetRepository, because the constructor
     * parameter is not stored as a property.
     */
    val repository get() = baseRepository as AssetRepository

    fun loadAssets(
        fromId: Long,
        toId: Long
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val assetsList = repository.getAssetsByIds(listOf(fromId, toId))
            assetsList.forEach {
                // Matching goes by id, not list position, so result order does not matter. If
                // fromId equals toId, only fromAssets is posted, and an id with no returned asset
                // leaves its LiveData unchanged.
                if (it.id == fromId) {
                    mutableFromAssets.postValue(it)
                } else if (it.id == toId) {
                    mutableToAssets.postValue(it)
                }
            }
        }
    }

}
