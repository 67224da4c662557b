/*
 * Reads a book's members from the injected memberDataSource, either as Member or as MemberInfo
 * records.
 */
package dialog

import app.repository.MemberRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.entity.user.MemberInfo
import javax.inject.Inject

class BookMemberRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var memberDataSource: MemberRepository

    suspend fun getMembers(bookId: Long): List<Member> = memberDataSource.getMembersByBook(bookId)

    suspend fun getMemberInfos(bookId: Long): List<MemberInfo> = memberDataSource.getMemberInfos(bookId)

    /**
     * Makes the same call as getMemberInfos, so both give the same list for a bookId.
     */
    suspend fun queryMembers(bookId: Long): List<MemberInfo> = memberDataSource.getMemberInfos(bookId)
}
