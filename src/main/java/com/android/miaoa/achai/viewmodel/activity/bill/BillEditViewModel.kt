package com.android.miaoa.achai.viewmodel.activity.bill

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.bill.BillSaveResult
import kotlinx.coroutines.launch
import app.util.DateUtil
import app.util.TimeSync
import java.util.Date

class BillEditViewModel(application: Application) : BillBudgetBaseViewModel(application) {

    /**
     * 保存账单
     * 1. clientId为空时先插入数据，插入成功后再进行其他逻辑操作；否则更新账单
     * 2. 根据预算设置，判断该账单是否超过预算。0：未超过预算，1：已超过预算，2：存在分类预算，3：本次记账达到预算提醒，4：本次记账第一次超过预算。
     * 2.1 如果设置预算提醒，比较本次记账前后的已支出，判断是否由未达到提醒变为达到提醒
     * 3. 备注不为空时存入备注
     */
    fun saveBill(bill: Bill, title: String, resetMargin: Boolean) {
        viewModelScope.launch {
            bill.apply {
                updateDate = TimeSync.currentTime()
            }
            if (bill.clientId.isEmpty()) {
                //clientId生成
                bill.apply {
                    clientId = Bill.generateClientId()
                    status = if (!images.isNullOrEmpty()) 4 else 0
                }

                // The bill is inserted before the budget sums, because those sums read stored
                // bills.
                val id = repository.insertBill(bill)
                if (id <= 0) {
                    billSaveResultOf.postValue(Result(300, "记账失败，请重试"))
                    return@launch
                }

                var isOverstepPlatform = 0
                var cateTitle = title
                var cateMoney = 0.0

                var balance = 0.0
                val type = bill.type
                val interest = bill.interest
                // Only type 1 counts toward the budget, or types 5 and 9 with positive interest.
                // For 5 and 9 the interest is the counted amount.
                if (!bill.notInBudget && (type == 1 || ((type == 5 || type == 9) && interest > 0.0))) {
                    //本月预算计算
                    val day = bill.day
                    val dayStr = day.toString()
                    if (DateUtil.isCurrentMonth(day)) {
                        try {
                            //预算设置与判断
                            val bookId = bill.bookId
                            // day is read as yyyyMMddHHmmss, so its first six digits give the
                            // month.
                            val monthStr = dayStr.substring(0, 6)
                            val month = monthStr.toLong()
                            val budget =
                                budgetRepository.getBudget(bookId, month)
                            budget?.let {
                                val monthMillis = DateUtil.parseMillis(dayStr, "yyyyMMddHHmmss")
                                val start = DateUtil.getMonthStart(monthMillis)
                                val end = DateUtil.getMonthEnd(monthMillis)
                                //本月已支出
                                val expendMoney = repository.sumMoneyByCates(
                                    mutableListOf(bookId),
                                    start, end
                                )
                                // The bill is already inserted, so expendMoney includes it;
                                // subtracting its amount gives the spending before this bill. For
                                // example, with a budget of 1000, 950 spent before and a bill of
                                // 100, expendMoney is 1050 and newExpendMoney is 950, so the
                                // result is 4.
                                val newExpendMoney = when (type) {
                                    5, 9 -> interest
                                    else -> bill.money
                                }.let {
                                    expendMoney - it
                                }
                                //本月预算金额
                                val budgetMoney = it.money + it.acfMoney
                                //预算提醒阈值
                                val flagMoney = (1 - it.remindRate) * budgetMoney
                                //是否预算提醒
                                val remindBudget = it.isRemind

                                balance = budgetMoney - expendMoney

                                // 第一次超过预算或第一次达到提醒时不再判断分类预算
                                if (expendMoney > budgetMoney && newExpendMoney <= budgetMoney) {
                                    isOverstepPlatform = 4
                                    return@let
                                } else if (remindBudget && expendMoney >= flagMoney && newExpendMoney < flagMoney) {
                                    isOverstepPlatform = 3
                                    return@let
                                } else if (expendMoney > budgetMoney || (remindBudget && (expendMoney >= flagMoney))) {
                                    isOverstepPlatform = 1
                                }

                                val cateId = bill.memberCateId
                                val cateBudget =
                                    budgetRepository.getCateBudgetData(
                                        bill.bookId,
                                        month,
                                        cateId
                                    )

                                cateBudget?.let {
                                    // 2 is set only when no monthly state applies. With 1 the
                                    // category title and remainder are still filled in.
                                    if (isOverstepPlatform == 0) {
                                        isOverstepPlatform = 2
                                    }
                                    cateTitle = it.title
                                    val cateExpend = repository.sumCateMoney(mutableListOf(bookId),
                                        cateId, start, end)
                                    // This remainder already includes this bill and can be
                                    // negative.
                                    cateMoney = it.money + it.acfMoney - cateExpend
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val desc = bill.desc
                //备注存入
                if (desc?.isNotEmpty() == true) {
                    val cateId = bill.memberCateId
                    val type = bill.type
                    val timeMillis = TimeSync.currentTime()
                    val remark = BillRemark(
                        bill.memberId, cateId, type,
                        desc, Date(timeMillis), Date(timeMillis)
                    )
                    repository.insertBillRemark(remark)
                    if (resetMargin)
                        // The remark history is reloaded only on the add path, and only when
                        // resetMargin is set.
                        loadBillRemarkHistory(cateId, type)
                }
                billSaveResultOf.postValue(
                    Result(
                        BillSaveResult(
                            false,
                            resetMargin, isOverstepPlatform, balance, cateTitle, cateMoney
                        )
                    )
                )
            } else {
                bill.apply {
                    // When any image has no url the status is 5, otherwise 2.
                    status = if (bill.images?.any { it.url.isNullOrEmpty() } == true)
                        5
                    else
                        2
                }
                val result = repository.updateBill(bill)
                if (result <= 0) {
                    billSaveResultOf.postValue(Result(300, "修改账单失败，请重试"))
                    return@launch
                }
                val desc = bill.desc
                //备注存入
                if (desc?.isNotEmpty() == true) {
                    val cateId = bill.memberCateId
                    val type = bill.type
                    val timeMillis = TimeSync.currentTime()
                    val remark = BillRemark(
                        bill.memberId, cateId, type,
                        desc, Date(timeMillis), Date(timeMillis)
                    )
                    repository.insertBillRemark(remark)
                }
                billSaveResultOf.postValue(Result(BillSaveResult(true, resetMargin)))
            }
        }
    }
}
