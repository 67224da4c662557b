/*
 * Starts a file download into the directory chosen by DownloadHelper and exposes the download's
 * progress and finished file as read-only LiveData.
 */
package com.android.miaoa.achai.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.miaoa.achai.base.AchaiApplication
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dialog.DownloadRepository
import com.android.miaoa.achai.utils.DownloadHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadViewModel @Inject constructor(
    val repository: DownloadRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val _fileLiveData = MutableLiveData<File>()
    val fileLiveData: LiveData<File> get() = _fileLiveData

    private val _progressLiveData = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> get() = _progressLiveData

    fun download(url: String) {
        // GlobalScope, not viewModelScope, so the download keeps running after this ViewModel is
        // cleared, and the callback keeps posting to its LiveData.
        GlobalScope.launch {
            val cacheDir = DownloadHelper.getDownloadDir(AchaiApplication.app)
            // Each call builds a new DownloadCallback that writes into this ViewModel's two
            // LiveData.
            repository.download(url, cacheDir, DownloadCallback(_fileLiveData,_progressLiveData))
        }
    }
}
