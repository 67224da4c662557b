package app.factory

import app.repository2.AssetsRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * Read-only bill queries, all served by tradeRecordDao.
 */
class BillRepository @Inject constructor() : AssetsRepository() {

    suspend fun getBills(): MutableList<Bill> {
        // Rows come back in no guaranteed order.
        return tradeRecordDao().listBillsUnsorted()
    }

    /**
     * The DAO decides whether the time bounds are inclusive.
     */
    suspend fun getBillDataBetween(
        assetsId: Long,
        startTime: Long,
        endTime: Long,
    ): MutableList<BillData> {
        return tradeRecordDao()
            .listBillsByAssetsRange(assetsId, startTime, endTime)

    }

    suspend fun getBillDataByAccount(accountId: Long): MutableList<BillData> {
        return tradeRecordDao().listBillDataByMember(accountId)
    }

}
