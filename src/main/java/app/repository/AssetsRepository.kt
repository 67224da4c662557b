/*
 * Wraps asset DAO calls as suspend functions, so callers can read and write asset rows, look them
 * up by id or by filter, and fetch the latest asset without using the DAO directly. Each method
 * forwards exactly one call to the injected dao and returns its result unchanged, apart from the
 * filter defaults below.
 */
package app.repository

import app.bill.dao.AssetsDao
import com.android.miaoa.achai.entity.assets.Assets
import javax.inject.Inject

class AssetsRepository @Inject constructor() {

    @Inject
    lateinit var dao: AssetsDao

    suspend fun deleteAssetById(assetsId: Long) = dao.deleteAssetsById(assetsId)

    suspend fun updateAsset(assets: Assets) = dao.updateAssets(assets)

    suspend fun insertAsset(assets: Assets): Long = dao.insertAsset(assets)

    suspend fun insertAssets(assets: List<Assets>): List<Long> = dao.insertAssets(assets)

    suspend fun getAllAssets(): List<Assets> = dao.selectAssetsAll()

    suspend fun getAssetMap(): Map<Long, Assets> = dao.selectAssetsAllMap()

    suspend fun getAssetsByIds(ids: List<Long>): List<Assets> = dao.selectAssetsByIds(ids)

    suspend fun getAssetById(id: Long): Assets? = dao.selectAssetById(id)

    /**
     * Null filter lists are replaced by new empty lists, so the DAO always receives non-null
     * arguments.
     */
    suspend fun getAssetsByFilter(
        billType: List<Int>?,
        categoryIds: List<Int>?
    ): List<Assets> = dao.selectAssetsByType(billType ?: ArrayList(), categoryIds ?: ArrayList())

    suspend fun getLatestAsset(): Assets? = dao.selectLastBillAssets()

    suspend fun deleteAsset(assets: Assets) = dao.updateAssets(assets)
}
