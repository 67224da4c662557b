/*
 * Room DAO for the category table, where member_id 0 marks shared categories and any other value
 * marks a user's own. Inserts replace conflicting rows.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.cate.Category

@Dao
interface CategoryDao2 {

    /**
     * Returns the shared categories and the user's own of one type, custom ones first.
     */
    @Query("SELECT * FROM category WHERE member_id IN (0, :userId) AND type = :type ORDER BY is_custom DESC,cate_id ASC")
    suspend fun selectByType(type: Int, userId: Long) : List<Category>

    @Query("DELETE FROM category WHERE id = :memberCateId AND member_id = :userId;")
    suspend fun deleteByIdAndUser(memberCateId: Long, userId: Long) : Int

    /**
     * Prunes shared non-custom categories whose ids are absent from the list. An empty list makes
     * NOT IN true for every such row.
     */
    @Query("DELETE FROM category WHERE member_id = 0 AND is_custom = 0 AND id NOT IN(:memberCateIds);")
    suspend fun deleteCustomCategoriesNotIn(memberCateIds: List<Long>) : Int

    /**
     * Each key is the id and member_id joined by an underscore; for example, category 40 of user 5
     * is "40_5". Only custom categories of the listed users are removed.
     */
    @Query("DELETE FROM category WHERE member_id IN(:userIds) AND is_custom = 1 AND (id||'_'||member_id) NOT IN(:dataKeys);")
    suspend fun deleteByUsersAndKeys(userIds: List<Long>, dataKeys: List<String>) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(category: Category) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<Category>) : List<Long>

    @Update
    suspend fun updateCategory(category: Category) : Int

    @Delete
    suspend fun deleteCategory(category: Category) : Int
}
