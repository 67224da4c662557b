/*
 * Sends a phone number, a code and an optional openid to the repository's request call on the IO
 * dispatcher. The returned Result is exposed unchanged through a read-only LiveData for the screen
 * to observe.
 */
package com.android.miaoa.achai.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.ProfileRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@dagger.hilt.android.lifecycle.HiltViewModel
class UpdatePhoneViewModel @Inject constructor(
    val repository: ProfileRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val mutableResult = MutableLiveData<Result<Any>>()

    fun updatePhone(phone: String, code: String, openid: String?) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // openid may be null and is passed through as given, without any check.
            val result = repository.request(phone, code, openid)
            // postValue delivers the result to main-thread observers from the IO coroutine.
            mutableResult.postValue(result)
        }
    }

    val result: LiveData<Result<Any>> get() = mutableResult

}
