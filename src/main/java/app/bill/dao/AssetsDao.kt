/*
 * Room data access for account (assets) rows. Writes and lookups by id work directly on the assets
 * table. The list, type and map reads join member_assets so that they return only accounts linked
 * to the given member. Each userId default reads AppPreferences.userId at call time, so leaving it
 * out scopes the query to whoever is current at that moment. Both inserts replace a row that has
 * the same key instead of failing.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.MapInfo
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.assets.Assets

@Dao
interface AssetsDao {

    /**
     * 插入账户
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssets(assets: List<Assets>): List<Long>

    /**
     * Deletes by id alone, with no member check, and returns the number of rows removed, which is
     * 0 when no row matched.
     */
    @Query("DELETE FROM assets WHERE id = :assetsId;")
    suspend fun deleteAssetsById(assetsId: Long): Int

    /**
     * 插入账户
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsset(assets: Assets): Long

    @Update
    suspend fun updateAssets(assets: Assets): Int

    /**
     * 查询账户
     */
    @Query(
        "SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id " +
                "WHERE b.member_id = :userId ORDER BY a.type ASC, a.create_date DESC;"
    )
    /**
     * Results are grouped by type in ascending order, with the newest create_date first within
     * each type.
     */
    suspend fun selectAssetsAll(
        userId: Long = AppPreferences.userId
    ): List<Assets>

    /**删除账户*/
    @Delete
    suspend fun deleteAsset(localAssets: Assets): Int

    /**
     * 根据账户ids查询
     */
    @Query("SELECT * FROM assets WHERE id IN(:assetsIds);")
    suspend fun selectAssetsByIds(assetsIds: List<Long>): List<Assets>

    /**
     * 根据账户id查询
     */
    @Query("SELECT * FROM assets WHERE id = :assetsId;")
    suspend fun selectAssetById(assetsId: Long): Assets?

    /**
     * 查询最后一个账户 根据最后的一次账单查询出一个
     */
    @Query(
        "SELECT a.* FROM assets a " +
                "WHERE a.id = (SELECT CASE WHEN b.type = 1 THEN b.from_assets_id ELSE b.to_assets_id END " +
                "FROM bill b  WHERE b.status != 3 AND b.type IN(1, 2) AND b.member_id = :userId ORDER BY b.update_date DESC LIMIT 1);"
    )
    /**
     * Takes the most recently updated bill of type 1 or 2 whose status is not 3. Type 1 yields its
     * from_assets_id and type 2 its to_assets_id. Returns null when no such bill exists or the
     * account row is gone.
     */
    suspend fun selectLastBillAssets(userId: Long = AppPreferences.userId): Assets?

    @Query(
        "SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id " +
                "WHERE b.member_id = :userId AND (a.type IN(:typeList) OR a.type_id IN(:typeIdList));"
    )
    /**
     * A row matches when either its type or its type_id is in the given lists.
     */
    suspend fun selectAssetsByType(
        typeList: List<Int>,
        typeIdList: List<Int>,
        userId: Long = AppPreferences.userId
    ): List<Assets>

    @MapInfo(keyColumn = "id")
    @Query(
        "SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id " +
                "WHERE b.member_id = :userId ORDER BY a.type ASC, a.create_date DESC;"
    )
    suspend fun selectAssetsAllMap(
        userId: Long = AppPreferences.userId
    ): Map<Long, Assets>

}
