/*
 * Wraps an injected BillDao so callers get bill lists, rankings, totals and write counts for given
 * members, books and time ranges. Most range queries first return an empty result (or 0.00, or a
 * default BillCountAndSum) when either bound is zero or negative, so in those methods the DAO is
 * only reached with positive bounds. Many of them also turn a kind or category code into a list of
 * integer category ids before the call: kind 1 gives 1, 5, 9, 15, kind 2 gives 2, 8, 14, code 32
 * gives 5, 9, 15 and, in two methods, code 39 gives 8, 14. The remaining methods pass their
 * arguments straight to one DAO method and return its result unchanged. The only state is the dao
 * field, which must be injected before any method runs.
 */
package app.repository

import app.util.AppPreferences
import app.util.JsonUtils
import app.bill.dao.BillDao
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillCate
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillTagData
import com.android.miaoa.achai.entity.budget.BillCountAndSum
import com.android.miaoa.achai.entity.statistics.BillAssets
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingTag
import javax.inject.Inject

class BillRepository @Inject constructor() {
    /**
     * Filled by field injection after the constructor runs; being lateinit, any method called
     * before injection throws UninitializedPropertyAccessException instead of reaching the DAO.
     */
    @Inject
    lateinit var dao: BillDao


    /**
     * Selects bills for a category id across members and books; the extra id list depends on
     * billCateId: 32 adds 5, 9 and 15, 39 adds 8 and 14, and any other id sends an empty list,
     * while billCateId itself is always passed too.
     */
    suspend fun listBillsByCategoryGroup(
        billCateId: Long,
        members: MutableList<Long>,
        books: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        // Either bound at zero or below returns a new empty list without touching the DAO, e.g.
        // start = 0 with any end; start greater than end is not checked here.
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        if (billCateId == 32L) {
            cateIds.add(5)
            cateIds.add(9)
            cateIds.add(15)
        } else if (billCateId == 39L) {
            cateIds.add(8)
            cateIds.add(14)
        }
        return dao.selectByCateId(
            billCateId,
            cateIds,
            members,
            books,
            start,
            end
        )
    }

    /**
     * Only kind 32 adds extra ids (5, 9, 15); unlike listBillsByCategoryGroup, 39 gets no extra
     * ids here, and no books list is passed.
     */
    suspend fun listBillsByKindAndMemberGroup(
        kind: Long,
        memberCateId: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        if (kind == 32L) {
            cateIds.add(5)
            cateIds.add(9)
            cateIds.add(15)
        }
        return dao.selectByMemberCateIdNotInclude(
            kind,
            memberCateId,
            cateIds,
            members,
            start,
            end
        )
    }

    /**
     * 根据流水类型查询流水
     */
    suspend fun listBillsByKindAndBook(
        kind: Int,
        bookId: Long,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        // Kind 1 maps to 1, 5, 9, 15 and kind 2 to 2, 8, 14; any other kind leaves the list empty
        // and it is still passed on, so the result then depends on how the DAO treats an empty id
        // list.
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        // This overload filters by one book and no member list; listBillsByKindAndMemberIds calls
        // the overload that also takes members.
        return dao.selectByTagId(
            cateIds,
            bookId,
            start,
            end
        )
    }

    /**
     * 根据流水类型查询流水
     */
    suspend fun listBillsByKindAndMemberIds(
        kind: Int,
        bookId: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        // Same kind-to-id mapping as listBillsByKindAndBook; the mapping is repeated in each
        // kind-taking query of this class, so a change to it must be made in every copy.
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        return dao.selectByTagId(
            cateIds,
            bookId,
            members,
            start,
            end
        )
    }

    /**
     * 根据时间段查询流水
     */
    suspend fun listBillsByMembersAndRange(
        members: List<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        // Only members and the range filter this query; no category ids or book are passed.
        return dao.selectByTime(
            members,
            start,
            end
        )
    }

