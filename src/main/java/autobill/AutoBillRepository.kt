package autobill

import app.repository.AssetsRepository
import app.repository.BillBookRepository
import app.repository.CateExtendRepository
import app.repository2.AutoBillRuleRepository
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import javax.inject.Inject

/**
 * What the auto-bill service reads and writes: the enabled rules, the user's assets, books, used
 * categories and tags, and the bills it records.
 */
class AutoBillRepository @Inject constructor() : AutoBillRuleRepository() {
    @Inject
    lateinit var assetsDataSource: AssetsRepository

    @Inject
    lateinit var billBookDataSource: BillBookRepository

    @Inject
    lateinit var cateExtendDataSource: CateExtendRepository

    suspend fun getAllAssets(): List<Assets> = assetsDataSource.getAllAssets()

    /**
     * The assets the filter keeps; a null list means none of that kind.
     */
    suspend fun getAssetsByIds(types: List<Int>?, typeIds: List<Int>?): MutableList<Assets> =
        assetsDataSource.getAssetsByFilter(types, typeIds).toMutableList()

    suspend fun getAssetsWithTotal(): List<Assets> = assetsDataSource.getAllAssets()

    suspend fun getBillBooks(): MutableList<BillBookManagerEntity> =
        billBookDataSource.getAllBillBookManagers().toMutableList()

    suspend fun getBillBookById(bookId: Long): BillBookManagerEntity? = billBookDataSource.getBillBookManager(bookId)

    suspend fun getUsingCates(type: Int, bookId: Long, memberId: Long): List<BookCate> =
        cateExtendDataSource.findBookCates(type, bookId, memberId)

    suspend fun getAutoBillCount(): Int = billDataSource.countBillsTotal()
}
