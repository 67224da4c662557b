/*
 * Keeps categories in step between a remote API and the local stores that come from
 * BaseBookRepository. Writes call the API first and change local data only when that call
 * succeeds. They return the API Result unchanged. Reads use local sources, except icons, which
 * come from the API. transactionDataSource is field-injected and must be set before createCate or
 * deleteCate runs.
 */
package app.repository.cate

import app.util.AppPreferences
import app.repository.CateExtendBatchWriter
import app.repository2.BaseBookRepository
import app.util.TimeSync
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.cate.CateExtend
import com.android.miaoa.achai.entity.cate.CateIconEntity
import com.android.miaoa.achai.entity.cate.Category
import java.util.Date
import javax.inject.Inject

class CateRepository @Inject constructor() : BaseBookRepository() {

    @Inject
    lateinit var transactionDataSource: CateExtendBatchWriter
    /**
     * Returns early on failure or on a null body; otherwise it marks the new category as the
     * current user's custom one before storing it.
     */
    suspend fun createCate(name: String, type: Int, iconId: Long, bookId: Long): Result<Category> {
        val createResult = dataApiDataSource.createCate(name, type, iconId)
        if (!createResult.isSuccess) {
            return createResult
        }
        val newCate: Category? = createResult.data
        newCate ?: return createResult

        newCate.memberId = AppPreferences.userId
        newCate.type = type
        newCate.iconId = iconId
        newCate.isCustom = true
        categoryDataSource.insert(newCate)
        //更新CateExtend
        val enables = billBookDataSource.getBillBooks()
        // Hands the new id, the chosen book and every locally stored bill book to the batch
        // writer.
        transactionDataSource.insertForBooks(type, newCate.id, bookId, enables)
        synchroCateExtend()
        return createResult
    }

    suspend fun deleteCate(type: Int, cateId: Long): Result<Any> {
        val deleteResult = dataApiDataSource.deleteCate(cateId)
        if (!deleteResult.isSuccess) {
            return deleteResult
        }
        // Runs only after the remote delete succeeded; both calls get the type or id, and the
        // method still returns the remote result.
        transactionDataSource.countByTypeAndMember(type, cateId)
        ruleDataSource.countRuleData(cateId)
        return deleteResult
    }

    suspend fun getCateIcons(): Result<List<CateIconEntity>> {
        return dataApiDataSource.getCateIcon()
    }

    suspend fun getCategories(type: Int): List<Category> {
        return categoryDataSource.findByType(type)
    }

    suspend fun getBookCates(type: Int, bookId: Long, memberId: Long): List<BookCate> {
        return cateExtendDataSource.findBookCates(type, bookId, memberId)
    }

    suspend fun getBookCatesByType(type: Int, bookId: Long): MutableList<BookCate> {
        return cateExtendDataSource.findBookCatesByType(type, bookId).toMutableList()
    }

    /**
     * The local row is updated on any successful call, taking icon and baseIcon from the reply
     * only when it has a body.
     */
    suspend fun updateCate(billCate: Category): Result<Category> {
        val updateResult = dataApiDataSource.updateCate(
            billCate.id,
            billCate.cateId,
            billCate.title,
            billCate.type,
            billCate.iconId
        )
        if (updateResult.isSuccess) {
            val entity = updateResult.data
            if (entity != null) {
                billCate.icon = entity.icon
                billCate.baseIcon = entity.baseIcon
            }
            categoryDataSource.update(billCate)
        }
        return updateResult
    }

    suspend fun countBillCates(
        type: Int,
        bookId: Long,
        memberId: Long,
        billCateId: Long,
        hidden: Int,
        sort: Int
    ): Int {
        // Writes hidden and sort onto the matching extend row and returns the Int the data source
        // gives back.
        return cateExtendDataSource.updateCateExtendFields(type, bookId, memberId, billCateId, hidden, sort)
    }

    /**
     * 导入账本
     *
     * @return 返回成功导入个数
     */
    suspend fun importBookCates(list: List<BookCate>): Int {
        val extendList: MutableList<CateExtend> = ArrayList()
        var i = 0
        val now = Date(TimeSync.currentTime())
        //更新数据
        for (cate in list) {
            // Non-category items are skipped and do not advance the position counter.
            if (!cate.itemIsCate) {
                continue
            }
            // Hidden categories get 0 as first argument yet still advance i: for visible A, hidden
            // B, visible C, A gets 0, B gets 0 and C gets 2.
            if (cate.hidden) {
                extendList.add(cate.toCateExtend(0, 0, now))
            } else {
                extendList.add(cate.toCateExtend(i, 0, now))
            }
            i++
        }
        // With nothing to write, 0 is returned without touching the data source.
        if (extendList.isEmpty()) {
            return 0
        }
        return cateExtendDataSource.deleteCateExtends(extendList)
    }
}
