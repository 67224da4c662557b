/*
 * Runs the login calls for the phone, QQ and WeChat paths on the IO dispatcher, and all three go
 * through launchLogin. launchLogin checks the returned user, calls onLogin with a platform label,
 * and then publishes the Result to a single LiveData. Phone login calls login, the QQ path calls
 * register and the WeChat path calls resetPassword. activate and eMiActivate launch repository
 * calls whose outcomes are never posted.
 */
package com.android.miaoa.achai.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.AuthRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@dagger.hilt.android.lifecycle.HiltViewModel
class LoginViewModel @Inject constructor(
    val repository: AuthRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val mutableResult = MutableLiveData<Result<User>>()

    fun loginByPhone(phone: String, code: String) {
        launchLogin("手机") { repository.login(phone, code) }
    }

    fun loginByQQ(
        openid: String?,
        accessToken: String?,
        nickname: String?,
        headimgurl: String?
    ) {
        launchLogin("QQ") { repository.register(openid, accessToken, nickname, headimgurl) }
    }

    fun loginByWechat(
        openid: String?,
        unionid: String?,
        accessToken: String?,
        nickname: String?,
        headimgurl: String?
    ) {
        launchLogin("微信") {
            repository.resetPassword(openid, unionid, accessToken, nickname, headimgurl)
        }
    }

    /**
     * Example: a success carrying a user with id 0 posts Result(-1, ...) and skips onLogin, so the
     * original result is never posted. A non-success result is posted unchanged, also without
     * onLogin.
     */
    private fun launchLogin(platform: String, block: suspend () -> Result<User>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = block()
            if (result.isSuccess) {
                val data = result.data
                // A successful response without a valid user counts as a failed login
                if (data == null || data.id <= 0L) {
                    mutableResult.postValue(Result(-1, "登录失败"))
                    return@launch
                }
                // This runs before the post below, so observers see a success only after onLogin
                // has returned.
                repository.onLogin(data, platform)
            }
            mutableResult.postValue(result)
        }
    }

    /**
     * This launches logout and does not post to result, so observers get no signal that it
     * finished.
     */
    fun activate() {
        viewModelScope.launch(dispatcherProvider.io()) {
            repository.logout()
        }
    }

    fun eMiActivate() {
        viewModelScope.launch(dispatcherProvider.io()) {
            repository.eMiActivate()
        }
    }

    val result: LiveData<Result<User>> get() = mutableResult

}
