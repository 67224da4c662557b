package app.repository2

import app.repository.CateExtendRepository
import app.repository.CategoryDataSource
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.BillListResp
import com.android.miaoa.achai.entity.cate.CateExtend
import com.android.miaoa.achai.entity.cate.CateExtendResp
import com.android.miaoa.achai.entity.cate.CateUpdateExtendEntity
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.user.UserSetting
import javax.inject.Inject

/**
 * Categories and their per-book order and visibility (cate_extend). A cate_extend row with
 * status 0 has changes the server has not got yet.
 */
abstract class BaseCateRepository : BaseBillRepository() {
    @Inject
    lateinit var categoryDataSource: CategoryDataSource

    @Inject
    lateinit var cateExtendDataSource: CateExtendRepository

    /**
     * Sends each book and type that has pending rows as one entry: all its visible category ids in
     * their order and its hidden ones, each joined by commas. Marks the rows sent on success.
     */
    suspend fun synchroCateExtend() {
        val pending = cateExtendDataSource.findCateExtendsByBook()
        if (pending.isEmpty()) return
        val changed = pending.map { it.bookId to it.type }.toSet()
        val groups = cateExtendDataSource.findCateExtends().filter { (it.bookId to it.type) in changed }
        val list = groups.groupBy { it.bookId to it.type }.map { (key, rows) ->
            CateUpdateExtendEntity(
                key.first,
                key.second,
                rows.filter { !it.hidden }.sortedBy { it.sort }.joinToString(",") { it.memberCateId.toString() },
                rows.filter { it.hidden }.joinToString(",") { it.memberCateId.toString() }
            )
        }
        if (dataApiDataSource.cateUpdateExtend(list).isSuccess) {
            pending.forEach { it.status = 1 }
            // The data source's deleteCateExtends runs the DAO's update.
            cateExtendDataSource.deleteCateExtends(pending)
        }
    }

    /**
     * Bills, books, categories and assets changed on the server since time.
     */
    suspend fun fetchBills(time: Long): Result<BillListResp> = dataApiDataSource.getBillList(time)

    suspend fun fetchUserSetting(): UserSetting? {
        val result = dataApiDataSource.getUserSetting()
        return if (result.isSuccess) result.data else null
    }

    /**
     * Stores the server's categories and per-book category order, leaving alone a book and type
     * whose order has local changes not yet sent. With replace, the server's order replaces the
     * stored one: rows of that book and type the server no longer lists are removed.
     */
    suspend fun saveCates(cates: List<Category>?, cateExtends: List<CateExtendResp>?, replace: Boolean) {
        cates?.forEach { categoryDataSource.insert(it) }
        if (cateExtends.isNullOrEmpty()) return
        val stored = cateExtendDataSource.findCateExtends()
        val pending = stored.filter { it.status == 0 }.map { it.bookId to it.type }.toSet()
        val rows = ArrayList<CateExtend>()
        cateExtends.filter { (it.billsBookId to it.type) !in pending }.forEach { resp ->
            resp.sort?.forEachIndexed { index, cateId ->
                rows.add(CateExtend(resp.memberId, resp.billsBookId, cateId, resp.type, index, false, 1, resp.createDate, resp.updateDate))
            }
            resp.hidden?.forEach { cateId ->
                rows.add(CateExtend(resp.memberId, resp.billsBookId, cateId, resp.type, 0, true, 1, resp.createDate, resp.updateDate))
            }
        }
        if (replace) {
            val refreshed = rows.map { it.bookId to it.type }.toSet()
            val kept = rows.map { Triple(it.bookId, it.type, it.memberCateId) }.toSet()
            stored.filter { (it.bookId to it.type) in refreshed && Triple(it.bookId, it.type, it.memberCateId) !in kept }
                // The data source's updateCateExtend runs the DAO's delete.
                .forEach { cateExtendDataSource.updateCateExtend(it) }
        }
        if (rows.isNotEmpty()) {
            cateExtendDataSource.insertCateExtends(rows)
        }
    }
}
