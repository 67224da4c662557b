/*
 * Room data access for account books. The member_book table links members to books and carries
 * each member's is_master flag. Reads join member_book so that only books the member belongs to
 * appear, and the member defaults to AppPreferences.userId at call time. The manager and detail
 * queries add the computed columns isMaster, memberCount or billCount, which fill the matching
 * fields of their result entities. Inserts replace on a key conflict.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity

@Dao
interface BillBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillBooks(books: List<BillBook>): List<Long>

    /**
     * memberCount counts every member_book row of each book through a correlated subquery, not
     * only the caller's row.
     */
    @Query(
        "SELECT a.*, b.is_master as isMaster ,(SELECT COUNT(*) FROM member_book c WHERE c.book_id = a.id) AS memberCount " +
                " FROM bill_book a JOIN member_book b ON b.book_id = a.id WHERE b.member_id = :userId"
    )
    suspend fun getAllBooks(userId: Long = AppPreferences.userId): List<BillBookManagerEntity>

    /**
     * billCount skips bills with status 3. The member filter sits in the join, so a book the
     * member does not belong to yields no row.
     */
    @Query(
        "SELECT a.*, b.is_master as isMaster," +
                "(SELECT COUNT(*) FROM bill c WHERE c.book_id = a.id AND c.status!=3) AS billCount " +
                "FROM bill_book a " +
                "JOIN member_book b ON b.book_id = a.id AND b.member_id = :userId " +
                "WHERE a.id = :bookId"
    )
    suspend fun getBookDetail(
        bookId: Long,
        userId: Long = AppPreferences.userId
    ): BookDetailEntity

    @Query("SELECT a.* FROM bill_book a JOIN member_book b ON b.book_id = a.id WHERE b.member_id = :userId")
    suspend fun getMemberBooks(userId: Long = AppPreferences.userId): List<BillBook>

    @Query("SELECT * FROM bill_book WHERE id = :bookId;")
    suspend fun selectBookById(bookId: Long): BillBook

    @Update
    suspend fun updateBook(localBook: BillBook): Int

    /**
     * Reads the flag from the caller's own member_book row for that book.
     */
    @Query("SELECT is_master FROM member_book WHERE book_id = :bookId AND member_id = :userId;")
    suspend fun isMaster(bookId: Long, userId: Long = AppPreferences.userId): Boolean

    @Query(
        "SELECT a.* FROM bill_book a INNER JOIN member_book b ON b.book_id = a.id " +
                "WHERE b.member_id = :userId ORDER BY a.id ASC LIMIT 1;"
    )
    /**
     * Returns the member's book with the lowest id.
     */
    suspend fun selectFirstBillBook(userId: Long = AppPreferences.userId): BillBook

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBook(localBook: BillBook): Long

    @Delete
    suspend fun deleteBook(localBook: BillBook): Int

    /**
     * Returns the same columns as getAllBooks, narrowed to a single book.
     */
    @Query(
        "SELECT a.*, b.is_master as isMaster ,(SELECT COUNT(*) FROM member_book c WHERE c.book_id = a.id) AS memberCount " +
                " FROM bill_book a " +
                "JOIN member_book b ON b.book_id = a.id " +
                "WHERE b.member_id = :userId AND a.id = :bookId"
    )
    suspend fun getBookById(
        bookId: Long,
        userId: Long = AppPreferences.userId
    ): BillBookManagerEntity

}
