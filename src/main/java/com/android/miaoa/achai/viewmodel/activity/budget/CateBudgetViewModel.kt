/*
 * Loads and exposes the data for one category budget screen: the budget's monthly figures, the
 * bills that fall under or outside the category, the category's members, the bill book, and the
 * result of deleting a bill. Each load method starts a coroutine on the IO dispatcher, queries the
 * repositories and publishes the result with postValue, so observers get results on the main
 * thread. The getters hand out each MutableLiveData as read-only LiveData. The three bill loaders
 * share one pattern: resolve the month range, fetch the tag map, mark the selected members, query
 * bills, build a BudgetBillEntity, then post both the bills and the members.
 */
package com.android.miaoa.achai.viewmodel.activity.budget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import budget.repository.BudgetRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.BudgetBillEntity
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.entity.user.MemberInfo
import com.android.miaoa.achai.utils.MoneyFormatter
import app.util.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import kotlinx.coroutines.launch
import dialog.BookMemberRepository
import javax.inject.Inject
import kotlin.math.ceil

/**
 * BudgetRepository is passed to BaseViewModel as well as kept here, so both use the same instance.
 */
@HiltViewModel
class CateBudgetViewModel @Inject constructor(
    private val repository: BudgetRepository,//预算数据仓库
    private val memberRepository: BookMemberRepository,//用户数据仓库
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Members of the current category, with isChoose set by whichever bill loader ran last.
     */
    private val memberList = MutableLiveData<List<MemberInfo>>()
    private val cateBudget = MutableLiveData<CateBudgetData>()// 分类预算数据
    private val budgetBill = MutableLiveData<BudgetBillEntity>()//预算账单数据
    private val billDeleted = MutableLiveData<Boolean>()//账单删除状态
    private val bookManager = MutableLiveData<BillBookManagerEntity>()// 账本管理信息
    /**
     * deleteBillData returns the number of rows removed. Any count above zero counts as success.
     * The passed bill object is changed in place to status 3 on the background thread, so callers
     * holding it see the change.
     */
    fun deleteBill(bill: BillData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val deletedRows = repository.deleteBillData(bill)
            if (deletedRows > 0) {
                // 删除成功后更新账单状态
                bill.status = 3
                billDeleted.postValue(true)
            } else {
                billDeleted.postValue(false)
            }
        }
    }
    fun getBookManager(): LiveData<BillBookManagerEntity> {
        return bookManager
    }

    //加载账本信息
    fun loadBook(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // This local shadows the field of the same name, which is why the next line needs the
            // this@CateBudgetViewModel qualifier.
            val bookManager = repository.queryBookManager(bookId)
            this@CateBudgetViewModel.bookManager.postValue(bookManager)
        }
    }
    fun getBudgetBill(): LiveData<BudgetBillEntity> {
        return budgetBill
    }
    //加载成员的账单
    fun loadCateBill(year: Int, month: Int, cateId: Long, bookId: Long, memberIdList: List<Long>) {
        // The month range runs from DateUtil.getMonthStart to getMonthEnd, both in the same units
        // the bill queries use.
        viewModelScope.launch(dispatcherProvider.io()) {
            val startTime = DateUtil.getMonthStart(year, month)
            val endTime = DateUtil.getMonthEnd(year, month)
            val cateList = listOf(cateId)
            // 获取标签Map
            val tagMap = repository.getTagMapByIds(cateList)
            // When the caller passes member ids, only those members are marked as chosen and the
            // query is limited to them. When the list is empty, every member of the category is
            // treated as chosen, and their ids feed the same query.
            if (memberIdList.isNotEmpty()) {
                val result = memberRepository.queryMembers(cateId)
                result.forEach { member ->
                    if (memberIdList.contains(member.id)) {
                        member.isChoose = true
                    }
                }
                // This query is scoped to the book. The false flag passed to buildBudgetBill
                // separates it from the include and not-include loaders, which pass true.
                val resultBuilder =
                    repository.queryCateBills(bookId, cateId, memberIdList, startTime, endTime)

                //分类的成员账单
                val billEntity = MoneyFormatter.buildBudgetBill(resultBuilder, memberIdList, false, tagMap)
                budgetBill.postValue(billEntity)
                memberList.postValue(result)
            } else {
                val result = memberRepository.queryMembers(cateId)
                // This local list shadows the empty parameter and holds all the member ids
                // collected below.
                val memberIdList = ArrayList<Long>()
                result.forEach { member ->
                    memberIdList.add(member.id)
                    member.isChoose = true
                }
                //分类的成员账单
                val resultBuilder =
                    repository.queryCateBills(bookId, cateId, memberIdList, startTime, endTime)
                val billEntity = MoneyFormatter.buildBudgetBill(resultBuilder, memberIdList, false, tagMap)
                budgetBill.postValue(billEntity)
                memberList.postValue(result)

            }
        }
    }
    fun getCateBudget(): LiveData<CateBudgetData> {
        return cateBudget
    }
    // 加载分类预算详情
    fun loadCateBudget(year: Int, month: Int, budgetId: Long, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val startTime = DateUtil.getMonthStart(year, month)
            val endTime = DateUtil.getMonthEnd(year, month)
            val yearMonth = DateUtil.getYearMonth(year, month)//下面数据查询需要
            // 1、查询基本预算数据
            var cateBudget =
                repository.queryCateBudget(budgetId, yearMonth, bookId)
            // A missing budget is posted as null rather than skipped, so observers must handle
            // null and can clear the screen.
            if (cateBudget == null) {
                this@CateBudgetViewModel.cateBudget.postValue(null)
                return@launch
            }
            // 2、查询账单统计
            val bills =
                repository.queryBillCountAndSum(budgetId, startTime, endTime, bookId)
            // Count and spend come from the live bill table, not from the stored budget, so they
            // reflect bills added since the budget was saved. Balance is then money plus acfMoney
            // minus that spend.
            cateBudget.count = bills.count
            cateBudget.expend = bills.sum
            //计算剩余金额
            cateBudget.balance = cateBudget.money +
                    cateBudget.acfMoney - cateBudget.expend
            // 3、计算日均可用
            var averageDay = 0
            //当前月份才有
            if (DateUtil.isCurrentMonth(startTime)) {
                // The days left run from the start of today to endTime, divided by milliseconds
                // per day and rounded up, so today counts. For example, 2.4 days left gives 3.
                // Outside the current month averageDay stays 0.
                val endOfToday = DateUtil.getTodayStart()
                // 计算天数差
                averageDay = ceil((endTime - endOfToday) / 86400000f).toInt()
            }
            // 计算日均可用金额
            if (cateBudget.balance > 0 && averageDay > 0) {
                // This is only set when there is money left and days remain. For example, a
                // balance of 300 over 3 days gives 100 per day. Otherwise averageDay keeps
                // whatever queryCateBudget returned.
                cateBudget.averageDay = cateBudget.balance / averageDay
            }
            // This posts the same object that was changed above.
            this@CateBudgetViewModel.cateBudget.postValue(cateBudget)
        }
    }
    fun getBillDeleted(): LiveData<Boolean> {
        return billDeleted
    }
    //加载包含分类的账单
    fun loadIncludeBill(year: Int, month: Int, cateId: Long, memberIdList: List<Long>) {
        // This follows the same flow as loadCateBill, but queryIncludeBills takes no book id, so
        // bills are not limited to one book. It passes true to buildBudgetBill.
        viewModelScope.launch(dispatcherProvider.io()) {
            val startTime = DateUtil.getMonthStart(year, month)
            val endTime = DateUtil.getMonthEnd(year, month)
            val cateList = listOf(cateId)
            // 获取标签Map
            val tagMap = repository.getTagMapByIds(cateList)
            if (memberIdList.isNotEmpty()) {
                val result = memberRepository.queryMembers(cateId)
                result.forEach { member ->
                    if (memberIdList.contains(member.id)) {
                        member.isChoose = true
                    }
                }
                val resultBuilder =
                    repository.queryIncludeBills(cateId, memberIdList, startTime, endTime)

                val billEntity = MoneyFormatter.buildBudgetBill(resultBuilder, memberIdList, true, tagMap)
                budgetBill.postValue(billEntity)
                memberList.postValue(result)
            } else {
                val result = memberRepository.queryMembers(cateId)
                val memberIdList = ArrayList<Long>()
                result.forEach { member ->
                    memberIdList.add(member.id)
                    member.isChoose = true
                }
                //分类的成员账单
                val resultBuilder =
                    repository.queryIncludeBills(cateId, memberIdList, startTime, endTime)
                val billEntity = MoneyFormatter.buildBudgetBill(resultBuilder, memberIdList, true, tagMap)
                budgetBill.postValue(billEntity)
                memberList.postValue(result)

            }
        }
    }
    fun getMemberList(): LiveData<List<MemberInfo>> {
        return memberList
    }
    /**
     * This exposes the same repository instance, so callers can run their own queries against it.
     */
    fun getRepository() = repository
    //加载不包含分类的账单
    fun loadNotIncludeCateBill(year: Int, month: Int, cateId: Long, bookId: Long, memberIdList: List<Long>) {
        // This loads bills that are not in the category, optionally limited to one book.
        viewModelScope.launch(dispatcherProvider.io()) {
            val startTime = DateUtil.getMonthStart(year, month)
            val endTime = DateUtil.getMonthEnd(year, month)
            val cateList = listOf(cateId)
            // 获取标签Map
            val tagMap = repository.getTagMapByIds(cateList)
            if (memberIdList.isNotEmpty()) {
                val result = memberRepository.queryMembers(cateId)
                result.forEach { member ->
                    if (memberIdList.contains(member.id)) {
                        member.isChoose = true
                    }
                }
                // A positive bookId selects the book-scoped query. A bookId of zero or below falls
                // back to the query with no book filter.
                val resultBuilder = if (bookId > 0) {
                    repository.queryNotIncludeBillsByBook(
                        bookId, cateId, memberIdList, startTime, endTime
                    )
                } else {
                    repository.queryNotIncludeBills(
                        cateId, memberIdList, startTime, endTime
                    )
                }
                val billEntity = MoneyFormatter.buildBudgetBill(resultBuilder, memberIdList, true, tagMap)
                budgetBill.postValue(billEntity)
                memberList.postValue(result)
            } else {
                val result = memberRepository.queryMembers(cateId)
                // Named userIds here instead of shadowing the parameter, but it serves the same
                // role as the collected id lists in the other loaders.
                val userIds = ArrayList<Long>()
                result.forEach { member ->
                    userIds.add(member.id)
                    member.isChoose = true
                }
                //分类的成员账单
                val resultBuilder = if (bookId > 0) {
                    repository.queryNotIncludeBillsByBook(
                        bookId, cateId, userIds, startTime, endTime
                    )
                } else {
                    repository.queryNotIncludeBills(
                        cateId, userIds, startTime, endTime
                    )
                }
                val billEntity = MoneyFormatter.buildBudgetBill(
                    resultBuilder, userIds, true, tagMap
                )
                budgetBill.postValue(billEntity)
                memberList.postValue(result)

            }
        }
    }

}
