/*
 * Fetches a loan's note reference by loan id and downloads it into the app's download directory.
 * The downloaded File, or null on a download error, is exposed through noteFile for an observer to
 * open.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.utils.DownloadHelper
import app.factory.TextRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import download.DownloadListener
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider

@HiltViewModel
class DebitNoteViewModel  @Inject constructor(
    val repository: TextRepository,
    dispatcherProvider: DispatcherProvider
):BaseViewModel(repository, dispatcherProvider){

    /**
     * Gets the file on success and null on a download error. A failed fetch or null data posts
     * nothing, so it keeps its previous value.
     */
    val noteFile = MutableLiveData<File?>()

    fun downloadNote(loanId:Int){
        // Runs on the io dispatcher, so results reach noteFile through postValue rather than a
        // direct set.
        viewModelScope.launch (dispatcherProvider.io){
            val result = repository.fetchText(loanId)
            //下载路径
            val saveDir = DownloadHelper.getDownloadDir(AchaiApplication.app)
            if (result.isSuccess) {
                result.data?.let {
                    baseRepository.download(it, saveDir,object:DownloadListener {
                        override fun onSuccess(file: File) {
                            noteFile.postValue(file)
                        }
                        override fun onError(msg: String) {
                            noteFile.postValue(null)
                        }
                        override fun onStart() {

                        }
                        override fun onProgress(progress: Int) {

                        }

                    })
                }
            }
        }
    }
}
