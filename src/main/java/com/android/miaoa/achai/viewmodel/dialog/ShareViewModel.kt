/*
 * Renders an invite code as a QR bitmap and saves a bitmap to the gallery, each on the background
 * dispatcher, with results posted to two separate LiveData streams that the dialog observes.
 */
package com.android.miaoa.achai.viewmodel.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.ShareRepository
import dispatcher.DispatcherProvider
import app.qrcode.QrCodeEncoder
import app.util.dpToPx
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.utils.BitmapUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 分享弹窗 ViewModel，负责二维码生成与保存动作。
 */
@HiltViewModel
class ShareViewModel @Inject constructor(
    val repository: ShareRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Holds only the latest save outcome; a repeated save overwrites it.
     */
    private val saveResult = MutableLiveData<Boolean>()
    private val qrBitmap = MutableLiveData<Bitmap>()

    fun getQrBitmap(): LiveData<Bitmap> = qrBitmap

    fun getSaveResult(): LiveData<Boolean> = saveResult

    /**
     * 生成二维码并通知 UI 层绘制。
     */
    fun getInviteCode(code: String, context: Context) {
        viewModelScope.launch(dispatcherProvider.background()) {
            // Passes 122 dp, converted to pixels for this context's density, as the size argument,
            // so the pixel size varies by screen.
            val bitmap = QrCodeEncoder.encode(code, context.dpToPx(122f))
            qrBitmap.postValue(bitmap)
        }
    }

    /**
     * 保存图片到相册。
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        viewModelScope.launch(dispatcherProvider.background()) {
            // The nullable bitmap is handed on unchanged; whatever Boolean the helper returns is
            // posted as the outcome.
            val success = BitmapUtils.saveJpegToGallery(context, bitmap)
            saveResult.postValue(success)
        }
    }
}
