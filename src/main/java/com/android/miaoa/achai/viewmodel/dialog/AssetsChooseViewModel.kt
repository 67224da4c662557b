/*
 * Loads assets for a chooser dialog, filtered by optional member ids and asset types, and
 * publishes them twice. The first post carries the list as returned, and the second carries it
 * after balances are computed from every bill. Both posts come from one IO coroutine into one
 * LiveData.
 */
package com.android.miaoa.achai.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import dialog.AssetsChooseRepository
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssetsChooseViewModel @Inject constructor(
    val repository: AssetsChooseRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository,dispatcherProvider) {
    private val _assetsLiveData = MutableLiveData<List<Assets>>()
    val assetsLiveData: LiveData<List<Assets>> = _assetsLiveData

    fun getData(
        delMemberAssets: Boolean,
        memberIds: List<Int>?,
        assetsTypes: List<Int>?,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The list is appended to below, so getAssets must return a mutable list.
            val assets = repository.getAssets(memberIds, assetsTypes)
            // When delMemberAssets is true, an entry holding only a name from the string resource
            // is added last, and it then goes through the total computation like the rest.
            if (delMemberAssets){
                assets.add(
                    Assets(
                        name = AchaiApplication.app.getString(R.string.not_included_in_account)
                    )
                )
            }
            // This early post lets the list show before bills are read; postValue keeps only the
            // latest pending value, so if both posts land before the main thread runs, observers
            // see just the computed list.
            _assetsLiveData.postValue(assets)
            val allBills = repository.getBills()
            // Each listed asset's balance is worked out from all of the user's bills.
            val dataList = MoneyFormatter.computeAssetsTotal(allBills, assets).list
            // Replaces the earlier list with the one returned by computeAssetsTotal.
            _assetsLiveData.postValue(dataList)
        }
    }
}
