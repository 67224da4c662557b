package app.bill.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import app.util.TimeSync

/**
 * The steps of CategoryDao's two @Transaction methods. CategoryDaoImpl calls them inside its own
 * transaction, so every step commits or rolls back together.
 */
object CateTransactions {

    @JvmStatic
    fun deleteCategoryAndExtend(dao: CategoryDao, type: Int, memberCateId: Long?, memberId: Long?): Int {
        dao.deleteCategory(memberCateId, memberId)
        val deleted = dao.deleteCateExtend(memberCateId, memberId)
        if (memberId != null) {
            dao.updateCateExtendStatus(type, memberId, TimeSync.currentTime())
        }
        return deleted
    }

    @JvmStatic
    fun deleteCateExtendByQuery(dao: CategoryDao, type: Int, memberId: Long, sql: String): Int {
        dao.updateCateExtendStatus(type, memberId, TimeSync.currentTime())
        return dao.executeRawQuery(SimpleSQLiteQuery(sql))
    }
}
