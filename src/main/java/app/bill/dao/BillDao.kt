/*
 * Declares the Room data-access interface for the bill table. It offers whole-row insert, update
 * and delete, field-level UPDATE statements, and SELECTs that join a bill with its member,
 * category, book, assets and tags. Reads return bare Bill rows, enriched BillData, BillTagData or
 * BillAssets rows, or aggregates such as sums, counts and rankings. delete() only sets status to
 * 3, and most reads filter status != 3, so a soft-deleted bill stays stored but drops out of lists
 * and totals. The DELETE methods remove rows outright. Field-level updates stamp update_date with
 * TimeSync.currentTime().
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.util.TimeSync
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillCate
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillTagData
import com.android.miaoa.achai.entity.budget.BillCountAndSum
import com.android.miaoa.achai.entity.statistics.BillAssets
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingTag

/**
 * Most list queries here share one projection. It holds every bill column and is_mine, which is 1
 * when member_id equals the userId argument and 0 otherwise. It adds the member's nickname and
 * avatar, the category title and icons, the book name, and a display name for each asset side. For
 * an asset with type_id 9 and a non-null name, the type_name follows in parentheses: name "Card"
 * with type_name "X" gives "Card(X)". A null type_name makes the whole concatenation null.
 * Otherwise it is the plain name, or null when no asset joins. Sums and orderings use money *
 * exchange, or interest * exchange for the other listed types.
 */
@Dao
interface BillDao {
    /**
     * Inserts all bills in one call and returns the SQLite rowid of each, in input-list order.
     * Under REPLACE, a bill that collides with an existing row on the primary key or a unique
     * index makes SQLite delete that row and insert the new one. This works as an upsert that
     * overwrites every column, including status and update_date, with the values the objects
     * carry. Stored values are never merged with the incoming ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBills(bills: List<Bill>): List<Long>

    /**
     * Updates each bill by matching its primary key, writes every column from the object, and
     * returns the total number of rows changed. A bill with no matching row is skipped rather than
     * inserted, so a result smaller than bills.size means some were absent. Unlike update(...),
     * nothing here stamps update_date or keeps status 0 and 4, so the caller must set both on the
     * objects first.
     */
    @Update
    suspend fun updateBills(bills:List<Bill>): Int

    /**
     * Physically removes each bill whose primary key matches and returns how many rows went away.
     * Bills not in the table add nothing to the count. This is a hard delete, unlike
     * delete(clientId, userId), which only sets status to 3 and keeps the row for the status != 3
     * filters elsewhere to hide.
     */
    @Delete
    suspend fun deleteBills(bills:List<Bill>): Int


    //获取有哪些天的日期
    @Query("SELECT substr(a.day, 0, 9) AS dayStr FROM bill a WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id = :bookId GROUP BY dayStr ORDER BY dayStr DESC;")
    suspend fun selectDaysWithBills(bookId: Long): MutableList<String>

    //获取单个bill
    @Query("SELECT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.client_id = :clientId AND a.member_id = :memberId LIMIT 1;")
    suspend fun selectBillData(clientId: String, memberId: Long, userId: Long = AppPreferences.userId): BillData?

