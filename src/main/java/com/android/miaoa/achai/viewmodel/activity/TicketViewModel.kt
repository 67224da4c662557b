/*
 * Loads a list of time strings for a given timestamp from TicketRepository on the IO dispatcher
 * and exposes it through timeListData. Each call to getTimeList replaces the list that was
 * published before.
 */
package com.android.miaoa.achai.viewmodel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import di.TicketRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TicketViewModel @Inject constructor(
    val repository: TicketRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val timeListLiveData = MutableLiveData<List<String>>()
    val timeListData: LiveData<List<String>>
        get() = timeListLiveData


    fun getTimeList(time: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // postValue is needed because this runs off the main thread; if calls overlap, the one
            // that finishes last decides the published list.
            timeListLiveData.postValue(repository.getTimeList(time))
        }
    }
}
