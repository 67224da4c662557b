/*
 * Each method forwards to memberDataSource or billDataSource. A ByUsers method runs the same kind
 * of query as its plain counterpart, narrowed to the given userIds. The list arguments are passed
 * on as new mutable copies made by toMutableList, so the data source never gets the caller's own
 * lists.
 */
package factories

import app.repository.BillRepository
import app.repository.MemberRepository
import app.repository2.BaseTagRepository
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingTag
import javax.inject.Inject

/**
 * The statistics ranking page: category and tag rankings and the bills behind them, for all
 * members of the books or the chosen ones. type 1 is expense, 2 income.
 */
class RankingRepository @Inject constructor() : BaseTagRepository() {
    @Inject
    lateinit var billDataSource: BillRepository

    @Inject
    lateinit var memberDataSource: MemberRepository

    /**
     * The ids of the book's members, usable as the userIds of the ByUsers methods.
     */
    suspend fun getUserIds(bookId: Long): List<Long> = memberDataSource.getMemberIds(bookId)

    /**
     * Category rankings of one type over all members of the books, between start and end.
     */
    suspend fun getCateRankings(type: Int, bookIds: List<Long>, start: Long, end: Long): List<Ranking> =
        billDataSource.listRankingsByKind(type, bookIds.toMutableList(), start, end)

    /**
     * Like getCateRankings, limited to bills of the given members.
     */
    suspend fun getCateRankingsByUsers(type: Int, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<Ranking> =
        billDataSource.listRankingsByKindAndMembers(type, bookIds.toMutableList(), userIds.toMutableList(), start, end)

    /**
     * Tag rankings of one type over all members of the books, between start and end.
     */
    suspend fun getTagRankings(type: Int, bookIds: List<Long>, start: Long, end: Long): List<RankingTag> =
        billDataSource.listRankingTags(type, bookIds.toMutableList(), start, end)

    suspend fun getTagRankingsByUsers(type: Int, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<RankingTag> =
        billDataSource.listRankingTagsByMembers(type, bookIds.toMutableList(), userIds.toMutableList(), start, end)

    /**
     * The bills of one type that the rankings are built from.
     */
    suspend fun getBills(type: Int, bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByKindAndMemberTime(type, bookIds.toMutableList(), start, end)

    /**
     * Like getBills, limited to bills of the given members.
     */
    suspend fun getBillsByUsers(type: Int, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByKindAndMemberIdsTime(type, bookIds.toMutableList(), userIds.toMutableList(), start, end)
}
