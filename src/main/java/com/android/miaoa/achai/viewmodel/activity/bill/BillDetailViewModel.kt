/*
 * Loads one bill with its tags and deletes bills, each on the IO dispatcher, publishing outcomes
 * through LiveData via postValue; callers observe getBillData() or getDeleteStatus() after
 * invoking the matching action.
 */
package com.android.miaoa.achai.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.injection.SearchRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BillDetailViewModel @Inject constructor(
    val repository: SearchRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository,dispatcherProvider) {

    private val billData = MutableLiveData<BillData>()

    fun getBillData(): LiveData<BillData> = billData

    private val deleteStatus = MutableLiveData<Boolean>()

    fun getDeleteStatus(): LiveData<Boolean> = deleteStatus

    fun deleteBill(billData: BillData){
        viewModelScope.launch(dispatcherProvider.io()) {
            val bill = billData.toBill()
            val result = repository.deleteBill(bill)
            // A positive count from the repository counts as deleted; the passed-in BillData then
            // gets status 3 in place, so the caller's object changes too.
            if(result>0){
                billData.status = 3;
                deleteStatus.postValue(true)
            }else{
                deleteStatus.postValue(false)
            }
        }
    }


    /**
     * Shares its name with the getter above; only the parameters tell them apart.
     */
    fun getBillData(bill:Bill,interestMode:Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            var data  = repository.findBill(
                bill.clientId,
                bill.memberId
            )

            // With interestMode 1 the found bill is replaced by the result of createInterest();
            // any other value keeps it as found.
            if(interestMode == 1){
                data = data?.createInterest()
            }

            val tags = data?.tagIds

            // Tags are looked up only for a non-empty id list, otherwise left as loaded.
            if(tags!=null && tags.isNotEmpty()){
                val list = repository.getTagsByIds(tags)
                data?.tags = list
            }

            // If findBill gave null, null is posted.
            billData.postValue(data)
        }
    }



}
