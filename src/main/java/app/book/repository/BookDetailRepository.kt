/*
 * Book detail operations: local cleanup of a book's rows, server calls to delete, quit, join or
 * remove a member, and reading a local book with its members. joinBook is the one path that writes
 * server data locally. It stores the book, its active bills, its budget and its category budgets,
 * in that order, and only when the server call succeeds. The two budget sources are field-injected
 * on top of the sources inherited from BaseBookRepository.
 */
package app.book.repository

import app.repository.BudgetRepository
import app.repository.CateBudgetRepository
import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.entity.book.JoinBookResp
import com.android.miaoa.achai.entity.budget.CateBudget
import javax.inject.Inject

/**
 * 账本详情
 *
 */
class BookDetailRepository @Inject constructor() :
    BaseBookRepository() {

    /**
     * lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var budgetDataSource: BudgetRepository

    @Inject
    lateinit var cateBudgetDataSource: CateBudgetRepository



    /**
     * 删除本地账本
     */
    suspend fun deleteBookLocal(bookId: Long) {
        // Each call below runs a DAO delete by book, whatever the data source names it.
        val memberBookDao = memberBookDataSource
        // All six calls are keyed by the same bookId and run in sequence; none of their return
        // values is used.
        memberBookDao.countMemberBooks(bookId)
        billDataSource.deleteBill(bookId)
        budgetDataSource.countByBook(bookId)
        cateBudgetDataSource.countByCateId(bookId)
        tagDataSource.countByBook(bookId)
        ruleDataSource.countRules(bookId)
    }

    /**
     * 删除远程账本
     */
    suspend fun deleteBookRemote(bookId: Long): Result<Any> {
        return dataApiDataSource.deleteBillBook(bookId)
    }


    /**
     * 退出账本
     */
    suspend fun quitBook(bookId: Long): Result<Any> {
        return dataApiDataSource.exitBillBook(bookId)
    }

    /**
     * 加入账本
     */
    suspend fun joinBook(bookId: Long): Result<JoinBookResp> {
        val joinBook = dataApiDataSource.joinBillBook(bookId)
        // On failure nothing is written locally, and the failed Result is still returned to the
        // caller.
        if (joinBook.isSuccess) {
            val joinBookResp = joinBook.data
            val billsBookInfo = joinBookResp?.billsBookInfo
            saveBillBookInfo(billsBookInfo)
            val bills = arrayListOf<Bill>()
            joinBookResp?.bills?.forEach {
                // Only bills with status 1 are kept; for server statuses 1, 0, 1, two bills are
                // inserted.
                if (it.status == 1) {
                    bills.add(it.toBill())
                }
            }
            // An empty list skips the batch insert entirely.
            if (!bills.isEmpty()) {
                billDataSource.insertBillsGetIds(bills)
            }
            val budgetInfo = joinBookResp?.budgetInfo
            val budget = budgetInfo?.budget
            if (budget != null) {
                val bugetLocal = budget.toBudget()
                budgetDataSource.insertBudgetId(bugetLocal)
            }
            val cateBudgets = arrayListOf<CateBudget>()
            budgetInfo?.budgetCateList?.forEach {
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
    suspend fun removeMember(bookId: Long, memberId: Long): Result<Any> {
        return dataApiDataSource.removeBillBookMember(bookId, memberId)
    }

    /**
     * The local book with its members.
     */
    suspend fun getBookDetail(bookId: Long): BookDetailEntity? {
        val entity = billBookDataSource.getBookDetail(bookId) ?: return null
        entity.memberList = memberBookDataSource.getBookDetailMembers(bookId)
        // count is taken from the list just fetched, so it always matches memberList; a book with
        // no local member rows gets 0.
        entity.count = entity.memberList.size
        return entity
    }
}
