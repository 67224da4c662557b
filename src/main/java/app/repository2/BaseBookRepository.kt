package app.repository2

import app.util.AppPreferences
import app.repository.BillBookRepository
import app.repository.MemberBookRepository
import app.repository.MemberRepository
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.entity.book.MemberBook
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.entity.user.MemberInfo
import com.android.miaoa.achai.entity.user.UserSetting
import javax.inject.Inject

/**
 * Books, their members and the member-book links, over the category and bill sources.
 */
abstract class BaseBookRepository : BaseCateRepository() {
    @Inject
    lateinit var billBookDataSource: BillBookRepository

    @Inject
    lateinit var memberDataSource: MemberRepository

    @Inject
    lateinit var memberBookDataSource: MemberBookRepository

    suspend fun getMemberInfos(bookId: Long): List<MemberInfo> = memberDataSource.getMemberInfos(bookId)

    suspend fun getMembersByIds(bookId: Long, ids: List<Long>): MutableList<Member> =
        memberDataSource.getMembersByIds(bookId, ids).toMutableList()

    /**
     * Stores one book from the server with its members and tags.
     */
    suspend fun saveBillBookInfo(book: BillBookResp?) {
        book ?: return
        billBookDataSource.insertBillBook(book.toBillBook())
        val members = book.members.orEmpty()
        memberDataSource.insertMembers(members.map { it.toMember() })
        memberBookDataSource.insertMemberBooks(members.map {
            MemberBook(it.id, book.id, it.appear, it.income, it.isMaster, it.joinDate)
        })
        book.tags?.let { tagDataSource.insertTags(it) }
    }

    /**
     * Stores the user's books from the server; member links the list no longer has are removed.
     * A setting from the server replaces the stored one.
     */
    suspend fun saveBillBookList(books: List<BillBookResp>?, setting: UserSetting?) {
        if (books != null) {
            books.forEach { saveBillBookInfo(it) }
            memberBookDataSource.countByNames(books.flatMap { book ->
                book.members.orEmpty().map { "${book.id}_${it.id}" }
            })
        }
        if (setting != null) {
            AppPreferences.userSetting = setting
        }
        // The setting's current book is the default book that new bills and the book screens start from.
        books?.find { it.id == AppPreferences.userSetting.currBillsBookId }?.let { AppPreferences.defaultBook = it.toBillBook() }
    }
}
