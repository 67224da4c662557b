/*
 * Passes account calls straight to the inherited dataApiDataSource. Each method maps to exactly
 * one remote call and returns its Result unchanged, and no state is kept between calls.
 */
package app.user

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import javax.inject.Inject

open class AuthRepository @Inject constructor() : BaseRepository() {
    suspend fun register(
        openId: String?,
        accessToken: String?,
        nickname: String?,
        avatar: String?
    ): Result<User> {
        // The nullable arguments are forwarded as given to loginByQQ, with no null checks made
        // here.
        return dataApiDataSource.loginByQQ(openId, accessToken, nickname, avatar)
    }

    suspend fun login(phone: String, password: String): Result<User> {
        return dataApiDataSource.loginByPhone(phone, password)
    }

    suspend fun resetPassword(
        openId: String?,
        accessToken: String?,
        nickname: String?,
        avatar: String?,
        unionId: String?
    ): Result<User> {
        // All five arguments, including unionId, go to loginByWechat in the order received.
        return dataApiDataSource.loginByWechat(openId, accessToken, nickname, avatar, unionId)
    }

    //退出登录
    suspend fun logout(): Result<Any> {
        // Calls activate and returns its Result, and nothing local is cleared here.
        return dataApiDataSource.activate()
    }
}
