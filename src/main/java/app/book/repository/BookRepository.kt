/*
 * Lists and loads books for book management. fetchBillBooks saves the server list into local
 * storage and then reads local storage, so both list methods return the same local shape. The two
 * detail methods build a BookDetailEntity, either from a server response looked up by code or from
 * local rows by id. Both mark the current book from AppPreferences with type 3.
 */
package app.book.repository

import app.util.AppPreferences
import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import javax.inject.Inject

/**
 * 账本管理
 */
class BookRepository @Inject constructor() :
    BaseBookRepository() {


    /**
     * 获取本地账本列表
     */
    suspend fun getLocalBillBooks(): List<BillBookManagerEntity> {
        return billBookDataSource.getAllBillBookManagers()
    }


    /**
     * 获取远程账本列表
     */
    suspend fun fetchBillBooks(): List<BillBookManagerEntity> {
        val billBooks = dataApiDataSource.getBillBooks()
        // The local list is returned whether or not the fetch succeeds, so a failed fetch yields
        // whatever was stored before.
        if (billBooks.isSuccess) {
            val managerEntity = billBooks.data
            saveBillBookList(managerEntity, AppPreferences.userSetting)

        }
        return billBookDataSource.getAllBillBookManagers()
    }


    /**
     * 获取远程账本详情
     */
    suspend fun getBookDetailByCode(code: String): Result<BookDetailEntity?> {
        val bookDetailByCode = dataApiDataSource.getBookDetail(code)
        // code and msg are always copied from the server reply; data is set only when the reply
        // succeeds and carries a body.
        val result = Result<BookDetailEntity?>(bookDetailByCode.code, bookDetailByCode.msg)
        if (bookDetailByCode.isSuccess) {
            val billsBookResp = bookDetailByCode.data
            if (billsBookResp != null) {
                val bookDetailEntity = BookDetailEntity()
                bookDetailEntity.id = billsBookResp.id
                bookDetailEntity.icon = billsBookResp.icon
                bookDetailEntity.tag = billsBookResp.tag
                bookDetailEntity.name = billsBookResp.name
                bookDetailEntity.createDate = billsBookResp.createDate
                bookDetailEntity.iconId = billsBookResp.iconId
                bookDetailEntity.billCount = billsBookResp.billsCount
                // type starts at 2, becomes 0 when the current user is among the members, and
                // becomes 3 when this is the current book, which wins over 0. A member viewing a
                // book that is not current gets 0, and a non-member gets 2.
                var type = 2
                val memberList = ArrayList<BookDetailMemberEntity>()
                billsBookResp.members?.forEach {
                    val entity = BookDetailMemberEntity()
                    entity.bookId = billsBookResp.id
                    entity.nickname = it.nickname
                    entity.avatar = it.avatar
                    entity.appear = it.appear
                    entity.income = it.income
                    entity.isMaster = it.isMaster
                    entity.joinDate = it.joinDate
                    entity.memberId = it.id
                    if (it.id == AppPreferences.userId) {
                        // The book-level isMaster comes only from the current user's member row;
                        // otherwise it keeps the entity's default.
                        bookDetailEntity.isMaster = it.isMaster
                        type = 0
                    }
                    memberList.add(entity)
                }
                bookDetailEntity.memberList = memberList
                if (bookDetailEntity.id == AppPreferences.currentBookId) {
                    type = 3
                }
                bookDetailEntity.type = type
                result.data = bookDetailEntity
            }
        }
        return result
    }

    /**
     * The local book with its members.
     */
    suspend fun getBookDetailById(bookId: Long): BookDetailEntity? {
        val entity = billBookDataSource.getBookDetail(bookId) ?: return null
        entity.memberList = memberBookDataSource.getBookDetailMembers(bookId)
        entity.count = entity.memberList.size
        // As for a book found by code: the current book is type 3 (it can be neither quit nor deleted).
        if (bookId == AppPreferences.currentBookId) entity.type = 3
        return entity
    }
}
