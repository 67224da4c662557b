/*
 * Base for share dialogs that send a bitmap or a web link to a social platform through the share
 * SDK and report outcomes back to the hosting code. Subclasses call shareImage or shareWebLink; a
 * completed share runs onShareComplete and a missing input runs shareFail, and both of these
 * dismiss the dialog, with shareFail also passing a message to the optional ResultCallback.
 * Storage permission requests go through an activity-result launcher that is registered when the
 * object is created, and the last PermissionListener given to requestPermissions receives the
 * outcome. The share SDK instance is released whenever the dialog is dismissed.
 */
package com.android.miaoa.achai.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.base.launchPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.ToastUtil

// 分享弹窗基类
abstract class BaseShareDialog<B : ViewBinding> : BaseDialog<B>() {

    interface ResultCallback {
        fun onResult(result: String)
    }

    interface PermissionListener {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Receives readable result strings; set through setResultListener and used by onResult and
     * shareFail.
     */
    private var resultListener: ResultCallback? = null
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private var permissionListener: PermissionListener? = null
    /**
     * Registered as a field initializer so registration happens before the fragment is started,
     * which the activity-result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(result: ActivityResult) {
        // RESULT_OK is treated as granted and any other code as denied; with no listener stored,
        // the result is dropped.
        if (result.resultCode == Activity.RESULT_OK) {
            permissionListener?.onGranted()
        } else {
            permissionListener?.onDenied()
        }
    }

    /**
     * 请求权限
     */
    fun requestPermissions(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
        // With no attached context the launch is skipped, but the listener is still stored and no
        // callback fires.
        context?.let {
            launchPermissions(permissionLauncher, it, *permissions)
        }
    }

    /**
     * 返回结果
     */
    fun onResult(result: String = getString(R.string.save_failed)) {
        resultListener?.onResult(result)
    }

    /**
     * 设置结果回调
     */
    fun setResultListener(resultListener: ResultCallback?): BaseShareDialog<B> {
        this.resultListener = resultListener
        return this
    }

    /**
     * 分享图片
     */
    fun shareImage(bitmap: Bitmap?, plat: SHARE_MEDIA) {
        if (bitmap == null) {
            shareFail()
            return
        }
        // When the target platform's app is not installed, the dialog stays open and a toast names
        // the missing app.
        val isInstall = UMShareAPI.get(requireContext()).isInstall(requireActivity(), plat)
        if (!isInstall) {
            // Only QQ maps to its own name; every other platform is named as WeChat in the hint.
            val i = if (plat == SHARE_MEDIA.QQ) {
                R.string.qq
            } else {
                R.string.wechat
            }
            activity?.let {
                ToastUtil.showToast(
                    it,
                    getString(R.string.installed_try_again_hint, getString(i))
                )
            }
            return
        }
        val image = UMImage(requireContext(), bitmap)
        // The same bitmap serves as both the shared image and its thumbnail.
        image.setThumb(UMImage(requireContext(), bitmap))
        ShareAction(requireActivity())
            .setPlatform(plat)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {

                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    onShareComplete(p0)
                }

                // For image shares, an error only shows a toast and leaves the dialog open without
                // calling shareFail.
                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    activity?.let {
                        ToastUtil.showToastRes(it, R.string.share_failed)
                    }
                }

                override fun onCancel(p0: SHARE_MEDIA?) {

                }
            })
            .withText(getString(R.string.app_name))
            .withMedia(image)
            .share()
    }

    /**
     * Subclasses may override this; the default dismisses first and then reports str to the result
     * listener.
     */
    open fun shareFail(str: String = getString(R.string.share_failed)) {
        dismissAllowingStateLoss()
        resultListener?.onResult(str)
    }

    open fun onShareComplete(media: SHARE_MEDIA?) {
        dismissAllowingStateLoss()
    }

    /**
     * 分享链接
     */
    fun shareWebLink(
        url: String?,
        iconPath: String?,
        title: String?,
        desc: String?,
        plat: SHARE_MEDIA
    ) {
        // A null or empty URL fails at once through shareFail, before any SDK object is built.
        if (url == null || url.isEmpty()) {
            shareFail()
            return
        }
        val umWeb = UMWeb(url)
        umWeb.title = title
        umWeb.description = desc
        // Without an icon path the launcher icon becomes the thumbnail; otherwise the image loaded
        // from the path is scaled and encoded as PNG.
        if (iconPath == null || iconPath.isEmpty()) {
            umWeb.setThumb(UMImage(requireContext(), R.mipmap.ic_launcher))
        } else {
            val umImage = UMImage(requireContext(), iconPath)
            umImage.compressStyle = UMImage.CompressStyle.SCALE
            umImage.compressFormat = Bitmap.CompressFormat.PNG
            umWeb.setThumb(umImage)
        }
        ShareAction(requireActivity())
            .setPlatform(plat)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {

                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    onShareComplete(p0)
                }

                // An error shows a toast and fails the share, as a missing URL does.
                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    activity?.let {
                        ToastUtil.showToastRes(it, R.string.share_failed)
                    }
                    shareFail()
                }

                override fun onCancel(p0: SHARE_MEDIA?) {

                }
            })
            .withText(getString(R.string.app_name))
            .withMedia(umWeb)
            .share()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the share SDK's held resources whenever the dialog goes away, including after a
        // completed share.
        UMShareAPI.get(context).release()
    }
}
