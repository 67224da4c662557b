/*
 * Holds the state of the budget screen for one bill book and month, computing spending and
 * remaining balances from local data. Each public action starts a coroutine in viewModelScope on
 * the IO dispatcher, calls the repository, and posts the outcome to a private MutableLiveData that
 * is exposed read-only. getBudget first has the repository fetch the month's budget from the
 * server, then runs the same local computation as getLocalBudget, so both post to the same budget
 * stream. The local computation sums the month's bills per category, split into amounts counted
 * and not counted in the budget, then merges those sums into the category budgets to derive
 * balances and daily averages.
 */
package com.android.miaoa.achai.viewmodel.activity.budget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.entity.budget.CateBudgetShowData
import dispatcher.DispatcherProvider
import budget.repository.BudgetRepository
import app.util.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.ceil

@dagger.hilt.android.lifecycle.HiltViewModel
class BudgetViewModel @Inject constructor(
    val repository: BudgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * postValue is used on these holders because every writer runs on the IO dispatcher, not the
     * main thread.
     */
    private val bookManagerLiveData = MutableLiveData<BillBookManagerEntity>()
    private val budgetDataLiveData = MutableLiveData<BudgetData>()
    private val budgetResultLiveData = MutableLiveData<Result<Any>?>()
    private val updateResultLiveData = MutableLiveData<Result<Any>?>()
    private val deleteResultLiveData = MutableLiveData<Result<Any>?>()

    val bookManager: LiveData<BillBookManagerEntity>
        get() = bookManagerLiveData

    val budgetLiveData: LiveData<BudgetData>
        get() = budgetDataLiveData

    val budgetResult: LiveData<Result<Any>?>
        get() = budgetResultLiveData

    fun createBudget(bookId: Long, cateId: Long, money: Double) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val budget = Budget(bookId, cateId, money)
            budgetResultLiveData.postValue(repository.createBudget(budget))
        }
    }

    fun getUpdateResult(): LiveData<Result<Any>?> = updateResultLiveData

    fun updateBudget(budget: Budget) {
        viewModelScope.launch(dispatcherProvider.io()) {
            updateResultLiveData.postValue(repository.updateServerBudget(budget))
        }
    }

    val deleteResult: LiveData<Result<Any>?>
        get() = deleteResultLiveData

    fun deleteBudget(budget: Budget) {
        viewModelScope.launch(dispatcherProvider.io()) {
            deleteResultLiveData.postValue(repository.deleteServerBudget(budget))
        }
    }

    fun getBook(id: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            bookManagerLiveData.postValue(repository.getBillBook(id))
        }
    }

    /**
     * 从服务器拉取最新预算数据
     */
    fun getBudget(book: BillBook, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The result of the server fetch is ignored; the budget posted afterward is always
            // read back through the local path.
            repository.getServerBudget(book.id, DateUtil.getYearMonth(year, month))
            budgetDataLiveData.postValue(getLocalBudgetData(book, year, month))
        }
    }

    /**
     * 从本地计算花费和结余
     */
    fun getLocalBudget(book: BillBook, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            budgetDataLiveData.postValue(getLocalBudgetData(book, year, month))
        }
    }

    private suspend fun getLocalBudgetData(book: BillBook, year: Int, month: Int): BudgetData {
        val bookId = book.id
        val yearMonth = DateUtil.getYearMonth(year, month)
        val isMaster = repository.existsBook(bookId)

        // When the month has no budget, the result carries only the book, year, month and master
        // flag.
        val budget = repository.getBudget(bookId, yearMonth)
            ?: return BudgetData(book, year, month, isMaster)

        // 查询后先计算当月各分类支出
        val startTime = DateUtil.getMonthStart(year, month)
        val endTime = DateUtil.getMonthEnd(year, month)
        val cates = repository.getBillCateList(listOf(bookId), startTime, endTime)
        var totalExpend = 0.0 // 计入预算的总支出
        var totalNotInBudget = 0.0 // 不计入预算的总支出
        // Zero means no category has been seen yet. Rows for one category must be adjacent in the
        // list, because sums are stored only when the category id changes. A category that appears
        // again later replaces its earlier entry.
        var beforeCateId = 0L
        var cateExpend = 0.0 // 当前分类计入预算的支出
        var count = 0 // 当前分类计入预算的流水数
        var cateNotInBudget = 0.0 // 当前分类不计入预算的支出
        val cateMap = LinkedHashMap<Long, CateBudgetShowData>()
        for (cate in cates) {
            val type = cate.type
            // Types 5, 9 and 15 are all grouped under category 32 and contribute their interest
            // instead of their money.
            val cateId = when (type) {
                5, 9, 15 -> 32L    // 这几种类型统一归入 32 分类
                else -> cate.cateId
            }
            if (cateId != beforeCateId) {
                if (beforeCateId != 0L) {
                    cateMap[beforeCateId] = CateBudgetShowData(cateExpend, count, cateNotInBudget)
                }
                beforeCateId = cateId
                cateExpend = 0.0
                count = 0
                cateNotInBudget = 0.0
            }
            val money = cate.money
            if (cate.notInBudget) {      // 不计入预算的流水单独累计
                when (type) {
                    5, 9, 15 -> {
                        val interest = cate.interest
                        totalNotInBudget += interest
                        cateNotInBudget += interest
                    }
                    else -> {
                        totalNotInBudget += money
                        cateNotInBudget += money
                    }
                }
            } else {
                // Among counted rows, only type 1 adds money and only types 5, 9 and 15 add
                // interest. Counted rows of any other type are not added.
                when (type) {
                    1 -> {
                        totalExpend += money
                        cateExpend += money
                        count++
                    }
                    5, 9, 15 -> {
                        val interest = cate.interest
                        totalExpend += interest
                        cateExpend += interest
                        count++
                    }
                }
            }
        }
        // Stores the sums of the last category, which the change check inside the loop never
        // reaches.
        if (beforeCateId != 0L) {
            cateMap[beforeCateId] = CateBudgetShowData(cateExpend, count, cateNotInBudget)
        }

        // 计算各分类预算
        val oCateBudgets = repository.getCateBudgetDataList(bookId, yearMonth)
        val cateBudgets = java.util.ArrayList<CateBudgetData>()
        var totalCateOriginMoney = 0.0
        // Days left in the month, rounded up. For example, 9.5 days between the start of today and
        // the month end gives 10. In any other month this is 0, so no daily average is set.
        val days = if (DateUtil.isCurrentMonth(startTime)) {
            ceil((endTime - DateUtil.getTodayStart()) / 86_400_000.0).toInt()
        } else 0

        for (oCateBudget in oCateBudgets) {
            val cateId = oCateBudget.cateId
            // The original category amount, which is the budget plus acfMoney, is added to the
            // total before spending is subtracted.
            var originMoney = oCateBudget.money + oCateBudget.acfMoney
            totalCateOriginMoney += originMoney
            // Categories with no bills this month keep their default spending fields, and their
            // balance is the full amount.
            cateMap[cateId]?.run {
                val expend = this.expend
                originMoney -= expend
                oCateBudget.expend = expend
                oCateBudget.count = this.count
                oCateBudget.notInBudget = this.notInBudget
            }
            oCateBudget.balance = originMoney
            // For example, a balance of 300 with 10 days left gives an average of 30 per day. A
            // balance of zero or less leaves the average unset.
            if (originMoney > 0 && days > 0) {
                oCateBudget.averageDay = originMoney / days
            }
            cateBudgets.add(oCateBudget)
        }

        // The total balance subtracts only counted spending. Spending not counted in the budget is
        // reported separately.
        val totalMoney = budget.money + budget.acfMoney        // 预算总额
        val balance = totalMoney - totalExpend                 // 扣除支出之后的结余
        var monthAverageDay = 0.0
        if (balance > 0 && days > 0) {
            monthAverageDay = balance / days
        }

        return BudgetData(
            book, year, month, isMaster, totalMoney, budget, totalExpend,
            balance, monthAverageDay, totalNotInBudget, totalCateOriginMoney, cateBudgets
        )
    }

}
