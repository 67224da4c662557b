/*
 * Gathers what the main screen needs: three optional dialogs (update, operation, discount), an
 * image bill count and a set of matching rules. Each loader runs on the IO dispatcher inside
 * viewModelScope, so its work is cancelled when the view model is cleared. The dialogs are
 * filtered by display cycles stored in AppPreferences under each dialog's unique id. Only the
 * dialog result is published, through dialogInfoData; the other two loaders write to preferences
 * or the repository.
 */
package com.android.miaoa.achai.viewmodel.activity

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.util.TimeSync
import app.util.DateUtil
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.DialogInfo
import com.android.miaoa.achai.entity.user.DiscountConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import di.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: MainRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Written only by getDialogInfo, with postValue, because that code runs off the main thread.
     */
    private val dialogInfoLiveData = MutableLiveData<DialogInfo>()
    val dialogInfoData: LiveData<DialogInfo>
        get() = dialogInfoLiveData

    fun getDialogInfo() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The three asyncs start together and run at the same time; each returns null when its
            // dialog should not show, so one failed request removes only its own dialog.
            val updateJob = async {
                val result = repository.getUpdateInfo()
                if (!result.isSuccess) return@async null
                val updateEntity = result.data ?: return@async null
                val uniqueId = updateEntity.uniqueId
                if (uniqueId.isNullOrEmpty()) return@async null
                // A mandatory update skips the cycle check and is always returned.
                if (!updateEntity.must) {
                    val timeStamp = AppPreferences.get(uniqueId, 0L)
                    // Hide the dialog while the cycle (in days) since the last display has not elapsed
                    val timeOut = if (updateEntity.dialogCycle == 0) {
                        // A cycle of 0 means show once, so any stored time hides it; a negative
                        // cycle always hides it; a cycle of 3 hides it until 3 × 86,400,000 ms
                        // have passed since the day start of the stored time.
                        timeStamp != 0L
                    } else if (updateEntity.dialogCycle <= 0) {
                        true
                    } else {
                        TimeSync.currentTime() - DateUtil.getDayStartMillisAt(timeStamp) < updateEntity.dialogCycle * 86400000L
                    }
                    if (timeOut) return@async null
                }
                return@async updateEntity
            }
            val operateJob = async {
                val result = repository.getOperateInfo()
                if (!result.isSuccess) return@async null
                val data = result.data ?: return@async null
                val uniqueId = data.getUniqueId()
                val dialogImg = data.dialogImg
                // Without an image there is nothing to show, so the operation dialog is dropped.
                if (uniqueId.isNullOrEmpty() || dialogImg.isNullOrEmpty()) return@async null
                val timeStamp = AppPreferences.get(uniqueId, 0L)
                // Same cycle rules as the update dialog, but here the stored time and the current
                // time are both passed through DateUtil.getDayStartMillis before they are
                // compared.
                if (data.dialogCycle == 0) {
                    if (timeStamp != 0L) return@async null
                } else if (data.dialogCycle < 1) {
                    return@async null
                } else {
                    val startTime = DateUtil.getDayStartMillis(timeStamp)
                    val currentStartTime = DateUtil.getDayStartMillis(TimeSync.currentTime())
                    if (currentStartTime - startTime < data.dialogCycle * 86400000L) return@async null
                }
                return@async data
            }
            val discountJob = async {
                val result = repository.getDiscountConfig()
                if (!result.isSuccess) return@async null
                val data = result.data ?: return@async null
                val uniqueId = data.uniqueId
                if (uniqueId.isNullOrEmpty()) return@async null
                // A missing end time becomes 0, so that config is treated as expired.
                val time = data.endTime?.time ?: 0L
                if (time > TimeSync.currentTime()) {
                    // An unexpired config is also stored in the shared DiscountConfig.instance; an
                    // expired one leaves any earlier instance in place.
                    DiscountConfig.instance = data
                    return@async data
                }
                return@async null
            }
            // Awaiting only after all three have started keeps the requests parallel; the screen
            // then gets one DialogInfo in which any field may be null.
            val updateInfo = updateJob.await()
            val operateInfo = operateJob.await()
            val discountConfig = discountJob.await()
            dialogInfoLiveData.postValue(
                DialogInfo(
                    updateInfo = updateInfo,
                    operateInfo = operateInfo,
                    discountConfig = discountConfig
                )
            )
        }
    }

    fun getImageBillCount() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getImageBillCount()
            if (!result.isSuccess) return@launch
            // A failed request keeps the previous count; a success with no data sets it to 0.
            AppPreferences.remarkImageCount = result.data ?: 0
        }
    }
    fun getMatchingRulesList() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getMatchingRules()
            if (!result.isSuccess) return@launch
            val list = result.data.orEmpty()
            val rules = list.map { it.toRule() }
            val ids = list.map { it.id }
            // Deleting the fetched ids before saving lets the server copies replace local rules
            // with the same ids instead of adding duplicates; an empty response skips the delete,
            // and a failure leaves local rules as they are.
            if (ids.isNotEmpty()) repository.deleteRulesByIds(ids)
            repository.saveRules(rules)
        }
    }
}
