/*
 * Each of the three writes awaits its server call, mirrors it in the local store only when
 * isSuccess is true, and returns that same Result, so failures reach the caller while the local
 * copy stays as it was.
 */
package budget.repository

import app.repository.CateExtendRepository
import app.repository2.BaseBudgetRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.budget.BudgetDataResp
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.cate.BookCate
import javax.inject.Inject

/**
 * Category budgets: the server is asked first, and the local copy follows only on success.
 */
class CreateCateBudgetRepository @Inject constructor() : BaseBudgetRepository() {
    @Inject
    lateinit var cateExtendDataSource: CateExtendRepository

    /**
     * The local CateBudget is built from the same four arguments sent to the server, so both hold
     * the same book, day, category and amount.
     */
    suspend fun createCateBudget(bookId: Long, day: Long, cateId: Long, amount: Double): Result<BudgetDataResp> {
        val result = dataApiDataSource.createBudgetCate(bookId, day, cateId, amount)
        if (result.isSuccess) {
            saveCateBudget(CateBudget(bookId, day, cateId, amount))
        }
        return result
    }

    suspend fun updateCateBudget(cateBudget: CateBudget): Result<BudgetDataResp> {
        // memberCateId is sent as the category id, and on success the caller's object itself is
        // saved locally.
        val result = dataApiDataSource.updateBudgetCate(cateBudget.bookId, cateBudget.day, cateBudget.memberCateId, cateBudget.money)
        if (result.isSuccess) {
            saveCateBudget(cateBudget)
        }
        return result
    }

    suspend fun deleteCateBudget(cateBudget: CateBudget): Result<Any> {
        val result = dataApiDataSource.deleteBudgetCate(cateBudget.bookId, cateBudget.day, cateBudget.memberCateId)
        if (result.isSuccess) {
            deleteLocalCateBudget(cateBudget)
        }
        return result
    }

    /**
     * The book's expense categories (bill type 1) in the book's order.
     */
    suspend fun getExpendCates(bookId: Long): List<BookCate> = cateExtendDataSource.findBookCatesByType(1, bookId)
}
