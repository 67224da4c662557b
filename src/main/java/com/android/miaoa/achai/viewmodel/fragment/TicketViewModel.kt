/*
 * Totals one account's bills for a single calendar day and publishes the result to observers.
 * loadBills runs on the IO dispatcher, gets the day's bounds from DateUtil, queries the repository
 * for that one account, and passes the bills to calculateTotalResult before posting the result.
 */
package com.android.miaoa.achai.viewmodel.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.factory2.TicketBillRepository
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.utils.calculateTotalResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 账单数据展示控制器
 */
@HiltViewModel
class TicketViewModel @Inject constructor(
    val repository: TicketBillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Set from the IO coroutine with postValue, so observers receive the result asynchronously;
     * callers read it through getTotalData.
     */
    private val totalData = MutableLiveData<TotalResult>()

    fun getTotalData(): LiveData<TotalResult> {
        return totalData
    }

    fun loadBills(accountId: Long, year: Int, month: Int, dayOfMonth: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val acIds = mutableListOf(accountId)
            val dayStart = DateUtil.getDayStart(year, month, dayOfMonth)
            val dayEnd = DateUtil.getDayEndTimeOf(year, month, dayOfMonth)
            val bills = repository.queryBills(acIds, dayStart, dayEnd)
            val totalResult = calculateTotalResult(bills)
            // A positive income total is copied into a new BillData added to expendList. For
            // example, income 50 adds one entry of money 50, while zero or negative income adds
            // nothing.
            val withdraw = totalResult.income
            if (withdraw > 0.0) {
                val bill = BillData()
                bill.money = withdraw
                totalResult.expendList.add(bill)
            }
            totalData.postValue(totalResult)
        }
    }

}
