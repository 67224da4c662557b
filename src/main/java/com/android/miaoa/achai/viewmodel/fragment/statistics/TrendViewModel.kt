/*
 * Loads one account's bills for a whole year or a single month from SummaryRepository on the IO
 * dispatcher, optionally limited to the given users, and splits them into twelve monthly slots or
 * one slot per day. For each slot it adds up expense, income and balance as BigDecimal and builds
 * three line-chart series plus one TrendDetail row. Totals are then divided by the number of
 * periods already elapsed to give averages. The result is posted to trendLiveData as a Trend, or
 * as null when there are no bills. Each loadTrend call starts its own coroutine, so overlapping
 * calls post in the order they finish.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.entity.statistics.Trend
import com.android.miaoa.achai.entity.statistics.TrendDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import factories.SummaryRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TrendViewModel @Inject constructor(
    val repository: SummaryRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Written only from the loading coroutine, which runs off the main thread, so updates go
     * through postValue; a null value means the queried range held no bills.
     */
    private val trend = MutableLiveData<Trend?>()
    val trendLiveData: LiveData<Trend?>
        get() = trend

    //month可能为-1
    fun loadTrend(accountId: Long, year: Int, month: Int, userIds: List<Long>) {
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared; it
        // runs on the IO dispatcher, which is why the code never calls setValue.
        viewModelScope.launch(dispatcherProvider.io()) {
            // An empty userIds list means no user filter. Both queries pass month unchanged to the
            // Safe bound helpers, including -1.
            val bills = if (userIds.isNotEmpty()) {
                repository.getBillsByUsers(
                    listOf(accountId),
                    userIds,
                    DateUtil.getMonthStartSafe(year, month),
                    DateUtil.getMonthEndSafe(year, month)
                )
            } else {
                repository.getBills(
                    listOf(accountId),
                    DateUtil.getMonthStartSafe(year, month),
                    DateUtil.getMonthEndSafe(year, month)
                )
            }
            // Posting null here skips all aggregation, so observers must treat null as "nothing to
            // chart" rather than as zero totals.
            if (bills.isEmpty()) {
                //没有账单,发送空数据
                trend.postValue(null)
                return@launch
            }
            var averageExpend = BigDecimal.ZERO//月均支出
            var averageIncome = BigDecimal.ZERO//月均收入
            var averageBalance = BigDecimal.ZERO//月均结余
            // This is the divisor for the averages. It stays zero when no period of the requested
            // range has elapsed yet, and the averages then stay zero.
            var interval = BigDecimal.ZERO//总间隔数
            var totalExpend = BigDecimal.ZERO
            var totalIncome = BigDecimal.ZERO
            var totalBalance = BigDecimal.ZERO
            // These count individual bills that fed expense or income, not slots.
            var expendItemCount = 0//支出条数
            var incomeItemCount = 0//收入条数

            //综合折线图数据集合
            val expendCogLines = mutableListOf<StatisticsLineEntity>()
            val incomeCogLines = mutableListOf<StatisticsLineEntity>()
            val balanceCogLines = mutableListOf<StatisticsLineEntity>()

            // One entry is added per slot even when the slot is empty, so details and the three
            // line lists always have the same length.
            val details = mutableListOf<TrendDetail>() //详情数据,一共12个月或31天
            val nowYear = DateUtil.getYear()
            val nowMonth = DateUtil.getCurrentMonth()
            // Any month of zero or below selects yearly mode, which covers the -1 sentinel.
            if (month <= 0) {
                //全年统计(一共12个月)
                //分别统计1~12月,每月支出和收入
                for (m in 1..12) {
                    val startTime = DateUtil.getMonthStart(year, m)
                    val endTime = DateUtil.getMonthEnd(year, m)
                    //从筛选出的数据中查出该月的数据
                    val data = mutableListOf<BillData>()
                    for (datum in bills) {
                        // startTime is later parsed with the pattern yyyyMMddHHmmss, so these
                        // bounds are numbers in that digit form, and an inclusive range check
                        // orders them by date.
                        if (datum.day in startTime..endTime) {
                            data.add(datum)
                        }
                    }
                    //该月的支出,统计支出
                    var expend = BigDecimal.ZERO
                    var income = BigDecimal.ZERO
                    var balance = BigDecimal.ZERO
                    var hasExpend = false
                    var hasIncome = false

                    for (d in data) {
                        // Building the BigDecimal from the string form keeps the printed decimal
                        // digits instead of a binary fraction.
                        val money = BigDecimal(d.money.toString())
                        // Bill types not listed below add nothing to the sums, but they still
                        // count toward bills.size in the result.
                        when (d.type) {
                            1 -> {
                                //支出
                                hasExpend = true
                                expendItemCount++
                                expend = expend.add(money)
                                balance = balance.subtract(money)
                            }
                            2 -> {
                                //收入
                                hasIncome = true
                                incomeItemCount++
                                income = income.add(money)
                                balance = balance.add(money)
                            }
                            // For these types only the interest is counted as expense; money is
                            // ignored.
                            5, 9, 15 -> {
                                //按利息计入支出
                                hasExpend = true
                                expendItemCount++
                                val interest = BigDecimal(d.interest.toString())//利息
                                expend = expend.add(interest)
                                balance = balance.subtract(interest)
                            }
                            8, 14 -> {
                                //按利息计入收入
                                hasIncome = true
                                incomeItemCount++
                                val interest = BigDecimal(d.interest.toString())//利息
                                income = income.add(interest)
                                balance = balance.add(interest)
                            }
                        }
                    }
                    totalExpend = totalExpend.add(expend)//全年总支出
                    totalIncome = totalIncome.add(income)//全年总收入
                    // Each slot's balance is its income minus its expense, so the sum of balances
                    // equals totalIncome minus totalExpend.
                    totalBalance = totalBalance.add(balance)//全年总结余

                    //添加综合折线图数据
                    val timeMillis =
                        DateUtil.parseMillis(startTime.toString(), "yyyyMMddHHmmss")
                    // hasExpend lets the chart tell "no expense entries" apart from a real zero.
                    // The balance point uses data.isNotEmpty(), which is true even when a slot
                    // holds only unlisted types.
                    val expendCogEntity = StatisticsLineEntity(
                        timeMillis,
                        expend.toDouble(),
                        hasExpend
                    )
                    expendCogLines.add(expendCogEntity)

                    val incomeCogEntity = StatisticsLineEntity(
                        timeMillis,
                        income.toDouble(),
                        hasIncome
                    )
                    incomeCogLines.add(incomeCogEntity)

                    val balanceCogEntity = StatisticsLineEntity(
                        timeMillis,
                        balance.toDouble(),
                        data.isNotEmpty()
                    )
                    balanceCogLines.add(balanceCogEntity)

                    //添加详情
                    val detail = TrendDetail(1, m, expend, income, balance)
                    details.add(detail)
                }
                //往年按12个月计算均值,今年按已过的月数计算
                val nowYears = when {
                    nowYear > year -> 12
                    nowYear == year -> {
                        nowMonth
                    }
                    else -> 0
                }
                interval = BigDecimal(nowYears)
            } else {
                //月度统计
                //分别筛选出月内,每天的支出和收入
                val days = DateUtil.getDaysInMonth(year, month)
                // The same rule applied to days: past months use every day, the current month uses
                // today's day of month, and future months use 0.
                val nows = when {
                    nowYear > year -> days
                    nowYear == year -> {
                        when {
                            nowMonth > month -> days
                            nowMonth == month -> DateUtil.getCurrentDayOfMonth()
                            else -> 0
                        }
                    }
                    else -> 0
                }
                interval = BigDecimal(nows)
                // The guard skips the loop if getDaysInMonth returns less than 1, leaving all
                // lists empty.
                if (days >= 1) {
                    var startDayTime: Long
                    var endDayTime: Long
                    for (i in 1..days) {
                        startDayTime = DateUtil.getDayStartTime(year, month, i)
                        endDayTime = DateUtil.getDayEndTime(year, month, i)
                        //从筛选出的数据中查出该天的数据
                        val data = mutableListOf<BillData>()
                        for (datum in bills) {
                            // As in yearly mode, the bounds are inclusive, so a bill stamped
                            // exactly at the day's end boundary still lands in that day.
                            if (datum.day in startDayTime..endDayTime) {
                                data.add(datum)
                            }
                        }
                        //该天的支出,统计支出
                        var expend = BigDecimal.ZERO
                        var income = BigDecimal.ZERO
                        var balance = BigDecimal.ZERO
                        var hasExpend = false
                        var hasIncome = false
                        for (d in data) {
                            val money = BigDecimal(d.money.toString())
                            when (d.type) {
                                1 -> {
                                    //支出
                                    hasExpend = true
                                    expendItemCount++
                                    expend = expend.add(money)
                                    balance = balance.subtract(money)
                                }
                                2 -> {
                                    //收入
                                    hasIncome = true
                                    incomeItemCount++
                                    income = income.add(money)
                                    balance = balance.add(money)
                                }
                                5, 9, 15 -> {
                                    //按利息计入支出
                                    hasExpend = true
                                    expendItemCount++
                                    val interest = BigDecimal(d.interest.toString())//利息
                                    expend = expend.add(interest)
                                    balance = balance.subtract(interest)
                                }
                                8, 14 -> {
                                    //按利息计入收入
                                    hasIncome = true
                                    incomeItemCount++
                                    val interest = BigDecimal(d.interest.toString())//利息
                                    income = income.add(interest)
                                    balance = balance.add(interest)
                                }
                            }
                        }
                        totalExpend = totalExpend.add(expend)//月总支出
                        totalIncome = totalIncome.add(income)//月总收入
                        totalBalance = totalBalance.add(balance)//月总结余

                        //添加综合折线图数据
                        val timeMillis =
                            DateUtil.parseMillis(startDayTime.toString(), "yyyyMMddHHmmss")
                        val expendCogEntity = StatisticsLineEntity(
                            timeMillis,
                            expend.toDouble(),
                            hasExpend
                        )
                        expendCogLines.add(expendCogEntity)

                        val incomeCogEntity = StatisticsLineEntity(
                            timeMillis,
                            income.toDouble(),
                            hasIncome
                        )
                        incomeCogLines.add(incomeCogEntity)

                        val balanceCogEntity = StatisticsLineEntity(
                            timeMillis,
                            balance.toDouble(),
                            data.isNotEmpty()
                        )
                        balanceCogLines.add(balanceCogEntity)

                        //添加详情
                        val detail = TrendDetail(0, i, expend, income, balance)
                        details.add(detail)
                    }
                }
            }
            // BigDecimal's != uses equals, which also compares scale. BigDecimal(Int) has scale 0,
            // like ZERO, so an interval of 0 is caught and no division by zero occurs.
            if (interval != BigDecimal.ZERO) {
                // Rounded to two decimals half-up. Example: a totalExpend of 1234.5 over an
                // interval of 4 gives 308.625, which rounds to 308.63.
                averageExpend = totalExpend.divide(interval, 2, RoundingMode.HALF_UP)//月均支出
                averageIncome = totalIncome.divide(interval, 2, RoundingMode.HALF_UP)//月均收入
                averageBalance = totalBalance.divide(interval, 2, RoundingMode.HALF_UP)//月均结余
            }
            // Note that bills.size is the fetched count, which may exceed expendItemCount plus
            // incomeItemCount when some bills have unlisted types.
            trend.postValue(
                Trend(
                    totalExpend,
                    totalIncome,
                    totalBalance,
                    expendItemCount,
                    incomeItemCount,
                    bills.size,
                    averageExpend,
                    averageIncome,
                    averageBalance,
                    expendCogLines,
                    incomeCogLines,
                    balanceCogLines,
                    details
                )
            )
        }
    }
}