    /**
     * The default userId is read from AppPreferences on each call that omits it, so it follows the
     * current preference value; only that user id reaches the query.
     */
    suspend fun listBillsByBookId(
        userId: Long = AppPreferences.userId,
    ): MutableList<Bill> {
        return dao.selectMemberBills(userId)
    }

    suspend fun listBillsByMembersAndTime(
        members: MutableList<Long>,
        books: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        return dao.selectByUserIdAndTime(
            members,
            books,
            start,
            end
        )
    }


    /**
     * 根据时间段查询分类流水
     * 排行榜
     */
    suspend fun listRankingsByKind(
        kind: Int,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<Ranking> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        // Same kind mapping, but the DAO returns Ranking rows from selectRankingByCategory instead
        // of bills.
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        return dao.selectRankingByCategory(
            cateIds,
            members,
            start,
            end
        )
    }

    suspend fun listRankingsByKindAndMembers(
        kind: Int,
        members: MutableList<Long>,
        books: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<Ranking> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        // Adds the books list to the member filter, compared with listRankingsByKind.
        return dao.selectRankingByMembers(
            cateIds,
            members,
            books,
            start,
            end
        )
    }

    /**
     * Same 32-only extra ids as listBillsByKindAndMemberGroup, but routed to
     * selectExpendByMemberCateId.
     */
    suspend fun listBillsByAccount(
        kind: Long,
        memberCateId: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        if (kind == 32L) {
            cateIds.add(5)
            cateIds.add(9)
            cateIds.add(15)
        }
        return dao.selectExpendByMemberCateId(
            kind,
            memberCateId,
            cateIds,
            members,
            start,
            end
        )
    }

    /**
     * 获取小组件汇总数据
     */
    suspend fun getWidgetExpenditure(
        members: MutableList<Long>,
        bookId: Long,
        memberId: Long,
        start: Long,
        end: Long
    ): WidgetExpenditure? {
        // No range guard here, so zero or negative bounds reach the DAO; a null result is returned
        // to the caller as is.
        return dao.selectWidgetExpenditure(
            members,
            bookId,
            memberId,
            start,
            end
        )
    }

    /**
     * 获取支出总额
     */
    suspend fun getExpendTotal(
        memberIds: MutableList<Long>,
        start: Long,
        end: Long
    ): Double {
        // A null total from the DAO becomes 0.00, so callers always get a number; there is no
        // range guard before it.
        return dao.selectTotalExpend(
            memberIds,
            start,
            end
        ) ?: 0.00
    }

