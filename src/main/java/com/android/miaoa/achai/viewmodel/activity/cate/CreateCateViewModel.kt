/*
 * Creates and updates categories and loads category icons for the UI. Each public method starts a
 * coroutine in viewModelScope on the IO dispatcher, awaits one repository call and posts the
 * returned Result to its own LiveData. Observers read that LiveData through a read-only getter.
 * The three flows share no state and need no call order.
 */
package com.android.miaoa.achai.viewmodel.activity.cate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.repository.cate.CateRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.cate.CateIconEntity
import com.android.miaoa.achai.entity.cate.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateCateViewModel @Inject constructor(
    val repository: CateRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * The private mutable holder and the public read-only getter let only this class publish
     * outcomes.
     */
    private val _createdCate = MutableLiveData<Result<Category>>()
    val createdCate: LiveData<Result<Category>> get() = _createdCate

    private val _updatedCate = MutableLiveData<Result<Category>>()
    val updatedCate: LiveData<Result<Category>> get() = _updatedCate

    private val _cateIcons = MutableLiveData<Result<List<CateIconEntity>>>()
    val cateIcons: LiveData<Result<List<CateIconEntity>>> get() = _cateIcons

    /**
     * 创建分类
     */
    fun createCate(title: String, iconId: Long, categoryType: Int, parentId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The repository takes the category type before the icon id, so the arguments are
            // reordered here.
            val result = repository.createCate(title, categoryType, iconId, parentId)
            // postValue is required because this runs off the main thread. Several posts made
            // before the main thread runs may reach observers only as the last one.
            _createdCate.postValue(result)
        }
    }

    /**
     * 获取分类图标
     */
    fun loadCateIcons() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getCateIcons()
            _cateIcons.postValue(result)
        }
    }

    /**
     * 更新分类
     */
    fun updateCate(category: Category) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.updateCate(category)
            _updatedCate.postValue(result)
        }
    }
}
