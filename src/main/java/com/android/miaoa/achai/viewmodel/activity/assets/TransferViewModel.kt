/*
 * Loads one transfer bill or a pair of assets, and saves bills, for a screen that observes the
 * results through LiveData. Each operation is launched in viewModelScope on the IO dispatcher and
 * publishes its results with postValue, so observers get them on the main thread after the
 * background work ends. loadBill fills the bill's tags and its two linked assets in parallel, and
 * it posts the bill only after both tasks finish, so the asset values are posted first. saveBill
 * updates a bill that already has a client id and inserts any other bill; it logs an analytics
 * event only after a successful insert.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import app.util.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.factory.TransferRepository

@HiltViewModel
class TransferViewModel @Inject constructor(
    private val repository: TransferRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * loadAssets and loadBill both post to this field and toAssets, so the value from whichever
     * call posts last stays.
     */
    private val fromAssets: MutableLiveData<Assets> = MutableLiveData()
    private val toAssets: MutableLiveData<Assets> = MutableLiveData()
    /**
     * When the bill is not found, null is posted here, so observers must handle a null value.
     */
    private val billData: MutableLiveData<BillData> = MutableLiveData()
    private val saveResult: MutableLiveData<Boolean> = MutableLiveData()
    private val imageBillCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Ids that the repository does not return leave their LiveData unchanged.
     */
    fun loadAssets(fromAssetsId: Long, toAssetsId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val assetsList = repository.getAssetsByIds(listOf(fromAssetsId, toAssetsId))
            assetsList.forEach { assets ->
                when (assets.id) {
                    fromAssetsId -> fromAssets.postValue(assets)
                    toAssetsId -> toAssets.postValue(assets)
                }
            }
        }
    }

    fun loadBill(clientId: String, id: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val data = repository.getBillData(clientId, id)
            data?.let {
                // Both async tasks run at the same time on the IO dispatcher. This task writes the
                // tags directly onto the loaded bill.
                val job1 = async {
                    val tagIds = it.tagIds
                    if (!tagIds.isNullOrEmpty()) {
                        it.tags = repository.getTagsByIds(tagIds)
                    }
                }
                val job2 = async {
                    val ids = listOf(it.fromAssetsId, it.toAssetsId)
                    val assetsList = repository.getAssetsByIds(ids)
                    assetsList.forEach { assets ->
                        when (assets.id) {
                            it.fromAssetsId -> fromAssets.postValue(assets)
                            it.toAssetsId -> toAssets.postValue(assets)
                        }
                    }
                }
                // An exception in either task ends the launch here, so the bill is not posted.
                job1.await()
                job2.await()
                billData.postValue(it)
            } ?: run {
                billData.postValue(data)
            }
        }
    }

    fun getBillData(): LiveData<BillData> {
        return billData
    }

    fun getFromAssets(): LiveData<Assets> {
        return fromAssets
    }

    fun getImageBillCount(): LiveData<Int> {
        return imageBillCount
    }

    fun loadImageBillCount() {
        viewModelScope.launch(dispatcherProvider.io()) {
            imageBillCount.postValue(repository.getImageBillCount())
        }
    }

    fun getRepository(): TransferRepository {
        return repository
    }

    fun getSaveResult(): LiveData<Boolean> {
        return saveResult
    }

    fun getToAssets(): LiveData<Assets> {
        return toAssets
    }

    fun saveBill(bill: Bill) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // A bill with a non-empty client id is saved as an update. Its status becomes 5 if any
            // image URL is null or empty and 2 otherwise, including when images is null. For
            // example, images with URLs "a" and "" give 5.
            if (bill.clientId.isNotEmpty()) {
                bill.status =
                    if (bill.images?.any { it.url.isNullOrEmpty() } == true) 5 else 2
                // A save counts as successful only when the repository reports more than zero
                // rows.
                val success = repository.updateBill(bill) > 0
                saveResult.postValue(success)
            } else {
                // The passed bill is changed here, so calling saveBill again with the same object
                // takes the update branch.
                bill.clientId = Bill.generateClientId()
                // Null or empty images give status 0, and any images give 4.
                bill.status = if (bill.images.isNullOrEmpty()) 0 else 4

                val success = repository.addBill(bill) > 0

                if (success) {
                    // Any bill type other than 5, 9, 14 or 15 is logged with an empty turn_type.
                    val ac_str: String = when (bill.type) {
                        5 -> {
                            "转账"
                        }

                        9 -> {
                            "信用还款"
                        }

                        14 -> {
                            "借出收款"
                        }

                        15 -> {
                            "借入还款"
                        }

                        else -> {
                            ""
                        }
                    }
                    // Only types 14 and 15 with a positive interest get the first value.
                    val is_interest: String =
                        if (bill.interest > 0 && bill.type >= 14 && bill.type < 16) "是" else "否"
                    // The same interest field decides is_charge, but only for types 5 and 9.
                    val is_charge: String =
                        if (bill.interest > 0 && (bill.type == 5 || bill.type == 9)) "是" else "否"
                    val params = mapOf(
                        "turn_type" to ac_str,
                        "is_interest" to is_interest,
                        "is_charge" to is_charge,
                    )
                    Analytics.trackEvent(
                        AchaiApplication.app,
                        "ac_asset_turn",
                        params
                    )
                }



                // The insert result is posted whether it succeeded or not.
                saveResult.postValue(success)
            }
        }
    }
}
