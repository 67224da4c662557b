/*
 * Loads one asset of type 2 with its records on the IO dispatcher, then publishes a summary object
 * and a flat, sectioned list through LiveData. loadData first derives date bounds from the asset's
 * statement day: a year window picked by the caller, and the current statement cycle worked out
 * from today's date. A single pass over the records then builds list sections (cycles after the
 * current one, the current cycle, and earlier cycles) with per-day header rows, and adds up the
 * totals behind the amount still owed. deleteBill removes one record and reports the outcome
 * through its own LiveData. Observers read assetsData, billItems and deleteResult, and only the
 * view model writes them.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.AssetsData
import com.android.miaoa.achai.entity.assets.TitleItem
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.tag.Tag
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.factory.BillRepository
import app.util.DateUtil

/**
 * Each LiveData is written with postValue from coroutines on the provider's IO dispatcher, so
 * results reach observers asynchronously and only the newest pending value is delivered.
 */
@HiltViewModel
class RepaymentViewModel @Inject constructor(
    val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Receives null when the asset is missing or is not of type 2.
     */
    private val _assetsData = MutableLiveData<AssetsData>()
    val assetsData: LiveData<AssetsData> = _assetsData

    /**
     * Mixed list holding TitleItem section rows, BillData day headers whose money is that day's
     * net, the records themselves and generated interest rows, in the order the loop adds them.
     */
    private val _billItems = MutableLiveData<List<Any>>()
    val billItems: LiveData<List<Any>> = _billItems

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteResult: LiveData<Boolean> = _deleteResult

    /**
     * Converts the row to its stored form and deletes it off the main thread. A positive affected
     * count sets status 3 on the caller's own object, so a list already holding it sees the change
     * without reloading, and posts true. Any other count posts false.
     */
    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val bill = billData.toBill()
            val result = repository.deleteBill(bill)
            if (result > 0) {
                billData.status = 3
                _deleteResult.postValue(true)
            } else {
                _deleteResult.postValue(false)
            }
        }
    }

    /**
     * Recomputes everything from the repository on each call. year selects the statement-year
     * window, while the current cycle always follows the device date. If the asset is missing or
     * not of type 2, only assetsData is posted (as null), and billItems keeps its previous value.
     */
    fun loadData(assetsId: Long, year: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val asset = repository.getAssetById(assetsId)
            if (asset == null || asset.type != 2) {
                _assetsData.postValue(null)
                return@launch
            }

            val billDataList = repository.getBillDataByAccount(assetsId)
            // Tags are looked up by id in this map below; ids absent from it are skipped.
            val tagMap = repository.getTagMapById(assetsId)

            // statementDay is the day of month a cycle closes. With isNextBills the close moves
            // one day earlier, so a cycle ends the day before statementDay and the next one starts
            // on it.
            val statementDay = asset.statementDate.toInt()

            // 1. Previous Date
            var prevYear = year
            var prevMonth = 1
            var prevDay = statementDay
            if (asset.isNextBills) {
                prevDay -= 1
            }
            if (statementDay > 0) {
                prevYear = year - 1
                prevMonth = 12
            }
            // For year 2024 and statementDay 10 this is the start of 2023-12-11, or 2023-12-10
            // with isNextBills: the first day after the previous year's December close. A
            // statementDay of 0 or less keeps month 1 of year instead.
            val prevDate = DateUtil.getDayStartTime(prevYear, prevMonth, prevDay + 1)

            // 2. Now Date
            var nowYear = year
            var nowMonth = 1
            var nowDay = statementDay
            if (asset.isNextBills) {
                nowDay -= 1
            }
            if (statementDay <= 0) {
                nowYear = year + 1
                nowMonth = 1
            } else {
                nowYear = year
                nowMonth = 12
            }
            // In the same example this is the end of 2024-12-10 (2024-12-09 with isNextBills), so
            // prevDate to nowDate spans the cycles closing in year. The loop compares billData.day
            // directly with these bounds.
            val nowDate = DateUtil.getDayEndTime(nowYear, nowMonth, nowDay)

            // 3. Current Date Calculation
            val currentYear = DateUtil.getYear()
            var billMonth = DateUtil.getCurrentMonth()
            var billDay = DateUtil.getCurrentDayOfMonth()

            // billMonth becomes the month of the latest close that is fully past. With
            // statementDay 10, today being the 5th or the 10th gives last month. With isNextBills
            // the close is the 9th, so on the 10th this month is kept.
            if (statementDay > billDay || (!asset.isNextBills && statementDay == billDay)) {
                billMonth -= 1
            }

            // Clamps the close day to the month length: statementDay 31 in a 30-day month gives
            // 30.
            var nowBillDay = DateUtil.getDaysInMonth(currentYear, billMonth)
            if (statementDay <= nowBillDay) {
                nowBillDay = statementDay
            }

            if (asset.isNextBills) {
                nowBillDay -= 1
            }

            // 4. Prev Current Date
            var prevBillYear = currentYear
            var prevBillMonth = billMonth - 1
            var prevBillDay = DateUtil.getDaysInMonth(prevBillYear, prevBillMonth)
            if (statementDay <= prevBillDay) {
                prevBillDay = statementDay
            }

            // Start of the cycle closing in billMonth: the day after the previous close, or the
            // close day itself with isNextBills. Example for today 2024-03-15 and statementDay 10:
            // 2024-02-11 to the end of 2024-03-10, or 2024-02-10 to 2024-03-09 with isNextBills.
            val prevBillDate = if (asset.isNextBills) {
                DateUtil.getDayStartTime(prevBillYear, prevBillMonth, prevBillDay)
            } else {
                DateUtil.getDayStartTime(prevBillYear, prevBillMonth, prevBillDay + 1)
            }

            val nowBillDate = DateUtil.getDayEndTime(currentYear, billMonth, nowBillDay)

            // Calculation variables
            var unbilledStart = 0L
            // payStart and lastEnd begin as the current cycle bounds and move back to each earlier
            // cycle as its section opens. In the totals, "after lastEnd" therefore means later
            // than the oldest cycle sectioned so far.
            var payStart = prevBillDate
            var lastEnd = nowBillDate

            val calData = mutableListOf<Any>()
            // The subItems list of the section opened last; rows are appended to it and to calData
            // in step.
            var setData: MutableList<BillData>? = null

            var totalRealExpend = 0.0
            var totalRealIncome = 0.0
            var totalExpend = 0.0

            var needPayLastNum = 0.0
            var needPayNextNum = 0.0
            var haveNext = false
            var haveLast = false
            // nextNum follows records after lastEnd from the first anchor record there onward.
            // lastNum sums records at or before lastEnd up to and including the first anchor
            // there.
            var nextNum = 0.0
            var lastNum = 0.0
            // Collects expenses after lastEnd and negative interest there, whether or not an
            // anchor has been seen.
            var needPayNextNumInterest = 0.0
            // Once the first anchor (type 3, 4, 10 or 11, or a matching type 12 or 13) sets this,
            // totalExpend stops changing for every later record in the loop.
            var isCalculateAccountTotal = false
            var hits = 0.0
            var exp = 0.0
            var inc = 0.0
            var allHits = 0.0

            var lastDate = ""
            var setDataBill: TitleItem? = null
            var payChange = 0 // 0: none, 1: unbilled, 2: current, 3: lastPayment
            var itemBill: BillData? = null

            // Grouping works out when records come newest first. Those after nowBillDate open
            // unbilled sections, the first record in the current cycle opens its one section, and
            // each older record before payStart opens a section for its own cycle. Totals are
            // summed for every record, inside the year window or not.
            for (billData in billDataList) {
                val dateTime = billData.day
                val type = billData.type
                val money = billData.money

                val nowFlag = if (prevDate < dateTime) -1 else if (prevDate == dateTime) 0 else 1
                // True only for prevDate <= day <= nowDate. Only such records are listed and feed
                // the section and day sums.
                val nowTime = nowFlag <= 0 && dateTime <= nowDate

                if (nowTime) {
                    if (dateTime > nowBillDate) {
                        // Opens an unbilled section for the first record past nowBillDate, and
                        // again whenever a record falls before the start of the last one opened,
                        // so each later cycle gets its own header.
                        if (unbilledStart == 0L || dateTime < unbilledStart) {
                            payChange = 1
                            // Closes the previous section by storing its running sums before they
                            // reset.
                            setDataBill?.expend = exp
                            setDataBill?.income = inc
                            hits = 0.0
                            exp = 0.0
                            inc = 0.0
                            setData = mutableListOf()

                            // day is read as yyyyMMdd digits at the front of its decimal text; a
                            // non-numeric slice becomes 0.
                            val billYear = dateTime.toString().substring(0, 4).toIntOrNull() ?: 0
                            var billMonth = dateTime.toString().substring(4, 6).toIntOrNull() ?: 0
                            val billDay = dateTime.toString().substring(6, 8).toIntOrNull() ?: 0
                            // A record after the close day belongs to the cycle closing next
                            // month. Example: 20240412 with statementDay 10 gives month 5, so the
                            // section runs from 2024-04-11 to 2024-05-10, or from 2024-04-10 to
                            // 2024-05-09 with isNextBills.
                            if (statementDay < billDay || (asset.isNextBills && statementDay == billDay)) {
                                billMonth += 1
                            }

                            var nowBillDayVal = DateUtil.getDaysInMonth(billYear, billMonth)
                            if (statementDay <= nowBillDayVal) {
                                nowBillDayVal = statementDay
                            }
                            if (asset.isNextBills) {
                                nowBillDayVal -= 1
                            }

                            var prevBillDayVal = DateUtil.getDaysInMonth(billYear, billMonth - 1)
                            if (statementDay <= prevBillDayVal) {
                                prevBillDayVal = statementDay
                            }
                            if (!asset.isNextBills) {
                                prevBillDayVal += 1
                            }

                            unbilledStart = DateUtil.getDayStartTime(billYear, billMonth - 1, prevBillDayVal)
                            val unbilledEnd = DateUtil.getDayEndTime(billYear, billMonth, nowBillDayVal)

                            // Unlike the current and earlier-cycle sections, the unbilled section
                            // is left collapsed.
                            setDataBill = TitleItem("未出账单", unbilledStart, unbilledEnd)
                            setDataBill.subItems = setData
                            calData.add(setDataBill)
                        }
                    } else if (payChange != 2 && prevBillDate <= dateTime && dateTime <= nowBillDate) {
                        payChange = 2
                        setDataBill?.expend = exp
                        setDataBill?.income = inc
                        hits = 0.0
                        exp = 0.0
                        inc = 0.0
                        setData = mutableListOf()
                        setDataBill = TitleItem("本期账单", prevBillDate, nowBillDate)
                        setDataBill.isExpanded = true
                        setDataBill.subItems = setData
                        calData.add(setDataBill)
                    } else if (dateTime < payStart) {
                        payChange = 3
                        setDataBill?.expend = exp
                        setDataBill?.income = inc
                        hits = 0.0
                        exp = 0.0
                        inc = 0.0
                        setData = mutableListOf()

                        val billYear = dateTime.toString().substring(0, 4).toIntOrNull() ?: 0
                        var billMonth = dateTime.toString().substring(4, 6).toIntOrNull() ?: 0
                        val billDay = dateTime.toString().substring(6, 8).toIntOrNull() ?: 0
                        if (statementDay < billDay || (asset.isNextBills && statementDay == billDay)) {
                            billMonth += 1
                        }

                        var nowBillDayVal = DateUtil.getDaysInMonth(billYear, billMonth)
                        if (statementDay <= nowBillDayVal) {
                            nowBillDayVal = statementDay
                        }
                        if (asset.isNextBills) {
                            nowBillDayVal -= 1
                        }

                        var prevBillDayVal = DateUtil.getDaysInMonth(billYear, billMonth - 1)
                        if (statementDay <= prevBillDayVal) {
                            prevBillDayVal = statementDay
                        }
                        if (!asset.isNextBills) {
                            prevBillDayVal += 1
                        }

                        payStart = DateUtil.getDayStartTime(billYear, billMonth - 1, prevBillDayVal)
                        lastEnd = DateUtil.getDayEndTime(billYear, billMonth, nowBillDayVal)

                        setDataBill = TitleItem("往期账单", payStart, lastEnd)
                        setDataBill.isExpanded = true
                        setDataBill.subItems = setData
                        calData.add(setDataBill)
                    }

                    // Falls back to an empty key when the text is shorter than eight characters.
                    val day1 = try {
                        dateTime.toString().substring(0, 8)
                    } catch (e: Throwable) {
                        null
                    } ?: ""

                    // Starts a header on each new date. The previous header receives that day's
                    // net from allHits, and the new one takes the date of its first record.
                    if (day1 != lastDate) {
                        lastDate = day1
                        itemBill?.money = allHits
                        itemBill = BillData().apply { day = dateTime }
                        // Rows after nowBillDate go only into their section's subItems, never into
                        // the flat list.
                        if (dateTime <= nowBillDate) {
                            calData.add(itemBill)
                        }
                        setData?.add(itemBill!!)
                        allHits = 0.0
                    }

                    val tags = mutableListOf<Tag>()
                    if (billData.tagIds != null) {
                        for (id in billData.tagIds!!) {
                            tagMap[id]?.let { tags.add(it) }
                        }
                    }
                    // Replaced on every listed record, and set to an empty list when it has no tag
                    // ids.
                    billData.tags = tags

                    if (dateTime <= nowBillDate) {
                        calData.add(billData)
                    }
                    setData?.add(billData)
                }

                when (type) {
                    1 -> {
                        // Type 1 lowers totalExpend and raises totalRealExpend. Inside the window
                        // it adds to the section expense and subtracts from the day net.
                        if (!isCalculateAccountTotal) totalExpend -= money
                        if (asset.type == 2) {
                            // After lastEnd, the amount counts toward nextNum once an anchor has
                            // been seen, and always toward needPayNextNumInterest. At or before
                            // lastEnd, it lowers lastNum until the first anchor there.
                            if (dateTime > lastEnd) {
                                if (haveNext) nextNum += money
                                needPayNextNumInterest -= money
                            } else if (!haveLast) {
                                lastNum -= money
                            }
                        }
                        totalRealExpend += money
                        if (nowTime) {
                            hits -= money
                            exp += money
                            allHits -= money
                        }
                    }
                    2 -> {
                        if (!isCalculateAccountTotal) totalExpend += money
                        if (asset.type == 2) {
                            if (haveNext && dateTime > lastEnd) {
                                nextNum -= money
                            } else if (!haveLast) {
                                if (dateTime <= lastEnd) {
                                    lastNum += money
                                }
                            }
                        }
                        totalRealIncome += money
                        if (nowTime) {
                            hits += money
                            inc += money
                            allHits += money
                        }
                    }
                    3, 10 -> {
                        // The first anchor of the pass fixes totalExpend. Example with records
                        // newest first: type 1 of 30, then type 3 of 200, gives -30 + 200 = 170,
                        // and older records leave it there.
                        if (!isCalculateAccountTotal) {
                            isCalculateAccountTotal = true
                            totalExpend += money
                        }
                        if (asset.type == 2) {
                            if (dateTime > lastEnd) {
                                if (haveNext) {
                                    // A later anchor after lastEnd is checked against the running
                                    // nextNum. With nextNum 50 and a type 3 of 80, y = -30 is
                                    // added to needPayNextNum, and nextNum restarts at 80.
                                    val y = nextNum - money
                                    if (y < 0) needPayNextNum += y
                                    nextNum = money
                                } else {
                                    haveNext = true
                                    nextNum = money
                                }
                            } else if (!haveLast) {
                                if (dateTime <= lastEnd) {
                                    haveLast = true
                                    lastNum += money
                                }
                            }
                        }
                    }
                    4, 11 -> {
                        if (!isCalculateAccountTotal) {
                            isCalculateAccountTotal = true
                            totalExpend -= money
                        }
                        if (asset.type == 2) {
                            if (dateTime > lastEnd) {
                                if (haveNext) {
                                    // Same as the type 3 case with money negated: nextNum 50 and a
                                    // type 4 of 80 give y = 130, which is not added.
                                    val y = nextNum + money
                                    if (y < 0) needPayNextNum += y
                                    nextNum = -money
                                } else {
                                    haveNext = true
                                    nextNum = -money
                                }
                            } else if (!haveLast) {
                                if (dateTime <= lastEnd) {
                                    haveLast = true
                                    lastNum -= money
                                }
                            }
                        }
                    }
                    12 -> {
                        // Type 12 acts as an anchor only when this asset is the destination. As
                        // the source it lowers totalExpend before any anchor, raises
                        // totalRealExpend and lowers the day net, but leaves the section sums
                        // alone.
                        if (billData.toAssetsId == assetsId && !isCalculateAccountTotal) {
                            isCalculateAccountTotal = true
                            totalExpend += money
                        }
                        if (billData.fromAssetsId == assetsId) {
                            if (!isCalculateAccountTotal) totalExpend -= money
                            totalRealExpend += money
                            if (nowTime) allHits -= money
                        }
                    }
                    13 -> {
                        // Mirror of type 12: an anchor when this asset is the source, and
                        // income-like when it is the destination.
                        if (billData.fromAssetsId == assetsId && !isCalculateAccountTotal) {
                            isCalculateAccountTotal = true
                            totalExpend -= money
                        }
                        if (billData.toAssetsId == assetsId) {
                            if (!isCalculateAccountTotal) totalExpend += money
                            totalRealIncome += money
                            if (nowTime) allHits += money
                        }
                    }
                    in 5..9, 14, 15 -> {
                        // These types split into an inbound part when this asset is toAssetsId and
                        // an outbound part when it is fromAssetsId; both run if both match.
                        val interestReckonType = billData.interestReckonType
                        var interest = billData.interest

                        if (billData.toAssetsId == assetsId) {
                            if (!isCalculateAccountTotal) totalExpend += money
                            if (asset.type == 2) {
                                if (haveNext && dateTime > lastEnd) {
                                    nextNum -= money
                                } else if (!haveLast && dateTime <= lastEnd) {
                                    lastNum += money
                                }
                            }
                            totalRealIncome += money
                            if (nowTime) {
                                hits += money
                                inc += money
                                allHits += money
                            }

                            if (interestReckonType == 2) {
                                // Inbound interest applies only when interestReckonType is 2, and
                                // it is negative for types 5, 9 and 15. Example: type 5 with
                                // interest 12 gives -12. That raises totalRealExpend and the
                                // section expense by 12, and after lastEnd lowers
                                // needPayNextNumInterest by 12.
                                val interestMoney = if (type == 5 || type == 9 || type == 15) -1 * interest else interest
                                if (!isCalculateAccountTotal) totalExpend += interestMoney

                                if (asset.type == 2) {
                                    if (dateTime > lastEnd) {
                                        if (haveNext) nextNum -= interestMoney
                                        if (interestMoney < 0) needPayNextNumInterest += interestMoney
                                    } else if (!haveLast) {
                                        lastNum += interestMoney
                                    }
                                }
                                if (interestMoney >= 0) totalRealIncome += interestMoney else totalRealExpend -= interestMoney

                                if (nowTime) {
                                    hits += interestMoney
                                    if (interestMoney >= 0) inc += interestMoney else exp -= interestMoney
                                    allHits += interestMoney
                                    // The generated interest row follows its record in both lists,
                                    // and only inside the window.
                                    val createInterest = billData.createInterest()
                                    if (createInterest != null) {
                                        if (dateTime <= nowBillDate) calData.add(createInterest)
                                        setData?.add(createInterest)
                                    }
                                }
                            }
                        }

                        if (billData.fromAssetsId == assetsId) {
                            if (!isCalculateAccountTotal) totalExpend -= money
                            if (asset.type == 2) {
                                if (dateTime > lastEnd) {
                                    if (haveNext) nextNum += money
                                    needPayNextNumInterest -= money
                                } else if (!haveLast) {
                                    lastNum -= money
                                }
                            }
                            totalRealExpend += money
                            if (nowTime) {
                                hits -= money
                                exp += money
                                allHits -= money
                            }

                            // The outbound side uses interestReckonType 1 with the same sign rule.
                            // interest is negated in place, after the inbound part has already
                            // read it.
                            if (interestReckonType == 1) {
                                if (type == 5 || type == 9 || type == 15) {
                                    interest *= -1
                                }
                                if (!isCalculateAccountTotal) totalExpend += interest

                                if (asset.type == 2) {
                                    if (dateTime > lastEnd) {
                                        if (haveNext) nextNum -= interest
                                        if (interest < 0) needPayNextNumInterest += interest
                                    } else if (!haveLast) {
                                        lastNum += interest
                                    }
                                }
                                if (interest >= 0) totalRealIncome += interest else totalRealExpend -= interest

                                if (nowTime) {
                                    hits += interest
                                    if (interest >= 0) inc += interest else exp -= interest
                                    allHits += interest
                                    val createInterest = billData.createInterest()
                                    if (createInterest != null) {
                                        if (dateTime <= nowBillDate) calData.add(createInterest)
                                        setData?.add(createInterest)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            var num = 0.0
            // Closes the last open section and day header, which no later row would update.
            setDataBill?.expend = exp
            setDataBill?.income = inc
            itemBill?.money = allHits
            // Compares the last anchor-based balance with the sum at or before lastEnd; a
            // shortfall is added to needPayNextNum.
            val last = nextNum - lastNum
            if (last < 0) needPayNextNum += last
            if (asset.type == 2) {
                // The owed amount is positive only when totalExpend is negative. Example:
                // totalExpend -500, needPayNextNum -100 and needPayNextNumInterest -20 give 500 -
                // 100 - 20 = 380. A positive totalExpend gives 0, and a negative result is clamped
                // to 0 in num.
                needPayLastNum = if (totalExpend < 0) -totalExpend + needPayNextNum + needPayNextNumInterest else 0.0
                num = if (needPayLastNum > 0) needPayLastNum else 0.0
            }

            val assetsData = asset.toAssetsData(totalExpend, totalRealExpend, totalRealIncome, num)
            // assetsData is posted before the list, so observers may receive the two in separate
            // updates.
            _assetsData.postValue(assetsData)
            _billItems.postValue(calData)
        }
    }
}
