/*
 * Bottom dialog that offers camera capture or a multi-select gallery pick and returns the chosen
 * images as BillImg entries. Each button first goes through launchPermissions with its own
 * launcher. An OK result opens the matching PictureSelector screen, and any other result shows a
 * denial toast. Both pickers dismiss this dialog on cancel or result; on result they turn the
 * compressed file paths into BillImg values for the listener. maxSelectNum limits only the gallery
 * selection.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.ToastUtil
import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.DialogImagePickBinding
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.utils.CoilImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSelectorDiaLog : Hilt_ImageSelectorDiaLog<DialogImagePickBinding>() {

    companion object FACTORY {
        /**
         * The limit is stored on the instance and read when the gallery opens. The image-preview
         * dialog passes its remaining free slots here.
         */
        fun newInstance(maxSelectNum: Int = 3): ImageSelectorDiaLog {
            return ImageSelectorDiaLog().also { dialog ->
                dialog.maxSelectNum = maxSelectNum
            }
        }
    }

    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            context,
            "ac_remark_picture_upload_pop",
            mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    /**
     * Set through setResultListener; while it is null, picked images are dropped after the dialog
     * closes.
     */
    private var resultListener: ResultCallback<ArrayList<BillImg>>? = null
    private var maxSelectNum = 3

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment is started. Each launcher routes its result to the matching
     * permission handler.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCameraPermissionResult(this, result)
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGalleryPermissionResult(this, result)
    }

    private fun onCameraClick(
        dialog: ImageSelectorDiaLog,
        view: View
    ) {
        dialog.trackEvent("click", "拍照上传")
        launchPermissions(dialog.cameraLauncher,
            dialog.requireContext(), Manifest.permission.CAMERA
        )
    }

    private fun onGalleryClick(
        dialog: ImageSelectorDiaLog,
        view: View
    ) {
        dialog.trackEvent("click", "从相册选择")
        // Gallery access asks for both storage permissions together, and the outcome arrives as a
        // single ActivityResult on galleryLauncher.
        val permissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        launchPermissions(dialog.galleryLauncher,
            dialog.requireContext(), *permissions
        )
    }

    private fun onCancelClick(
        dialog: ImageSelectorDiaLog,
        view: View
    ) {
        dialog.trackEvent("click", "取消")
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Keeps only entries whose compressPath is non-empty, so the callback can get fewer images
     * than were picked, or an empty list when the result is null. The listener is still invoked in
     * those cases.
     */
    private fun handleSelectedMedia(result: MutableList<LocalMedia>?) {
        val tmp = ArrayList<BillImg>()
        result?.forEach {
            val imgPath = it.compressPath
            if (!imgPath.isNullOrEmpty()) {
                tmp.add(BillImg(imgPath))
            }
        }
        resultListener?.onResult(tmp)
    }

    private fun openCamera2() {
        // Compression is turned on because handleSelectedMedia reads only compressPath from the
        // results.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(CoilImageEngine.instance)
            .isCompress(true)
            .minimumCompressSize(800)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    dismissAllowingStateLoss()
                }

                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The dialog is dismissed before the result is handled. The listener stays in
                    // a field, so it still receives the images after dismissal.
                    dismissAllowingStateLoss()
                    handleSelectedMedia(result)
                }
            })
    }

    private fun openGallery2() {
        // Multi-select gallery capped at maxSelectNum, with its in-grid camera tile, cropping and
        // GIFs turned off. Compression is on, for the same reason as on the camera path.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(CoilImageEngine.instance)
            .isWeChatStyle(true)
            .selectionMode(PictureConfig.MULTIPLE)
            .isCamera(false)
            .maxSelectNum(maxSelectNum)
            .isPreviewEggs(true)
            .isPreviewImage(true)
            .isEnableCrop(false)
            .isCompress(true)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    dismissAllowingStateLoss()
                }

                override fun onResult(result: MutableList<LocalMedia>?) {
                    dismissAllowingStateLoss()
                    handleSelectedMedia(result)
                }
            })
    }

    private fun onCameraPermissionResult(
        dialog: ImageSelectorDiaLog, result: ActivityResult
    ) {
        // Any result code other than RESULT_OK is treated as a denial.
        if (result.resultCode == Activity.RESULT_OK) {
            dialog.openCamera2()
        } else {
            ToastUtil.showToastRes(dialog.context, R.string.camera_permission_denied_hint)
        }
    }

    private fun onGalleryPermissionResult(
        dialog: ImageSelectorDiaLog, result: ActivityResult
    ) {
        if (result.resultCode == Activity.RESULT_OK) {
            dialog.openGallery2()
        } else {
            ToastUtil.showToastRes(dialog.context, R.string.storage_permission_denied_hint)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvCamera.setOnClickListener { onCameraClick(this, it) }
        binding.tvAlbum.setOnClickListener { onGalleryClick(this, it) }
        binding.tvCancelPick.setOnClickListener { onCancelClick(this, it) }
        trackEvent("view", "页面")
    }

    fun setResultListener(resultListener: ResultCallback<ArrayList<BillImg>>?): ImageSelectorDiaLog {
        this.resultListener = resultListener
        return this
    }

    override fun getDimAmount(): Float = 0.5f

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparentBackground(): Boolean = true

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM
}
