/*
 * Loads one book's bills for a month and publishes the member list and a budget summary through
 * LiveData, and deletes single bills with a success flag. getBillList runs on the IO dispatcher.
 * It fetches tags, members and bills in the month's timestamp range, summarizes them with
 * MoneyFormatter, then passes that summary to getBudget. Every result uses postValue because the
 * work runs off the main thread.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.budget.BudgetTotalResult
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.utils.MoneyFormatter
import app.factory3.FlowingWaterRepository
import app.util.DateUtil
import dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch

@HiltViewModel
class FlowingWaterViewModel @Inject constructor(
    val repository: FlowingWaterRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository,dispatcherProvider){
    private val _budgetResult = MutableLiveData<BudgetTotalResult>()
    val budgetResult: LiveData<BudgetTotalResult> = _budgetResult

    private val _members = MutableLiveData<List<Member>>()
    val members: LiveData<List<Member>> = _members

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteResult: LiveData<Boolean> = _deleteResult

    /**
     * A month of zero or less skips the budget lookup and returns the plain conversion. With a
     * budget row, remainToday is money plus acfMoney minus inBudgetExpend. isBudgetEnabled is
     * queried only when no row exists and the month is the current one; otherwise it stays false.
     */
    private suspend fun getBudget(bookId:Long,year:Int,month:Int,totalResult: TotalResult):BudgetTotalResult{
        if(month<=0){
            return totalResult.toBudgetTotalResult()
        }
        val yearMonth = DateUtil.getYearMonth(year, month)
        val budget = repository.getBookBudget(bookId,yearMonth)
        val isCurrentMonth = DateUtil.isCurrentMonth(yearMonth)

        var isBudgetEnabled = false
        var remainPerDay = 0.0
        var remainToday = 0.0
        if (budget != null) {
            val knowable = budget.money + budget.acfMoney
            remainToday = knowable - totalResult.inBudgetExpend
            if(isCurrentMonth){
                val todayMills = DateUtil.getTodayStart()
                val monthEndMills = DateUtil.getMonthEndSafe(year, month)
                // The float division turns milliseconds into days, and ceil counts a partial day
                // as a whole one. Example: month end 2.5 days after today's start gives 3 days, so
                // 300 remaining gives remainPerDay 100.
                val dayDiff = (monthEndMills - todayMills) / 86_400_000f
                val remainingDays = ceil(dayDiff).toInt()
                // An overspent or zero remainder, or no days left, keeps remainPerDay at 0 and
                // avoids dividing by zero.
                if(remainToday > 0 && remainingDays > 0){
                    remainPerDay = remainToday / remainingDays
                }
            }
        }else{
            if(isCurrentMonth){
                isBudgetEnabled = repository.isBudgetEnabled(bookId)
            }
        }

        return totalResult.toBudgetTotalResult(isBudgetEnabled,isCurrentMonth, remainToday,remainPerDay, budget)
    }

    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.io()){
            val b = billData.toBill()
            val countNum = repository.deleteBillRecord(b)
            if(countNum > 0){
                // The status is changed on the caller's own BillData object only when at least one
                // row was deleted.
                billData.status = 3
                _deleteResult.postValue(true)
            }else{
                _deleteResult.postValue(false)
            }
        }
    }

    fun getBillList(bookId:Long,year:Int,month:Int,userIds:List<Long>) {
        viewModelScope.launch(dispatcherProvider.io()){
            val startTimestamp: Long = DateUtil.getMonthStartSafe(year, month)
            val endTimestamp: Long = DateUtil.getMonthEndSafe(year, month)

            val tagMap = repository.getTagMapByIds(listOf(bookId))

            // A non-empty userIds both narrows the member list and filters the bill query. When it
            // is empty, every book member's id is used for the summary instead.
            if(userIds.isNotEmpty()){
                // 仅显示筛选的成员信息
                val members = repository.getMembersByIds(bookId, userIds)
                val bills = repository.getBillsByBooksAndUsers(listOf(bookId), userIds, startTimestamp, endTimestamp)
                val ret = MoneyFormatter.summarizeBillsWithDaily(bills, userIds, tagMap)
                _members.postValue(members)
                // getBudget runs inside this IO coroutine, so its suspend repository calls stay
                // off the main thread. Members are posted before the budget.
                _budgetResult.postValue(getBudget(bookId, year, month, ret))
            }else{
                val memberData = repository.getBookMembers(bookId)
                val userIdList = ArrayList<Long>()
                val members = ArrayList<Member>()
                for(m in memberData){
                    userIdList.add(m.id)
                    members.add(m.toMember())
                }
                // 获取账本的月度数据
                val bills = repository.getBillsByBooks(listOf(bookId), startTimestamp, endTimestamp)
                // 更新UI
                val ret = MoneyFormatter.summarizeBillsWithDaily(bills, userIdList, tagMap)
                _members.postValue(members)
                _budgetResult.postValue(getBudget(bookId, year, month, ret))
            }
        }
    }
}
