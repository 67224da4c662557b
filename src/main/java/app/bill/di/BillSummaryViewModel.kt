/*
 * A thin repository that forwards each suspend call to billDataSource or to the inherited
 * getMembersByIds, with no logic of its own. userIds is copied with toMutableList before it is
 * passed on, so the caller's list is never handed to the data source.
 */
package app.bill.di

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.user.Member
import javax.inject.Inject

/**
 * The tag detail screen's repository: a tag's income or expense bills for a period.
 */
class BillSummaryViewModel @Inject constructor() : BaseBookRepository() {

    suspend fun getBills(type: Int, tagId: Long, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByKindAndBook(type, tagId, start, end)

    suspend fun getBillsByIds(type: Int, tagId: Long, userIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByKindAndMemberIds(type, tagId, userIds.toMutableList(), start, end)

    suspend fun getMemberInfosByIds(bookId: Long, ids: List<Long>): List<Member> = getMembersByIds(bookId, ids)
}
