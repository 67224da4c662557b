/*
 * Loads one month of ranking statistics for one book on the IO dispatcher and publishes them
 * through three LiveData streams. An empty user list queries the whole book and asks the
 * repository for its user IDs; otherwise every query is narrowed to the given users. Category
 * rankings have some types folded into an "other" entry, are sorted by money descending, and get a
 * total and a progress relative to the largest item. Tag rankings get the same total and progress
 * but keep the repository's order. Bills are summarized with the user IDs and the book's tag map
 * before being posted.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingData
import com.android.miaoa.achai.entity.statistics.RankingTag
import com.android.miaoa.achai.entity.statistics.RankingTagData
import com.android.miaoa.achai.utils.MoneyFormatter
import dispatcher.DispatcherProvider
import factories.RankingRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class RankingViewModel @Inject constructor(
    private val repository: RankingRepository,
    dispatcherProvider: DispatcherProvider,
) :
    BaseViewModel(repository, dispatcherProvider) {

    /**
     * Mutable backing stores are private, so only loadRankingData writes them and callers read
     * them through the LiveData getters.
     */
    private val rankingData = MutableLiveData<RankingData>()

    private val rankingTagData = MutableLiveData<RankingTagData>()

    private val billListData = MutableLiveData<List<BillData>>()

    val billList: LiveData<List<BillData>>
        get() = billListData

    fun getRankingData(): LiveData<RankingData> = rankingData

    fun getRankingTagData(): LiveData<RankingTagData> = rankingTagData

    fun getRepository(): RankingRepository = repository

    /**
     * Runs everything in one coroutine, so the three results are posted in order: categories, then
     * tags, then bills.
     */
    fun loadRankingData(bookId: Long, type: Int, year: Int, month: Int, userIds: List<Long>) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The month bounds are computed once and shared by every query, so all three lists
            // cover the same period.
            val startTime = DateUtil.getMonthStartSafe(year, month)
            val endTime = DateUtil.getMonthEndSafe(year, month)
            var cateRankingList: List<Ranking>
            val tagRankingList: List<RankingTag>
            val billList: List<BillData>
            val userIdList: List<Long>
            // With no users given, userIdList comes from the book itself so the bill summary still
            // has a user list to work with.
            if (userIds.isEmpty()) {
                cateRankingList =
                    repository.getCateRankings(type, listOf(bookId), startTime, endTime)
                userIdList = repository.getUserIds(bookId)
                tagRankingList = repository.getTagRankings(type, listOf(bookId), startTime, endTime)
                billList = repository.getBills(type, listOf(bookId), startTime, endTime)
            } else {
                cateRankingList = repository.getCateRankingsByUsers(
                    type,
                    listOf(bookId),
                    userIds,
                    startTime,
                    endTime,
                )
                userIdList = userIds
                tagRankingList = repository.getTagRankingsByUsers(
                    type,
                    listOf(bookId),
                    userIds,
                    startTime,
                    endTime,
                )
                billList = repository.getBillsByUsers(
                    type,
                    listOf(bookId),
                    userIds,
                    startTime,
                    endTime,
                )
            }
            val tagMap = repository.getTagMapByIds(listOf(bookId))
            //将部分分类的金额合并到「其它」分类
            var newRankingList = mutableListOf<Ranking>()
            // Running sum of money from the merged types, waiting to be added to the "other"
            // entry.
            var newTypeMoney = 0.0
            for (item in cateRankingList) {
                // Items of types 8, 14, 5, 9 and 15 are not kept on their own; their money is only
                // accumulated here.
                if (item.type == 8 || item.type == 14) {
                    newTypeMoney += item.money
                } else if (item.type == 5 || item.type == 9 || item.type == 15) {
                    newTypeMoney += item.money
                } else {
                    // When rankingId 32 (type 1) or 39 (type 2) is reached, the pending sum is
                    // added to it and reset. For example, a type 8 item of 10.0 followed by
                    // rankingId 32 with 5.0 gives 15.0.
                    if (type == 1) {
                        if (item.rankingId == 32L) {
                            item.money += newTypeMoney
                            newTypeMoney = 0.0
                        }
                        newRankingList.add(item)
                    } else if (type == 2) {
                        if (item.rankingId == 39L) {
                            item.money += newTypeMoney
                            newTypeMoney = 0.0
                        }
                        newRankingList.add(item)
                    }
                }
            }
            // Money still pending after the loop becomes a new "other" entry with the id matching
            // the ranking type.
            if (newTypeMoney > 0) {
                if (type == 1) {
                    newRankingList.add(
                        Ranking(
                            32L,
                            1,
                            "其它",
                            "https://images.example/Icon/baseCate/其它.png",
                            newTypeMoney,
                        ),
                    )
                } else if (type == 2) {
                    newRankingList.add(
                        Ranking(
                            39L,
                            2,
                            "其它",
                            "https://images.example/Icon/baseCate/其它2.png",
                            newTypeMoney,
                        ),
                    )
                }
            }
            // Sorting puts the largest amount at index 0, which the progress step below relies on.
            if (newRankingList.size > 1) {
                newRankingList = newRankingList.sortedWith(MoneyDescComparator()).toMutableList()
            }
            var totalMoney = BigDecimal.ZERO
            // Totals go through BigDecimal(money.toString()) so they add the decimal text of each
            // double. Reading the double directly would carry its binary expansion into the sum.
            var mostMoney: Double = 1.0
            newRankingList.forEachIndexed { index, ranking ->
                ranking.money.also { money ->
                    totalMoney =
                        totalMoney.add(BigDecimal(money.toString()))
                    // Progress is a percentage of the first item, rounded up. With 200.0 first,
                    // 50.0 gives ceil(5000 / 200) = 25.
                    if (index == 0) {
                        mostMoney = money
                        ranking.progress = 100
                    } else {
                        ranking.progress =
                            ceil(money * 100 / mostMoney).toInt()
                    }
                }
            }
            // postValue is used because this runs off the main thread.
            rankingData.postValue(RankingData(totalMoney, newRankingList))

            // The total is reset for the tags. mostMoney is overwritten by the first tag, so tag
            // progress is relative to the first tag only.
            totalMoney = BigDecimal.ZERO
            tagRankingList.forEachIndexed { index, item ->
                item.money.also { money ->
                    totalMoney =
                        totalMoney.add(BigDecimal(money.toString()))
                    if (index == 0) {
                        item.progress = 100
                        mostMoney = money
                    } else {
                        item.progress =
                            ceil(money * 100 / mostMoney).toInt()
                    }
                }
            }
            rankingTagData.postValue(RankingTagData(totalMoney, tagRankingList.toMutableList()))
            // Only the list of the summarized result is published.
            this@RankingViewModel.billListData.postValue(
                MoneyFormatter.summarizeBills(
                    billList,
                    userIdList,
                    tagMap,
                ).list,
            )
        }
    }
}
