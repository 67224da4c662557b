/*
 * Creates, lists and updates reminders for the UI. Each method runs one repository call in a
 * viewModelScope coroutine on the IO dispatcher and posts the outcome to its own LiveData. The
 * three outcome streams are independent. The list stream carries plain data rather than a Result,
 * so failures are flattened there.
 */
package com.android.miaoa.achai.viewmodel.activity.remind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import reminder.RemindRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.remind.RemindEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RemindViewModel @Inject constructor(
    val repository: RemindRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {


    private val _remindResult = MutableLiveData<Result<String>>()

    val remindResult: LiveData<Result<String>> get() = _remindResult

    private val _remindList = MutableLiveData<List<RemindEntity>>()

    val remindList: LiveData<List<RemindEntity>> get() = _remindList

    private val _remindEntityResult = MutableLiveData<Result<RemindEntity>>()
    val remindEntityResult: LiveData<Result<RemindEntity>> get() = _remindEntityResult

    fun createNewRemind(entity: RemindEntity) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.createRemind(entity)
            // The Result is rebuilt from code and msg alone, so observers get status but no
            // payload.
            _remindResult.postValue(Result(result.code, result.msg))
        }
    }

    fun loadRemindList() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getRemindList()
            if (result.isSuccess) {
                _remindList.postValue(result.data)
            } else {
                // A failed load posts an empty list, so observers cannot tell an error from having
                // no reminders.
                _remindList.postValue(arrayListOf())
            }
        }
    }

    /**
     * sync defaults to false and is passed unchanged to the repository.
     */
    fun modifyRemind(entity: RemindEntity, sync: Boolean = false) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.updateRemind(entity, sync)
            if (result.isSuccess) {
                // On success the caller's own entity is posted rather than anything from the
                // repository, so observers see exactly the values that were submitted.
                _remindEntityResult.postValue(Result(entity))
            } else {
                // On failure only the code and message are posted, and the entity is not included.
                _remindEntityResult.postValue(Result(result.code, result.msg))
            }
        }
    }
}
