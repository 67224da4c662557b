/*
 * Searches bills by keyword on the IO dispatcher and publishes one SearchEntity through LiveData.
 * searchBill queries the repository, sums the matches with MoneyFormatter.summarizeBills and
 * copies expense, income, bill list and count into the entity. An empty keyword or no matching
 * bill posts an entity left at its defaults.
 */
package com.android.miaoa.achai.viewmodel.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.injection.SearchRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.search.SearchEntity
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: SearchRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Written with postValue from the background coroutine, so observers get each result on the
     * main thread.
     */
    private val _searchResult = MutableLiveData<SearchEntity>()
    val searchResult: LiveData<SearchEntity> = _searchResult

    fun searchBill(keyWord: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val searchEntity = SearchEntity()
            // An empty keyword skips both repository calls, yet the screen still receives a fresh
            // entity and can replace earlier results.
            if (keyWord.isEmpty()){
                _searchResult.postValue(searchEntity)
                return@launch
            }
            val searchBills = repository.searchBills(keyWord)
            val tagMap = repository.getAllTagMap()

            if (searchBills.isEmpty()){
                _searchResult.postValue(searchEntity)
                return@launch
            }

            val result = MoneyFormatter.summarizeBills(searchBills, tagMap = tagMap)

            searchEntity.exp = result.expend
            searchEntity.income = result.income
            searchEntity.billList = result.list
            searchEntity.count = result.billCount

            _searchResult.postValue(searchEntity)
        }
    }
}
