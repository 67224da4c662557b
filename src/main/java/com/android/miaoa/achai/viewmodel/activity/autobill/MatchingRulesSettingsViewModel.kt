/*
 * Sends rule create, update and delete requests through the repository on the IO dispatcher and,
 * when a request succeeds, mirrors the outcome into the local rule store before publishing the raw
 * result. Each operation has its own private MutableLiveData exposed read-only by a getter, so
 * observers of one operation never see another's results. Results are posted rather than set
 * because the work runs off the main thread.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.autoBill.RuleResp
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.MatchingRulesSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MatchingRulesSettingsViewModel @Inject constructor(
    val repository: MatchingRulesSettingsRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository,dispatcherProvider) {

    //增加一个rule并保存，
    private val createResult = MutableLiveData<Result<RuleResp?>>()
    private val updateResult = MutableLiveData<Result<RuleResp?>>()
    private val deleteResult = MutableLiveData<Result<Any?>>()

    fun createMatchingRules(rule: Rule) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.createRule(rule)
            // The local copy is written only when the call succeeded and returned a body; a
            // success with null data is still posted but leaves local storage unchanged.
            if (result.isSuccess && result.data != null) {
                repository.saveLocalRule(result.data!!.toRule())
            }
            // Failures are posted too, so observers must check isSuccess themselves.
            createResult.postValue(result)
        }
    }

    fun updateMatchingRules(rule: Rule) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.updateRule(rule)
            if (result.isSuccess && result.data != null) {
                repository.saveLocalRule(result.data!!.toRule())
            }
            updateResult.postValue(result)
        }
    }

    fun deleteMatchingRules(id: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.deleteRule(id)
            // Delete needs only the success flag, since its payload is untyped.
            if(result.isSuccess){
                repository.deleteLocalRule(id)
            }
            deleteResult.postValue(result)
        }
    }

    fun getCreateResult(): LiveData<Result<RuleResp?>> = createResult

    fun getUpdateResult(): LiveData<Result<RuleResp?>> = updateResult

    fun getDeleteResult(): LiveData<Result<Any?>> = deleteResult
}
