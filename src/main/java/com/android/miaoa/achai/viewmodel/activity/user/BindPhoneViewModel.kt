/*
 * Sends a phone number and code to the repository's request call on the IO dispatcher and
 * publishes whatever Result comes back through a read-only LiveData that the screen observes.
 */
package com.android.miaoa.achai.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.AuxRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@dagger.hilt.android.lifecycle.HiltViewModel
class BindPhoneViewModel @Inject constructor(
    val repository: AuxRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val mutableResult = MutableLiveData<Result<Any>>()

    fun updatePhone(phone: String, code: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The third argument is always null here, whereas UpdatePhoneViewModel forwards a
            // caller-supplied openid in that position.
            val result = repository.request(phone, code, null)
            // postValue is used because this runs off the main thread; several quick calls may
            // deliver only the latest result.
            mutableResult.postValue(result)
        }
    }

    val result: LiveData<Result<Any>> get() = mutableResult

}
