/*
 * Room DAO for cate_extend, which stores each user's per-book order and visibility of categories.
 * The reads left-join category, so every shared (member 0) or own category appears even when it
 * has no extension row. updateVisibility rewrites sort and hidden for one book and type and resets
 * status to 0. selectActiveByUser then returns those status 0 rows.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.cate.CateExtend

@Dao
interface CateExtendDao {

    @Query("DELETE FROM cate_extend WHERE member_cate_id = :cateId AND member_id = :userId;")
    suspend fun deleteByCateAndUser(cateId: Long, userId: Long) : Int

    @Query("DELETE FROM cate_extend;")
    suspend fun deleteAllCateExtends() : Int

    /**
     * A category with no extension row gets defaults: the given user and book, sort 999 and hidden
     * 0, which lists it after sorted visible entries. Results order visible before hidden, then by
     * sort, then by id.
     */
    @Query("SELECT a.id, a.cate_id, a.type, a.title, a.icon_id, a.base_icon, a.icon, a.is_custom, a.status, IFNULL(b.member_id, :userId) AS member_id, IFNULL(b.book_id, :bookId) AS book_id, IFNULL(b.sort, 999) AS sort, IFNULL(b.hidden, 0) AS hidden, b.create_date, b.update_date "+
            "FROM category a LEFT JOIN cate_extend b ON a.id = b.member_cate_id AND a.type = b.type AND b.member_id = :userId  AND b.book_id = :bookId WHERE a.type = :type AND a.member_id IN(0, :userId) ORDER BY hidden, sort, a.id;")
    suspend fun selectBookCates(type: Int, bookId: Long, userId: Long) : List<BookCate>

    /**
     * Keeps the visible categories plus memberCateId even when it is hidden. Ordering uses the raw
     * join columns, and SQLite treats NULL as lowest. So that hidden category comes first, then
     * rows with hidden 0, then categories with no extension row.
     */
    @Query(
        "SELECT a.*, IFNULL(b.book_id, :bookId) AS book_id, IFNULL(b.sort, 999) AS sort, IFNULL(b.hidden, 0) AS hidden, b.create_date, b.update_date FROM category a " +
                "LEFT JOIN cate_extend b ON a.id = b.member_cate_id AND a.type = b.type AND b.member_id = :userId " +
                "AND b.book_id = :bookId WHERE a.type = :type AND a.member_id IN(0, :userId) " +
                "AND (b.hidden = 0 OR b.hidden IS NULL OR a.id = :memberCateId) " +
                "ORDER BY b.hidden DESC, b.sort, a.id;"
    )
    suspend fun selectVisibleBookCates(type: Int, bookId: Long, memberCateId: Long, userId: Long) : List<BookCate>

    /**
     * Only existing extension rows of the book, type and user change. Hiding category 7 with sort
     * 3 sets its sort to 0 and shifts the rows above 3 down by one (4 to 3, 5 to 4). Showing 7
     * moves it to the current maximum sort plus 1; for example, a maximum of 5 gives 6.
     */
    @Query(
        "UPDATE cate_extend SET " +
                "hidden = CASE WHEN member_cate_id = :memberCateId THEN :hidden ELSE hidden END, " +
                "sort = CASE " +
                "WHEN 0 = :hidden AND member_cate_id = :memberCateId THEN " +
                "(SELECT IFNULL(MAX(sort), 0) + 1 FROM cate_extend " +
                "WHERE book_id = :bookId AND type = :type AND member_id = :userId) " +
                "WHEN 1 = :hidden AND member_cate_id = :memberCateId THEN 0 " +
                "WHEN 1 = :hidden AND member_cate_id != :memberCateId AND sort > :sort THEN sort - 1 " +
                "ELSE sort END, " +
                "status = 0, update_date = :updateDate WHERE book_id = :bookId AND member_id = :userId AND type = :type;"
    )
    suspend fun updateVisibility(type: Int, bookId: Long, userId: Long, memberCateId: Long, sort: Int, hidden: Int, updateDate: Long) :Int

    @Query("SELECT * FROM cate_extend WHERE status = 0 AND member_id = :userId ORDER BY book_id, hidden, sort, member_cate_id;")
    suspend fun selectActiveByUser(userId: Long) : List<CateExtend>

    @Query("SELECT * FROM cate_extend WHERE member_id = :userId ORDER BY book_id ASC, type ASC, status ASC, update_date DESC;")
    suspend fun selectByUser(userId: Long) : List<CateExtend>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCateExtend(cateExtend: CateExtend) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCateExtends(cateExtends: List<CateExtend>) : List<Long>

    @Update
    suspend fun updateCateExtend(cateExtend: CateExtend) : Int

    @Update
    suspend fun updateCateExtends(cateExtends: List<CateExtend>) : Int

    @Delete
    suspend fun deleteCateExtend(cateExtend: CateExtend) : Int
}
