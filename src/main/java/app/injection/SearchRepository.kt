package app.injection

import app.repository2.BaseCateRepository
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * Bill search and the bill detail screen.
 */
class SearchRepository @Inject constructor() : BaseCateRepository() {

    /**
     * Bills whose remark, category or book matches the key word.
     */
    suspend fun searchBills(keyWord: String): List<BillData> = billDataSource.listBillsByFeeName(keyWord)

    suspend fun findBill(clientId: String, memberId: Long): BillData? = getBillData(clientId, memberId)
}
