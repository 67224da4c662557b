/*
 * Checks for an app update on the background dispatcher and publishes the update entity through a
 * read-only LiveData, but only when the result carries a non-empty update reminder id.
 */
package com.android.miaoa.achai.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.user.AppUpdateRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.UpdateEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AboutViewModel @Inject constructor(
    val repository: AppUpdateRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * No value is posted for a failed check or a blank reminder id, so observers then see nothing.
     */
    private val updateInfo = MutableLiveData<UpdateEntity>()

    fun getUpdateInfo(): LiveData<UpdateEntity> = updateInfo

    fun getAppUpdateInfo() {
        viewModelScope.launch(dispatcherProvider.background()) {
            val result = repository.checkUpdate()
            if (result.isSuccess) {
                val entity = result.data
                // The safe call makes a null entity count as empty, so once this passes the entity
                // is non-null and the !! below cannot throw.
                if (!entity?.updateRemindId.isNullOrEmpty()) {
                    updateInfo.postValue(entity!!)
                }
            }
        }
    }
}
