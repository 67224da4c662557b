/*
 * Builds one multi-row INSERT that links a category to several books in cate_extend, then hands
 * the SQL to the DAO along with the type and member id. The master book gets the next visible sort
 * slot and is shown; every other book gets sort 0 and is hidden.
 */
package app.repository

import app.util.AppPreferences
import app.bill.dao.CategoryDao
import app.util.TimeSync
import com.android.miaoa.achai.entity.book.BillBook
import javax.inject.Inject

class CateExtendBatchWriter @Inject constructor() {

    @Inject
    lateinit var dao: CategoryDao

    suspend fun countByTypeAndMember(list: Int, memberId: Long, userId: Long = AppPreferences.userId): Int {
        return dao.deleteCategoryAndExtend(list, memberId, userId)
    }

    suspend fun insertForBooks(
        type: Int,
        cateId: Long,
        masterBookId: Long,
        list: List<BillBook>,
        memberId: Long = AppPreferences.userId
    ): Int {
        // An empty list returns 0 before any SQL is built, so the DAO is not called.
        if (list.isEmpty()) return 0

        // Reading the time once before the loop gives every row the same create_date and
        // update_date.
        val date = TimeSync.currentTime()

        // 用字符串构建器拼接SQL
        var sql = "INSERT INTO cate_extend(member_id, book_id, member_cate_id, type, sort, hidden, status, create_date, update_date) VALUES"

        list.forEachIndexed { index, audit ->
            if (index != 0) {
                // 不是第一个数据项前面加“，”
                sql += ","
            }
            // With masterBookId 5 and books 5 and 7, book 5 gets sort from the subquery (1 when it
            // has no visible rows) and hidden 0, while book 7 gets sort 0 and hidden 1.
            val ismember = audit.id != masterBookId
            sql += "($memberId, ${audit.id}, $cateId, $type, ${if (ismember) 0 else "(SELECT IFNULL(MAX(sort), 0) + 1 FROM cate_extend WHERE hidden = 0 AND book_id = ${audit.id} AND type = $type AND member_id = $memberId)"}, ${if (ismember) 1 else 0}, 0, $date, $date)"
        }
        sql += ";"
        return dao.deleteCateExtendByQuery(type, memberId, sql)
    }
}
