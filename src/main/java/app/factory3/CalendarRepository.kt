package app.factory3

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * The calendar page: a book's bills of a day or month, for all members or the chosen ones.
 */
class CalendarRepository @Inject constructor() : BaseBookRepository() {

    suspend fun getBills(bookIds: MutableList<Long>, start: Long, end: Long): MutableList<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)

    suspend fun getBillsForMembers(bookIds: MutableList<Long>, userIds: MutableList<Long>, start: Long, end: Long): MutableList<BillData> =
        billDataSource.listBillsByMembersAndTime(bookIds, userIds, start, end)
}
