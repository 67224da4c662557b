/*
 * Room DAO for member rows, mostly read through member_book to get a book's members in join-date
 * order. The default user id arguments come from AppPreferences on each call.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.entity.user.MemberInfo

@Dao
interface MemberDao {
    @Query("SELECT a.id FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = :bookId ORDER BY b.join_date ASC;")
    suspend fun selectBookMemberIds(bookId: Long) : List<Long>

    /**
     * Both conditions apply, so an id that does not belong to the book is simply left out.
     */
    @Query("SELECT a.* FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = :bookId AND a.id IN(:userIds) ORDER BY b.join_date ASC;")
    suspend fun selectBookMembersByIds(bookId: Long, userIds: List<Long>) : List<Member>

    /**
     * The WHERE test on bill_tag keeps only members that have a row for the tag, and it excludes
     * the given user. GROUP BY collapses several tag rows into one per member.
     */
    @Query("SELECT a.* FROM member a LEFT JOIN bill_tag b WHERE b.tag_id = :tagId AND b.member_id = a.id AND a.id != :userId GROUP BY a.id")
    suspend fun findTagUser(tagId: Long, userId: Long = AppPreferences.userId) : List<Member>

    @Query("SELECT a.*, b.* FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = :bookId ORDER BY b.join_date ASC;")
    suspend fun selectBookMemberInfos(bookId: Long) : List<MemberInfo>

    /**
     * Returns the number of rows changed, which is 0 when no member has that id.
     */
    @Query("UPDATE member SET avatar = :avatar WHERE id = :userId;")
    suspend fun updateAvatar(userId: Long, avatar: String) : Int

    @Query("UPDATE member SET nickname = :nickname WHERE id = :userId;")
    suspend fun updateNickname(userId: Long, nickname: String) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMember(member: Member) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(members: List<Member>) : List<Long>

    @Update
    suspend fun updateMember(member: Member) : Int

    @Delete
    suspend fun deleteMember(member: Member) : Int
}
