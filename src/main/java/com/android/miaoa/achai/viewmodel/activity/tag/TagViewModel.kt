/*
 * Loads a bill book and its tags through the repository for a tag-management screen, and lets the
 * screen reorder and delete those tags. Each request starts a coroutine on the IO dispatcher and
 * reports its outcome by posting to a private MutableLiveData that the screen observes through a
 * read-only getter. Deleting is split into two calls: checkDelete reports whether the tag is still
 * in use, and deleteTag removes it without running any check itself.
 */
package com.android.miaoa.achai.viewmodel.activity.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.TagRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.tag.Tag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@HiltViewModel
class TagViewModel @Inject constructor(val repository: TagRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {
    private val bookEntity = MutableLiveData<BillBookManagerEntity>()
    fun getBookEntity(): LiveData<BillBookManagerEntity> = bookEntity
    /**
     * Runs off the main thread, so the result is sent with postValue rather than setValue.
     */
    fun loadBookEntity(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) { bookEntity.postValue(repository.getBookEntityById(bookId)) }
    }

    private val tags = MutableLiveData<List<Tag>>()
    fun getTags(): LiveData<List<Tag>> = tags

    private val updateResult = MutableLiveData<Boolean>()
    fun getUpdateResult(): LiveData<Boolean> = updateResult

    private val checkResult = MutableLiveData<Result<Int>>()
    fun getCheckResult(): LiveData<Result<Int>> = checkResult

    fun loadBookTags(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) { tags.postValue(repository.getTagsByParentId(bookId)) }
    }

    fun updateTags(tagList: List<Tag>) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Before saving, each tag's sort is set to its position in the list, so the list order
            // becomes the stored order; for example, the third tag gets sort 2. This changes the
            // caller's Tag objects in place.
            tagList.forEachIndexed { index, tag -> tag.sort = index }
            updateResult.postValue(repository.updateTagSort(tagList))
        }
    }

    // Posts 1001 or 1002 with the blocking count, or 1003 with 0 when neither check finds any
    fun checkDelete(id:Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val count = repository.countTagUsage(id)
            // Usage is checked first; when it is above zero the code is 1001 and the book count is
            // never queried.
            if (count>0) {
                checkResult.postValue(Result(1001, data = count))
                return@launch
            }
            val bookCount = repository.countTagUsageByBook(id)
            if (bookCount>0) {
                checkResult.postValue(Result(1002, data = bookCount))
                return@launch
            }
            checkResult.postValue(Result(1003, data = 0))
        }
    }

    private val deleteResult = MutableLiveData<Boolean>()
    fun getDeleteResult(): LiveData<Boolean> = deleteResult
    /**
     * Nothing here calls checkDelete, so the caller must check the tag and confirm before deleting
     * it.
     */
    fun deleteTag(id:Long) {
        viewModelScope.launch(dispatcherProvider.io) { deleteResult.postValue(repository.deleteTagById(id)) }
    }
}
