/*
 * Backs a widget-management screen: each public method launches a coroutine on the IO dispatcher,
 * calls the repository and posts the outcome to a private MutableLiveData that is exposed
 * read-only. Non-VIP callers are capped at two desktop bindings and two saved widgets. A capped
 * request posts code 1000 with the item, success posts 200 with the item, and a failed insert
 * posts 330 with no item. A successful delete reloads the list for the deleted item's type.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.widget.di.AppWidgetMineRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class AppWidgetMineViewModel @Inject constructor(
    val repository: AppWidgetMineRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Latest list from listWidgets, replaced wholesale on each load or after a successful delete.
     */
    private val _widgets = MutableLiveData<List<WidgetData>>()
    private val _bindResult = MutableLiveData<Result<WidgetData>>()
    private val _countResult = MutableLiveData<Result<WidgetData>>()
    private val _saveResult = MutableLiveData<Result<WidgetData>>()
    private val _deleteResult = MutableLiveData<Boolean>()

    val widgets: LiveData<List<WidgetData>> get() = _widgets
    val bindResult: LiveData<Result<WidgetData>> get() = _bindResult
    val countResult: LiveData<Result<WidgetData>> get() = _countResult
    val saveResult: LiveData<Result<WidgetData>> get() = _saveResult
    val deleteResult: LiveData<Boolean> get() = _deleteResult

    fun bindingWidget(isVip: Boolean, position: Int, item: WidgetData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // With two desktop widgets already stored, a non-VIP request posts 1000 and inserts
            // nothing; for a VIP the count query is skipped entirely.
            if (!isVip && repository.countDesktopWidgets() >= 2) {
                _bindResult.postValue(Result(1000, "非VIP用户仅可绑定2个小组件到桌面", item))
            } else {
                val desktop = WidgetDesktop(position, item.userId, item.id, item.type)
                val rowId = repository.addDesktopWidget(desktop)
                // addDesktopWidget returns a row id, and any value of zero or below is treated as
                // failure.
                if (rowId > 0) {
                    _bindResult.postValue(Result(200, "添加到桌面成功", item))
                } else {
                    _bindResult.postValue(Result(330, "添加到桌面失败"))
                }
            }
        }
    }

    /**
     * Runs the same desktop cap check as bindingWidget but inserts nothing, reporting to
     * countResult instead.
     */
    fun countDesktopWidget(isVip: Boolean, item: WidgetData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            if (!isVip) {
                if (repository.countDesktopWidgets() >= 2) {
                    _countResult.postValue(Result(1000, "非VIP用户仅可绑定2个小组件到桌面", item))
                    return@launch
                }
            }
            _countResult.postValue(Result(200, "可以保存或添加到桌面", item))
        }
    }

    fun deleteWidget(item: WidgetData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.deleteWidget(item.toUserWidget())
            _deleteResult.postValue(result)
            // getUserWidget starts its own coroutine, so the refreshed list arrives after
            // deleteResult has been posted.
            if (result) {
                getUserWidget(item.type)
            }
        }
    }

    fun getUserWidget(type: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // postValue is needed off the main thread; if several posts land before delivery,
            // observers see only the last.
            _widgets.postValue(repository.listWidgets(type))
        }
    }

    /**
     * 保存到我的小组件
     */
    fun saveWidgetUser(isVip: Boolean, item: WidgetData) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Only a new item with an id of zero or below counts against the limit, so saving an
            // existing widget skips the count.
            if (!isVip && item.id <= 0) {
                //保存数量限制
                val count = repository.countUserWidgets()
                if (count >= 2) {
                    _saveResult.postValue(Result(1000, "非VIP用户仅可添加2个小组件", item))
                    return@launch
                }
            }
            val userWidget = item.toUserWidget()
            val newId = repository.addUserWidget(userWidget)
            if (newId > 0L) {
                // The posted copy carries newId, while the caller's item keeps its original id.
                _saveResult.postValue(Result(200, "保存到我的小组件成功", item.copy().apply { id = newId }))
            } else {
                _saveResult.postValue(Result(330, "保存到我的小组件失败"))
            }
        }
    }
}
