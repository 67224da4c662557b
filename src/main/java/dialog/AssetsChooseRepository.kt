package dialog

import app.repository.AssetsRepository
import app.repository.BillRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import javax.inject.Inject

class AssetsChooseRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var assetsDataSource: AssetsRepository

    @Inject
    lateinit var billDataSource: BillRepository

    /**
     * The user's assets of the given types and type ids; a null filter means none of that kind.
     */
    suspend fun getAssets(types: List<Int>?, typeIds: List<Int>?): MutableList<Assets> =
        assetsDataSource.getAssetsByFilter(types, typeIds).toMutableList()

    suspend fun getAllAssets(): List<Assets> = assetsDataSource.getAllAssets()

    /**
     * The user's bills, which the asset balances are worked out from.
     */
    suspend fun getBills(): List<Bill> = billDataSource.listBillsUnsorted()
}
