package app.inject2

import app.repository2.BaseAssetsRepository
import com.android.miaoa.achai.entity.statistics.BillAssets
import javax.inject.Inject

/**
 * The assets ranking page's repository.
 */
class AssetsRankingRepository @Inject constructor() : BaseAssetsRepository() {

    /**
     * The asset bills of the user's assets up to end.
     */
    suspend fun queryBillAssets(end: Long): List<BillAssets> = billDataSource.listBillAssets(end)
}
