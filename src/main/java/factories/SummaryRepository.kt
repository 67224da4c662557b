package factories

import app.repository2.BaseBillRepository
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * The statistics trend page: the books' bills of a period, for all members or the chosen ones.
 */
class SummaryRepository @Inject constructor() : BaseBillRepository() {

    suspend fun getBills(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)

    suspend fun getBillsByUsers(bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndTime(bookIds.toMutableList(), userIds.toMutableList(), start, end)
}
