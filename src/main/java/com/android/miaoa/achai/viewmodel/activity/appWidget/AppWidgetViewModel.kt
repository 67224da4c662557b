/*
 * Loads the widget bases of one category from AppWidgetRepository in a coroutine on the IO
 * dispatcher and publishes them through a read-only LiveData. Callers must call loadAppWidget
 * first, because getWidgets holds no value until that first load returns.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.widget.di.AppWidgetRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppWidgetViewModel @Inject constructor(
    private val repository: AppWidgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val widgets = MutableLiveData<List<WidgetBase>>()

    fun loadAppWidget(category: String) {
        // The repository call runs off the main thread, so the list is delivered with postValue,
        // and each later load replaces the previous list.
        viewModelScope.launch(dispatcherProvider.io()) {
            widgets.postValue(repository.listWidgetBases(category))
        }
    }

    fun getWidgets(): LiveData<List<WidgetBase>> = widgets

    fun getRepository(): AppWidgetRepository = repository
}
