/*
 * Lists bills through the inherited billDataSource, which injection must set before any call.
 */
package injection

import app.repository2.BaseBillRepository
import com.android.miaoa.achai.entity.bill.BillData
import javax.inject.Inject

/**
 * The bills that auto-bill recorded.
 */
class BillRepository @Inject constructor() : BaseBillRepository() {

    /**
     * Always asks listBillsByKind for kind 1 and returns that list unchanged.
     */
    suspend fun selectBillBySource(): List<BillData> = billDataSource.listBillsByKind(1)
}
