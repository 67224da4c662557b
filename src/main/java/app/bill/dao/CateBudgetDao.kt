/*
 * Room DAO for per-category budgets of a book and day. The reads join category on member_cate_id
 * to add the icon, title and custom flag, so a budget whose category row is absent is not
 * returned. Inserts replace conflicting rows.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.budget.CateBudgetData

@Dao
interface CateBudgetDao {
    @Query("DELETE FROM cate_budget WHERE book_id = :bookId AND day = :day;")
    suspend fun deleteByBookAndDay(bookId: Long, day: Long) : Int
    @Query("DELETE FROM cate_budget WHERE book_id = :bookId;")
    suspend fun deleteByBook(bookId: Long) : Int
    /**
     * Only rows with positive money come back. A category budget set to 0 drops out of this list
     * but stays in the table until one of the deletes removes it.
     */
    @Query("SELECT a.*, b.base_icon, b.title, b.is_custom, b.cate_id FROM cate_budget a INNER JOIN category b ON b.id = a.member_cate_id WHERE a.book_id = :bookId AND a.day = :day AND a.money > 0;")
    suspend fun selectByBookAndDay(bookId: Long, day: Long) : List<CateBudgetData>
    /**
     * Unlike BudgetDao.deleteByDay, this bound is inclusive. For day 10 it removes rows of day 10
     * and later, across every book the user is a member of.
     */
    @Query("DELETE FROM cate_budget WHERE book_id IN(SELECT book_id FROM member_book WHERE member_id = :userId) AND day >= :day;")
    suspend fun deleteGreaterThanDay(day: Long, userId: Long = AppPreferences.userId) : Int

    @Query("SELECT a.*, b.base_icon, b.title, b.is_custom, b.cate_id FROM cate_budget a INNER JOIN category b ON b.id = a.member_cate_id WHERE a.book_id = :bookId AND a.day = :day AND a.member_cate_id = :memberCateId AND a.money > 0;")
    suspend fun selectByBookDayAndCate(bookId: Long, day: Long, memberCateId: Long) : CateBudgetData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCateBudget(cateBudget: CateBudget) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCateBudgets(cateBudgets: List<CateBudget>) : List<Long>

    @Update
    suspend fun updateCateBudget(cateBudget: CateBudget) : Int

    @Update
    suspend fun updateCateBudgets(cateBudgets: List<CateBudget>) : Int

    @Delete
    suspend fun deleteCateBudget(cateBudget: CateBudget) : Int
}
