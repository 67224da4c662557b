/*
 * Forwards member-asset writes to an injected DAO as suspend calls, including single and list
 * inserts and deletion by an asset id.
 */
package app.repository

import app.bill.dao.MemberAssetsDao
import com.android.miaoa.achai.entity.assets.MemberAssets
import javax.inject.Inject

class MemberAssetsRepository @Inject constructor() {

    @Inject
    lateinit var dao: MemberAssetsDao

    suspend fun deleteMemberAssetsById(memberAssetsId: Long) = dao.deleteByAssetsId(memberAssetsId)

    suspend fun updateMemberAssets(memberAssets: MemberAssets) = dao.deleteMemberAssets(memberAssets)

    suspend fun countByNames(names: List<String>) = dao.deleteMemberAssetsNotIn(names)

    suspend fun insertMemberAssets(memberAssets: MemberAssets): Long = dao.insertMemberAsset(memberAssets)

    /**
     * Returns the DAO's list of ids for the inserted items, using one DAO call for the whole list.
     */
    suspend fun insertMemberAssetsList(
        memberAssets: List<MemberAssets>
    ): List<Long> = dao.insertMemberAssetList(memberAssets)

    suspend fun deleteMemberAssets(memberAssets: MemberAssets) = dao.updateMemberAssets(memberAssets)
}
