/*
 * Fetches a book's invite code from the server and returns the data source's Result as is.
 */
package app.book.repository

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import javax.inject.Inject

/**
 * 账本邀请
 *
 */
class BookInviteRepository @Inject constructor() :
    BaseRepository() {


    /**
     * 获取账本邀请码
     */
    suspend fun getBookInviteCode(bookId: Long): Result<String> {
        return dataApiDataSource.getInviteCode(bookId)
    }


}
