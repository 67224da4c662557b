package app.book.repository

import app.repository2.BaseRepository
import app.util.AppPreferences
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import javax.inject.Inject

/**
 * 账本管理
 */
class BookRepository @Inject constructor() :
    BaseRepository() {


    /**
     * 获取本地账本列表
     */
    suspend fun getLocalBillBooks(): List<BillBookManagerEntity> {
        return getBillBookDataSource().getAllBillBookManagers()
    }


    /**
     * 获取远程账本列表
     */
    suspend fun getBillBooks(): List<BillBookManagerEntity> {
        val billBooks = getDataApiDataSource().getBillBooks()
        if (billBooks.isSuccess()) {
            val managerEntity = billBooks.getData()
            saveBillBookList(managerEntity, AppPreferences.getUserSetting())

        }
        // Always reads back from the local store, so a failed remote call returns the list saved
        // earlier.
        return getBillBookDataSource().getAllBillBookManagers()
    }


    /**
     * 获取远程账本详情
     */
    suspend fun getBookDetailByCode(code: String): Result<BookDetailEntity> {
        val bookDetailByCode = getDataApiDataSource().getBookDetail(code)
        // Carries the server code and message; data stays unset when the call fails or the payload
        // is null.
        val result = Result<BookDetailEntity>(bookDetailByCode.getCode(), bookDetailByCode.getMsg())
        if (bookDetailByCode.isSuccess()) {
            val billsBookResp = bookDetailByCode.getData()
            if (billsBookResp != null) {
                val bookDetailEntity = BookDetailEntity()
                bookDetailEntity.setId(billsBookResp.getId())
                bookDetailEntity.setIcon(billsBookResp.getIcon())
                bookDetailEntity.setTag(billsBookResp.getTag())
                bookDetailEntity.setName(billsBookResp.getName())
                bookDetailEntity.setCreateDate(billsBookResp.getCreateDate())
                bookDetailEntity.setIconId(billsBookResp.getIconId())
                bookDetailEntity.setBillCount(billsBookResp.getBillsCount())
                // Type is 2 by default, 0 when the current user is a member, and 3 when this is
                // the current book, which overrides 0. A member of the current book therefore gets
                // 3.
                var type = 2
                billsBookResp.getMembers()?.forEach {
                    val entity = BookDetailMemberEntity()
                    entity.setBookId(billsBookResp.getId())
                    entity.setNickname(it.getNickname())
                    entity.setAvatar(it.getAvatar())
                    entity.setAppear(it.getAppear())
                    entity.setIncome(it.getIncome())
                    entity.setMaster(it.isMaster())
                    entity.setJoinDate(it.getJoinDate())
                    entity.setMemberId(it.getId())
                    if (it.getId() == AppPreferences.getUserId()) {
                        // The book's master flag comes from the current user's own member entry.
                        bookDetailEntity.setMaster(it.isMaster())
                        type = 0
                    }
                    bookDetailEntity.getMemberList().add(entity)
                }
                if (bookDetailEntity.getId() == AppPreferences.getCurrentBookId()) {
                    type = 3
                }
                bookDetailEntity.setType(type)
                result.setData(bookDetailEntity)
            }
        }
        return result
    }


}
