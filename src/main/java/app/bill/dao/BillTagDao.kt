/*
 * Room data access for bill_tag rows, each of which links a bill, identified by client_id and
 * member_id, to a tag. Deletes work either per tag across all members or per bill. The two count
 * queries split one tag's usage between the current member and everyone else.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.bill.BillTag

@Dao
interface BillTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillTags(billTags: List<BillTag>): List<Long>

    /**
     * Removes the tag from every bill, whichever member owns the link.
     */
    @Query("DELETE FROM bill_tag WHERE tag_id = :tagId;")
    suspend fun deleteBillTagsByTagId(tagId: Long): Int

    @Update
    suspend fun updateBillTags(billTags: List<BillTag>): Int

    @Delete(entity = BillTag::class)
    suspend fun deleteBillTagList(billTagList: List<BillTag>): Int

    /**
     * 查询本人标签账单数量
     */
    @Query("SELECT COUNT(*) FROM bill_tag WHERE tag_id = :tagId AND member_id = :userId;")
    suspend fun getBillCountSelf(tagId: Long, userId: Long = AppPreferences.userId): Int

    /**
     * Keeps only the listed tags on one bill: any link of that bill whose tag_id is absent from
     * tagIds is deleted.
     */
    @Query("DELETE FROM bill_tag WHERE client_id = :clientId AND member_id = :userId AND tag_id NOT IN(:tagIds);")
    suspend fun deleteTagsNotIn(clientId: String, userId: Long, tagIds: List<Long>?): Int

    @Query("DELETE FROM bill_tag WHERE client_id = :clientId AND member_id = :userId;")
    suspend fun deleteBillTagsByClientId(clientId: String, userId: Long): Int

    /**
     * 查询非本人标签账单数量
     */
    @Query("SELECT COUNT(*) FROM bill_tag WHERE tag_id = :tagId AND member_id != :userId;")
    suspend fun getBillCountMember(tagId: Long, userId: Long = AppPreferences.userId): Int

    /**
     * 更新标签
     */
    @Update
    suspend fun updateBillTag(localBillTag: BillTag): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillTag(localBillTag: BillTag): Long

    /**
     * 删除标签
     */
    @Delete(entity = BillTag::class)
    suspend fun deleteBillTag(localBillTag: BillTag): Int

}
