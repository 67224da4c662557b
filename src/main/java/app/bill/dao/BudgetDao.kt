/*
 * Room DAO for the budget table, keyed by book and day. Read methods skip rows whose money is not
 * positive, delete methods ignore money, and the insert methods replace any conflicting row.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.budget.Budget

@Dao
interface BudgetDao {
    @Query("DELETE FROM budget WHERE book_id = :bookId AND day = :day;")
    suspend fun deleteByBookAndDay(bookId: Long, day: Long) : Int
    @Query("DELETE FROM budget WHERE book_id = :bookId;")
    suspend fun deleteByBook(bookId: Long) : Int
    /**
     * A row stored with money 0 or less counts as no budget, so this returns null for it.
     */
    @Query("SELECT * FROM budget WHERE book_id = :bookId AND day = :day AND money > 0;")
    suspend fun selectByBookAndDay(bookId: Long, day: Long) : Budget?
    @Query("SELECT * FROM budget WHERE day = :day AND money > 0;")
    suspend fun selectByDay(day: Long) : List<Budget>
    /**
     * Removes the budgets of every book the user belongs to through member_book, but only for days
     * strictly after the given day. The default user id is read from AppPreferences on each call.
     */
    @Query("DELETE FROM budget WHERE book_id IN(SELECT book_id FROM member_book WHERE member_id = :userId) AND day > :day;")
    suspend fun deleteByDay(day: Long, userId: Long = AppPreferences.userId) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBudget(budget: Budget) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBudgets(budgets: List<Budget>) : List<Long>

    @Update
    suspend fun updateBudget(budget: Budget) : Int

    @Update
    suspend fun updateBudgets(budgets: List<Budget>) : Int

    @Delete
    suspend fun deleteBudget(budget: Budget) : Int
}
