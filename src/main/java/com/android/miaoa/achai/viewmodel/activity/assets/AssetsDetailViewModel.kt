/*
 * Loads one asset's detail and a month of its bills on the IO dispatcher, then publishes the
 * results through LiveData. loadAssetsDetail walks every bill of the asset once. In that single
 * pass it sums lifetime balance, spending and income, credit statement-period totals and loan
 * totals, and also builds a day-grouped list for the requested month. getBillList rebuilds only
 * the month part from a ranged query. Both loaders post to the same totalResult, so the later post
 * replaces the earlier one. The delete methods post success flags that observers react to.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import app.util.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.assets.AssetsData
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.tag.Tag
import dispatcher.DispatcherProvider
import app.factory.BillRepository
import app.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository and dispatcher provider; dispatcherProvider is handed to
 * BaseViewModel, and the coroutines below use it through the base class.
 */
@HiltViewModel
class AssetsDetailViewModel @Inject constructor(
    private val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Exposes the injected repository so callers can use it directly.
     */
    fun getRepository() = repository

    /**
     * Receives either the computed asset summary or null when the asset id is not found.
     */
    private val assetsData = MutableLiveData<AssetsData>()
    fun getAssetsData(): LiveData<AssetsData> = assetsData

    /**
     * Written by both loadAssetsDetail and getBillList, so observers see whichever posted last.
     */
    private val totalResult = MutableLiveData<TotalResult>()
    fun getTotalResult(): LiveData<TotalResult> = totalResult
    /**
     * True once a bill row was deleted, false when the repository reported zero rows.
     */
    private val billDeleteResult = MutableLiveData<Boolean>()
    /**
     * Carries the success flag of every deleteAssets call, including failures.
     */
    private val assetsDeleteResult = MutableLiveData<Boolean>()
    fun getAssetsDeleteResult(): LiveData<Boolean> = assetsDeleteResult
    fun getBillDeleteResult(): LiveData<Boolean> = billDeleteResult

    /**
     * 加载资产详情（统计所有账单）及当月账单（按日分组）
     */
    fun loadAssetsDetail(assetsId: Long, year: Int, month: Int) {
        // Runs off the main thread, so every result goes out through postValue; if several posts
        // land before the main thread runs, observers get only the last one.
        viewModelScope.launch(dispatcherProvider.io()) {
            val assets = repository.getAssetById(assetsId)
            // A missing asset posts null to assetsData and returns early, so totalResult is not
            // updated for this call.
            if (assets == null) {
                assetsData.postValue(null)
                return@launch
            }

            // 获取该资产所有账单
            val bills = repository.getBillDataByAccount(assetsId)

            // 批量加载标签
            val tagMap = repository.getTagMapById(assetsId)

            val assetsType = assets.type

            // 信用卡账单周期的截止时间
            val statementEndTime = if (assetsType == 2) {
                // Day of month on which the statement is cut; only used for assets of type 2.
                val statementDate = assets.statementDate.toInt() // 获取账单日

                // 当前日期
                val currentYear = DateUtil.getYear()
                val currentMonth = DateUtil.getCurrentMonth()
                val currentDay = DateUtil.getCurrentDayOfMonth()

                // 本月账单日未到（或账单日就是今天且非提前出账）时，取上个月的账单日
                val targetMonth = if (statementDate > currentDay || !assets.isNextBills && statementDate == currentDay) {
                    // Example with statement day 10: on the 15th the current month is used; on the
                    // 5th the previous month is used. On the 10th itself the previous month is
                    // used only when isNextBills is false.
                    currentMonth - 1
                } else {
                    currentMonth
                }

                // 处理"日"越界（2月30号 -> 2月28号）
                val maxDayOfMonth = DateUtil.getDaysInMonth(currentYear, targetMonth)
                // A statement day past the end of the target month is clamped, e.g. day 31 in a
                // 30-day month becomes 30.
                val safeStatementDay = if (statementDate > maxDayOfMonth) {
                    maxDayOfMonth
                } else {
                    statementDate
                }

                // 提前出账时，账单日当天不在账期内
                val dayToSet = if (assets.isNextBills) {
                    // With isNextBills the period ends the day before the statement day, e.g. day
                    // 10 becomes the end of day 9.
                    safeStatementDay - 1
                } else {
                    safeStatementDay
                }

                // Bills whose day is greater than this value fall after the statement cut; for
                // other asset types the value is 0 and the credit branches below are skipped.
                DateUtil.getDayEndTime(currentYear, targetMonth, dayToSet)
            } else 0L

            // 当月时间范围
            val monthStart = DateUtil.getMonthStartSafe(year, month)
            // Together with monthStart this forms an inclusive range tested against each bill's
            // day.
            val monthEnd = DateUtil.getMonthEndSafe(year, month)

            // Flat list in which each day's header row, holding only the day and that day's net
            // total, comes before that day's bills and interest rows.
            val billList = mutableListOf<BillData>()

            // 全部账单的统计
            var balance = 0.0
            var totalSpend = 0.0
            var totalIncome = 0.0
            // Balance sums bills only up to and including the first balance-change bill met in
            // iteration order. Everything after it is ignored, so the result depends on the order
            // getBillDataByAccount returns.
            var balanceFixed = false  // 已遇到余额变更账单，之后的账单不再影响余额

            // 账期统计 (仅信用卡需要)
            var beforeStatementFixed = false
            // Each period total starts as a plain sum and is anchored by the first balance-change
            // bill met on its side of statementEndTime.
            var periodBeforeStatementTotal = 0.0  // 账单日前
            var afterStatementFixed = false
            var periodAfterStatementTotal = 0.0   // 账单日后
            // Only collects negative differences, so it never rises above zero; it lowers the
            // pending amount computed after the loop.
            var debtChange = 0.0
            // Spending and negative interest dated after the statement cut, stored as a negative
            // number whatever the fixed flags are.
            var afterStatementSpend = 0.0

            // 借款统计 (仅借款类资产需要)
            var loanCounting = false
            // Stays untouched until a balance-change bill or a type 12 or 13 bill starts counting;
            // after that, later bills move it.
            var loanBalance = 0.0
            // Grows from types 6 and 7 and from positive or negative gaps between the tracked loan
            // balance and each new snapshot.
            var loanAmount = 0.0

            // 循环的同时直接计算当月的总统计数据
            var currentMonthBalance = 0.0
            var currentMonthSpend = 0.0
            var currentMonthIncome = 0.0
            // Net of the day currently being grouped; it is written into that day's header row
            // when the day changes.
            var currentMonthDailyTotal = 0.0

            // Empty start value, so the first bill whose key is non-empty opens the first header.
            var previousDay = ""
            var currentDayBill: BillData? = null

            val assetsTypeId = assets.typeId

            // Every bill feeds the lifetime totals, but only bills inside the month range are
            // added to the list and to the month totals.
            for (bill in bills) {
                val billDay = bill.day
                val billType = bill.type
                val money = bill.money
                val isInMonth = billDay in monthStart..monthEnd

                if (isInMonth) {
                    val billDayStr = try {
                        // The first eight characters of the day value's decimal text serve as the
                        // grouping key; shorter text makes substring throw, and the key falls back
                        // to empty.
                        billDay.toString().substring(0, 8)
                    } catch (e: Throwable) {
                        ""
                    }

                    // Grouping relies on bills of the same day arriving next to each other; a day
                    // that shows up again later gets a second header.
                    if (billDayStr != previousDay) {
                        previousDay = billDayStr
                        // Closes the previous day by storing its accumulated net in its header row
                        // before a new header is created.
                        currentDayBill?.money = currentMonthDailyTotal

                        currentDayBill = BillData().apply { day = billDay }
                        billList.add(currentDayBill!!)
                        currentMonthDailyTotal = 0.0  // 重置该日累加
                    }

                    val billTags = mutableListOf<Tag>()
                    // Tags are looked up by id in the preloaded map; ids with no match are
                    // dropped, and a null id list leaves the bill with an empty tag list.
                    bill.tagIds?.let { ids ->
                        ids.forEach { id ->
                            val tag = tagMap[id.toLong()]
                            if (tag != null) {
                                billTags.add(tag)
                            }
                        }
                    }
                    // Overwrites tags on the repository's BillData object itself.
                    bill.tags = billTags
                    // 账单放在日期行后面
                    billList.add(bill)
                }

                // Bill types not listed here still appear in the month list but change none of the
                // totals.
                when (billType) {

                    /** ------------------ 支出 ------------------ */
                    1 -> {
                        // Spending lowers balance only while no balance-change bill has been met.
                        if (!balanceFixed) balance -= money

                        if (assetsType == 2) {
                            // After the cut, spending is always added to afterStatementSpend. It
                            // raises the after-period total only once an after-statement snapshot
                            // exists.
                            if (billDay > statementEndTime) {
                                if (afterStatementFixed) periodAfterStatementTotal += money
                                afterStatementSpend -= money
                            } else if (!beforeStatementFixed) {
                                // Before the cut, spending lowers the before-period total until a
                                // before-statement snapshot freezes it.
                                periodBeforeStatementTotal -= money
                            }
                        }

                        totalSpend += money

                        if (isInMonth) {
                            currentMonthBalance -= money  // 资产减少
                            currentMonthSpend += money    // 支出增加
                            currentMonthDailyTotal -= money
                        }
                    }

                    /** ------------------ 收入 ------------------ */
                    2 -> {
                        if (!balanceFixed) balance += money

                        if (assetsType == 2) {
                            // Income after the cut lowers the after-period total only once it is
                            // anchored; income before the cut raises the before-period total until
                            // that side is frozen.
                            if (afterStatementFixed && billDay > statementEndTime) periodAfterStatementTotal -= money
                            else if (!beforeStatementFixed && billDay <= statementEndTime) periodBeforeStatementTotal += money
                        }

                        totalIncome += money

                        if (isInMonth) {
                            currentMonthBalance += money  // 资产增加
                            currentMonthIncome += money   // 收入增加
                            currentMonthDailyTotal += money
                        }
                    }

                    /** ------------------ 债务 ------------------ */
                    in 5..9, in 14..15 -> {
                        // Transfer-like bills are judged by which side this asset sits on: to
                        // means money in, from means money out.
                        val toAssetId = bill.toAssetsId
                        val fromAssetId = bill.fromAssetsId
                        val interestReckonType = bill.interestReckonType   //计息方式
                        val interest = bill.interest

                        // The to and from checks are independent, so a bill naming this asset on
                        // both sides is counted as income and as spending.
                        if (toAssetId == assetsId) {  // 收入情况
                            if (!balanceFixed) balance += money

                            if (assetsType == 2) {
                                if (afterStatementFixed && billDay > statementEndTime) periodAfterStatementTotal -= money
                                else if (!beforeStatementFixed && billDay <= statementEndTime) periodBeforeStatementTotal += money
                            }

                            totalIncome += money

                            if (isInMonth) {
                                currentMonthBalance += money
                                currentMonthIncome += money
                                currentMonthDailyTotal += money
                            }

                            // 利息处理
                            if (interestReckonType == 2) {
                                // Interest counts on the receiving side only when
                                // interestReckonType is 2. It is negated for types 5, 9 and 15;
                                // e.g. type 5 with interest 20 yields -20, which lowers balance
                                // and adds 20 to spending.
                                val toAssetInterest = if (billType == 5 || billType == 9 || billType == 15) {
                                    -1 * interest
                                }
                                else interest

                                // Signed interest follows the same balanceFixed rule as the
                                // principal.
                                if (!balanceFixed) balance += toAssetInterest

                                if (assetsType == 2) {
                                    if (billDay > statementEndTime) {
                                        if (afterStatementFixed) periodAfterStatementTotal -= toAssetInterest
                                        // Only negative interest after the cut adds to
                                        // afterStatementSpend; positive interest there affects
                                        // just the anchored after-period total.
                                        if (toAssetInterest < 0.0) afterStatementSpend += toAssetInterest
                                    } else if (!beforeStatementFixed) {
                                        periodBeforeStatementTotal += toAssetInterest
                                    }
                                }

                                // Positive interest is counted as income; negative interest adds
                                // its magnitude to spending.
                                if (toAssetInterest >= 0.0) totalIncome += toAssetInterest
                                else totalSpend -= toAssetInterest

                                if (isInMonth) {
                                    currentMonthBalance += toAssetInterest
                                    if (toAssetInterest >= 0.0) currentMonthIncome += toAssetInterest
                                    else currentMonthSpend -= toAssetInterest
                                    currentMonthDailyTotal += toAssetInterest

                                    // The generated interest row goes right after the bill it
                                    // belongs to, and only for bills inside the month.
                                    val interestBill = bill.createInterest()
                                    if (interestBill != null) billList.add(interestBill)
                                }
                            }
                        }

                        // Outgoing side, mirroring spending, including the after-cut and
                        // before-cut period handling.
                        if (fromAssetId == assetsId) {  // 支出情况
                            if (!balanceFixed) balance -= money

                            if (assetsType == 2) {
                                if (billDay > statementEndTime) {
                                    if (afterStatementFixed) periodAfterStatementTotal += money
                                    afterStatementSpend -= money
                                } else if (!beforeStatementFixed) {
                                    periodBeforeStatementTotal -= money
                                }
                            }

                            totalSpend += money

                            if (isInMonth) {
                                currentMonthBalance -= money
                                currentMonthSpend += money
                                currentMonthDailyTotal -= money
                            }

                            // 利息处理
                            if (interestReckonType == 1) {
                                // On the paying side interest counts only when interestReckonType
                                // is 1, with the same negation for types 5, 9 and 15.
                                val fromAssetInterest = if (billType == 5 || billType == 9 || billType == 15) {
                                    -1 * interest
                                }
                                else interest

                                if (!balanceFixed) balance += fromAssetInterest

                                if (assetsType == 2) {
                                    if (billDay > statementEndTime) {
                                        if (afterStatementFixed) periodAfterStatementTotal -= fromAssetInterest
                                        if (fromAssetInterest < 0.0) afterStatementSpend += fromAssetInterest
                                    } else if (!beforeStatementFixed) {
                                        periodBeforeStatementTotal += fromAssetInterest
                                    }
                                }

                                if (fromAssetInterest >= 0.0) totalIncome += fromAssetInterest
                                else totalSpend -= fromAssetInterest

                                if (isInMonth) {
                                    currentMonthBalance += fromAssetInterest
                                    if (fromAssetInterest >= 0.0) currentMonthIncome += fromAssetInterest
                                    else currentMonthSpend -= fromAssetInterest
                                    currentMonthDailyTotal += fromAssetInterest

                                    val interestBill = bill.createInterest()
                                    if (interestBill != null) billList.add(interestBill)
                                }
                            }
                        }

                        // Loan figures are only updated here for assets of type 4.
                        if (assetsType == 4) {
                            // Types 6 and 7 always add their money to loanAmount. Once counting
                            // has started, type 6 raises the tracked loan balance and type 7
                            // lowers it.
                            if (billType in 6..7) {
                                loanAmount += money
                                if (loanCounting) {
                                    loanBalance = if (billType == 6) loanBalance + money else loanBalance - money
                                }
                            } else if (billType in 14..15 && loanCounting) {
                                // Type 15 lowers the tracked loan balance and type 14 raises it,
                                // but only once counting has started.
                                loanBalance = if (billType == 15) loanBalance - money else loanBalance + money
                            }
                        }
                    }

                    /** ------------------ 余额增加变更 ------------------ */
                    3, 10 -> {
                        // The first balance-change bill sets balance to the running sum plus this
                        // amount, then freezes it; later balance-change bills leave balance alone.
                        if (!balanceFixed) {
                            balanceFixed = true
                            balance += money
                        }

                        // The asset-type split decides whether the snapshot feeds loan tracking
                        // (type 4) or statement periods (type 2); other types stop after the
                        // balance step.
                        if (assetsType != 2) {
                            if (assetsType == 4) {
                                if (loanCounting) {
                                    // Example: typeId 20 with a tracked balance of 800 and a
                                    // snapshot of 500 gives diff 300, so loanAmount rises by 300.
                                    // TypeId 19 reacts only to a negative diff.
                                    val diff = loanBalance - money
                                    if (assetsTypeId == 19 && diff < 0.0) {
                                        loanAmount -= diff
                                    } else if (assetsTypeId == 20 && diff > 0.0) {
                                        loanAmount += diff
                                    }
                                    // The snapshot becomes the new tracked loan balance, whichever
                                    // typeId applied.
                                    loanBalance = money
                                } else {
                                    loanCounting = true
                                    loanBalance = money
                                }
                            }
                        } else {
                            // The bill's day picks which statement period this snapshot anchors.
                            if (billDay > statementEndTime) {
                                if (afterStatementFixed) {
                                    // Example: an anchored after-period total of 600 and a
                                    // snapshot of 700 give diff -100, which is added to
                                    // debtChange. A snapshot of 400 gives +200, which is ignored;
                                    // either way the total resets to the snapshot.
                                    val diff = periodAfterStatementTotal - money
                                    if (diff < 0.0) debtChange += diff
                                    periodAfterStatementTotal = money
                                } else {
                                    afterStatementFixed = true
                                    periodAfterStatementTotal = money
                                }
                            } else if (!beforeStatementFixed) {
                                beforeStatementFixed = true
                                // Only the first before-cut snapshot counts; it adds to the
                                // running before-period sum and freezes it.
                                periodBeforeStatementTotal += money
                            }
                        }
                    }

                    /** ------------------ 余额减少变更 ------------------ */
                    4, 11 -> {
                        // Mirror of the increase branch with the snapshot taken as -money.
                        if (!balanceFixed) {
                            balanceFixed = true
                            balance -= money
                        }

                        if (assetsType != 2) {
                            if (assetsType == 4) {
                                if (loanCounting) {
                                    // The snapshot balance here is -money, so the gap is the
                                    // tracked balance plus money; e.g. -100 with money 300 gives
                                    // 200.
                                    val diff = loanBalance + money
                                    if (assetsTypeId == 19 && diff < 0.0) {
                                        loanAmount -= diff
                                    } else if (assetsTypeId == 20 && diff > 0.0) {
                                        loanAmount += diff
                                    }
                                    loanBalance = -money
                                } else {
                                    loanCounting = true
                                    loanBalance = -money
                                }
                            }
                        } else {
                            if (billDay > statementEndTime) {
                                if (afterStatementFixed) {
                                    val diff = periodAfterStatementTotal + money
                                    if (diff < 0.0) debtChange += diff
                                    // After-period total resets to the negative snapshot, after
                                    // any negative gap was moved into debtChange.
                                    periodAfterStatementTotal = -money
                                } else {
                                    afterStatementFixed = true
                                    periodAfterStatementTotal = -money
                                }
                            } else if (!beforeStatementFixed) {
                                beforeStatementFixed = true
                                periodBeforeStatementTotal -= money
                            }
                        }
                    }

                    // Type 12: on the receiving side it fixes balance at +money without counting
                    // income. On the paying side it counts as spending.
                    12 -> {
                        if (bill.toAssetsId == assetsId && !balanceFixed) {
                            balanceFixed = true
                            balance += money
                        }

                        if (bill.fromAssetsId == assetsId) {
                            if (!balanceFixed) balance -= money
                            totalSpend += money
                            if (isInMonth) {
                                currentMonthBalance -= money
                                currentMonthSpend += money
                                currentMonthDailyTotal -= money
                            }
                        }

                        // Loan tracking here runs for every asset type and ignores typeId. Only a
                        // tracked balance above the new value adds to loanAmount.
                        if (loanCounting) {
                            val diff = loanBalance - money
                            if (diff > 0.0) loanAmount += diff
                            loanBalance = money
                        } else {
                            loanCounting = true
                            loanBalance = money
                        }
                    }

                    // Type 13 mirrors type 12: the paying side fixes balance at -money, and the
                    // receiving side counts as income.
                    13 -> {
                        if (bill.fromAssetsId == assetsId && !balanceFixed) {
                            balanceFixed = true
                            balance -= money
                        }

                        if (bill.toAssetsId == assetsId) {
                            if (!balanceFixed) balance += money
                            totalIncome += money
                            if (isInMonth) {
                                currentMonthBalance += money
                                currentMonthIncome += money
                                currentMonthDailyTotal += money
                            }
                        }

                        // Snapshot here is -money; only a negative gap, i.e. a tracked balance
                        // below -money, raises loanAmount.
                        if (loanCounting) {
                            val diff = loanBalance + money
                            if (diff < 0.0) loanAmount -= diff
                            loanBalance = -money
                        } else {
                            loanCounting = true
                            loanBalance = -money
                        }
                    }
                }
            }

            // The loop never closes the last day, so its header gets its total here.
            currentDayBill?.money = currentMonthDailyTotal

            // Example: after-period total 300 and before-period total 500 give -200 into
            // debtChange. Both stay 0 for assets other than type 2.
            val periodDiff = periodAfterStatementTotal - periodBeforeStatementTotal
            if (periodDiff < 0.0) {
                debtChange += periodDiff
            }

            // Whatever loan balance remains after the last bill is folded into loanAmount by the
            // same typeId rules as the snapshots.
            if (assetsTypeId == 19 && loanBalance < 0.0) {
                loanAmount -= loanBalance
            } else if (assetsTypeId == 20 && loanBalance > 0.0) {
                loanAmount += loanBalance
            }

            // 计算待还金额
            val pendingTotal = if (assetsType == 2 && balance < 0.0) {
                -balance + debtChange + afterStatementSpend
            } else 0.0

            // Pending repayment is computed only for type 2 assets with a negative balance and
            // posted with a floor of 0. Example: balance -1500, debtChange -200 and
            // afterStatementSpend -300 give 1000.
            assetsData.postValue(
                assets.toAssetsData(
                    balance,
                    totalSpend,
                    totalIncome,
                    if (pendingTotal > 0.0) pendingTotal else 0.0,
                    loanAmount
                )
            )

            // Month figures come from the same pass, so they match the list it posts.
            totalResult.postValue(
                TotalResult(
                    balance = currentMonthBalance,
                    expend = currentMonthSpend,
                    income = currentMonthIncome,
                    list = billList
                )
            )
        }
    }

    /**
     * 加载指定月份的账单（按日分组）
     */
    fun getBillList(assetsId: Long, year: Int, month: Int) {
        // Rebuilds only the month list and month totals, without recomputing any asset summary.
        viewModelScope.launch(dispatcherProvider.io()) {
            // The repository filters to the month range, so every returned bill is grouped without
            // an extra range check.
            val bills = repository.getBillDataByAccountInRange(
                assetsId,
                DateUtil.getMonthStartSafe(year, month),
                DateUtil.getMonthEndSafe(year, month)
            )

            // 批量加载标签
            val tagMap = repository.getTagMapById(assetsId)

            val billList = mutableListOf<BillData>()

            var currentMonthBalance = 0.0
            var currentMonthSpend = 0.0
            var currentMonthIncome = 0.0
            var currentMonthDailyTotal = 0.0

            var previousDay = ""
            var currentDayBill: BillData? = null

            for (bill in bills) {
                val billDay = bill.day

                // Same eight-character day key and fallback as in loadAssetsDetail.
                val billDayStr = try {
                    billDay.toString().substring(0, 8)
                } catch (e: Throwable) {
                    ""
                }

                // Opens a new header row whenever the key changes, after storing the previous
                // day's net in its header.
                if (billDayStr != previousDay) {
                    previousDay = billDayStr
                    currentDayBill?.money = currentMonthDailyTotal

                    currentDayBill = BillData().apply { day = billDay }
                    billList.add(currentDayBill!!)
                    currentMonthDailyTotal = 0.0  // 重置该日累加
                }

                val billTags = mutableListOf<Tag>()
                bill.tagIds?.let { ids ->
                    ids.forEach { id ->
                        val tag = tagMap[id.toLong()]
                        if (tag != null) {
                            billTags.add(tag)
                        }
                    }
                }
                bill.tags = billTags
                billList.add(bill)

                val billType = bill.type
                val money = bill.money

                // Types not matched here are listed but change no totals.
                when (billType) {
                    1 -> {
                        currentMonthBalance -= money
                        currentMonthSpend += money
                        currentMonthDailyTotal -= money
                    }

                    2 -> {
                        currentMonthBalance += money
                        currentMonthIncome += money
                        currentMonthDailyTotal += money
                    }

                    in 5..9, in 12..15 -> {
                        // Unlike loadAssetsDetail, types 12 and 13 are handled here as ordinary
                        // transfers with interest, so month totals for them can differ between the
                        // two loaders.
                        val toAssetId = bill.toAssetsId
                        val fromAssetId = bill.fromAssetsId
                        val interestReckonType = bill.interestReckonType   //计息方式
                        // Mutable so the sign can be flipped in place for types 5, 9 and 15 before
                        // it is added.
                        var interest = bill.interest

                        // The paying side is checked only when the receiving side does not match,
                        // so a bill naming this asset on both sides counts once, as income.
                        if (toAssetId == assetsId) {
                            currentMonthBalance += money
                            currentMonthIncome += money
                            currentMonthDailyTotal += money

                            if (interestReckonType == 2) {
                                if (billType == 5 || billType == 9 || billType == 15) {
                                    interest *= -1
                                }
                                currentMonthBalance += interest
                                if (interest >= 0.0) currentMonthIncome += interest
                                else currentMonthSpend -= interest
                                currentMonthDailyTotal += interest

                                val interestBill = bill.createInterest()
                                if (interestBill != null) billList.add(interestBill)
                            }
                        } else if (fromAssetId == assetsId) {
                            currentMonthBalance -= money
                            currentMonthSpend += money
                            currentMonthDailyTotal -= money

                            if (interestReckonType == 1) {
                                if (billType == 5 || billType == 9 || billType == 15) {
                                    interest *= -1
                                }
                                currentMonthBalance += interest
                                if (interest >= 0.0) currentMonthIncome += interest
                                else currentMonthSpend -= interest
                                currentMonthDailyTotal += interest

                                val interestBill = bill.createInterest()
                                if (interestBill != null) billList.add(interestBill)
                            }
                        }
                    }
                }
            }

            // Stores the last day's net in its header row, since the loop never closes it.
            currentDayBill?.money = currentMonthDailyTotal

            // Replaces any earlier totalResult, including the one posted by loadAssetsDetail.
            totalResult.postValue(
                TotalResult(
                    balance = currentMonthBalance,
                    expend = currentMonthSpend,
                    income = currentMonthIncome,
                    list = billList
                )
            )
        }
    }

    /**
     * Deletes the asset, passing isDeleteBill on to the repository, and reports the outcome
     * through assetsDeleteResult.
     */
    fun deleteAssets(assetsId: Long, isDeleteBill: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Only the repository result's success flag is kept; any failure detail is dropped.
            val success = repository.deleteAssets(assetsId, isDeleteBill).isSuccess
            if (success) {
                // 获取当前的 assetsData 用于在删除资产后记录数据埋点
                val currentData = assetsData.value
                // Reads the last value set on assetsData; if no detail has loaded, the type name
                // stays empty and the yes/no fields default to "否".
                val assetTypeName = when (currentData?.type) {
                    1 -> "资金"
                    2 -> "信用"
                    3 -> "充值"
                    4 -> "借款"
                    else -> ""
                }

                // The event is sent only after a successful delete.
                Analytics.trackEvent(AchaiApplication.app, "ac_asset", mapOf(
                    "status" to "删除",
                    "asset_type" to assetTypeName,
                    "asset_name" to (currentData?.typeName.toString()),
                    "is_repayment_remind" to if (currentData?.isRemind == true) "是" else "否",
                    "is_total_asset" to if (currentData?.isTotalAssets == true) "是" else "否",
                    "is_next_bill" to if (currentData?.isNextBills == true) "是" else "否",
                    "is_keep_bill" to if (isDeleteBill) "是" else "否",
                ))
            }
            // Posted for both success and failure so the screen can react either way.
            assetsDeleteResult.postValue(success)
        }
    }

    fun deleteBill(billData: BillData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The repository's returned count is converted to Int; any positive value counts as a
            // successful delete.
            val count = repository.deleteBill(billData.toBill()).toInt()
            // The passed object is changed in place, so any list that holds it sees the new
            // status.
            if (count > 0) {
                // 标记为已删除
                billData.status = 3
                billDeleteResult.postValue(true)
            }
            else {
                billDeleteResult.postValue(false)
            }
        }
    }

}
