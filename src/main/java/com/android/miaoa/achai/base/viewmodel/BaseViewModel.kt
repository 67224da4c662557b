/*
 * Base view model that asks the repository for a verification code on the IO dispatcher and
 * exposes the Result as read-only LiveData.
 */
package com.android.miaoa.achai.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

abstract class BaseViewModel(
    val baseRepository: BaseRepository, val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val mutableResult = MutableLiveData<Result<Any>>()
    val resultLiveData: LiveData<Result<Any>>
        get() = mutableResult

    fun sendCode(phone: String) {
        viewModelScope.launch (dispatcherProvider.io()) {
            // postValue is required because this runs off the main thread, and quick repeated
            // calls may merge into one delivery.
            mutableResult.postValue(baseRepository.sendVerifyCode(phone))
        }
    }

}
