/*
 * Builds a ranked list of asset balances for a selected month and publishes it to the UI.
 * loadRanking runs on the IO dispatcher and rejects future months. It then folds the returned
 * bills into one running Assets object per asset id, keeps either the positive or the negative
 * balances, sorts them with the two comparators, and gives each one a bar progress relative to the
 * first entry.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.inject2.AssetsRankingRepository
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingData
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch

@HiltViewModel
class RankingViewModel @Inject constructor(
    val repository: AssetsRankingRepository,
    dispatcherProvider:DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    /**
     * Only loadRanking writes this, with postValue, and every call posts exactly once: either an
     * empty result or the computed ranking.
     */
    private val rankingData = MutableLiveData<RankingData>()

    /**
     * accBillType 2 ranks positive balances and 1 ranks negative ones. selectedMonth is compared
     * with DateUtil.getCurrentMonth, so both must use the same month numbering.
     */
    fun loadRanking(accBillType: Int, selectedYear: Int, selectedMonth: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val currentYear = DateUtil.getYear()
            val currentMonth = DateUtil.getCurrentMonth()
            // Future periods post a zero total and an empty list. With current month 6, selecting
            // month 7 of the same year, or any month of a later year, returns here.
            if (selectedYear > currentYear || currentYear == selectedYear && selectedMonth > currentMonth) {
                rankingData.postValue(RankingData(BigDecimal.ZERO, ArrayList()))
                return@launch
            }
            val monthEnd = DateUtil.getMonthEndSafe(selectedYear, selectedMonth)
            // Only the month-end bound is passed; no start of month is used anywhere in this
            // calculation. An empty bill list posts the same empty result as a future month.
            val bills = repository.queryBillAssets(monthEnd)
            if (bills.isEmpty()) {
                rankingData.postValue(RankingData(BigDecimal.ZERO, ArrayList()))
                return@launch
            }

            // 按账单类型累计各资产余额
            val totalAssetsArray = LinkedHashMap<Long, Assets>()
            // Each asset id maps to the Assets object from the first bill that mentions it, and
            // that object is then changed in place. Later bills for the same id update this
            // instance, so the result depends on the order in which bills are returned.
            for (bill in bills) {
                val billType = bill.type
                val money = bill.money
                // Type 1 subtracts the amount from the source asset, and type 2 adds it to the
                // target asset.
                if (billType == 1) {
                    // 支出
                    val fromAssetsId = bill.fromAssetsId
                    var assets = totalAssetsArray[fromAssetsId]
                    if (assets == null) assets = bill.fromAssets
                    assets.money -= money
                    totalAssetsArray[fromAssetsId] = assets
                } else if (billType == 2) {
                    // 收入
                    val toAssetsId = bill.toAssetsId
                    var assets = totalAssetsArray[toAssetsId]
                    if (assets == null) assets = bill.toAssets
                    assets.money += money
                    totalAssetsArray[toAssetsId] = assets
                } else if (billType == 3 || billType == 10) {
                    val toAssetsId = bill.toAssetsId
                    var assets = totalAssetsArray[toAssetsId]
                    if (assets == null) assets = bill.toAssets
                    // Types 3 and 10 overwrite the target's running balance with the amount,
                    // discarding what earlier bills added. Types 4 and 11 likewise reset the
                    // source balance to the negated amount.
                    assets.money = money
                    totalAssetsArray[toAssetsId] = assets
                } else if (billType == 4 || billType == 11) {
                    val fromAssetsId = bill.fromAssetsId
                    var assets = totalAssetsArray[fromAssetsId]
                    if (assets == null) assets = bill.fromAssets
                    assets.money = -money
                    totalAssetsArray[fromAssetsId] = assets
                } else if (billType in 5..9 || billType in 14..15) {
                    // Types 5 to 9, 14 and 15 update each side only when its id is positive.
                    // interestReckonType decides which side also absorbs bill.interest.
                    val interestReckonType = bill.interestReckonType
                    val toAssetsId = bill.toAssetsId
                    var assets: Assets?

                    // -------------------- 计算资产 --------------------
                    // 收入资产
                    if (toAssetsId > 0) {
                        assets = totalAssetsArray[toAssetsId]
                        if (assets == null) assets = bill.toAssets

                        var interestSum = assets.money

                        // Here the interest goes to the target. Types 8 and 14 add it, types 5, 9
                        // and 15 subtract it, and types 6 and 7 leave it out.
                        if (interestReckonType == 2) {
                            // 按计息方式计入利息
                            when (billType) {
                                5 -> {
                                    interestSum -= bill.interest
                                }
                                8 -> {
                                    interestSum += bill.interest
                                }
                                9 -> {
                                    interestSum -= bill.interest
                                }
                                14 -> {
                                    interestSum += bill.interest
                                }
                                15 -> {
                                    interestSum -= bill.interest
                                }
                            }
                        }

                        // Example: target balance 1000, type 8, interest 5 and amount 200 give
                        // 1000 + 5 + 200 = 1205.
                        assets.money = interestSum + money
                        totalAssetsArray[toAssetsId] = assets
                    }

                    // 支出资产
                    if (bill.fromAssetsId > 0) {
                        val fromAssetsId = bill.fromAssetsId
                        assets = totalAssetsArray[fromAssetsId]
                        if (assets == null) assets = bill.fromAssets

                        var interestSum = assets.money
                        // With interestReckonType 1, the same per-type signs apply to the source
                        // asset instead.
                        if (interestReckonType == 1) {
                            // 按计息方式计入利息
                            when (billType) {
                                5 -> {
                                    interestSum -= bill.interest
                                }
                                8 -> {
                                    interestSum += bill.interest
                                }
                                9 -> {
                                    interestSum -= bill.interest
                                }
                                14 -> {
                                    interestSum += bill.interest
                                }
                                15 -> {
                                    interestSum -= bill.interest
                                }
                            }
                        }

                        // Example: source balance 1000, type 5, interest 5 and amount 200 give
                        // 1000 - 5 - 200 = 795.
                        assets.money = interestSum - money
                        totalAssetsArray[fromAssetsId] = assets

                    }

                } else if (billType == 12) {
                    // 收入资产
                    if (bill.toAssetsId > 0) {
                        val toAssetsId = bill.toAssetsId
                        var assets = totalAssetsArray[toAssetsId]
                        if (assets == null) assets = bill.toAssets
                        // Type 12 resets the target balance to the amount, while the source is
                        // reduced by it.
                        assets.money = money
                        totalAssetsArray[toAssetsId] = assets
                    }
                    // 支出资产
                    if (bill.fromAssetsId > 0) {
                        val fromAssetsId = bill.fromAssetsId
                        var assets: Assets = totalAssetsArray[fromAssetsId]?: bill.fromAssets
                        assets.money = assets.money - money
                        totalAssetsArray[fromAssetsId] = assets
                    }
                } else if (billType == 13) {
                    // 收入资产
                    if (bill.toAssetsId > 0) {
                        val toAssetsId = bill.toAssetsId
                        var assets: Assets = totalAssetsArray[toAssetsId]?: bill.toAssets
                        assets.money = assets.money + money
                        totalAssetsArray[toAssetsId] = assets
                    }
                    // 支出资产
                    if (bill.fromAssetsId > 0) {
                        val fromAssetsId = bill.fromAssetsId
                        var assets: Assets = totalAssetsArray[fromAssetsId]?: bill.fromAssets
                        // Type 13 is the mirror case: the target gains the amount and the source
                        // is reset to its negation. Bill types not listed leave balances
                        // untouched.
                        assets.money = -money
                        totalAssetsArray[fromAssetsId] = assets
                    }
                }

            }

            // -------------------- 转换集合 --------------------
            val rankings: MutableList<Ranking> = ArrayList()
            val totalAssets = totalAssetsArray.entries
            for (infoEntry in totalAssets) {
                val assets = infoEntry.value
                // Assets whose isTotalAssets is false are left out of both the ranking and the
                // total.
                if (!assets.isTotalAssets) continue
                // Type 2 keeps strictly positive balances and type 1 strictly negative ones, so
                // zero balances are dropped. Any other accBillType leaves the list empty and posts
                // a zero total.
                when (accBillType) {
                    2 -> {
                        val money = assets.money
                        if (money > 0) {
                            val id = assets.id
                            val type = assets.type
                            val nameStr = assets.nameStr
                            val icon = assets.icon
                            rankings.add(Ranking(id, type, nameStr, icon, money))
                        }
                    }
                    1 -> {
                        val money = assets.money
                        if (money < 0) {
                            val id = assets.id
                            val type = assets.type
                            val nameStr = assets.nameStr
                            val icon = assets.icon
                            rankings.add(Ranking(id, type, nameStr, icon, money))
                        }
                    }
                }
            }
            // The first entry always has the largest magnitude, for example 300 before 100, or
            // -200 before -50. Both sorts are stable, so equal amounts keep their first-seen order
            // from the LinkedHashMap.
            if (accBillType == 2) {
                if (rankings.size > 1) rankings.sortWith(DescendingMoneyComparator())
            } else {
                if (rankings.size > 1) rankings.sortWith(AscendingMoneyComparator())
            }

            // --------------------- 设置条形图进度 --------------------
            var big = 1.0
            // Each amount enters the sum as the BigDecimal of its Double string, so the total adds
            // printed decimal values. For type 1 the total comes out negative.
            var total = BigDecimal.ZERO
            for ((i, ranking) in rankings.withIndex()) {
                val money = ranking.money
                total = total.add(BigDecimal(money.toString()))
                // The first entry is fixed at 100 and becomes the divisor big, so the initial 1.0
                // is never used as a divisor.
                if (i == 0) {
                    ranking.progress = 100
                    big = money
                } else {
                    // Each entry's share of the first amount is rounded up. For example, 100
                    // against 300 gives ceil(33.3) = 34, and -50 against -200 gives ceil(25.0) =
                    // 25 because the signs cancel.
                    ranking.progress = ceil(money * 100 / big).toInt()
                }
            }
            rankingData.postValue(RankingData(total, rankings))
        }
    }

    fun getRankingData(): LiveData<RankingData> {
        return rankingData
    }
}
