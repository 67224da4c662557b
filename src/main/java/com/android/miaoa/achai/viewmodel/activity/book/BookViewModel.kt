/*
 * Backs the book screens: each loader launches a coroutine on the IO dispatcher, calls
 * BookRepository and posts the outcome into one of four private MutableLiveData fields, which the
 * getters expose as read-only LiveData. Switching books first sends the new id through the
 * repository and changes AppPreferences only when that request succeeds. The local list is
 * reordered with BillBookIdComparator, which reads currentBookId at the moment it sorts.
 */
package com.android.miaoa.achai.viewmodel.activity.book

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.book.repository.BookRepository
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookViewModel @Inject constructor(
    private val repository: BookRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    /**
     * Filled by both getBillBooks and getBillBooksLocal, so whichever posts last wins, and a null
     * list is passed on as is.
     */
    private val billBooks = MutableLiveData<List<BillBookManagerEntity>?>()
    /**
     * Set to true only after the request succeeded and the preferences were written, and to false
     * otherwise.
     */
    private val switchResult = MutableLiveData<Boolean>()
    // 账本详情（按ID查询）
    private val bookDetail = MutableLiveData<BookDetailEntity?>()
    // 账本详情（按编码查询，带结果包装）
    private val bookDetailResult = MutableLiveData<com.android.miaoa.achai.entity.Result<BookDetailEntity?>>()

    /**
     * 切换当前账本（先通过仓库更新 currBillsBookId，成功后写入 AppPreferences）
     */
    fun changeBook(book: BillBook) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.postForm("currBillsBookId", book.id.toString())
            if (result.isSuccess) {
                AppPreferences.defaultBook = book
                val userSetting = AppPreferences.userSetting
                userSetting.currBillsBookId = book.id
                // The setting is read, changed and assigned back, so the new currBillsBookId
                // reaches AppPreferences through its userSetting setter.
                AppPreferences.userSetting = userSetting
                // postValue is used because this runs off the main thread, and observers receive
                // the value later on the main thread.
                switchResult.postValue(true)
            } else {
                switchResult.postValue(false)
            }
        }
    }

    /**
     * 获取账本列表
     */
    fun getBillBooks() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.fetchBillBooks()
            billBooks.postValue(result)
        }
    }

    /**
     * 获取本地的账本列表，当前账本排在最前
     */
    fun getBillBooksLocal() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getLocalBillBooks().toMutableList()
            // Sorting is skipped for zero or one book, where the order cannot change.
            if (result.size > 1) {
                result.sortWith(BillBookIdComparator())
            }
            billBooks.postValue(result)
        }
    }

    fun getBookDetail(): LiveData<BookDetailEntity?> = bookDetail

    /**
     * 根据账本编码加载账本详情，结果存入 bookDetailResult
     */
    fun getBookDetailByCode(code: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getBookDetailByCode(code)
            bookDetailResult.postValue(result)
        }
    }

    /**
     * 根据账本 ID 加载账本详情，结果存入 bookDetail
     */
    fun getBookDetailById(id: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getBookDetailById(id)
            // A null from the repository is posted too, which replaces any earlier detail for
            // observers.
            bookDetail.postValue(result)
        }
    }

    fun getBookDetailResult(): LiveData<com.android.miaoa.achai.entity.Result<BookDetailEntity?>> = bookDetailResult

    fun getBillBookList(): LiveData<List<BillBookManagerEntity>?> = billBooks
    fun getSwitchResult(): LiveData<Boolean> = switchResult
    fun getRepository(): BookRepository = repository
}
