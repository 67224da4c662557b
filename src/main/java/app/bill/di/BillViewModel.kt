/*
 * Forwards category bill queries to billDataSource, and member lookups and deletions to inherited
 * methods. bookIds and userIds are copied into new mutable lists first, so anything the data
 * source does to them never reaches the caller's lists.
 */
package app.bill.di

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.user.Member
import javax.inject.Inject

/**
 * The category detail screen's repository: a category's bills in the books for a period.
 */
class BillViewModel @Inject constructor() : BaseBookRepository() {

    suspend fun loadBills(cateId: Long, bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByCategory(cateId, bookIds.toMutableList(), start, end)

    suspend fun loadBillsForUsers(cateId: Long, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByCategoryGroup(cateId, bookIds.toMutableList(), userIds.toMutableList(), start, end)

    suspend fun getMemberListByIds(bookId: Long, ids: List<Long>): List<Member> = getMembersByIds(bookId, ids)

    /**
     * Returns deleteBill's Int unchanged.
     */
    suspend fun removeBill(bill: Bill): Int = deleteBill(bill)
}
