/*
 * Relays download events both to DownloadHelper's notifications and to two LiveData owned by
 * DownloadViewModel. Progress observers see 0 on start, the reported value during the download and
 * -1 on error, while a finished file goes only to fileLiveData.
 */
package com.android.miaoa.achai.viewmodel.dialog

import androidx.lifecycle.MutableLiveData
import com.android.miaoa.achai.utils.DownloadHelper
import download.DownloadListener
import java.io.File

internal class DownloadCallback(
    private val fileLiveData: MutableLiveData<File>,
    private val progressLiveData: MutableLiveData<Int>
) : DownloadListener {
    override fun onError(msg: String) {
        DownloadHelper.notifyDownloadFailed()
        progressLiveData.postValue(-1)
    }

    override fun onSuccess(file: File) {
        DownloadHelper.notifyComplete(file)
        fileLiveData.postValue(file)
    }

    override fun onProgress(progress: Int) {
        DownloadHelper.notifyProgress(progress)
        progressLiveData.postValue(progress)
    }

    override fun onStart() {
        DownloadHelper.notifyStart()
        progressLiveData.postValue(0)
    }
}
