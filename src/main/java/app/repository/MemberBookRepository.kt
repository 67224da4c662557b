/*
 * Wraps member-book DAO calls as suspend functions: inserts, lookups of a book's members by
 * member-book id, and calls keyed by book and user.
 */
package app.repository

import app.util.AppPreferences
import app.bill.dao.MemberBookDao
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import com.android.miaoa.achai.entity.book.MemberBook
import javax.inject.Inject

class MemberBookRepository @Inject constructor() {

    @Inject
    lateinit var dao: MemberBookDao

    suspend fun updateMemberBook(memberBook: MemberBook) = dao.deleteMemberBook(memberBook)

    /**
     * memberId defaults to AppPreferences.userId, which is evaluated at each call, so leaving it
     * out uses whichever user id is stored at that moment.
     */
    suspend fun countMemberBooks(bookId: Long, memberId: Long = AppPreferences.userId) =
        dao.deleteByBookAndUser(bookId, memberId)

    suspend fun countByNames(names: List<String>) = dao.deleteMemberBooksNotIn(names)

    suspend fun getBookDetailMembers(memberBookId: Long): List<BookDetailMemberEntity> = dao.selectBookMembers(memberBookId)

    suspend fun insertMemberBook(memberBook: MemberBook): Long = dao.insertMemberBook(memberBook)

    suspend fun insertMemberBooks(
        memberBooks: List<MemberBook>
    ): List<Long> = dao.insertMemberBooks(memberBooks)

    suspend fun deleteMemberBook(memberBook: MemberBook) = dao.updateMemberBook(memberBook)
}
