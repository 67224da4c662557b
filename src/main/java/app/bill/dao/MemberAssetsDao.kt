/*
 * Room DAO linking assets to members, where each row is identified by its asset and member pair.
 * Inserts replace conflicting rows.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.android.miaoa.achai.entity.assets.MemberAssets

@Dao
interface MemberAssetsDao {
    @Query("DELETE FROM member_assets WHERE assets_id = :assetsId;")
    suspend fun deleteByAssetsId(assetsId: Long) : Int

    /**
     * Deletes every link whose "assetsId_memberId" key, such as "12_5", is missing from dataKeys.
     * An empty list removes all rows.
     */
    @Query("DELETE FROM member_assets WHERE (assets_id||'_'||member_id) NOT IN(:dataKeys);")
    suspend fun deleteMemberAssetsNotIn(dataKeys: List<String>) : Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberAsset(memberAssets: MemberAssets) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMemberAssetList(memberAssetsList: List<MemberAssets>) : List<Long>

    @Update
    suspend fun updateMemberAssets(memberAssets: MemberAssets) : Int

    @Delete
    suspend fun deleteMemberAssets(memberAssets: MemberAssets) : Int
}
