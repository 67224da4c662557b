/*
 * Holds the state for one tag's detail screen and exposes it through three LiveData streams:
 * members, a trend, and the result of deleting a bill. getData loads members and bills for one
 * book over a month, or over a whole year when month is zero or less. It posts members first, then
 * builds a per-month or per-day line series plus a summary into one CateTrend. deleteBill runs on
 * its own and only reports success or failure. Both methods run on the IO dispatcher and publish
 * through postValue, so observers get the values on the main thread.
 */
package com.android.miaoa.achai.viewmodel.activity.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.entity.statistics.CateTrend
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.DateUtil
import dispatcher.DispatcherProvider
import app.bill.di.BillSummaryViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 标签详情页面的ViewModel
 * 负责处理标签详情相关的数据加载和删除操作
 */
@HiltViewModel
class TagDetailViewModel @Inject constructor(
    val repository: BillSummaryViewModel,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    // 内部LiveData，用于存储成员数据
    private val _members = MutableLiveData<List<Member>>()
    // 对外暴露的成员数据LiveData
    val members: LiveData<List<Member>> = _members

    // 内部LiveData，用于存储标签趋势数据
    private val _trend = MutableLiveData<CateTrend>()
    // 对外暴露的标签趋势数据LiveData
    val trend: LiveData<CateTrend> = _trend

    // 内部LiveData，用于存储删除账单的结果
    private val _deleteResult = MutableLiveData<Boolean>()
    // 对外暴露的删除结果LiveData
    val deleteResult: LiveData<Boolean> = _deleteResult

    /**
     * 删除账单
     * @param billData 要删除的账单数据
     */
    fun deleteBill(billData: BillData) {
        // The work runs on the IO dispatcher, so results go out through postValue; setValue would
        // throw off the main thread.
        viewModelScope.launch (dispatcherProvider.io()){
            // 仓库方法 数据传递
            val isDeleted = repository.deleteBill(billData.toBill())
            // The repository returns a count, and any positive count counts as success. The
            // caller's BillData instance is changed in place before true is posted, so an observer
            // reacting to true already sees the new status.
            if (isDeleted > 0) {
                billData.status = 3
                // 更新状态
                _deleteResult.postValue(true)
            } else {
                _deleteResult.postValue(false)
            }
        }
    }

    /**
     * 加载标签详情数据
     * @param labelId 标签ID
     * @param type 账单类型
     * @param bookId 账本ID
     * @param year 年份
     * @param month 月份
     * @param userIds 用户ID列表
     */
    fun getData(labelId:Long, type:Int, bookId:Long, year:Int, month: Int, userIds:ArrayList<Long>) {
        // A new call does not cancel an earlier one, so an older launch can post to members or
        // trend after a newer one has finished.
        viewModelScope.launch (dispatcherProvider.io()){
            // 用户ID列表
            val userIdList = arrayListOf<Long>()
            // 成员列表
            val users: List<Member>
            val billList: List<BillData>
            // An empty userIds means every member of the book. Either way, userIdList ends up
            // holding the ids passed to the summary below.
            if (userIds.isNotEmpty()) {
                // 发送的数据有成员ID
                userIdList.addAll(userIds)
                users = repository.getMemberInfosByIds(bookId,userIdList)
                billList = repository.getBillsByIds(type, bookId, userIdList, DateUtil.getMonthStartSafe(year,month),DateUtil.getMonthEndSafe(year,month))
            }else{
                // 获取所有成员
                val allMember = repository.getMemberInfos(bookId)
                // The map has a side effect: it fills userIdList in the same order as the members
                // it converts.
                users =  allMember.map {
                    userIdList.add(it.id)
                    it.toMember()
                }
                // 时间段内所有的账单
                billList = repository.getBills(type, bookId, DateUtil.getMonthStartSafe(year,month),DateUtil.getMonthEndSafe(year,month))
            }
            // Members are posted before the empty-bill check, so the member list still updates
            // when the period has no bills.
            _members.postValue(users)

            // 如果账单列表为空，直接返回，避免后续计算
            if (billList.isEmpty()) {
                // Posting null tells trend observers there is nothing to draw. The summary and tag
                // lookup are skipped.
                _trend.postValue(null)
                return@launch
            }

            // 小分类
            val smallMap = repository.getTagMapByIds(listOf(labelId))
            // The summary's list and balance go straight into CateTrend. The chart points below
            // are summed separately from billList.
            val billTotalResult = MoneyFormatter.summarizeBillsWithDaily(billList,userIdList,smallMap)
            val totalBillList = billTotalResult.list

            // 组装标签趋势图形数据
            val dataList: MutableList<StatisticsLineEntity> = ArrayList()
            // A month of zero or less means the whole year: exactly 12 points, one for each month.
            if (month <= 0) {
                // 按月统计
                for (i in 1..12) {
                    // 第几个月开始
                    val startTime = DateUtil.getMonthStart(year,i)
                    val endTime = DateUtil.getMonthEnd(year,i)
                    // Both bounds are inclusive, so a bill whose day equals endTime counts in this
                    // bucket.
                    val tempTimeBills = billList.filter { it.day in startTime..endTime }
                    // 当月总值
                    var sum = 0.0
                    for (billData in tempTimeBills) {
                        // Only the listed type codes add to the sum, taking money or interest. Any
                        // other type adds nothing but still marks the bucket as non-empty.
                        when (billData.type) {
                            1,2 -> {
                                sum += billData.money
                            }

                            5,8,9,14,15 -> {
                                sum += billData.interest
                            }
                        }
                    }
                    val date = DateUtil.parseDate(startTime.toString(),"yyyyMMddHHmmss")
                    // If the start time cannot be parsed with the pattern, the point gets a
                    // timestamp of 0. The flag is true when the bucket holds any bill, even if its
                    // sum is 0.
                    dataList.add(StatisticsLineEntity(date?.time ?: 0L, sum, tempTimeBills.isNotEmpty()))
                }
            } else {
                // 按日统计
                val daysInAMonth = DateUtil.getDaysInMonth(year, month)
                // The day index starts at 1, so a 30-day month gives 30 points.
                for (i in 1..daysInAMonth) {
                    // 当月第几天开始
                    val startTime = DateUtil.getDayStartTime(year, month, i)
                    val endTime = DateUtil.getDayEndTime(year, month, i)
                    val tempTimeBills = billList.filter { it.day in startTime..endTime }
                    // 当天总值
                    var sum = 0.0
                    for (billData in tempTimeBills) {
                        when (billData.type) {
                            1,2 -> {
                                sum += billData.money
                            }

                            5,8,9,14,15 -> {
                                sum += billData.interest
                            }
                        }
                    }
                    val date = DateUtil.parseDate(startTime.toString(),"yyyyMMddHHmmss")
                    dataList.add(StatisticsLineEntity(date?.time ?: 0L, sum, tempTimeBills.isNotEmpty()))
                }
            }
            // Building the BigDecimal from the balance's string form keeps its printed decimal
            // digits instead of a binary floating-point expansion.
            val cateTrend = CateTrend(BigDecimal(billTotalResult.balance.toString()), dataList,totalBillList)
            _trend.postValue(cateTrend)
        }
    }
}
