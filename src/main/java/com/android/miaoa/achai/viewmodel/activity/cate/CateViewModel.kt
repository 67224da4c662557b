/*
 * Runs each repository call on the IO dispatcher and publishes the result through its own
 * LiveData, which the getters expose read-only. Every loader uses postValue because it runs off
 * the main thread. The book category list gets header rows (itemIsCate false) before its visible
 * and hidden sections. hideCate, and sortCates when saving fails, rebuild that list by calling
 * selectBookCate again, so getBookCates observers get a fresh list.
 */
package com.android.miaoa.achai.viewmodel.activity.cate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.cate.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.cate.CateRepository

@HiltViewModel
class CateViewModel @Inject constructor(private val repository: CateRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {
    /**
     * Hands out the injected repository itself, so callers can reach it without going through this
     * ViewModel.
     */
    fun getRepository(): CateRepository = repository

    private val categories = MutableLiveData<List<Category>>()

    private val bookCates = MutableLiveData<List<BookCate>>()

    private val usingCates = MutableLiveData<List<BookCate>>()

    private val result = MutableLiveData<Result<Any>>()

    fun getCategories(): LiveData<List<Category>> = categories

    fun getBookCates(): LiveData<List<BookCate>> = bookCates

    fun getUsingCates(): LiveData<List<BookCate>> = usingCates

    fun getResult(): LiveData<Result<Any>> = result

    fun selectAllCate(type: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val list: List<Category> = repository.getCategories(type)
            categories.postValue(list)
        }
    }

    fun selectBookCate(type: Int, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            var bcs: MutableList<BookCate> = repository.getBookCatesByType(type, bookId)

            // Header row for the visible section, then one before the first hidden entry
            if (bcs.size > 0) {
                // The show header is added only when the first row is visible; a list that starts
                // hidden gets just the hidden header from the loop below.
                if (!bcs[0].hidden) {
                    var b = BookCate(bookId)
                    b.title = AchaiApplication.app.getString(R.string.string_book_cate_show)
                    b.itemIsCate = false
                    bcs.add(0, b)
                }
            }
            try {
                // Example: [A visible, B hidden] became [show, A, B] above; the loop meets B at
                // index 2 and inserts the hidden header there, giving [show, A, hidden, B]. The
                // break ends iteration right after the list is changed, before the iterator steps
                // again.
                for ((i, bookCate) in bcs.withIndex()) {
                    if (bookCate.hidden) {
                        var b = BookCate(bookId)
                        b.title = AchaiApplication.app.getString(R.string.string_book_cate_hidden)
                        b.itemIsCate = false
                        bcs.add(i, b)
                        break
                    }
                }
            } catch (e: Throwable) {
            }
            bookCates.postValue(bcs)
        }
    }

    fun selectUsingCate(type: Int, bookId: Long, memberId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            var list: List<BookCate> = repository.getBookCates(type, bookId, memberId)
            usingCates.postValue(list)
        }
    }

    fun hideCate(bookCate: BookCate) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Passes the toggled hidden flag
            var cnt = repository.countBillCates(bookCate.type, bookCate.bookId, bookCate.memberId, bookCate.id, bookCate.sort, if (bookCate.hidden) 0 else 1)
            // The list is reloaded only when the repository returns a positive count; otherwise
            // nothing is posted.
            if (cnt > 0) {
                selectBookCate(bookCate.type, bookCate.bookId)
            }
        }
    }

    fun sortCates(bookCates: MutableList<BookCate>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // The repository gets a separate copy, not the caller's list object.
                var r: MutableList<BookCate> = ArrayList<BookCate>()
                r.addAll(bookCates)
                repository.importBookCates(r)
            } catch (e: Exception) {
                // If no entry has itemIsCate set, there is nothing to reload from.
                e.printStackTrace()
                // Reload the stored order so the list does not keep showing an order that was not
                // saved.
                bookCates.firstOrNull { it.itemIsCate }?.let { selectBookCate(it.type, it.bookId) }
            }
        }
    }

    fun deleteCate(category: Category) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The repository's Result is posted unchanged for getResult observers.
            var r: Result<Any> = repository.deleteCate(category.type, category.id)
            result.postValue(r)
        }
    }
}
