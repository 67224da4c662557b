/*
 * Room data access for bill remarks. Lookups return a member's remarks for one member category and
 * type, most recently updated first. Inserts replace rows that have the same key.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.bill.BillRemark

@Dao
interface BillRemarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillRemarks(remarks: List<BillRemark>): List<Long>

    @Query(
        "SELECT * FROM bill_remark WHERE member_cate_id = :memberCateId AND type = :type AND " +
                "member_id = :userId ORDER BY update_date DESC;"
    )
    /**
     * Returns an empty list when the member has no remark for that category and type.
     */
    suspend fun selectByMemberCateIdAndType(
        memberCateId: Long,
        type: Int,
        userId: Long = AppPreferences.userId
    ): List<BillRemark>

    @Update
    suspend fun updateBillRemark(localBillRemark: BillRemark): Int

    @Delete
    suspend fun deleteBillRemark(localBillRemark: BillRemark): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillRemark(localBillRemark: BillRemark): Long

}