    /**
     * 按类型流水总价
     */
    suspend fun listBillCates(
        memberIds: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillCate> {
        // Unlike most list methods, there is no range guard: bounds of zero still run the query.
        return dao.selectBillCategories(
            memberIds,
            start,
            end
        )
    }

    /**
     * 计算支出
     */
    suspend fun getInBudgetExpend(
        memberIds: MutableList<Long>,
        start: Long,
        end: Long
    ): Double {
        // Non-positive bounds give 0.00 here rather than an empty list, and a null sum also
        // becomes 0.00, so zero comes back both for an invalid range and for a null DAO result.
        if (start <= 0 || end <= 0)
            return 0.00
        return dao.selectIncludeExpend(
            memberIds,
            start,
            end
        ) ?: 0.00
    }

    suspend fun getInBudgetExpendByMemberCate(
        memberIds: MutableList<Long>,
        memberCateId: Long,
        start: Long,
        end: Long
    ): Double {
        if (start <= 0 || end <= 0)
            return 0.00
        val cates = mutableListOf<Int>()
        // Only memberCateId 32 adds the ids 5, 9, 15; any other id sends an empty list next to
        // memberCateId.
        if (memberCateId == 32L) {
            cates.add(5)
            cates.add(9)
            cates.add(15)
        }
        return dao.selectBudgetExpendSum(
            memberIds, memberCateId, cates, start, end
        ) ?: 0.00
    }

    /**
     * 查询账本中所有支多账户的流水
     */
    suspend fun listBillsByBook(
        bookId: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        return dao.selectIncludeBills(
            bookId,
            members,
            start,
            end
        )
    }

    /**
     * 预算详情汇总账目的数量和金额
     */
    suspend fun getBudgetCountAndSum(
        memberId: Long,
        start: Long,
        end: Long,
        headerCate: Long
    ): BillCountAndSum {
        if (start <= 0 || end <= 0)
            // An invalid range returns a BillCountAndSum built with its default values rather than
            // null.
            return BillCountAndSum()
        val cates = mutableListOf<Int>()
        // headerCate 32 adds 5, 9, 15 as extra ids; headerCate itself is passed last, after the
        // range.
        if (headerCate == 32L) {
            cates.add(5)
            cates.add(9)
            cates.add(15)
        }
        return dao.getBudgetCountAndSum(
            memberId,
            cates,
            start,
            end,
            headerCate
        )
    }

    /**
     * 根据费用名称查询流水
     */
    suspend fun listBillsByFeeName(
        feeName: String
    ): MutableList<BillData> {
        // Extra category ids are chosen from feeName and passed together with the name itself to
        // selectLike; there is no range here.
        val cates = mutableListOf<Int>()
        // The in operator on a String tests whether feeName occurs inside the literal, not
        // equality, so a fragment of the literal also matches; branches are tried in order and the
        // first literal containing feeName decides the ids.
        if (feeName in "\u624b\u7eed\u8d39") {
            //手续费
            cates.add(5)
            cates.add(9)
        } else if (feeName in "\u5229\u606f") {
            //利息
            cates.add(8)
            cates.add(14)
            cates.add(15)
        } else if (feeName in "\u5176\u5b83") {
            //其它费用
            cates.add(5)
            cates.add(8)
            cates.add(9)
            cates.add(14)
            cates.add(15)
        }
        // A name found in none of the three literals passes an empty list; the third branch adds
        // 5, 8, 9, 14, 15, the union of the first two branches.
        return dao.selectLike(
            feeName,
            cates
        )
    }

    /**
     * 根据账本获取所有流水
     */
    suspend fun listBillsByMemberRange(
        bookId: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()

        return dao.selectNotInclude(
            bookId,
            members,
            start,
            end
        )
    }

    suspend fun listAllBills(): MutableList<Bill> {
        // Returns whatever selectNotSubmitBill yields, with no filters or guard.
        return dao.selectNotSubmitBill()
    }

    /**
     * 按金额排序查询流水
     */
    suspend fun listBillsByKindAndMemberTime(
        kind: Int,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        // This overload takes members only; listBillsByKindAndMemberIdsTime uses the overload that
        // also takes a books list.
        return dao.selectOrderByMoney(
            cateIds,
            members,
            start,
            end
        )
    }

    /**
     * 按金额排序查询流水
     */
    suspend fun listBillsByKindAndMemberIdsTime(
        kind: Int,
        members: MutableList<Long>,
        books: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        return dao.selectOrderByMoney(
            cateIds,
            members,
            books,
            start,
            end
        )
    }

    /**
     * 标签排行
     */
    suspend fun listRankingTags(
        kind: Int,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<RankingTag> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        // Tag ranking for the mapped ids over members and range, without a book filter;
        // listRankingTagsByMembers adds books.
        return dao.selectTagRanking(
            cateIds,
            members,
            start,
            end
        )
    }


    /**
     * 标签排行
     */
    suspend fun listRankingTagsByMembers(
        kind: Int,
        members: MutableList<Long>,
        books: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<RankingTag> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        when (kind) {
            1 -> {
                cateIds.add(1)
                cateIds.add(5)
                cateIds.add(9)
                cateIds.add(15)
            }
            2 -> {
                cateIds.add(2)
                cateIds.add(8)
                cateIds.add(14)
            }
        }
        return dao.selectTagRankingByMembers(
            cateIds,
            members,
            books,
            start,
            end
        )
    }

    /**
     * 查询每天的账单日
     */
    suspend fun listBillDays(
        bookId: Long
    ): MutableList<String> {
        // Day strings come straight from selectDaysWithBills for one book; their format is set by
        // the DAO.
        return dao.selectDaysWithBills(
            bookId
        )
    }

    /**
     * 删除每个成员下的所有账单
     */
    suspend fun countBills(
        memberId: Long,
        userId: Long = AppPreferences.userId,
    ): Int {
        // Calls deleteByMemberCateId for the member and user and returns its Int result; userId
        // defaults to AppPreferences.userId read at call time.
        return dao.deleteByMemberCateId(
            memberId,
            userId
        )
    }

    suspend fun listAllBillsAsc(): MutableList<Bill> {
        // Returns the list from selectUploadImgBill unchanged.
        return dao.selectUploadImgBill()
    }

    suspend fun updateBill(bill: Bill): Int {
        // Passes the bill to the DAO's deleteBill and returns that Int.
        return dao.deleteBill(bill)
    }

    /**
     * 根据描述删除账单
     */
    suspend fun countBillsByDesc(
        desc: String,
        bookId: Long
    ): Int {
        // Forwards desc and bookId to the DAO's delete and returns its Int.
        return dao.delete(
            desc,
            bookId
        )
    }

    /**
     * 插入或修改
     */
    suspend fun insertBill(bill: Bill): Int {
        // Flattens the bill into positional arguments of dao.update, so their order must match
        // that method's parameter order; notInBudget becomes 1 or 0, images become a string
        // through JsonUtils.toPlanString and tag ids through getTagIdsString, and the Int result
        // is returned.
        return dao.update(
            bill.clientId,
            bill.memberId,
            bill.money,
            bill.type,
            bill.bookId,
            bill.memberCateId,
            bill.day,
            bill.desc,
            if (bill.notInBudget) 1 else 0,
            JsonUtils.toPlanString(bill.images),
            bill.toAssetsId,
            bill.fromAssetsId,
            bill.interest,
            bill.interestReckonType,
            bill.getTagIdsString(),
            bill.status
        )
    }

    suspend fun updateBills(bills: List<Bill>): Int {
        // The whole list goes to deleteBills in one call and its Int result comes back.
        return dao.deleteBills(bills)
    }

    /**
     * 插入或修改
     */
    suspend fun insertBills(bills: List<Bill>): Int {
        // The whole list goes to the DAO's updateBills in one call.
        return dao.updateBills(bills)
    }

    suspend fun deleteBill(billId: Long): Int {
        // The billId argument is passed to deleteByBookId.
        return dao.deleteByBookId(billId)
    }

    suspend fun deleteBillsByBook(
        memberId: Long
    ): Int {
        // memberId is passed to deleteByAssetsId and its Int result returned.
        return dao.deleteByAssetsId(
            memberId
        )
    }

    /**
     * 根据描述删除账单
     */
    suspend fun countBillsByNameAndBook(
        desc: String,
        bookId: Long
    ): Int {
        // Forwards desc and bookId to deleteInterest and returns its Int.
        return dao.deleteInterest(
            desc,
            bookId
        )
    }

    /**
     * 统计账单数量
     */
    suspend fun countBillsTotal(
    ): Int {
        // Returns getAutoBillCount directly.
        return dao.getAutoBillCount()
    }

    /**
     * 统计账单数量
     */
    suspend fun countBillsOrdered(
    ): Int {
        // Returns getImageBillCount directly.
        return dao.getImageBillCount()
    }

    /**
     * 根据ID查询
     */
    suspend fun listBillsByBookAndIds(
        bookId: Long,
        ids: List<Long>
    ): MutableList<BillData> {
        // Book id and id list go to selectByTagIdForIds as given; an empty ids list is passed on
        // unchanged.
        return dao.selectByTagIdForIds(
            bookId,
            ids
        )
    }

    /**
     * 插入或修改
     */
    suspend fun insertBillGetId(
        bill: Bill
    ): Long {
        // Returns the Long that the DAO's insertBill produces for the bill.
        return dao.insertBill(bill)
    }

    /**
     * 插入或修改
     */
    suspend fun insertBillsGetIds(bills: List<Bill>): List<Long> {
        // Returns the list of Long values from the DAO's insertBills for the whole batch.
        return dao.insertBills(bills)
    }

    /**
     * 删除
     */
    suspend fun deleteBillsByMember(
        memberId: Long
    ): Int {
        // memberId is passed to clearAssetsReferences and its Int result returned.
        return dao.clearAssetsReferences(
            memberId
        )
    }

    /**
     * 根据标签删除
     */
    suspend fun countBillsByMember(
        tagId: Long
    ): Int {
        // tagId is passed to removeTagId and its Int result returned.
        return dao.removeTagId(
            tagId
        )
    }

    /**
     * 查询所有标签
     */
    suspend fun listBillTags(): MutableList<BillTagData> {
        // Returns BillTagData rows from selectAllBill, with no filter.
        return dao.selectAllBill()
    }

    suspend fun listBillsUnsorted(): MutableList<Bill> {
        // Forwards to selectAssetsBillAllByMemberId with no arguments.
        return dao.selectAssetsBillAllByMemberId()
    }

    suspend fun listBillAssets(
        id: Long,
    ): MutableList<BillAssets> {
        // id is passed to selectAssetsBillByEndTime unchanged.
        return dao.selectAssetsBillByEndTime(
            id
        )
    }

    suspend fun listBillsByDay(): MutableList<Bill> {
        // Forwards to selectAssetsBillByMemberId with no arguments.
        return dao.selectAssetsBillByMemberId()
    }

    suspend fun listRecentBills(): MutableList<Bill> {
        // Forwards to selectAssetsBillExcludeLoan with no arguments.
        return dao.selectAssetsBillExcludeLoan()
    }

    /**
     * 根据流水类型查询流水
     */
    suspend fun listBillsByKind(kind: Int): MutableList<BillData> {
        // kind is passed as given to selectBillBySource, with no mapping to category ids, unlike
        // the other kind-taking methods.
        return dao.selectBillBySource(
            kind
        )
    }

    /**
     * 根据名称查询一条
     */
    suspend fun findBillByName(
        name: String,
        memberId: Long
    ): BillData? {
        // null when no bill has that client id for the member.
        return dao.selectBillData(
            name,
            memberId
        )
    }

    /**
     * 根据日期查询账单
     */
    suspend fun listBillsByAssetsRange(
        id: Long,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        // No range guard; the one-argument overload used by listBillDataByMember drops the range.
        return dao.selectByAssetsId(
            id,
            start,
            end
        )
    }


    suspend fun listBillDataByMember(
        memberId: Long
    ): MutableList<BillData> {
        // Single-argument overload of selectByAssetsId, given the member id.
        return dao.selectByAssetsId(
            memberId
        )
    }

    /**
     * Same 32 and 39 mapping as listBillsByCategoryGroup, but it calls the selectByCateId overload
     * without a books list.
     */
    suspend fun listBillsByCategory(
        kind: Long,
        members: MutableList<Long>,
        start: Long,
        end: Long
    ): MutableList<BillData> {
        if (start <= 0 || end <= 0)
            return mutableListOf()
        val cateIds = mutableListOf<Int>()
        if (kind == 32L) {
            cateIds.add(5)
            cateIds.add(9)
            cateIds.add(15)
        } else if (kind == 39L) {
            cateIds.add(8)
            cateIds.add(14)
        }
        return dao.selectByCateId(
            kind,
            cateIds,
            members,
            start,
            end
        )
    }
}
