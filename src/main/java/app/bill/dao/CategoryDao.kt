package app.bill.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Blocking category and cate_extend writes. The two @Transaction methods run the steps in
 * CateTransactions inside one transaction of the implementation.
 */
@Dao
interface CategoryDao {

    @Query("DELETE FROM category WHERE id = :memberCateId AND member_id = :memberId;")
    fun deleteCategory(memberCateId: Long?, memberId: Long?): Int

    @Query("DELETE FROM cate_extend WHERE member_cate_id = :memberCateId AND member_id = :memberId;")
    fun deleteCateExtend(memberCateId: Long?, memberId: Long?): Int

    @RawQuery
    fun executeRawQuery(sql: SimpleSQLiteQuery): Int

    @Query("UPDATE cate_extend SET status = 0, update_date = :updateDate WHERE member_id = :memberId AND type = :type;")
    fun updateCateExtendStatus(type: Int, memberId: Long, updateDate: Long): Int

    /**
     * Deletes the member's category and its cate_extend rows in every book, then marks the
     * member's other cate_extend rows of that type for upload. Returns the cate_extend rows removed.
     */
    @Transaction
    fun deleteCategoryAndExtend(type: Int, memberCateId: Long?, memberId: Long?): Int

    /**
     * Marks the member's cate_extend rows of that type for upload, then runs sql (the INSERT built
     * by CateExtendBatchWriter).
     */
    @Transaction
    fun deleteCateExtendByQuery(type: Int, memberId: Long, sql: String): Int
}
