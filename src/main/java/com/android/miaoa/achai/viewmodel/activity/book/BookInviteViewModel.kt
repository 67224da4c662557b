/*
 * Fetches a book's invite code and turns it into a QR bitmap, exposing both as nullable LiveData.
 * The work runs on the IO dispatcher, and on failure both values are posted as null so observers
 * clear the code and the image together.
 */
package com.android.miaoa.achai.viewmodel.activity.book

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.entity.Result
import app.book.repository.BookInviteRepository
import app.qrcode.QrCodeEncoder
import app.util.dpToPx
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BookInviteViewModel @Inject constructor(
    private val repository: BookInviteRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider){
    private val inviteCode = MutableLiveData<String?>()
    private val qrBitmap = MutableLiveData<Bitmap?>()
    fun getRepository(): BookInviteRepository = repository

    fun getInviteCode(): LiveData<String?> = inviteCode

    fun getQrBitmap(): LiveData<Bitmap?> = qrBitmap

    fun getInviteCode(bookId: Long, context: Context) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getBookInviteCode(bookId)
            if(result.isSuccess){
                inviteCode.postValue(result.data)
                // 生成二维码
                val qrBitmap = QrCodeEncoder.encode(result.data, dpToPx(context, 122f))
                // The qualified reference is needed because the local val qrBitmap shadows the
                // field within this block.
                this@BookInviteViewModel.qrBitmap.postValue(qrBitmap)
            } else {
                inviteCode.postValue(null)
                qrBitmap.postValue(null)
            }
        }
    }
}
