/*
 * Backs the bill editing screen: each loader launches a coroutine, reads from BillEditRepository
 * and posts the value into a private MutableLiveData that the screen sees only as read-only
 * LiveData. saveBill either inserts a new bill or updates an existing one, and on insert it
 * compares month spending against BudgetRepository data to build a budget status code. For both
 * paths it stores a non-empty description as a remark, then posts one Result to saveResult.
 * Deleting or reusing a remark reloads the remark history through loadCategories, so remark
 * changes reach the screen through the remark LiveData.
 */
package com.android.miaoa.achai.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import budget.repository.BudgetRepository
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.bill.BillSaveResult
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.injection.BillEditRepository
import app.util.DateUtil
import app.util.TimeSync
import java.util.Date

@HiltViewModel
class BillEditViewModel @Inject constructor(
    val repository: BillEditRepository,
    val budgetRepository: BudgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {

    // region 数据来源设置
    private val _billCates = MutableLiveData<List<BookCate>>()
    val billCates: LiveData<List<BookCate>> get() = _billCates

    /**
     * Receives exactly one post per saveBill call: Result(300, message) when the insert or update
     * fails, otherwise a BillSaveResult.
     */
    private val billSaveResultOf = MutableLiveData<Result<BillSaveResult>>()
    val saveResult: LiveData<Result<BillSaveResult>> get() = billSaveResultOf

    private val _bookEntity = MutableLiveData<BillBookManagerEntity>()
    val bookEntity: LiveData<BillBookManagerEntity> get() = _bookEntity

    private val _billRemarkHistory = MutableLiveData<List<BillRemark>>()
    /**
     * Refreshed by loadCategories, which saveBill, deleteBillRemark and updateRemarkCount all call
     * after changing remarks.
     */
    val remark: LiveData<List<BillRemark>> get() = _billRemarkHistory

    private val _imageBillCount = MutableLiveData<Int>()
    val recordCount: LiveData<Int> get() = _imageBillCount

    private val _lastBillAssets = MutableLiveData<Assets>()
    val assets: LiveData<Assets> get() = _lastBillAssets
    // endregion

    /**
     * 加载图片账单数量
     */
    fun checkRecordCount() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val count = repository.getImageBillCount()
            _imageBillCount.postValue(count)
        }
    }

    /**
     * 加载上一次账单的资产
     */
    fun getLastAssets() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val assets = repository.getLastBillAssets()
            _lastBillAssets.postValue(assets)
        }
    }

    /**
     * 保存账单
     * 1. clientId为空时先插入数据，插入成功后再进行其他逻辑操作；否则更新账单
     * 2. 根据预算设置，判断该账单是否超过预算。0：未超过预算，1：已超过预算，2：存在分类预算，3：本次记账达到预算提醒，4：本次记账第一次超过预算。
     * 2.1 如果设置预算提醒，比较本次记账前后的已支出，判断是否由未达到提醒变为达到提醒
     * 3. 备注不为空时存入备注
     */
    fun saveBill(bill: Bill, resetMargin: Boolean, title: String) {
        // Launched without dispatcherProvider.io(), unlike the loaders, so it starts on
        // viewModelScope's main dispatcher; results are still posted with postValue.
        viewModelScope.launch {
            bill.apply {
                // Stamped before branching so both the insert and the update path persist the same
                // modification time.
                updateDate = TimeSync.currentTime()
            }
            // An empty clientId marks a bill that was never stored, so it takes the insert path.
            if (bill.clientId.isEmpty()) {
                //clientId生成
                bill.apply {
                    clientId = Bill.generateClientId()
                    // Status is 4 when the new bill carries at least one image, otherwise 0.
                    status = if (!images.isNullOrEmpty()) 4 else 0
                }

                val id = repository.insertBill(bill)
                // A non-positive row id counts as failure; returning here skips the budget check
                // and the remark insert.
                if (id <= 0) {
                    billSaveResultOf.postValue(Result(300, "记账失败，请重试"))
                    return@launch
                }

                // All four values keep these defaults unless the budget block below sets them, so
                // a bill outside any budget reports status 0, balance 0.0 and the caller's title.
                var isOverstepPlatform = 0
                var cateTitle = title
                var cateMoney = 0.0

                var balance = 0.0
                val type = bill.type
                val interest = bill.interest
                // Only bills not marked notInBudget are checked: type 1 by its money, and types 5
                // or 9 only when their interest is positive, counted by that interest.
                if (!bill.notInBudget && (type == 1 || ((type == 5 || type == 9) && interest > 0.0))) {
                    //本月预算计算
                    val day = bill.day
                    val dayStr = day.toString()
                    // Budgets are evaluated only when the bill's day falls in the current month.
                    if (DateUtil.isCurrentMonth(day)) {
                        try {
                            //预算设置与判断
                            val bookId = bill.bookId
                            // The day string follows yyyyMMddHHmmss, so its first six characters
                            // form the month key; a shorter string throws here and is caught
                            // below.
                            val monthStr = dayStr.substring(0, 6)
                            val month = monthStr.toLong()
                            val budget =
                                budgetRepository.getBudget(bookId, month)
                            // With no budget for this book and month, nothing below runs and the
                            // defaults stay.
                            budget?.let {
                                val monthMillis = DateUtil.parseMillis(dayStr, "yyyyMMddHHmmss")
                                val start = DateUtil.getMonthStart(monthMillis)
                                val end = DateUtil.getMonthEnd(monthMillis)
                                //本月已支出
                                val expendMoney = repository.sumMoneyByCates(
                                    mutableListOf(bookId),
                                    start, end
                                )
                                // The sum already includes this bill because it was inserted
                                // first, so subtracting the bill's amount gives the spending
                                // before this save.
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

                                // Balance uses spending including this bill, so it goes negative
                                // once the budget is exceeded.
                                balance = budgetMoney - expendMoney

                                // 第一次超过预算或第一次达到提醒时不再判断分类预算
                                if (expendMoney > budgetMoney && newExpendMoney <= budgetMoney) {
                                    isOverstepPlatform = 4
                                    // Leaving the let here skips the category budget, so cateTitle
                                    // and cateMoney keep their defaults.
                                    return@let
                                } else if (remindBudget && expendMoney >= flagMoney && newExpendMoney < flagMoney) {
                                    isOverstepPlatform = 3
                                    return@let
                                } else if (expendMoney > budgetMoney || (remindBudget && (expendMoney >= flagMoney))) {
                                    // Already over budget or already past the reminder line before
                                    // this bill: status 1, and the category budget is still read.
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
                                    // A category budget only turns status 0 into 2; statuses 1, 3
                                    // and 4 are kept.
                                    if (isOverstepPlatform == 0) {
                                        isOverstepPlatform = 2
                                    }
                                    cateTitle = it.title
                                    val cateExpend = repository.sumCateMoney(mutableListOf(bookId),
                                        cateId, start, end)
                                    // Remaining category money is its budget plus acfMoney minus
                                    // this month's category spending, including the new bill.
                                    cateMoney = it.money + it.acfMoney - cateExpend
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure in the budget lookups is only printed; the save is still
                            // reported as success with whatever values were set before the
                            // exception.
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
                    // resetMargin also reloads the remark history for the bill's category and
                    // type.
                    if (resetMargin)
                        loadCategories(cateId, type)
                }
                // The false flag tells the screen this result came from an insert.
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
                    // Status is 5 when any image has a null or empty url, otherwise 2; a null
                    // image list gives 2.
                    status = if (bill.images?.any { it.url.isNullOrEmpty() } == true)
                        5
                    else
                        2
                }
                val result = repository.updateBill(bill)
                // A non-positive count from updateBill is reported as failure and skips the remark
                // insert.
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
                    // Unlike the insert path, the remark history is not reloaded here, even when
                    // resetMargin is true.
                    repository.insertBillRemark(remark)
                }
                // true marks an update; no budget values are computed on this path.
                billSaveResultOf.postValue(Result(BillSaveResult(true, resetMargin)))
            }
        }
    }

    /**
     * 删除账单备注
     */
    fun deleteBillRemark(billRemark: BillRemark) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val count = repository.deleteBillRemark(billRemark)
            if (count > 0) {
                // The history is reloaded only when a row was actually deleted.
                loadCategories(billRemark.memberCateId, billRemark.type)
            }
        }
    }

    /**
     * 选用了一条历史备注：更新它的使用时间，使它排到列表最前
     */
    fun updateRemarkCount(billRemark: BillRemark) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Mutates the caller's object in place before writing it.
            billRemark.updateDate = Date(TimeSync.currentTime())
            val count = repository.updateBillRemark(billRemark)
            if (count > 0) {
                loadCategories(billRemark.memberCateId, billRemark.type)
            }
        }
    }

    /**
     * 加载账单分类，并在末尾追加“设置”入口
     */
    fun loadBillCates(type: Int, currentMemberCateId: Long, currentBookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val cates = repository.getBillCates(type, currentMemberCateId, currentBookId)
            // The extra entry reuses currentMemberCateId, and itemIsCate = false tells it apart
            // from real categories; type 1 gets the expense icon, any other type the income icon.
            val settingCate = BookCate(currentMemberCateId).apply {
                this.type = type
                title = "设置"
                settingIcon = if (type == 1) R.mipmap.ic_cate_setting_expend else R.mipmap.ic_cate_setting_income
                itemIsCate = false
            }
            // Appended after the repository's categories, so the settings entry is always last.
            cates.add(settingCate)
            _billCates.postValue(cates)
        }
    }

    /**
     * 加载账单备注历史
     */
    fun loadCategories(memberCate: Long, type: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Loads remark history, not categories, for the given member category and type.
            val history = repository.getBillRemarkHistory(memberCate, type)
            _billRemarkHistory.postValue(history)
        }
    }

    /**
     * 加载账本信息
     */
    fun fetchBookEntity(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val book = repository.getBookEntity(bookId)
            _bookEntity.postValue(book)
        }
    }
}
