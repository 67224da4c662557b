/*
 * Performs a device-based login, stores the returned user when it is valid, and exposes the
 * resulting Result through getLoginResult.
 */
package com.android.miaoa.achai.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.TouristLoginRepository
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TouristLoginViewModel @Inject constructor(
    val repository: TouristLoginRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val loginResult = MutableLiveData<Result<User>>()
    val getLoginResult: LiveData<Result<User>>
        get() = loginResult

    fun loginByDevice() {
        viewModelScope.launch(dispatcherProvider.background()) {
            val result = repository.loginByDevice()
            if (result.isSuccess) {
                val user = result.data
                // A success with no user or a non-positive id becomes an error Result with code
                // -1, and return@launch keeps the original success from being posted afterwards.
                if (user == null || user.id <= 0L) {
                    loginResult.postValue(com.android.miaoa.achai.entity.Result(-1, "登录失败"))
                    return@launch
                }
                // Only a user that passed the check is saved, under a fixed label string.
                repository.saveLoginUser(user, "游客")
            }
            // Failed results reach observers unchanged.
            loginResult.postValue(result)
        }
    }
}
