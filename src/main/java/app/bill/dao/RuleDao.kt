/*
 * Room data access for the rule table. Inserts, updates and deletes go through simple methods,
 * while three reads join each rule to its bill book, category and asset to build RuleData rows.
 * Other methods clean up rules when a category, book, asset or tag they point to is removed. A
 * userId that defaults to AppPreferences.userId is read at each call, so those queries cover the
 * current user unless a caller passes another id.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.autoBill.RuleData

@Dao
interface RuleDao {
    /**
     * REPLACE deletes any conflicting row before inserting, and the returned Long is the row id of
     * the inserted rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRule(entity: Rule): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRules(list: MutableList<Rule>): List<Long>

    @Update
    suspend fun updateRule(entity: Rule): Int

    @Query("DELETE FROM rule WHERE id = :id;")
    suspend fun deleteRuleById(id: Long): Int

    /**
     * The LEFT JOINs keep rules whose book, category or asset row is missing, leaving those
     * columns null, and IFNULL turns isCateCustom into 0 in that case. Only the user's source 1
     * rules are returned, newest first.
     */
    @Query(
        "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, " +
                "d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon " +
                "FROM rule a " +
                "LEFT JOIN bill_book b ON b.id = a.book_id " +
                "LEFT JOIN category c ON c.id = a.member_cate_id " +
                "LEFT JOIN assets d ON d.id = a.assets_id " +
                "WHERE a.source = 1 AND a.member_id = :userId ORDER BY a.create_date DESC;"
    )
    suspend fun selectCustomRules(userId: Long = AppPreferences.userId): MutableList<RuleData>

    @Query("DELETE FROM rule WHERE member_cate_id = :memberCateId;")
    suspend fun deleteByMemberCateId(memberCateId: Long): Int

    @Query("DELETE FROM rule WHERE book_id = :bookId;")
    suspend fun deleteByBookId(bookId: Long): Int

    /**
     * Matches rules whose key_word contains str anywhere. An empty str matches every rule, and %
     * or _ inside str act as LIKE wildcards.
     */
    @Query(
        "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, " +
                "d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon " +
                "FROM rule a " +
                "LEFT JOIN bill_book b ON b.id = a.book_id " +
                "LEFT JOIN category c ON c.id = a.member_cate_id " +
                "LEFT JOIN assets d ON d.id = a.assets_id " +
                "WHERE a.source = 1 AND a.member_id = :userId AND a.key_word LIKE '%' || :str ||'%' ORDER BY a.create_date DESC;"
    )
    suspend fun selectByLike(str: String, userId: Long = AppPreferences.userId): MutableList<RuleData>

    /**
     * Returns every source 0 rule plus the user's source 1 rules. Ordering by source DESC puts the
     * user's rules before the source 0 ones.
     */
    @Query(
        "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, " +
                "d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon " +
                "FROM rule a " +
                "LEFT JOIN bill_book b ON b.id = a.book_id " +
                "LEFT JOIN category c ON c.id = a.member_cate_id " +
                "LEFT JOIN assets d ON d.id = a.assets_id " +
                "WHERE a.source = 0 OR (a.source = 1 AND a.member_id = :userId) ORDER BY a.source DESC, a.create_date DESC;"
    )
    suspend fun selectRuleAll(userId: Long = AppPreferences.userId): MutableList<RuleData>

    /**
     * Rules that used the asset are kept but now point at asset id 0. The result is the number of
     * rules changed.
     */
    @Query("UPDATE rule SET assets_id = 0 WHERE assets_id = :assetsId;")
    suspend fun clearAssets(assetsId: Long): Int

    //移除规则中的标签
    @Query("UPDATE rule SET tag_ids = replace(tag_ids,','||:tagId||',',',') WHERE tag_ids LIKE '%,'||:tagId||',%';")
    suspend fun removeTagId(tagId: Long): Int

    /**
     * Room deletes by the entity's primary key and returns how many rows were removed.
     */
    @Delete()
    suspend fun deleteRuleEntity(rule: Rule): Int

    //删除不在列表中的规则
    @Query("DELETE FROM rule WHERE member_id = :userId AND id NOT IN(:ids);")
    suspend fun deleteNotInRules(ids: MutableList<Long>, userId: Long = AppPreferences.userId): Int
}
