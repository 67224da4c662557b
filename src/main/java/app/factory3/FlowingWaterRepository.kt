/*
 * Serves a book's bill list for a period by forwarding to inherited bill, member and book sources
 * and its own budget source. getBillsByBooksAndUsers narrows bills by user id; the other methods
 * each forward to one call.
 */
package app.factory3

import app.repository.BudgetRepository
import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.user.MemberInfo
import javax.inject.Inject

/**
 * The bill list (flowing water) of a book for a period, with its members and budget.
 */
class FlowingWaterRepository @Inject constructor() : BaseBookRepository() {
    /**
     * Set by field injection after construction; as a lateinit property it throws if read before
     * then.
     */
    @Inject
    lateinit var budgetDataSource: BudgetRepository

    suspend fun getBillsByBooks(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)

    /**
     * toMutableList makes new lists from both arguments, so the caller's lists are not handed on.
     */
    suspend fun getBillsByBooksAndUsers(bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndTime(bookIds.toMutableList(), userIds.toMutableList(), start, end)

    suspend fun getBookMembers(bookId: Long): List<MemberInfo> = getMemberInfos(bookId)

    suspend fun getBookBudget(bookId: Long, yearMonth: Long): Budget? = budgetDataSource.findBudget(bookId, yearMonth)

    /**
     * Only the book's master may set its budget.
     */
    suspend fun isBudgetEnabled(bookId: Long): Boolean = billBookDataSource.isMaster(bookId)

    suspend fun deleteBillRecord(bill: Bill): Int = deleteBill(bill)
}
