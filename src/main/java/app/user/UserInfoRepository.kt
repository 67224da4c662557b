/*
 * Wraps remote profile and account calls and, after some of them succeed, runs follow-up steps
 * through injected repositories. The three repository fields are lateinit and filled by field
 * injection after construction, so no method may run before injection finishes. Each method
 * returns the remote Result whether or not its follow-up step runs.
 */
package app.user

import app.repository.AssetsRepository
import app.repository.BillRepository
import app.repository.MemberRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import javax.inject.Inject

class UserInfoRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var memberDataSource: MemberRepository

    @Inject
    lateinit var billDataSource: BillRepository

    @Inject
    lateinit var assetsDataSource: AssetsRepository

    //修改昵称
    suspend fun updateNickname(nickname: String): Result<Any> {
        val r = dataApiDataSource.updateNickname(nickname)
        if (r.isSuccess) {
            // This runs only when the remote update reports success, and its return value is
            // discarded. On failure the Result comes back without this call.
            memberDataSource.countByAccount(nickname)
        }
        return r
    }

    //修改头像
    suspend fun updateAvatar(avatar: String): Result<Any> {
        val r = dataApiDataSource.updateAvatar(avatar)
        if (r.isSuccess) {
            memberDataSource.countByName(avatar)
        }
        return r
    }

    //注销
    suspend fun unsubscribe(): Result<Any> {
        val r = dataApiDataSource.unsubscribe()
        if (r.isSuccess) {
            // clearUser runs only after a successful unsubscribe, so a failed request skips it.
            clearUser()
        }
        return r
    }

    suspend fun loadAssets(): List<Assets> {
        return assetsDataSource.getAllAssets()
    }

    suspend fun changePassword(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?,
        code: String?,
        phone: String?
    ): Result<Any> {
        // The five arguments go to bindWechat in the order received. No check here compares
        // newPassword with confirmPassword.
        return dataApiDataSource.bindWechat(
            oldPassword,
            newPassword,
            confirmPassword,
            code,
            phone
        )
    }

    suspend fun bindPhone(
        phone: String?,
        code: String?,
        password: String?,
        region: String?
    ): Result<Any> {
        // Forwards all four arguments to bindQQ unchanged.
        return dataApiDataSource.bindQQ(phone, code, password, region)
    }

    suspend fun loadBills(): List<Bill> {
        // Reads bills through the injected BillRepository instead of the remote source.
        return billDataSource.listBillsByDay()
    }
}