    //获取某个月的时间段的数据, 通过时间段，交易类型, 账本
    @Query(
        "SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;"
    )
    /**
     * Returns enriched rows for every book in bookIds whose day lies in the closed range
     * start..end, so a bill dated exactly end is included. Only rows of type 1 or 2, or of any
     * type with interest > 0, pass, and status 3 rows are dropped. An empty bookIds list expands
     * to an empty IN list, which matches no row. Results run newest day first. Bills on the same
     * day follow member_cate_id ascending, then client_id ascending.
     */
    suspend fun selectByTime(bookIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //获取所有带标签的账单
    @Query(
        "SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;"
    )
    @Transaction
    suspend fun selectAllBill(userId: Long = AppPreferences.userId): MutableList<BillTagData>

    //通过来源获取用户的账单
    @Query(
        "SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag h ON a.client_id = h.client_id AND a.member_id = h.member_id LEFT JOIN tag i ON i.tag_id = h.tag_id WHERE a.member_id = :userId AND a.status != 3 AND a.source = :source ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;"
    )
    /**
     * Returns the current user's own non-deleted bills whose source equals the argument, so
     * is_mine is always 1 here. The LEFT JOINs to bill_tag and tag add one row per tag but
     * contribute no selected column. DISTINCT collapses those duplicates back to one row per bill,
     * and an untagged bill still appears because the joins are outer. There is no book, date or
     * type filter, so every matching bill of that source comes back, newest day first.
     */
    suspend fun selectBillBySource(source: Int, userId: Long = AppPreferences.userId): MutableList<BillData>

    //获取某月的收支情况的汇总情况，通过账本和时间段,要包含有利息的额度
    @Query("SELECT a.*, c.cate_id FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;")
    suspend fun selectBillCategories(bookIds: List<Long>, start: Long, end: Long): MutableList<BillCate>

    //获取某个月的时间段的数据
    @Query(
        "SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) AND a.book_id = :bookId AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND a.status != 3 AND a.not_in_budget = 1 ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;"
    )
    /**
     * Returns enriched bills of one book with not_in_budget = 1, limited to the members in userIds
     * and the closed range start..end. A row qualifies when its type is 1, or when its type is 5,
     * 9 or 15 and its interest is above 0. A type 5 row with zero interest is left out. The filter
     * matches selectIncludeBills except for the not_in_budget value. For rows where that flag is 0
     * or 1, the two results never overlap and together cover all matching rows.
     */
    suspend fun selectNotInclude(
        bookId: Long, userIds: List<Long>, start: Long, end: Long,
        userId: Long = AppPreferences.userId
    ): MutableList<BillData>

    //获取计入预算的支出, 通过账本、成员和时间段
    @Query(
        "SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) AND a.book_id = :bookId AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND a.status != 3 AND a.not_in_budget = 0 ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;"
    )
    /**
     * Counterpart of selectNotInclude that keeps only bills with not_in_budget = 0. The type rule
     * is the same: type 1 always, and types 5, 9 and 15 only with interest > 0. An empty userIds
     * list matches no member and returns an empty list. When userIds covers every member with
     * bills in the book, the rows are exactly those summed by selectIncludeExpend for that book
     * and range. That sum applies the same type, budget flag, status and date conditions.
     */
    suspend fun selectIncludeBills(
        bookId: Long, userIds: List<Long>, start: Long, end: Long,
        userId: Long = AppPreferences.userId
    ): MutableList<BillData>

    //获取level1主分类下的计入预算的支出数量和总和, 通过账本和时间段
    @Query("SELECT COUNT() as count ,SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) as sum FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.not_in_budget = 0 AND a.status != 3 AND a.book_id =:bookId AND a.day>= :start AND a.day <=:end AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = :memberCateId)) OR a.type IN(:types));")
    suspend fun getBudgetCountAndSum(bookId: Long, types: List<Int>, start: Long, end: Long, memberCateId: Long): BillCountAndSum

    //获取标签排行, 通过账本和时间段
    @Query("SELECT c.*, a.type, SUM(a.money) AS money FROM bill a INNER JOIN bill_tag b ON a.client_id = b.client_id AND a.member_id = b.member_id INNER JOIN tag c ON b.tag_id = c.tag_id WHERE a.status != 3 AND a.type IN(:types) AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end GROUP BY b.tag_id ORDER BY money DESC;")
    suspend fun selectTagRanking(types: List<Int>, bookIds: List<Long>, start: Long, end: Long): MutableList<RankingTag>

    //获取标签排行, 通过账本、成员和时间段
    @Query("SELECT c.*, a.type, SUM(a.money) AS money FROM bill a INNER JOIN bill_tag b ON a.client_id = b.client_id AND a.member_id = b.member_id INNER JOIN tag c ON b.tag_id = c.tag_id WHERE a.status != 3 AND a.type IN(:types) AND a.book_id IN(:bookIds) AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end GROUP BY b.tag_id ORDER BY money DESC;")
    suspend fun selectTagRankingByMembers(types: List<Int>, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): MutableList<RankingTag>

    //获取level1主分类和多个成员的支出, 通过账本和时间段
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id = :bookId AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = :memberCateId)) OR a.type IN(:types)) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectExpendByMemberCateId(
        memberCateId: Long, bookId: Long, types: List<Int>, userIds: List<Long>, start: Long, end: Long,
        userId: Long = AppPreferences.userId
    ): MutableList<BillData>

    //获取level1主分类和多个成员的上的不计入预算的支出, 通过账本和时间段
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.not_in_budget = 1 AND a.book_id = :bookId AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = :memberCateId)) OR a.type IN(:types)) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByMemberCateIdNotInclude(
        memberCateId: Long, bookId: Long, types: List<Int>, userIds: List<Long>, start: Long, end: Long,
        userId: Long = AppPreferences.userId
    ): MutableList<BillData>

    //通过assetsId查询bill转账和当前id的assets相关的bill
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.to_assets_id = :assetsId OR a.from_assets_id = :assetsId) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByAssetsId(assetsId: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //通过assetsId查询相关的bill, 通过时间段
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.to_assets_id = :assetsId OR a.from_assets_id = :assetsId) AND a.day >= :start AND a.day <= :end ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByAssetsId(assetsId: Long, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //获取分类排行, 通过账本和时间段
    @Query("SELECT c.cate_id AS ranking_id, c.type, SUM(CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END) AS money, c.title AS name, c.base_icon FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.type IN(:types) GROUP BY ranking_id ORDER BY a.type DESC, money DESC;")
    suspend fun selectRankingByCategory(types: List<Int>, bookIds: List<Long>, start: Long, end: Long): MutableList<Ranking>

    //获取分类排行, 通过账本、成员和时间段
    @Query("SELECT c.cate_id AS ranking_id, c.type, SUM(CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END) AS money, c.title AS name, c.base_icon FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.type IN(:types) AND a.member_id IN(:userIds) GROUP BY ranking_id ORDER BY a.type DESC, money DESC;")
    suspend fun selectRankingByMembers(types: List<Int>, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long): MutableList<Ranking>

    //通过cateId查询级联下的分类的bill, 通过时间
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND ((a.type IN(1, 2) AND c.cate_id = :cateId) OR a.type IN(:types)) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByCateId(cateId: Long, types: List<Int>, bookIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //通过tagId查询级联下的分类的bill, 通过时间
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND a.type IN(:types) AND a.day >= :start AND a.day <= :end AND g.tag_id = :tagId ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByTagId(types: List<Int>, tagId: Long, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //通过tagId查询成员们的bill, 通过时间
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND a.type IN(:types) AND a.day >= :start AND a.day <= :end AND a.member_id IN(:userIds) AND g.tag_id = :tagId ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByTagId(types: List<Int>, tagId: Long, userIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>


    //通过tagId和用户ids查询bill
    @Query("SELECT DISTINCT a.*, 0 AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.member_id in (:ids) AND g.tag_id = :tagId ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByTagIdForIds(tagId: Long, ids: List<Long>): MutableList<BillData>

    //通过cateId查询级联下的分类的bill, 通过时间
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND ((a.type IN(1, 2) AND c.cate_id = :cateId) OR a.type IN(:types)) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByCateId(cateId: Long, types: List<Int>, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //通过内容模糊查询， 通过交易类型
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN member_book g ON a.book_id = g.book_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag h ON a.client_id = h.client_id AND a.member_id = h.member_id LEFT JOIN tag i ON i.tag_id = h.tag_id WHERE g.member_id = :userId AND a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND (a.`desc` LIKE '%' || :str ||'%' OR a.money LIKE '%' || :str ||'%' OR i.name LIKE '%' || :str ||'%' OR c.title LIKE '%' || :str ||'%' OR b.nickname LIKE '%' || :str ||'%' OR (a.interest > 0.0 AND a.type IN(:types))) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectLike(str: String, types: List<Int>, userId: Long = AppPreferences.userId): MutableList<BillData>

    //按金额排序查询bill, 通过账本、成员和时间段
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end AND a.type IN(:types) ORDER BY CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END DESC, a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectOrderByMoney(types: List<Int>, bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //按金额排序查询bill, 通过账本和时间段
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.type IN(:types) ORDER BY CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END DESC, a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectOrderByMoney(types: List<Int>, bookIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>

    //查询用户有图片的账单数量
    @Query("SELECT COUNT() FROM bill WHERE member_id = :userId AND images != '';")
    suspend fun getImageBillCount(userId: Long = AppPreferences.userId): Int

    //查询自动导入的账单数量
    @Query("SELECT COUNT() FROM bill WHERE source = 1 AND member_id = :userId")
    suspend fun getAutoBillCount(userId: Long = AppPreferences.userId): Int

    //获取用户状态不为1的账单
    @Query("SELECT * FROM bill WHERE member_id = :userId AND status != 1 ORDER BY day DESC, member_cate_id ASC, client_id ASC;")
    suspend fun selectMemberBills(userId: Long): MutableList<Bill>

    //获取用户所有未提交的账单
    @Query("SELECT * FROM bill WHERE member_id = :userId AND status NOT IN(1, 5);")
    suspend fun selectNotSubmitBill(userId: Long = AppPreferences.userId): MutableList<Bill>

    //获取用户所有需要上传照片的账单
    @Query("SELECT * FROM bill WHERE member_id = :userId AND status = 5;")
    suspend fun selectUploadImgBill(userId: Long = AppPreferences.userId): MutableList<Bill>

    /**
     * Physically removes every bill of the given book in any status, including soft-deleted ones,
     * and returns the number removed. The result is zero when the book has none. No member filter
     * applies, so all members' bills in the book go at once. deleteByMemberCateId, by contrast, is
     * limited to one member and one category.
     */
    @Query("DELETE FROM bill WHERE book_id = :bookId")
    suspend fun deleteByBookId(bookId: Long): Int

    //删除用户某个分类下的bill
    @Query("DELETE FROM bill WHERE member_cate_id = :memberCateId AND member_id = :userId;")
    suspend fun deleteByMemberCateId(memberCateId: Long, userId: Long): Int

    /**
     * Physically removes every bill whose from_assets_id or to_assets_id equals assetsId, in any
     * status, and returns the count. A bill linking this asset with another is removed whole, so
     * the other asset loses that record too. clearAssetsReferences is the non-destructive
     * alternative: it keeps the bills and only zeroes the matching side.
     */
    @Query("DELETE FROM bill WHERE from_assets_id = :assetsId OR to_assets_id = :assetsId;")
    suspend fun deleteByAssetsId(assetsId: Long): Int

    /**
     * Returns raw bills touching any asset linked to the user through member_assets, on either the
     * from or the to side. A bill between two of the user's assets matches two member_assets rows.
     * DISTINCT keeps one copy of it. The INNER JOIN on assets drops links whose asset row is
     * missing. Soft-deleted bills are excluded. Only day is ordered on, so bills sharing a day
     * come back in no guaranteed order.
     */
    @Query("SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.id = b.assets_id WHERE a.status != 3 ANd b.member_id = :userId ORDER BY day DESC;")
    suspend fun selectAssetsBillAllByMemberId(userId: Long = AppPreferences.userId): MutableList<Bill>

    /**
     * Same as selectAssetsBillAllByMemberId, but the joined asset must have type 1, 2 or 3. The
     * test applies per matching asset: a bill qualifies when at least one side is a user asset of
     * such a type, and the other side may be of any type. Example: a bill from a user asset of
     * type 1 to a user asset of type 4 passes through its type 1 side. DISTINCT returns it once.
     */
    @Query("SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.id = b.assets_id AND c.type IN(1, 2, 3) WHERE a.status != 3 ANd b.member_id = :userId ORDER BY day DESC;")
    suspend fun selectAssetsBillExcludeLoan(userId: Long = AppPreferences.userId): MutableList<Bill>

    //通过用户id返回计入总资产的assets相关的bill
    @Query("SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.is_total_assets = 1 AND c.id = b.assets_id WHERE a.status != 3 ANd b.member_id = :userId ORDER BY day DESC;")
    suspend fun selectAssetsBillByMemberId(userId: Long = AppPreferences.userId): MutableList<Bill>

    //通过用户id和结束时间获取assets相关的bill
    @Query("SELECT DISTINCT a.*, IFNULL(c.type, 0) AS to_assets_type, IFNULL(c.type_id, 0) AS to_assets_type_id, c.type_name AS to_assets_type_name, c.name AS to_assets_name, c.icon AS to_assets_icon, IFNULL(c.is_total_assets, 0) AS to_is_total_assets, IFNULL(d.type, 0) AS from_assets_type, IFNULL(d.type_id, 0) AS from_assets_type_id, d.type_name AS from_assets_type_name, d.name AS from_assets_name, d.icon AS from_assets_icon, IFNULL(d.is_total_assets, 0) AS from_is_total_assets FROM bill a INNER JOIN member_assets b ON a.to_assets_id= b.assets_id OR a.from_assets_id = b.assets_id LEFT JOIN assets c ON c.id = a.to_assets_id LEFT JOIN assets d ON d.id = a.from_assets_id WHERE a.status != 3 AND b.member_id = :userId AND a.day <= :end ORDER BY a.day ASC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectAssetsBillByEndTime(end: Long, userId: Long = AppPreferences.userId): MutableList<BillAssets>


    /**
     * Removes the row whose primary key matches bill and returns 1, or 0 when no such row exists.
     * The entity argument names the target table for Room. Like deleteBills it deletes outright.
     * delete(clientId, userId) instead hides a bill by setting status 3 and update_date while
     * keeping the row.
     */
    @Delete(entity = Bill::class)
    suspend fun deleteBill(bill: Bill): Int

    /**
     * Overwrites every column of the row with the same primary key and returns 1, or 0 when none
     * matches; it never inserts. The field-level update(...) keeps status when it is 0 or 4 and
     * stamps update_date with TimeSync.currentTime(). This method instead writes status and
     * update_date exactly as the object holds them.
     */
    @Update
    suspend fun updateBill(bill: Bill): Int

    /**
     * Inserts one bill and returns its SQLite rowid. Under REPLACE, a conflict on the primary key
     * or a unique index deletes the old row and then inserts this one. Every stored column,
     * including status and update_date, takes the object's value instead of being merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBill(bill: Bill): Long

    /**
     * Detaches an asset from bills without deleting them. Each side that equals assetsId is set to
     * 0, and the other side is kept. Example: with from_assets_id 7, to_assets_id 9 and assetsId
     * 7, the row becomes from 0, to 9; with both sides 7, both become 0. The WHERE clause limits
     * the write to bills referencing the asset, so the returned count is the number of such bills.
     * Unlike delete, deleteInterest and removeTagId, it leaves update_date unchanged.
     */
    @Query("UPDATE bill SET from_assets_id = CASE WHEN from_assets_id = :assetsId THEN 0 ELSE from_assets_id END, to_assets_id = CASE WHEN to_assets_id = :assetsId THEN 0 ELSE to_assets_id END WHERE to_assets_id = :assetsId OR from_assets_id =:assetsId;")
    suspend fun clearAssetsReferences(assetsId: Long): Int


    //标记bill为已删除(status = 3)
    @Query("UPDATE bill SET status = 3, update_date = :time WHERE client_id = :clientId AND member_id = :userId;")
    suspend fun delete(clientId: String, userId: Long, time: Long = TimeSync.currentTime()): Int


    //清除bill的利息
    @Query("UPDATE bill SET interest = 0.0, interest_reckon_type = 0, status = CASE WHEN status = 1 THEN 2 ELSE status END, update_date = :time WHERE client_id = :clientId AND member_id = :userId;")
    suspend fun deleteInterest(clientId: String, userId: Long, time: Long = TimeSync.currentTime()): Int


    //更新bill的tag
    @Query("UPDATE bill SET tag_ids = replace(tag_ids,','||:tagId||',',','), update_date = :time WHERE tag_ids LIKE '%,'||:tagId||',%';")
    suspend fun removeTagId(tagId: Long, time: Long = TimeSync.currentTime()): Int


    //更新bill的字段
    @Query("UPDATE bill SET money = :money, type = :type, book_id = :bookId, member_cate_id = :memberCateId, day = :day, `desc` = :desc, not_in_budget = :notInBudget, images = :images, to_assets_id = :toAssetsId, from_assets_id = :fromAssetsId, interest = :interest, interest_reckon_type = :interestReckonType, tag_ids = :tagIds, update_date = :time, status = CASE WHEN status IN(0, 4) THEN status ELSE :status END WHERE client_id = :clientId AND member_id = :userId;")
    suspend fun update(
        clientId: String, userId: Long, money: Double, type: Int, bookId: Long, memberCateId: Long,
        day: Long, desc: String?, notInBudget: Int, images: String?, toAssetsId: Long, fromAssetsId: Long,
        interest: Double, interestReckonType: Int, tagIds: String?, status: Int, time: Long = TimeSync.currentTime(),
    ): Int

    //查询账本下，用户们的所有支出信息, 通过用户id和日期（包含利息的支出），
    @Query("SELECT DISTINCT a.*, (CASE WHEN a.member_id = :userId THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id IN(:bookIds) AND a.member_id IN(:userIds) AND a.day >= :start AND a.day <= :end ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;")
    suspend fun selectByUserIdAndTime(bookIds: List<Long>, userIds: List<Long>, start: Long, end: Long, userId: Long = AppPreferences.userId): MutableList<BillData>


    /**
     * 查询账本下的时间段支出和当天支出, 通过账本和日期（包含利息的支出），
     *
     * exchange 为汇率, 多币种支出时乘以汇率后计算
     * */
    @Query("SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) AS monthExpend,SUM(CASE WHEN a.day >= :dayStart AND a.day <= :dayEnd  THEN (CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) ELSE 0 END) AS dayExpend FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;")
    suspend fun selectWidgetExpenditure(bookIds: List<Long>, dayStart: Long, dayEnd: Long, start: Long, end: Long): WidgetExpenditure

    /**
     * 查询账本下的总支出,
     *
     * exchange 为汇率, 多币种支出时乘以汇率后计算
     * */
    @Query("SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;")
    suspend fun selectTotalExpend(bookIds: List<Long>, start: Long, end: Long): Double?

    //查询计入预算的支出总和, 通过账本和时间段
    @Query("SELECT SUM(CASE WHEN type = 1 THEN (money * exchange) ELSE (interest * exchange) END) FROM bill WHERE (type = 1 OR (type IN(5, 9, 15) AND interest > 0)) AND not_in_budget = 0 AND status != 3 AND book_id IN(:bookIds) AND day >= :start AND day <= :end;")
    suspend fun selectIncludeExpend(bookIds: List<Long>, start: Long, end: Long): Double?


    //查询level1主分类下计入预算的支出总和, 通过账本和时间段
    @Query("SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a INNER JOIN category c ON a.member_cate_id = c.id WHERE a.not_in_budget = 0 AND a.status != 3 AND a.book_id IN(:bookIds) AND a.day >= :start AND a.day <= :end AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = :memberCateId)) OR a.type IN(:types));")
    suspend fun selectBudgetExpendSum(bookIds: List<Long>, memberCateId: Long, types: List<Int>, start: Long, end: Long): Double?

}
