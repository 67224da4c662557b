/*
 * Runs book operations (join, quit, delete, remove member, load detail) on the IO dispatcher and
 * publishes each outcome through its own LiveData for the screen to observe. Each action method
 * launches in viewModelScope, calls the repository, and posts the result with postValue because it
 * runs off the main thread. Exit and delete also remove the locally stored book, but only after
 * the remote call succeeds.
 */
package com.android.miaoa.achai.viewmodel.activity.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.entity.book.JoinBookResp
import app.book.repository.BookDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BookDetailViewModel @Inject constructor(
    private val repository: BookDetailRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val joinResult = MutableLiveData<Result<JoinBookResp>>()
    private val exitResult = MutableLiveData<Result<Any>>()
    private val deleteResult = MutableLiveData<Result<Any>>()
    private val removeMemberResult = MutableLiveData<Result<Any>>()
    private val bookDetail = MutableLiveData<BookDetailEntity>()
    fun getRepository(): BookDetailRepository = repository

    fun getDeleteResult(): LiveData<Result<Any>>  = deleteResult
    fun getExitResult(): LiveData<Result<Any>>  = exitResult
    fun getJoinResult(): LiveData<Result<JoinBookResp>>  = joinResult
    fun getRemoveMemberResult():LiveData<Result<Any>>  = removeMemberResult

    fun joinBook(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The join result is posted whether it succeeded or failed, and unlike exit and
            // delete, no local data is touched.
            val result = repository.joinBook(bookId)
            joinResult.postValue(result)
        }
    }

    fun exitBook(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.quitBook(bookId)
            // A failed quit leaves the local book in place, while the result is still posted so
            // observers see the failure.
            if(result.isSuccess){
                repository.deleteBookLocal(bookId)
            }
            exitResult.postValue(result)
        }
    }

    fun deleteBook(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.deleteBookRemote(bookId)
            if(result.isSuccess){
                repository.deleteBookLocal(bookId)
            }
            deleteResult.postValue(result)
        }
    }

    fun removeMember(bookId: Long, userId:Long, memeberType: Int) {
        viewModelScope.launch(dispatcherProvider.io()){
            val result = repository.removeMember(bookId, userId)
            // This overwrites the result's data with the member type, so observers can tell which
            // kind of member was removed, and any data the repository returned is discarded.
            result.data = memeberType
            removeMemberResult.postValue(result)
        }
    }

    fun getBookDetail(): LiveData<BookDetailEntity>  = bookDetail

    fun getBookDetailById(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()){
            val entity = repository.getBookDetail(bookId)
            bookDetail.postValue(entity)
        }
    }

}
