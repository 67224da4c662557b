package app.repository

import app.util.AppPreferences
import app.bill.dao.CategoryDao2
import com.android.miaoa.achai.entity.cate.Category
import javax.inject.Inject

/**
 * Pass-through over CategoryDao2. dao is field-injected and must be set before the first call.
 */
class CategoryDataSource @Inject constructor() {

    @Inject
    lateinit var dao: CategoryDao2

    suspend fun insert(category: Category): Long {
        return dao.insertCategory(category)
    }

    /**
     * Shared categories (member 0) and the user's own, custom ones first.
     */
    suspend fun findByType(type: Int, userId: Long = AppPreferences.userId): List<Category> {
        return dao.selectByType(type, userId)
    }

    suspend fun update(category: Category): Int {
        return dao.updateCategory(category)
    }
}
