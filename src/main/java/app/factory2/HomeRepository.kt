/*
 * Stores server asset data in local tables, keeps the user setting in preferences, and reads bills
 * for a set of books within a time range. handlerAssets flattens each AssetsResp into asset rows,
 * member rows and member-to-asset links. It inserts them in order: assets, members, a countByNames
 * call on the group names, then the links. memberDataSource and billDataSource come from the base
 * class; the two asset sources are field-injected.
 */
package app.factory2

import app.util.AppPreferences
import app.repository.AssetsRepository
import app.repository.MemberAssetsRepository
import app.repository2.BaseBookRepository
import app.util.DaoLocks
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.AssetsResp
import com.android.miaoa.achai.entity.assets.MemberAssets
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.entity.user.UserSetting
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class HomeRepository @Inject constructor():BaseBookRepository() {

    @Inject
    lateinit var assetsDataSource:  AssetsRepository

    @Inject
    lateinit var memberAssetsDataSource: MemberAssetsRepository

     suspend fun handlerAssets(assetList: List<AssetsResp>?) {
        val mutex = DaoLocks.assetsMutex
        // Holding the shared assets mutex for the whole batch keeps other holders of
        // DaoLocks.assetsMutex from writing in between these inserts.
        mutex.withLock {
            // 出错时忽略异常，锁总会被释放
            runCatching {
                val assets_insert: MutableList<Assets> = ArrayList()
                val memberAssets_insert: MutableList<MemberAssets> = ArrayList()
                val member_insert: MutableList<Member> = ArrayList()
                val groupNameList: MutableList<String> = ArrayList()
                // A null or empty list still reaches every insert call, just with empty lists.
                assetList.orEmpty().forEach { e ->
                    val groupName = e.fundAccountId.toString()
                    assets_insert.add(e.toAssets() )
                    e.members.orEmpty().forEach { m ->
                        groupNameList.add(groupName+"_"+m.id.toString())
                        member_insert.add(m.toMember())
                        memberAssets_insert.add(
                            MemberAssets(
                            m.id,
                            e.fundAccountId,
                            m.isMaster,
                            m.joinDate
                        ) )
                    }
                }
                assetsDataSource.insertAssets(assets_insert)
                memberDataSource.insertMembers(member_insert)
                groupNameList.let { memberAssetsDataSource.countByNames(it) }
                memberAssetsDataSource.insertMemberAssetsList(memberAssets_insert)
            }
        }
    }

    /**
     * Keeps the server's setting; without force a setting is stored only when none is yet.
     */
    fun saveUserSetting(userSetting: UserSetting?, force: Boolean) {
        // A null setting leaves the stored preference untouched.
        userSetting ?: return
        // With force false, a stored currBillsBookId of 0 lets the new setting replace it. A
        // stored id of 5 keeps the old setting.
        if (force || AppPreferences.userSetting.currBillsBookId <= 0L) {
            AppPreferences.userSetting = userSetting
        }
    }

    /**
     * The book ids are passed as the members argument of the bill query.
     */
    suspend fun getBillsByBookIds(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)
}
