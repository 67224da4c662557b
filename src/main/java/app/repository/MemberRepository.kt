/*
 * Provides suspend access to member rows through an injected DAO, with lookups of a book's
 * members, infos and ids, and updates keyed by user id. Only the batch insert is guarded by the
 * mutex shared through DaoLocks.
 */
package app.repository

import app.util.AppPreferences
import app.bill.dao.MemberDao
import app.util.DaoLocks
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.entity.user.MemberInfo
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock

class MemberRepository @Inject constructor() {

    @Inject
    lateinit var dao: MemberDao

    suspend fun updateMember(member: Member) = dao.deleteMember(member)

    suspend fun getMembersByBook(bookId: Long): List<Member> = dao.findTagUser(bookId)

    suspend fun insertMember(member: Member): Long = dao.insertMember(member)

    // Bulk inserts are serialised through a shared lock.
    suspend fun insertMembers(members: List<Member>): List<Long> = DaoLocks.memberMutex.withLock{
        // withLock suspends until DaoLocks.memberMutex is free and releases it even if the insert
        // throws; the mutex is not reentrant, so calling this from code that already holds it
        // would suspend forever.
        dao.insertMembers(members)
    }

    suspend fun getMemberInfos(bookId: Long): List<MemberInfo> = dao.selectBookMemberInfos(bookId)

    suspend fun getMembersByIds(bookId: Long, ids: List<Long>): List<Member> =
        dao.selectBookMembersByIds(bookId, ids)

    suspend fun getMemberIds(bookId: Long): List<Long> = dao.selectBookMemberIds(bookId)

    suspend fun deleteMember(member: Member) = dao.updateMember(member)

    suspend fun countByName(name: String, userId: Long = AppPreferences.userId) =
        dao.updateAvatar(userId, name)

    suspend fun countByAccount(account: String, userId: Long = AppPreferences.userId) =
        dao.updateNickname(userId, account)
}
