/*
 * Lets the UI create or rename a tag. Each call launches the repository operation on the IO
 * dispatcher in viewModelScope and posts the returned Result to a private MutableLiveData, which
 * screens observe through a read-only LiveData property.
 */
package com.android.miaoa.achai.viewmodel.activity.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import repository.TagRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.tag.Tag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateTagViewModel @Inject constructor(
    val repository: TagRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val createResult = MutableLiveData<Result<Tag>>()
    private val updateResult = MutableLiveData<Result<Tag>>()

    val getCreateResult: LiveData<Result<Tag>>
        get() = createResult
    val getUpdateResult: LiveData<Result<Tag>>
        get() = updateResult

    fun createTag(name: String, tagId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is used because this runs off the main thread; the repository takes the id
            // before the name.
            createResult.postValue(repository.createTag(tagId, name))
        }
    }

    fun updateTag(tag: Tag) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Only the tag's id and name are passed on.
            updateResult.postValue(repository.updateTag(tag.tagId, tag.name))
        }
    }

}
