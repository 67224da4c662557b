/*
 * Shows an invite code as a QR image on a card, with buttons to share a snapshot of the card to
 * QQ, WeChat or WeChat Moments, or to save it locally. initView asks ShareViewModel to build the
 * QR bitmap from inviteCode. It observes two LiveData values: one sets the QR image and the other
 * toasts the save result. The first button click draws the main layout into shareBitmap, and later
 * clicks reuse it. Dismissing recycles it. QQ sharing and local saving first go through a
 * permission request.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.ToastUtil
import android.graphics.Bitmap
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogShareBookCodeBinding
import com.android.miaoa.achai.viewmodel.dialog.ShareViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint
import app.util.getHtmlStringOfFragment

@AndroidEntryPoint
class ShareInviteCodeDialog : Hilt_ShareInviteCodeDialog<DialogShareBookCodeBinding>(), View.OnClickListener {
    val viewModel: ShareViewModel by viewModels()
    /**
     * The cached snapshot of rlMain; it is redrawn whenever it is null or has been recycled.
     */
    var shareBitmap: Bitmap? = null

    // 成员变量，用于存储二维码内容
    var inviteCode: String = ""

    companion object FACTORY {
        fun create(code: String): ShareInviteCodeDialog {
            val dialog = ShareInviteCodeDialog()
            dialog.inviteCode = code
            return dialog
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTitle.text = getHtmlStringOfFragment(R.string.scan_bill_book_hint)
        binding.ivQq.setOnClickListener(this)
        binding.ivWechat.setOnClickListener(this)
        binding.ivLocal.setOnClickListener(this)
        binding.ivFriend.setOnClickListener(this)
        // The ViewModel is given the Context so it can build the QR bitmap, which arrives through
        // getQrBitmap below.
        viewModel.getInviteCode(inviteCode, requireContext())
        // The dialog itself is the lifecycle owner, and activity?.let skips the toast once the
        // fragment is detached.
        viewModel.getSaveResult().observe(this) { success ->
            activity?.let {
                ToastUtil.showToastRes(
                    it,
                    if (success) R.string.save_success else R.string.save_failed
                )
            }
        }
        viewModel.getQrBitmap().observe(this) { bitmap ->
            bitmap?.let {
                binding.ivQrCode.setImageBitmap(it)
            }
        }
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.CENTER_VERTICAL

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    /**
     * Touches outside cancel the dialog; isTouchInside counts both the share bar and the main card
     * as inside.
     */
    override fun isCancelableOnTouchOutside() = true

    override fun isTouchInside(ev: MotionEvent?): Boolean {
        return isTouchInsideView(binding.llShare, ev) || isTouchInsideView(binding.rlMain, ev)
    }

    override fun onClick(v: View?) {
        // The snapshot is taken before any permission request, so it shows the card as it looks at
        // the moment of the click; drawToBitmap needs the view to be laid out.
        if (shareBitmap == null || shareBitmap!!.isRecycled) {
            shareBitmap = binding.rlMain.drawToBitmap()
        }
        when (v?.id) {
            R.id.iv_qq -> {
                // QQ sharing waits for permission, while the two WeChat targets share at once.
                requestPermissions(object : PermissionListener {
                    override fun onGranted() {
                        shareImage(shareBitmap, SHARE_MEDIA.QQ)
                    }

                    override fun onDenied() {
                        activity?.let {
                            ToastUtil.showToastRes(
                                it,
                                R.string.share_failed
                            )
                        }
                    }
                })
            }

            R.id.iv_wechat -> {
                shareImage(shareBitmap, SHARE_MEDIA.WEIXIN)
            }

            R.id.iv_friend -> {
                shareImage(shareBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            R.id.iv_local -> {
                requestPermissions(object : PermissionListener {
                    override fun onGranted() {
                        saveImage(shareBitmap)
                    }

                    override fun onDenied() {
                        activity?.let {
                            ToastUtil.showToastRes(
                                it,
                                R.string.storage_permission_denied_saving_failed
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * A null bitmap toasts a failure here, while a real save reports its result through the
     * getSaveResult observer.
     */
    private fun saveImage(bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtil.showToastRes(activity, R.string.save_failed)
            return
        }
        viewModel.saveBitmap(requireContext(), bitmap)
    }

    /**
     * Toasts success for any platform, and only while the fragment is attached.
     */
    override fun onShareComplete(platform: SHARE_MEDIA?) {
        activity?.let {
            ToastUtil.showToastRes(
                it,
                R.string.share_success
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After recycling, the isRecycled check in onClick forces a fresh snapshot if the same
        // instance is clicked again.
        if (shareBitmap != null && !shareBitmap!!.isRecycled) {
            shareBitmap?.recycle()
        }
    }
}
