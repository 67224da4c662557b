/*
 * Loads one book's categories for a given type and parent on the IO dispatcher, appends one extra
 * non-category entry after them, and publishes the combined list through a read-only LiveData. The
 * repository getter casts the repository stored by the base class back to CategoryRepository,
 * since the constructor parameter is not kept as a property here.
 */
package com.android.miaoa.achai.viewmodel.fragment.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.R
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.viewmodel.BaseBillViewModel
import app.factory3.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BillEditViewModel @Inject constructor(
    repository: CategoryRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {

    val repository get() = baseRepository as CategoryRepository

    private val mutableCategories: MutableLiveData<List<BookCate>> = MutableLiveData()
    val categories: LiveData<List<BookCate>> get() = mutableCategories

    fun loadCategories(type: Int, bookId: Long, parentId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val list = repository.getCategories(type, bookId, parentId)
            // Trailing "settings" entry appended after the real categories
            val setting = BookCate(bookId)
            setting.type = type
            setting.title = "\u8bbe\u7f6e"
            setting.settingIcon =
                if (type == 1) R.mipmap.ic_cate_setting_expend else R.mipmap.ic_cate_setting_income
            // Flags the appended entry so consumers can tell it apart from the real categories in
            // the same list.
            setting.itemIsCate = false
            list.add(setting)
            // postValue is needed because this runs off the main thread; list.add above only
            // compiles if getCategories returns a mutable list.
            mutableCategories.postValue(list)
        }
    }

}
