/*
 * Looks up a book's categories of one type through the category-extension source.
 */
package app.factory3

import app.repository2.BaseCateRepository
import com.android.miaoa.achai.entity.cate.BookCate
import javax.inject.Inject

/**
 * The categories of the bill editor's category page.
 */
class CategoryRepository @Inject constructor() : BaseCateRepository() {

    /**
     * toMutableList builds a new list, so callers can edit the result.
     */
    suspend fun getCategories(type: Int, bookId: Long, memberCateId: Long): MutableList<BookCate> =
        cateExtendDataSource.findBookCates(type, bookId, memberCateId).toMutableList()
}
