package app.factory2

import app.repository2.BaseBillRepository
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * The time ticket's bills; everything else comes from BaseBillRepository.
 */
class TicketBillRepository @Inject constructor() : BaseBillRepository(){

    suspend fun queryBills(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)
}
