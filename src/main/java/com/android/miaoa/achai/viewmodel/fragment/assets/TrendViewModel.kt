/*
 * Builds the data for an asset-balance trend chart, either for one month with a point per day or
 * for one year with a point per month, and publishes it as a Trend through LiveData. getData runs
 * on the IO dispatcher and asks the repository for bills up to the end of the requested period. It
 * replays those bills in the order returned against a map of accounts keyed by id, so each account
 * ends up holding its running balance. Whenever a bill's date passes the current bucket, the
 * finished buckets are emitted with the totals over accounts flagged isTotalAssets. Observers
 * receive null when the period lies in the future or no bills are found.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.entity.statistics.Trend
import com.android.miaoa.achai.entity.statistics.TrendDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.inject2.AssetsTrendRepository
import app.util.DateUtil

@HiltViewModel
class TrendViewModel @Inject constructor(
        val repository: AssetsTrendRepository,
        dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Only getData writes this, using postValue because the work runs off the main thread; trend
     * exposes it read-only.
     */
    private val mutableTrend: MutableLiveData<Trend> = MutableLiveData()
    val trend: LiveData<Trend>
        get() = mutableTrend

    /**
     * A month of 0 or below selects yearly statistics with 12 monthly buckets, and 1 to 12 selects
     * one month with a bucket per day. Each call launches its own coroutine in viewModelScope, so
     * overlapping calls each post a result.
     */
    fun getData(year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val nowYear = DateUtil.getYear()
            val nowMonth = DateUtil.getCurrentMonth()
            // A later year, or a later month of the current year, yields null rather than an empty
            // chart. With month at 0 or below, only the year test can trigger.
            if (year > nowYear || (nowYear == year && month > nowMonth)) {
                mutableTrend.postValue(null)
                return@launch
            }
            // 当前年月则用当天的结束时间
            val yearEndMin = if (year == nowYear && month == nowMonth) {
                // For the current month the bound stops at the end of today, so bills dated later
                // this month are left out.
                DateUtil.formatMillisAsNumber(DateUtil.getTodayEndMillis())
            } else {
                // 否则用月末时间
                DateUtil.getMonthEndSafe(year, month)
            }
            // 查找需要统计的账目
            val cursor = repository.getBillAssets(yearEndMin)
            // billCount also identifies the last bill, which closes the final bucket and starts
            // the trailing fill.
            val billCount = cursor.size
            if (billCount <= 0) {
                mutableTrend.postValue(null)
                return@launch
            }
            // 按账户id合并账户，只保留最后的金额
            val assetsMap = LinkedHashMap<Long, Assets>()
            // Chart points, one per bucket, in bucket order.
            val totalAssetsList = ArrayList<StatisticsLineEntity>()
            // Kept in step with totalAssetsList: every add to one list is paired with an add to
            // the other.
            val billCountList = ArrayList<TrendDetail>()
            // days is the bucket count. thisTimeStart is the 1-based index of the current, not yet
            // emitted bucket. thisTimeEnd is that bucket's end, compared directly against bill day
            // values.
            val days: Int
            var thisTimeStart: Int
            var thisTimeEnd: Long
            if (month <= 0) {
                // 按年统计 1~12为月份
                DateUtil.getMonthStart(year, 1)
                thisTimeStart = 1
                days = 12
                thisTimeEnd = DateUtil.getMonthEndSafe(year, thisTimeStart)
            } else {
                // 按月统计 1~end为日期
                days = DateUtil.getDaysInMonth(year, month)
                thisTimeStart = 1
                DateUtil.getDayStartTime(year, month, thisTimeStart)
                thisTimeEnd = DateUtil.getDayEndTime(year, month, thisTimeStart)
            }
            // Running totals over accounts flagged isTotalAssets, rebuilt after each bill; turnOut
            // holds the size of the negative balances as a positive number.
            var totalAssets = BigDecimal.ZERO
            var turnIn = totalAssets
            var turnOut = totalAssets
            var millis: Long
            // Buckets only move forward, so the bills must arrive in ascending day order. Bills
            // dated no later than the first bucket's end, including any before the period, only
            // feed the balances carried into it.
            cursor.forEachIndexed { index, thisAssets ->
                val type = thisAssets.type
                val money = thisAssets.money
                var assets: Assets?
                if (type == 1) {
                    // 来源账户减少
                    val fromAssetsId = thisAssets.fromAssetsId
                    // The first bill that touches an account seeds the map with the account object
                    // carried on that bill, and its money is changed in place. Later bills for the
                    // same id keep updating that same entry.
                    assets = assetsMap[fromAssetsId]
                    if (assets == null) assets = thisAssets.fromAssets
                    assets.money -= money
                    assetsMap[fromAssetsId] = assets
                } else if (type == 2) {
                    // 目标账户增加
                    val toAssetsId = thisAssets.toAssetsId
                    assets = assetsMap[toAssetsId]
                    if (assets == null) assets = thisAssets.toAssets
                    assets.money += money
                    assetsMap[toAssetsId] = assets
                } else if (type == 3 || type == 10) {
                    // 目标账户设为该金额
                    val toAssetsId = thisAssets.toAssetsId
                    assets = assetsMap[toAssetsId]
                    if (assets == null) assets = thisAssets.toAssets
                    // Types 3 and 10 overwrite the target balance instead of adjusting it; a
                    // balance of 80 becomes 250 for a bill of 250.
                    assets.money = money
                    assetsMap[toAssetsId] = assets
                } else if (type == 4 || type == 11) {
                    val fromAssetsId = thisAssets.fromAssetsId
                    assets = assetsMap[fromAssetsId]
                    if (assets == null) assets = thisAssets.fromAssets
                    // Types 4 and 11 overwrite the source balance with the negated amount, so a
                    // bill of 300 leaves it at -300.
                    assets.money = -money
                    assetsMap[fromAssetsId] = assets
                } else if (type in 5..9 || type in 14..15) {
                    // 带利息的账目，按计息方向计算利息
                    val reckonType = thisAssets.interestReckonType
                    val toAssetsId = thisAssets.toAssetsId
                    if (toAssetsId > 0) {
                        assets = assetsMap[toAssetsId]
                        if (assets == null) assets = thisAssets.toAssets
                        // Example with reckonType 2, type 5, balance 1000, interest 20 and money
                        // 500: 1000 - 20 + 500 = 1480. Types 6 and 7 only add the money.
                        var money2 = assets.money
                        if (reckonType == 2) {
                            when (type) {
                                5, 9, 15 -> {
                                    money2 -= thisAssets.interest
                                }
                                8, 14 -> {
                                    money2 += thisAssets.interest
                                }
                            }
                        }
                        assets.money = money2 + money
                        assetsMap[toAssetsId] = assets
                    }
                    // 当前账户
                    val currentId = thisAssets.fromAssetsId
                    // An id of 0 or below skips that side, so such a bill may move just one
                    // account.
                    if (currentId > 0) {
                        assets = assetsMap[currentId]
                        if (assets == null) assets = thisAssets.fromAssets
                        var money1 = assets.money
                        if (reckonType == 1) {
                            when (type) {
                                9 -> {
                                    money1 -= thisAssets.interest
                                }
                                8 -> {
                                    money1 += thisAssets.interest
                                }
                                5 -> {
                                    money1 -= thisAssets.interest
                                }
                                14 -> {
                                    money1 += thisAssets.interest
                                }
                                15 -> {
                                    money1 -= thisAssets.interest
                                }
                            }
                        }
                        // Example with reckonType 1, type 8, balance 1000, interest 20 and money
                        // 500: 1000 + 20 - 500 = 520.
                        assets.money = money1 - money
                        assetsMap[currentId] = assets
                    }
                } else if (type == 12) {
                    // Type 12 sets the target to the amount and lowers the source by it. Type 13
                    // below mirrors this: it raises the target and sets the source to the negated
                    // amount.
                    val toAssetsId = thisAssets.toAssetsId
                    if (toAssetsId > 0) {
                        //目标账户设为该金额
                        assets = assetsMap[toAssetsId]
                        if (assets == null) {
                            assets = thisAssets.toAssets
                        }
                        assets.money = money
                        assetsMap[toAssetsId] = assets
                    }
                    val fromAssetsId = thisAssets.fromAssetsId
                    if (fromAssetsId > 0) {
                        //来源账户减少
                        assets = assetsMap[fromAssetsId]
                        if (assets == null) {
                            assets = thisAssets.fromAssets
                        }
                        assets.money -= money
                        assetsMap[fromAssetsId] = assets
                    }
                } else if (type == 13) {
                    val toAssetsId = thisAssets.toAssetsId
                    if (toAssetsId > 0) {
                        //目标账户增加
                        assets = assetsMap[toAssetsId]
                        if (assets == null) {
                            assets = thisAssets.toAssets
                        }
                        assets.money += money
                        assetsMap[toAssetsId] = assets
                    }
                    val fromAssetsId = thisAssets.fromAssetsId
                    if (fromAssetsId > 0) {
                        //来源账户设为负的该金额
                        assets = assetsMap[fromAssetsId]
                        if (assets == null) {
                            assets = thisAssets.fromAssets
                        }
                        assets.money = -money
                        assetsMap[fromAssetsId] = assets
                    }
                }
                // 账目已超出当前时间段，先补齐中间没有账目的日期
                val day = thisAssets.day
                // The balances already include this bill, but the totals still hold the state
                // after the previous bill. So every bucket filled here gets the closing totals
                // from before this bill.
                if (day > thisTimeEnd) {
                    if (month <= 0) {
                        //按年统计
                        val time = try {
                            // Reads the fifth and sixth digits of the day value as the month. If
                            // parsing fails, the index falls back to thisTimeStart and no bucket
                            // is filled.
                            day.toString().substring(4, 6).toInt()
                        } catch (e: Throwable) {
                            null
                        } ?: thisTimeStart
                        var addOne = false
                        var i = thisTimeStart
                        // Fills buckets from thisTimeStart up to, but not including, the bill's
                        // own bucket. Example: with thisTimeStart 2 and a bill in month 5, it adds
                        // months 2, 3 and 4 and leaves thisTimeStart at 4, which addOne then moves
                        // to 5.
                        while (i < time) {
                            //补齐没有账目的月份 类型1为每月一项
                            millis = DateUtil.parseMillis(DateUtil.getMonthStart(year, i).toString(), "yyyyMMddHHmmss")
                            // The third argument is billCount > 0, which is always true here after
                            // the empty check; the daily fill below passes false instead.
                            totalAssetsList.add(StatisticsLineEntity(millis, totalAssets.toDouble(), billCount > 0))
                            billCountList.add(TrendDetail(1, i, turnOut, turnIn, totalAssets))
                            thisTimeStart = i
                            i++
                            addOne = true
                        }
                        // After the fill, thisTimeStart points at the bill's own bucket and
                        // thisTimeEnd is reset to that bucket's end. The check below then usually
                        // finds the bill inside it and keeps the bucket open for later bills.
                        if (addOne) {
                            //有补齐过数据 下一次指向到下一个月
                            thisTimeStart++
                        }
                        DateUtil.getMonthStart(year, thisTimeStart)
                        //获取当前月末时间
                        thisTimeEnd = DateUtil.getMonthEndSafe(year, thisTimeStart)
                    } else {
                        //按月统计
                        val time = try {
                            // Reads the seventh and eighth digits of the day value as the day of
                            // the month, with the same fallback as the yearly case.
                            day.toString().substring(6, 8).toInt()
                        } catch (e: Throwable) {
                            null
                        } ?: thisTimeStart
                        var addOne = false
                        var i = thisTimeStart
                        while (i < time) {
                            //补齐没有账目的日期 类型0为每天一项
                            millis = DateUtil.parseMillis(DateUtil.getDayStartTime(year, month, i).toString(), "yyyyMMddHHmmss")
                            totalAssetsList.add(StatisticsLineEntity(millis, totalAssets.toDouble(), false))
                            billCountList.add(TrendDetail(0, i, turnOut, turnIn, totalAssets))
                            thisTimeStart = i
                            i++
                            addOne = true
                        }
                        if (addOne) {
                            //有补齐过数据 下一次指向到下一天
                            thisTimeStart++
                        }
                        //获取当前天开始时间
                        DateUtil.getDayStartTime(year, month, thisTimeStart)
                        //获取当前天结束时间
                        thisTimeEnd = DateUtil.getDayEndTime(year, month, thisTimeStart)
                    }
                }
                // The totals are reset and rebuilt from the whole map, so they reflect every
                // account's latest balance, not only the accounts this bill touched.
                totalAssets = BigDecimal.ZERO
                turnOut = totalAssets
                turnIn = turnOut
                for (temp in assetsMap.values) {
                    if (!temp.isTotalAssets) continue
                    val money1 = temp.money
                    // Building from the Double's string form gives its short decimal text, so 0.1
                    // becomes exactly 0.1 rather than the long binary expansion.
                    val bigMoney = BigDecimal(money1.toString())
                    totalAssets = totalAssets.add(bigMoney)
                    // Example: balances of 100 and -30 give totalAssets 70, turnIn 100 and turnOut
                    // 30, because subtracting a negative adds its size.
                    if (money1 >= 0.0) {
                        turnIn = turnIn.add(bigMoney)
                    } else {
                        turnOut = turnOut.subtract(bigMoney)
                    }
                }

                val isLast = index == billCount - 1
                // A bucket is emitted here when the bill still lies beyond it after the fill,
                // meaning the day parse failed or matched the current index. It is also emitted
                // for the last bill, which closes the bucket holding the final balances.
                if (day > thisTimeEnd || isLast) {
                    if (month <= 0) {
                        //按年统计
                        //插入1个月的总额数据
                        millis = DateUtil.parseMillis(DateUtil.getMonthStart(year, thisTimeStart).toString(), "yyyyMMddHHmmss")
                        totalAssetsList.add(StatisticsLineEntity(millis, totalAssets.toDouble(), billCount > 0))
                        //插入1个月的账单数据
                        billCountList.add(TrendDetail(1, thisTimeStart, turnOut, turnIn, totalAssets))
                    } else {
                        //按月统计
                        //插入1天的总额数据
                        millis = DateUtil.parseMillis(DateUtil.getDayStartTime(year, month, thisTimeStart).toString(), "yyyyMMddHHmmss")
                        totalAssetsList.add(StatisticsLineEntity(millis, totalAssets.toDouble(), billCount > 0))
                        //插入1天的账单数据
                        billCountList.add(TrendDetail(0, thisTimeStart, turnOut, turnIn, totalAssets))
                    }
                    //下一天或者下一月
                    thisTimeStart++
                }

                // After the last bill, the remaining buckets through days are added so the lists
                // run to the end of the month or year.
                if (isLast && thisTimeStart <= days) {
                    // 最后的日期还未显示 直接补齐添加
                    for (i in thisTimeStart..days) {
                        if (month <= 0) {
                            //按年统计
                            millis = DateUtil.parseMillis(DateUtil.getMonthStart(year, i).toString(), "yyyyMMddHHmmss")
                        } else {
                            //按月统计
                            millis = DateUtil.parseMillis(DateUtil.getDayStartTime(year, month, i).toString(), "yyyyMMddHHmmss")
                        }
                        var currNegative = BigDecimal.ZERO
                        val currPositive: BigDecimal
                        val currNetMoney: BigDecimal
                        // Buckets that start by the end of today carry the final totals. Later
                        // buckets, which only occur in the current month or year, are all zero.
                        if (millis <= DateUtil.getTodayEndMillis()) {
                            currNetMoney = totalAssets
                            currNegative = turnOut
                            currPositive = turnIn
                        } else {
                            //未来的日期金额设为0
                            currPositive = currNegative
                            currNetMoney = currPositive
                        }

                        totalAssetsList.add(StatisticsLineEntity(millis, currNetMoney.toDouble(), false))
                        billCountList.add(TrendDetail(if (month <= 0) 1 else 0, i, currNegative, currPositive, currNetMoney))
                    }
                }
            }

            // Only the chart points and the per-bucket details are filled; every other Trend field
            // is zero or an empty list.
            mutableTrend.postValue(Trend(
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    0,
                    0,
                    billCount,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
                    ArrayList(),
                    ArrayList(),
                    totalAssetsList,
                    billCountList
            ))
        }
    }
}
