/*
 * Loads the members for one id on the IO dispatcher and publishes them through the members
 * LiveData. A non-empty userIds list asks the repository for just those users; an empty list
 * fetches all member infos for the id and converts each with toMember.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.user.Member
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import factories.LedgerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StatisticsViewModel @Inject constructor(val repository: LedgerRepository, dispatcherProvider: DispatcherProvider)
    : BaseViewModel(repository, dispatcherProvider) {

    private val _members = MutableLiveData<List<Member>>()
    val members: LiveData<List<Member>> = _members
    fun loadMembers(id: Long, userIds: List<Long>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            if (userIds.isNotEmpty()) {
                val data = repository.getMembers(id, userIds)
                // postValue is required because this runs off the main thread; if two loads post
                // before the main thread dispatches, observers receive only the later list.
                _members.postValue(data)
            } else {
                val data = repository.getMemberInfos(id).map {
                    it.toMember()
                }
                _members.postValue(data)
            }
        }
    }

}
