/*
 * Loads a ledger book's bills for one day or one month on the IO dispatcher and publishes the
 * results through LiveData for a calendar screen. Day loads post a member list and bills passed
 * through MoneyFormatter.summarizeBills. Month loads fold runs of bills sharing a date prefix into
 * one Calendar per day, whose scheme carries that day's outcome and income totals. Bill deletion
 * and saving a calendar end time also run in viewModelScope, and deletion reports its outcome
 * through a Boolean LiveData.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.factory3.CalendarRepository
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.user.Member
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.utils.MoneyFormatter
import com.haibin.calendarview.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(val repository: CalendarRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Keyed by each Calendar's toString(); every month load replaces the whole map.
     */
    private val calendarsLiveData = MutableLiveData<Map<String, Calendar>>()
    private val billsLiveData = MutableLiveData<MutableList<BillData>>()
    private val membersLiveData = MutableLiveData<MutableList<Member>>()

    /**
     * An empty userIds means every member of the book, with ids and Member objects taken from
     * getMemberInfos; otherwise only the given members' records and bills are fetched. Both
     * branches query from getDayStart to getDayEndTimeOf of the same date and post members before
     * bills.
     */
    fun loadBillsByDay(bookId: Long, year: Int, month: Int, day: Int, userIds: MutableList<Long>) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val tagMap = repository.getTagMapByIds(mutableListOf(bookId))
            if (userIds.isNotEmpty()) {
                val members = repository.getMembersByIds(bookId, userIds)
                val bills = repository.getBillsForMembers(mutableListOf(bookId), userIds, DateUtil.getDayStart(year, month, day), DateUtil.getDayEndTimeOf(year, month, day))
                val totalResult = MoneyFormatter.summarizeBills(bills, userIds, tagMap)
                membersLiveData.postValue(members)
                billsLiveData.postValue(totalResult.list)
            } else {
                val memberInfos = repository.getMemberInfos(bookId)
                val idList = mutableListOf<Long>()
                val members = mutableListOf<Member>()
                // idList and members keep the order of memberInfos, so the nth id matches the nth
                // Member.
                memberInfos.forEach {
                    idList.add(it.id)
                    members.add(it.toMember())
                }
                val bills = repository.getBills(mutableListOf(bookId), DateUtil.getDayStart(year, month, day), DateUtil.getDayEndTimeOf(year, month, day))
                val totalResult = MoneyFormatter.summarizeBills(bills, idList, tagMap)
                membersLiveData.postValue(members)
                billsLiveData.postValue(totalResult.list)
            }
        }
    }

    /**
     * A repository result above zero counts as success; only then is the passed object's status
     * set to 3, which changes the caller's own instance.
     */
    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val bill = billData.toBill()
            val deleteBill = repository.deleteBill(bill)
            if (deleteBill > 0) {
                billData.status = 3
                deleteResultLiveData.postValue(true)
            } else {
                deleteResultLiveData.postValue(false)
            }
        }
    }

    /**
     * Both branches store the same calendarEndTime in the local user setting, so the local value
     * changes whether or not postForm succeeds.
     */
    fun setTrialEndTime(calendarEndTime: Long) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val response = repository.postForm("calendarEndTime", calendarEndTime.toString())
            if (response.isSuccess) {
                AppPreferences.userSetting.also {
                    it.calendarEndTime = calendarEndTime
                }.also {
                    AppPreferences.userSetting = it
                }
            } else {
                AppPreferences.userSetting.also {
                    it.calendarEndTime = calendarEndTime
                }.also {
                    AppPreferences.userSetting = it
                }
            }
        }
    }

    // Groups the month's bills by day and stores each day's two totals as the calendar scheme "first*second".
    fun loadBillsByMonth(bookId: Long, year: Int, month: Int, userIds: MutableList<Long>) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val monthStartSafe = DateUtil.getMonthStartSafe(year, month)
            val monthEndSafe = DateUtil.getMonthEndSafe(year, month)

            val bills: MutableList<BillData>
            if (userIds.isNotEmpty()) {
                bills = repository.getBillsForMembers(mutableListOf(bookId), userIds, monthStartSafe, monthEndSafe)
            } else {
                bills = repository.getBills(mutableListOf(bookId), monthStartSafe, monthEndSafe)
            }
            // temp holds the key of the day being summed; outcome and income accumulate for that
            // key until it changes.
            var temp = ""
            var outcome = 0.0
            var income = 0.0
            val schemes = mutableMapOf<String, Calendar>()
            var calendar = Calendar()
            // Bills of one day must sit next to each other in the list to be summed into one
            // entry, because a new Calendar starts whenever the key differs from the previous
            // bill's.
            for (index in bills.indices) {
                var current: String
                try {
                    // The key is the first eight characters of day's text, and characters seven
                    // and eight are then read as the day of month; text shorter than eight
                    // characters throws and yields an empty key.
                    current = bills[index].day.toString().substring(0, 8)
                } catch (e: Throwable) {
                    current = ""
                }
                // The first bill only opens a Calendar; nothing is stored until the key changes or
                // the loop ends.
                if (index == 0) {
                    temp = current
                    calendar.setYear(year)
                    calendar.setMonth(month)
                    try {
                        // An empty or non-numeric key gives day 0, and day 0 entries are never
                        // added to the map.
                        calendar.setDay(current.substring(6, 8).toInt())
                    } catch (e: Throwable) {
                        calendar.setDay(0)
                    }
                } else if (temp != current) {
                    // Closes the previous day, with outcome first, e.g. outcome 12.5 and income
                    // 0.0 gives "12.5*0.0".
                    calendar.setScheme("$outcome*$income")
                    if (calendar.day > 0)
                        schemes[calendar.toString()] = calendar
                    temp = current
                    outcome = 0.0
                    income = 0.0
                    // A fresh Calendar per day keeps the entries already stored from being changed
                    // by later bills.
                    calendar = Calendar()
                    calendar.setYear(year)
                    calendar.setMonth(month)
                    try {
                        calendar.setDay(current.substring(6, 8).toInt())
                    } catch (e: Throwable) {
                        calendar.setDay(0)
                    }
                }
                val bill = bills[index]
                // Types 1 and 2 add money, types 5, 9 and 15 add interest to outcome, types 8 and
                // 14 add interest to income, and any other type changes neither total.
                when (bill.type) {
                    1 -> outcome += bill.money
                    2 -> income += bill.money
                    5 -> outcome += bill.interest
                    8 -> income += bill.interest
                    9 -> outcome += bill.interest
                    14 -> income += bill.interest
                    15 -> outcome += bill.interest
                }
            }
            // Closes the last open day, which the loop never reaches.
            calendar.setScheme("$outcome*$income")
            if (calendar.day > 0)
                schemes[calendar.toString()] = calendar
            calendarsLiveData.postValue(schemes)
        }
    }

    val schemeDates: LiveData<Map<String, Calendar>> get() = calendarsLiveData
    val bills: LiveData<MutableList<BillData>> get() = billsLiveData
    val members: LiveData<MutableList<Member>> get() = membersLiveData

    /**
     * Receives one true or false for each deleteBill call.
     */
    private val deleteResultLiveData = MutableLiveData<Boolean>()
    val deleteResult: LiveData<Boolean> get() = deleteResultLiveData

}
