/*
 * Backs a screen that creates or edits a bill book. Each public call launches a coroutine on the
 * provider's IO dispatcher, asks the repository for data and posts the outcome to a private
 * MutableLiveData that is exposed read-only through an m-prefixed getter: getBookIcons feeds
 * mBookIcons, getBookInfo feeds mBookInfo, createBook feeds mBookResp and modifyBook feeds
 * mSuccessResult. Because postValue hands values to the main thread, quick repeated calls may
 * deliver only the latest value.
 */
package com.android.miaoa.achai.viewmodel.activity.book

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.book.repository.BillBookRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookIconEntity
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.entity.book.BillsBookGroupResp
import dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateBookViewModel @Inject constructor(
    val repository: BillBookRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Receives null when createBook fails, so observers must handle a null value as failure.
     */
    private val bookResp : MutableLiveData<BillBookResp> = MutableLiveData()
    private val successResult: MutableLiveData<Boolean> = MutableLiveData()
    private val bookInfo: MutableLiveData<BillBook> = MutableLiveData()


    private val bookIcons : MutableLiveData<List<BillBookIconEntity>> = MutableLiveData()

    val mBookIcons:LiveData<List<BillBookIconEntity>>
        get() = bookIcons

    fun getBookIcons(){
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getBillBookIcons()
            if(result.isSuccess) {
                bookIcons.postValue(result.data)
            } else {
                // A failed request posts an empty list instead of leaving the old icons in place.
                bookIcons.postValue(ArrayList())
            }
        }
    }

    val mBookInfo : LiveData<BillBook>
        get() = bookInfo

    fun getBookInfo(billBookId:Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getBookManagerEntity(billBookId)
            bookInfo.postValue(result)
        }
    }

    val mBookResp: LiveData<BillBookResp>
        get() = bookResp

    val mSuccessResult: LiveData<Boolean>
        get() = successResult

    fun createBook(groupId: Long, name: String) {
        viewModelScope.launch (dispatcherProvider.io()) {
            val result = repository.getBillsBookGroup(groupId, name)
            if(!result.isSuccess) {
                // Null here is the failure signal for mBookResp observers.
                bookResp.postValue(null)
                return@launch
            }
            // A null data field casts to null without error, but data of another type would throw
            // ClassCastException inside the coroutine.
            val billsBookGroupResp = result.data as BillsBookGroupResp?
            val billsBook = billsBookGroupResp?.billsBook
            // The book is saved before it is posted, so the stored copy exists by the time
            // observers react.
            repository.saveBillsBook(billsBook)
            bookResp.postValue(billsBookGroupResp?.billsBook)
        }
    }

    fun modifyBook(bookId: Long, name: String, selIconId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // 调用repository来获取账本结果
            val result = repository.getBillBook(bookId, name, selIconId)
            // 检查结果是否成功，如果不是则发布失败信息
            if (!result.isSuccess) {
                successResult.postValue(false)
                return@launch
            }
            // 解析BillBookResp并尝试获取账本信息
            val billBookResp = result.data as BillBookResp?
            val retBook = billBookResp?.toBillBook()
            // 如果账本信息为空，则发布成功信息
            if (retBook == null) {
                // A successful reply without a book still counts as success, but nothing is saved.
                successResult.postValue(true)
                return@launch
            }
            // 保存账本信息
            repository.saveBillBook(retBook)
            // 获取默认账本信息
            val defaultBook = AppPreferences.defaultBook
            // 如果保存的账本是默认账本，则更新默认账本信息
            if (retBook.id == defaultBook.id) {
                // This keeps the cached default in step with edits. For example, if the default
                // book has id 7 and book 7 is renamed, the preference is replaced with the edited
                // copy.
                AppPreferences.defaultBook = retBook
            }
            // 发布成功信息
            successResult.postValue(true)
        }
    }
}
