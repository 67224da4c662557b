/*
 * Backs a screen that creates, updates and deletes category budgets, and loads the bill book and
 * its expense categories that the screen needs. Each public action starts a coroutine in
 * viewModelScope on the io dispatcher, calls the repository, and posts the outcome to a private
 * MutableLiveData that observers read through a matching LiveData getter. The actions share no
 * state and need no call order; results of overlapping calls of one kind are posted in completion
 * order.
 */
package com.android.miaoa.achai.viewmodel.activity.budget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.BudgetDataResp
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.cate.BookCate
import budget.repository.CreateCateBudgetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@HiltViewModel
class CreateCateBudgetViewModel @Inject constructor(
    val repository: CreateCateBudgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val cates = MutableLiveData<List<BookCate>>()

    fun cates(): LiveData<List<BookCate>> = cates

    private val createResult = MutableLiveData<Result<BudgetDataResp>>()

    fun createResult(): LiveData<Result<BudgetDataResp>> = createResult

    fun createCateBudget(bookId: Long, cateId: Long, memberId: Long, amount: Double) {
        // postValue is needed here because the coroutine runs off the main thread, where setValue
        // is not allowed.
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.createCateBudget(bookId, cateId, memberId, amount)
            createResult.postValue(result)
        }
    }

    private val deleteResult = MutableLiveData<Result<Any>>()

    fun deleteResult(): LiveData<Result<Any>> = deleteResult

    fun deleteCateBudget(cateBudget: CateBudget) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.deleteCateBudget(cateBudget)
            deleteResult.postValue(result)
        }
    }

    private val updateResult = MutableLiveData<Result<CateBudget>>()

    fun updateResult(): LiveData<Result<CateBudget>> = updateResult

    fun updateCateBudget(cateBudget: CateBudget) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.updateCateBudget(cateBudget)
            // The update result is rebuilt from the response's code and msg so that, on success,
            // it carries the budget that was passed in rather than any data from the repository.
            val modifyResult = Result<CateBudget>(result.code, result.msg)
            if (result.isSuccess) {
                modifyResult.data = cateBudget
                updateResult.postValue(modifyResult)
            } else {
                updateResult.postValue(modifyResult)
            }
        }
    }

    /**
     * Nullable, so whatever the repository returns for the book, null included, is posted
     * unchanged.
     */
    private val book = MutableLiveData<BillBookManagerEntity?>()

    fun book(): LiveData<BillBookManagerEntity?> = book

    fun loadBook(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getBillBook(bookId)
            book.postValue(result)
        }
    }

    /**
     * Results go to the same cates stream that cates() exposes.
     */
    fun loadExpendCates(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getExpendCates(bookId)
            cates.postValue(result)
        }
    }
}
