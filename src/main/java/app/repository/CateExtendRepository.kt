/*
 * Forwards category-extension reads and writes to CateExtendDao, one DAO call per method, with
 * results returned unchanged. Several methods default the member or user argument to
 * AppPreferences.userId, which Kotlin reads anew on each call. They therefore follow the current
 * preference value unless a caller passes one. The field update likewise stamps a fresh time by
 * default.
 */
package app.repository

import app.util.AppPreferences
import app.bill.dao.CateExtendDao
import app.util.TimeSync
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.cate.CateExtend
import javax.inject.Inject

class CateExtendRepository @Inject constructor() {

    /**
     * Field-injected, so it must be filled before any method runs.
     */
    @Inject
    lateinit var dao: CateExtendDao

    /**
     * member falls back to AppPreferences.userId when omitted.
     */
    suspend fun countByBookAndMember(id: Long, member: Long = AppPreferences.userId): Int {
        return dao.deleteByCateAndUser(id, member)
    }

    suspend fun updateCateExtend(data: CateExtend): Int {
        return dao.deleteCateExtend(data)
    }

    suspend fun deleteAll(): Int {
        return dao.deleteAllCateExtends()
    }

    suspend fun insertCateExtend(data: CateExtend): Long {
        return dao.insertCateExtend(data)
    }

    suspend fun insertCateExtends(data: List<CateExtend>): List<Long> {
        return dao.insertCateExtends(data)
    }

    /**
     * type, tag and list reach dao.selectVisibleBookCates in that order; findBookCatesByType is
     * the variant without tag and calls dao.selectBookCates.
     */
    suspend fun findBookCates(
        type: Int,
        tag: Long,
        list: Long,
        member: Long = AppPreferences.userId
    ): List<BookCate> {
        return dao.selectVisibleBookCates(type, tag, list, member)
    }

    suspend fun findBookCatesByType(
        type: Int,
        id: Long,
        member: Long = AppPreferences.userId
    ): List<BookCate> {
        return dao.selectBookCates(type, id, member)
    }

    /**
     * The parameter named long is a user id that defaults to AppPreferences.userId;
     * findCateExtendsByBook takes the same argument but calls dao.selectActiveByUser.
     */
    suspend fun findCateExtends(long: Long = AppPreferences.userId): List<CateExtend> {
        return dao.selectByUser(long)
    }

    suspend fun findCateExtendsByBook(long: Long = AppPreferences.userId): List<CateExtend> {
        return dao.selectActiveByUser(long)
    }

    suspend fun deleteCateExtend(data: CateExtend): Int {
        return dao.updateCateExtend(data)
    }

    suspend fun deleteCateExtends(data: List<CateExtend>): Int {
        return dao.updateCateExtends(data)
    }

    /**
     * update defaults to TimeSync.currentTime() read at call time. Pass it explicitly to stamp
     * several rows with one value.
     */
    suspend fun updateCateExtendFields(
        type: Int,
        id: Long,
        cat: Long,
        member: Long,
        hidden: Int,
        status: Int,
        update: Long = TimeSync.currentTime()
    ): Int {
        return dao.updateVisibility(type, id, cat, member, hidden, status, update)
    }
}
