package app.book.repository

import app.repository.BudgetRepository
import app.repository.CateBudgetRepository
import app.repository2.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.book.JoinBookResp
import com.android.miaoa.achai.entity.budget.CateBudget
import javax.inject.Inject

/**
 * 账本详情
 *
 */
class BookDetailRepository @Inject constructor() :
    BaseRepository() {

    @Inject
    lateinit var budgetDataSource: BudgetRepository

    @Inject
    lateinit var cateBudgetDataSource: CateBudgetRepository



    /**
     * 删除本地账本
     */
    suspend fun deleteBooKLocal(bookId: Long) {
        val memberBookDao = getMemberBookDataSource()
        memberBookDao.countMemberBooks(bookId)
        getBillDataSource().listBillsByBookId(bookId)
        budgetDataSource.countByBook(bookId)
        cateBudgetDataSource.countByBook(bookId)
        getBookItemDataSource().countByBook(bookId)
        getRuleDataSource().countRules(bookId)
    }

    /**
     * 删除远程账本
     */
    suspend fun deleteBookRemote(bookId: Long): Result<Any> {
        return getDataApiDataSource().deleteBillBook(bookId)
    }


    /**
     * 退出账本
     */
    suspend fun quitBook(bookId: Long): Result<Any> {
        return getDataApiDataSource().exitBillBook(bookId)
    }

    /**
     * 加入账本
     */
    suspend fun joinBook(bookId: Long): Result<JoinBookResp> {
        // Local rows are written only when the server call succeeds; the server result is returned
        // unchanged either way, so callers still see its code and message.
        val joinBook = getDataApiDataSource().joinBillBook(bookId)
        if (joinBook.isSuccess()) {
            val joinBookResp = joinBook.getData()
            val billsBookInfo = joinBookResp?.getBillsBookInfo()
            saveBillBookInfo(billsBookInfo)
            val bills = arrayListOf<Bill>()
            joinBookResp?.getBills()?.forEach {
                // Only bills with status 1 are stored locally; all others in the response are
                // dropped.
                if (it.getStatus() == 1) {
                    bills.add(it.toBill())
                }
            }
            // Skips the batch insert when no bill qualifies.
            if (!bills.isEmpty()) {
                getBillDataSource().insertBillsGetIds(bills)
            }
            val budgetInfo = joinBookResp?.getBudgetInfo()
            val budget = budgetInfo?.getBudget()
            // The budget is optional; without it, category budgets are still saved if present.
            if (budget != null) {
                val bugetLocal = budget.toBudget()
                budgetDataSource.insertBudgetId(bugetLocal)
            }
            val cateBudgets = arrayListOf<CateBudget>()
            budgetInfo?.getBudgetCateList()?.forEach {
                val cateBudget = it.toCateBudget()
                cateBudgets.add(cateBudget)
            }
            if (!cateBudgets.isEmpty()) {
                cateBudgetDataSource.insertCateBudgets(cateBudgets)
            }
        }
        return joinBook
    }

    /**
     * 移除，退出账本
     */
    suspend fun renameBook(memberId: Long, bookId: Long): Result<Any> {
        // Removes the given member from the book on the server; the API takes bookId before
        // memberId.
        return getDataApiDataSource().removeBillBookMember(bookId, memberId)
    }



}
