/*
 * Loads an asset and creates or edits the transfer bill between it and another asset, reporting
 * success through a Boolean. submit and update pick the transfer direction by the same
 * assets.typeId rule, so an edit with the same assets keeps the bill's from/to sides. Every
 * repository call runs on the io dispatcher and posts its result to LiveData.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.TimeSync
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import dagger.hilt.android.lifecycle.HiltViewModel
import app.factory.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@HiltViewModel
class LoanAddViewModel @Inject constructor(
    val repository: ProfileRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _assets = MutableLiveData<Assets>()
    val assets: LiveData<Assets>
        get() = _assets
    /**
     * Shared by submit and update. It is true when the insert returned a positive id or the update
     * touched at least one row.
     */
    private val _result = MutableLiveData<Boolean>()
    val result: LiveData<Boolean>
        get() = _result

    fun loadAssets(assetsId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            _assets.postValue(repository.getAssetById(assetsId))
        }
    }

    fun submit(
        assets: Assets,
        amount: Double,
        otherAssetId: Long
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val type: Int  // 账单类型
            val category: Long  // 账单分类
            val toId: Long
            val fromId: Long
            // With typeId 19, money leaves this asset. For example, assets.id 3 and otherAssetId 8
            // give fromId 3, toId 8, type 6 and category 105. Any other typeId reverses the sides
            // to from 8, to 3, with type 7 and category 106.
            if (assets.typeId == 19) {
                type = 6
                category = 105L
                toId = otherAssetId
                fromId = assets.id
            } else {
                type = 7
                category = 106L
                toId = assets.id
                fromId = otherAssetId
            }

            // One timestamp feeds both the formatted date number and the raw time argument, so
            // both come from the same instant.
            val now = TimeSync.currentTime()
            val bill = Bill(
                Bill.generateClientId(),
                amount,
                type,
                1.0F,
                0L,
                category,
                "CNY",
                DateUtil.formatMillisAsNumber(now),
                null,
                true,
                null,
                now,
                AppPreferences.userId,
                0,
                toId,
                fromId
            )
            val id = repository.insertBill(bill)
            _result.postValue(id > 0)
        }

    }

    fun update(assets: Assets, bill: Bill, amount: Double, otherAssetId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val toId: Long
            val fromId: Long
            // Same direction rule as submit, but the bill's stored type and category are left
            // unchanged.
            if (assets.typeId == 19) {
                toId = otherAssetId
                fromId = assets.id
            } else {
                toId = assets.id
                fromId = otherAssetId
            }
            // Mutates the passed bill in place, so the caller's instance shows the new amount and
            // sides. Status is set to 2 on every edit.
            bill.money = amount
            bill.toAssetsId = toId
            bill.fromAssetsId = fromId
            bill.status = 2
            val result = repository.updateBill(bill)
            _result.postValue(result > 0)
        }
    }

}
