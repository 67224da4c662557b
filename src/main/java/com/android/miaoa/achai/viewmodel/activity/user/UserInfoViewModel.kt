/*
 * Backs a user-profile screen by exposing LiveData for the current user, an assets total and the
 * results of bind, profile-update, unsubscribe and logout actions. Each public action launches a
 * coroutine in viewModelScope on the IO dispatcher, calls the repository and publishes with
 * postValue because it runs off the main thread. Bind calls, avatar updates and nickname updates
 * all post to the same bindResult, so an observer cannot tell which action produced a given
 * result. Successful profile changes are also written back to the cached user in AppPreferences.
 */
package com.android.miaoa.achai.viewmodel.activity.user

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.UserInfoRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.AssetsTotal
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.utils.MoneyFormatter
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    val repository: UserInfoRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val mutableUser: MutableLiveData<User> = MutableLiveData()

    private val mutableBindResult: MutableLiveData<Result<Any>> = MutableLiveData()
    private val mutableUnsubscribeResult: MutableLiveData<Result<Any>> = MutableLiveData()
    private val mutableAssetsTotal: MutableLiveData<AssetsTotal> = MutableLiveData()
    private val mutableLogoutResult = MutableLiveData<Boolean>()

    /**
     * Posts the result whether or not it succeeded; on success it also calls getUserInfo, which
     * starts its own coroutine, so the user refresh may land after bindResult is posted.
     */
    private fun launchBind(block: suspend () -> Result<Any>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = block()
            if (result.isSuccess) {
                getUserInfo()
            }
            mutableBindResult.postValue(result)
        }
    }

    fun bindQQ(openId: String?, accessToken: String?, nickname: String?, avatar: String?) {
        launchBind { repository.bindPhone(openId, accessToken, nickname, avatar) }
    }

    fun bindWechat(
        openId: String?, accessToken: String?, nickname: String?,
        avatar: String?, unionId: String?,
    ) {
        launchBind {
            repository.changePassword(
                openId, accessToken, nickname, avatar, unionId,
            )
        }
    }

    /**
     * Loads assets and then bills one after the other, and combines both into a single total.
     */
    fun getAssetsData() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val assetsList = repository.loadAssets()
            val billills = repository.loadBills()
            val total = MoneyFormatter.computeAssetsTotal(billills, assetsList)
            mutableAssetsTotal.postValue(total)
        }
    }
    val assetsTotal: LiveData<AssetsTotal> get() = mutableAssetsTotal
    val logoutResult: LiveData<Boolean> get() = mutableLogoutResult

    val bindResult: LiveData<Result<Any>> get() = mutableBindResult
    val unsubscribeResult: LiveData<Result<Any>> get() = mutableUnsubscribeResult

    val user: LiveData<User> get() = mutableUser

    fun getUserInfo() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The cached user is posted first so observers get a value at once; a successful
            // remote fetch then posts a second, newer value.
            mutableUser.postValue(AppPreferences.user)
            val result = repository.getUserInfo()
            if (result.isSuccess) {
                // A successful result with null data ends the coroutine, so observers keep the
                // cached user.
                val user = result.data ?: return@launch
                mutableUser.postValue(user)
            }
        }
    }

    /**
     * 登出
     */
    fun logout() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The user is cleared before true is posted, so observers react only after clearing
            // finishes; false is never posted here.
            repository.clearUser()
            mutableLogoutResult.postValue(true)
        }
    }

    fun unsubscribe() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Success and failure are both posted unchanged for the observer to inspect.
            mutableUnsubscribeResult.postValue(repository.unsubscribe())
        }
    }

    fun updateAvatar(path: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Uploads one file under the "UserCovers" key; only the first returned URL is used.
            val result = repository.uploadFiles("UserCovers", listOf(File(path)))
            if (!result.isSuccess) {
                // The failure is rebuilt from its code and message alone, dropping any data.
                mutableBindResult.postValue(Result(code = result.code, msg = result.msg))
                return@launch
            }
            val list = result.data
            if (list.isNullOrEmpty()) {
                // A successful upload that returns no URLs is reported as a failure with code 300.
                mutableBindResult.postValue(Result(code = 300, msg = "上传图片失败，请稍后重试"))
                return@launch
            }
            val url = list[0]
            val updateResult = repository.updateAvatar(url)
            if (updateResult.isSuccess) {
                // Reads, changes and saves the cached user so AppPreferences matches the server
                // only after the update succeeds.
                val user = AppPreferences.user
                user.avatar = url
                AppPreferences.user = user
                mutableUser.postValue(user)
            }
            mutableBindResult.postValue(updateResult)
        }
    }

    fun updateNickname(nickname: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.updateNickname(nickname)
            if (result.isSuccess) {
                // Same read-modify-save of the cached user as in updateAvatar, done only on
                // success.
                val user = AppPreferences.user
                user.nickname = nickname
                AppPreferences.user = user
                mutableUser.postValue(user)
            }
            mutableBindResult.postValue(result)
        }
    }

}
