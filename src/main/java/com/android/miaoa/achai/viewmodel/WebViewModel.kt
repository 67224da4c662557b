package com.android.miaoa.achai.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.utils.DownloadHelper
import com.android.miaoa.achai.viewmodel.dialog.DownloadCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import di.WebRepository
import dispatcher.DispatcherProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * H5 页面的 ViewModel：下载页面里点到的安装包
 */
@HiltViewModel
class WebViewModel @Inject constructor(
    val repository: WebRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val fileLiveData = MutableLiveData<File>()
    private val progressLiveData = MutableLiveData<Int>()

    /**
     * Downloads the file into the download folder. Progress and the finished file are shown in
     * the download notification, which opens the package for installing when it is done.
     */
    fun downloadApk(context: Context, url: String) {
        val dir = DownloadHelper.getDownloadDir(context)
        // GlobalScope, as in DownloadViewModel: the download goes on after the page is closed.
        GlobalScope.launch(dispatcherProvider.io()) {
            repository.download(url, dir, DownloadCallback(fileLiveData, progressLiveData))
        }
    }
}
