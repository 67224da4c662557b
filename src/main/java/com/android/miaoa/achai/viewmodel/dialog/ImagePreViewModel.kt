/*
 * Holds the image list for a preview dialog and lets the caller remove one image or replace the
 * whole list. The repository goes to the base class and is also exposed publicly as repository.
 */
package com.android.miaoa.achai.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillImg
import dialog.DownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImagePreViewModel @Inject constructor(
    private val dialogRepository: DownloadRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dialogRepository,dispatcherProvider) {

    val repository: DownloadRepository = dialogRepository
    private val _imagesLiveData = MutableLiveData<ArrayList<BillImg>>()
    val imagesLiveData: LiveData<ArrayList<BillImg>> = _imagesLiveData
    fun getImageCount(): Int {
        // Returns 0 before any list is posted; because updates use postValue, a count taken right
        // after an update may still reflect the earlier list.
        return _imagesLiveData.value?.size?:0
    }
    //移除图片
    fun removeImage(index: Int,originSource: ArrayList<BillImg>) {
        // index must lie within originSource, or the lookup throws; the list is changed in place
        // and that same instance is posted, so the caller and the LiveData share it.
        val img = originSource[index]
        // remove drops the first element equal to img, which is the one at index unless an equal
        // item sits earlier.
        originSource.remove(img)
        _imagesLiveData.postValue(originSource)
    }

    fun updateImages(images: ArrayList<BillImg>) {
        _imagesLiveData.postValue(images)
    }
}
