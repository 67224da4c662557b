/*
 * Sends account create and edit requests through dataApiDataSource and, on success, copies the
 * returned pack into local stores. Both methods share one flow: make a client id, call the API,
 * and return early on failure or missing data. Otherwise they build Member and MemberAssets lists
 * from pack.members, insert the asset, members, links and any bill, and hand back the API result
 * unchanged.
 */
package app.factory

import app.repository.AssetsRepository
import app.repository.BillRepository
import app.repository.MemberAssetsRepository
import app.repository.MemberRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.AssetsResp
import com.android.miaoa.achai.entity.assets.MemberAssets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.user.Member
import javax.inject.Inject

class AccountEditRepository @Inject constructor() : BaseRepository() {

    /**
     * The four data sources are field-injected lateinit properties, so touching one before
     * injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var memberDataSource: MemberRepository

    @Inject
    lateinit var billDataSource: BillRepository

    @Inject
    lateinit var assetsDataSource: AssetsRepository

    @Inject
    lateinit var memberAssetsDataSource: MemberAssetsRepository

    suspend fun createAssets(
        bookId: Long,
        type: Int,
        avatar: String?,
        name: String?,
        alias: String?,
        currency: String,
        balance: Double,
        creditLimit: Double,
        billDate: Long,
        dueDate: Long,
        isFee: Boolean,
        isHide: Boolean,
        isEffect: Boolean,
        seq: Int
    ): Result<AssetsResp> {
        // A new client id is generated on every call and sent along with the account fields.
        val clientId = Bill.generateClientId()
        val result = dataApiDataSource.createAssets(
            bookId,
            type,
            avatar,
            name,
            alias,
            currency,
            balance,
            creditLimit,
            billDate,
            dueDate,
            isFee,
            isHide,
            isEffect,
            clientId,
            seq
        )
        // On failure the result is returned untouched and nothing is written locally.
        if (!result.isSuccess) return result
        // A success that carries no data also returns as is, skipping every local write.
        val pack = result.data ?: return result
        val fundAccountId = pack.fundAccountId
        val members = mutableListOf<Member>()
        val memberAssetsList = mutableListOf<MemberAssets>()
        // Each returned member yields a Member row and a MemberAssets link to fundAccountId
        // carrying its master flag and join date; two members with fundAccountId 7 give two links,
        // both pointing to 7. A null member list leaves both lists empty, and those empty lists
        // still reach the inserts below.
        pack.members?.forEach {
            val memberId = it.id
            members.add(it.toMember())
            val memberAssets = MemberAssets(
                memberId,
                fundAccountId,
                it.isMaster,
                it.joinDate
            )
            memberAssetsList.add(memberAssets)
        }
        val assets = pack.toAssets()
        // The asset, then its members, then their links are stored, all taken from the same pack.
        assetsDataSource.insertAsset(assets)
        memberDataSource.insertMembers(members)
        memberAssetsDataSource.insertMemberAssetsList(memberAssetsList)
        // A bill is inserted only when the pack holds one; the id that insertBillGetId returns is
        // discarded.
        val bill = pack.bill?.toBill()
        if (bill != null) {
            billDataSource.insertBillGetId(bill)
        }
        return result
    }

    suspend fun updateAssets(
        id: Long,
        avatar: String?,
        name: String?,
        alias: String?,
        currency: String,
        balance: Double,
        creditLimit: Double,
        billDate: Long,
        dueDate: Long,
        isFee: Boolean,
        isHide: Boolean,
        isInTotal: Boolean,
        isEffect: Boolean
    ): Result<AssetsResp> {
        // Same flow as createAssets, with the edited fields and a new client id sent for the
        // existing id, and the returned pack written through the same inserts.
        val clientId = Bill.generateClientId()
        val result = dataApiDataSource.updateAssets(
            id,
            avatar,
            name,
            alias,
            currency,
            balance,
            creditLimit,
            billDate,
            dueDate,
            isFee,
            isHide,
            isInTotal,
            clientId,
            isEffect
        )
        if (!result.isSuccess) return result
        val pack = result.data ?: return result
        val fundAccountId = pack.fundAccountId
        val members = mutableListOf<Member>()
        val memberAssetsList = mutableListOf<MemberAssets>()
        pack.members?.forEach {
            val memberId = it.id
            members.add(it.toMember())
            val memberAssets = MemberAssets(
                memberId,
                fundAccountId,
                it.isMaster,
                it.joinDate
            )
            memberAssetsList.add(memberAssets)
        }
        val assets = pack.toAssets()
        assetsDataSource.insertAsset(assets)
        memberDataSource.insertMembers(members)
        memberAssetsDataSource.insertMemberAssetsList(memberAssetsList)
        val bill = pack.bill?.toBill()
        if (bill != null) {
            billDataSource.insertBillGetId(bill)
        }
        return result
    }

}
