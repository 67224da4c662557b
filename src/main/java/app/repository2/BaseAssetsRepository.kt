/*
 * Asset reads and the asset delete, built over the bill repository's sources. The reads pass
 * straight to the asset data source. deleteAssets calls the server first, then runs the local
 * asset, member-asset and bill deletes, with isSaveBill choosing which bill delete runs.
 */
package app.repository2

import app.repository.AssetsRepository
import app.repository.MemberAssetsRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import javax.inject.Inject

abstract class BaseAssetsRepository :
    BaseBillRepository(){
    @Inject
    lateinit var assetsDataSource: AssetsRepository
    @Inject
    lateinit var memberAssetsDataSource:MemberAssetsRepository

    // Deletes remotely first; local data is only cleaned up when the remote call succeeded
    suspend fun deleteAssets(assetsId: Long,isSaveBill:Boolean): Result<Any> {
        // The server's result is returned unchanged, so a caller sees the failure even though
        // nothing local was touched.
        val result = dataApiDataSource.deleteAssets(assetsId,isSaveBill)
        if (result.isSuccess){
            assetsDataSource.deleteAssetById(assetsId)
            memberAssetsDataSource.deleteMemberAssetsById(assetsId)
            if (isSaveBill){
                billDataSource.deleteBillsByMember(assetsId)
            }else{
                billDataSource.deleteBillsByBook(assetsId)
            }
            ruleDataSource.getRuleCount(assetsId)
        }
        return result
    }

    suspend fun getAllAssets(): List<Assets> = assetsDataSource.getAllAssets()

    suspend fun getAssetsMap(): Map<Long, Assets> = assetsDataSource.getAssetMap()

    suspend fun getAssetById(id: Long): Assets? = assetsDataSource.getAssetById(id)

    suspend fun getAssetsByIds(ids: List<Long>): List<Assets> = assetsDataSource.getAssetsByIds(ids)
}
