/*
 * Builds one category's spending trend for a book over a year or a month, and deletes bills from
 * that view. getData picks members and bills either from the given user ids or from all of the
 * book's members. It posts the members, then summarizes the bills and builds one chart point per
 * month or per day before posting a CateTrend. deleteBill removes a bill and reports success
 * through deleteResult. All work runs on the IO dispatcher and reaches observers through
 * postValue.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bill.di.BillViewModel
import dispatcher.DispatcherProvider
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.entity.statistics.CateTrend
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CateDetailViewModel @Inject constructor(
    val repository: BillViewModel,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _memberList = MutableLiveData<List<Member>>()
    val memberList: LiveData<List<Member>> = _memberList

    private val _cateTrend = MutableLiveData< CateTrend>()
    val cateTrend: LiveData<CateTrend> = _cateTrend

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteResult: LiveData<Boolean> = _deleteResult

    /**
     * A positive count from removeBill counts as success; only then is status set to 3 on the
     * passed BillData itself, so callers holding that object see the change.
     */
    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val count = repository.removeBill(billData.toBill())
            if (count > 0) {
                billData.status = 3
                _deleteResult.postValue(true)
            } else {
                _deleteResult.postValue(false)
            }
        }
    }

    fun getData(
        bookId: Long,
        cateId: Long,
        year: Int,
        month: Int,
        userIds: ArrayList<Long>
    ) {
        // With userIds given, memberIds holds exactly those ids and bills are loaded for those
        // users; otherwise memberIds is filled from the book's member infos and bills are loaded
        // with no user filter, and memberIds goes to the summary in both cases.
        viewModelScope.launch(dispatcherProvider.io()) {
            val memberIds = ArrayList<Long>()
            val memberList: List<Member>
            val bills: List<BillData>
            if (userIds.isNotEmpty()) {
                memberIds.addAll(userIds)
                memberList = repository.getMemberListByIds(bookId, memberIds)
                bills = repository.loadBillsForUsers(cateId, listOf(bookId), memberIds,
                    DateUtil.getMonthStartSafe(year, month),
                    DateUtil.getMonthEndSafe(year, month)
                )
            } else {
                val memberInfos = repository.getMemberInfos(bookId)
                val members = ArrayList<Member>()
                memberInfos.forEach {
                    memberIds.add(it.id)
                    members.add(it.toMember())
                }
                memberList = members
                bills = repository.loadBills(cateId, listOf(bookId),
                    DateUtil.getMonthStartSafe(year, month),
                    DateUtil.getMonthEndSafe(year, month)
                )

            }
            // Members are posted before the bill check, so the member list updates even when the
            // period has no bills.
            _memberList.postValue(memberList)

            if (bills.isEmpty()) {
                _cateTrend.postValue(null)
                return@launch
            }

            val tagMap = repository.getTagMapByIds(listOf(bookId))
            val data = MoneyFormatter.summarizeBillsWithDaily(bills, memberIds, tagMap)
            val billList = data.list
            val lineList = ArrayList<StatisticsLineEntity>()
            // No month given: one point per month of the year; otherwise one point per day of the month
            if (month <= 0) {
                (1..12).forEach {
                    val monthStart = DateUtil.getMonthStart(year, it)
                    val monthEnd = DateUtil.getMonthEnd(year, it)
                    // A bill is matched when its day value lies in the inclusive start..end range,
                    // so bills on either bound are counted.
                    val monthBill = bills.filter { bill ->
                        bill.day in monthStart..monthEnd
                    }
                    var monthExp = 0.0
                    // Types 1 and 2 add money, types 5, 8, 9, 14 and 15 add interest, and other
                    // types add nothing; bills of type 1 with 20.0 and type 8 with interest 3.5
                    // give 23.5.
                    monthBill.forEach{ bill ->
                        when(bill.type){
                            in 1..2 -> { monthExp += bill.money }
                            5, in 8..9, in 14..15 -> { monthExp += bill.interest }
                        }
                    }
                    // The range start is parsed as a yyyyMMddHHmmss string into epoch
                    // milliseconds, and the point's time is 0 if parsing returns null.
                    val time = DateUtil.parseDate(monthStart.toString(), "yyyyMMddHHmmss")?.time ?: 0
                    // The last argument records whether the month had any bill, which a zero total
                    // alone cannot show.
                    lineList.add(StatisticsLineEntity(time, monthExp, monthBill.isNotEmpty()))
                }
            } else {
                // One point per day of the month, so a 30-day month gives 30 points, summed by the
                // same type rules as the month branch.
                val daysCount = DateUtil.getDaysInMonth(year, month)
                (1..daysCount).forEach {
                    val timeStart = DateUtil.getDayStartTime(year, month, it)
                    val timeEnd = DateUtil.getDayEndTime(year, month, it)
                    val dayBill = bills.filter { bill ->
                        bill.day in timeStart..timeEnd
                    }
                    var dayExp = 0.0
                    dayBill.forEach{ bill ->
                        when(bill.type){
                            in 1..2 -> { dayExp += bill.money }
                            5, in 8..9, in 14..15 -> { dayExp += bill.interest }
                        }
                    }
                    val time = DateUtil.parseDate(
                        timeStart.toString(),
                        "yyyyMMddHHmmss"
                    )?.time ?: 0
                    lineList.add(StatisticsLineEntity(time, dayExp, dayBill.isNotEmpty()))
                }
            }
            // The balance comes from the summary of all loaded bills, not from the chart points.
            _cateTrend.postValue(CateTrend(data.balance.toBigDecimal(), lineList, billList))
        }
    }
}
