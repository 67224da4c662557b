/*
 * Room DAO for membership rows that pair a book with a member. Reads join member to get the
 * nickname and avatar, and inserts replace conflicting rows.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import com.android.miaoa.achai.entity.book.MemberBook

@Dao
interface MemberBookDao {

    @Query("DELETE FROM member_book WHERE book_id = :bookId AND member_id = :userId;")
    suspend fun deleteByBookAndUser(bookId: Long, userId: Long) : Int

    /**
     * Each key joins book_id and member_id with an underscore, such as "3_5". Any membership not
     * listed is removed, and an empty list removes them all.
     */
    @Query("DELETE FROM member_book WHERE (book_id||'_'||member_id) NOT IN(:dataKeys);")
    suspend fun deleteMemberBooksNotIn(dataKeys: List<String>) : Int

    /**
     * Returns the members of one book in join order. The inner join drops memberships whose member
     * row is absent.
     */
    @Query("SELECT member_id,book_id,appear,income,is_master,join_date,nickname,avatar FROM member_book a JOIN member b ON b.id = a.member_id WHERE book_id = :bookId ORDER BY join_date")
    suspend fun selectBookMembers(bookId: Long): List<BookDetailMemberEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberBook(memberBook: MemberBook) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberBooks(memberBooks: List<MemberBook>) : List<Long>

    @Update
    suspend fun updateMemberBook(memberBook: MemberBook) : Int

    @Delete
    suspend fun deleteMemberBook(memberBook: MemberBook) : Int
}
