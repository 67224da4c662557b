package factories

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.user.Member
import javax.inject.Inject

/**
 * The statistics page's member filter; getMemberInfos comes from BaseBookRepository.
 */
class LedgerRepository @Inject constructor() : BaseBookRepository() {

    suspend fun getMembers(bookId: Long, userIds: List<Long>): List<Member> = getMembersByIds(bookId, userIds)
}
