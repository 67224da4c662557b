package app.inject2

import app.repository2.BaseAssetsRepository
import com.android.miaoa.achai.entity.statistics.BillAssets
import javax.inject.Inject

/**
 * The assets trend page's repository.
 */
class AssetsTrendRepository @Inject constructor() : BaseAssetsRepository() {

    /**
     * The asset bills of the user's assets up to end.
     */
    suspend fun getBillAssets(end: Long): List<BillAssets> = billDataSource.listBillAssets(end)
}
