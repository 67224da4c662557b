/*
 * Exposes bill lists by handing each call straight to billDataSource, with no sorting, filtering
 * or mapping of its own.
 */
package app.factory

import app.repository2.BaseAssetsRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * Read-only bill queries, all served by billDataSource.
 */
class BillRepository @Inject constructor() : BaseAssetsRepository() {

    suspend fun getBills(): MutableList<Bill> {
        return billDataSource.listBillsUnsorted()
    }

    suspend fun getBillDataByAccountInRange(
        assetsId: Long,
        startTime: Long,
        endTime: Long,
    ): MutableList<BillData> {
        // The assets id and both time bounds are forwarded unchanged, so listBillsByAssetsRange
        // decides whether the range ends are inclusive.
        return billDataSource
            .listBillsByAssetsRange(assetsId, startTime, endTime)

    }

    suspend fun getBillDataByAccount(accountId: Long): MutableList<BillData> {
        return billDataSource.listBillDataByMember(accountId)
    }

}
