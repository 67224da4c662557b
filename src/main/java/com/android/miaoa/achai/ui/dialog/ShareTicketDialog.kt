/*
 * Renders a ticket summary into a view that is never shown, captures it as a bitmap, previews that
 * bitmap, and lets the user share it to WeChat, WeChat Moments or QQ, or save it on the device.
 * The caller sets date and total through newInstance before the dialog is shown. initView builds
 * and measures the view and makes the first capture, and every later render callback replaces that
 * capture. Each button reads the shared shareBitmap, which onDismiss recycles. Saving runs in the
 * view model, and its result comes back through an observed value.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.ToastUtil
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.callback.ViewRenderCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogShareTicketBinding
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.ui.widget.TicketShareView
import com.android.miaoa.achai.utils.BitmapUtils
import com.android.miaoa.achai.viewmodel.dialog.ShareViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareTicketDialog : Hilt_ShareTicketDialog<DialogShareTicketBinding>(), View.OnClickListener {

    val viewModel: ShareViewModel by viewModels()

    /**
     * Set by newInstance before showing; when total is null, initView builds no ticket view and
     * the preview stays empty.
     */
    var date: String = ""
    var total: TotalResult? = null

    /**
     * Current capture of the ticket view: replaced on each render, recycled on dismiss, and
     * checked before any share or save.
     */
    var shareBitmap: Bitmap? = null

    private lateinit var shareTicketView: TicketShareView
    /**
     * Measured size used for every capture; whether it is initialized also tells the render
     * callback that measuring has finished.
     */
    private lateinit var viewSize: IntArray

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER_VERTICAL

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Only the share button row and the preview image count as inside the dialog.
     */
    override fun isTouchInside(event: MotionEvent?): Boolean {
        return isTouchInsideView(binding.llShare, event)
                || isTouchInsideView(binding.ivShare, event)
    }

    override fun onShareComplete(platform: SHARE_MEDIA?) {
        activity?.let { ToastUtil.showToastRes(it, R.string.share_success) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivQq.setOnClickListener(this)
        binding.ivWechat.setOnClickListener(this)
        binding.ivLocal.setOnClickListener(this)
        binding.ivFriend.setOnClickListener(this)

        // Registered before any save can start, so a toast is shown for every save result the view
        // model reports.
        viewModel.getSaveResult().observe(this) { success ->
            showSaveResult(success)
        }

        total?.let {
            val context = requireContext()
            shareTicketView = TicketShareView(context, object : ViewRenderCallback {
                override fun onRendered() {
                    // Before measuring, the capture made after measuring in initView covers it.
                    if (!::viewSize.isInitialized) return
                    // Replace the previous capture with a fresh one of the ticket view
                    shareBitmap?.run {
                        if (!isRecycled) {
                            recycle()
                        }
                    }

                    shareBitmap = BitmapUtils.captureViewWithBackground(
                        requireContext(),
                        shareTicketView,
                        viewSize
                    )

                    binding.ivShare.setImageBitmap(shareBitmap)
                }
            })
            shareTicketView.bindTotal(date, it)
            // The ticket view is never attached, so it is measured off-screen before capturing
            viewSize = BitmapUtils.getUnDisplayViewSize(shareTicketView)
            // A capture is made only when no live bitmap is held, so an existing one is reused
            // instead of being allocated again.
            if (shareBitmap == null || shareBitmap!!.isRecycled) {
                shareBitmap = BitmapUtils.captureViewWithBackground(
                    requireContext(),
                    shareTicketView,
                    viewSize
                )
            }
            binding.ivShare.setImageBitmap(shareBitmap)
        }
    }


    override fun onClick(v: View?) {
        // Every action needs a live capture; when total was null, or the bitmap is already
        // recycled, the tap only shows a failure toast.
        if (shareBitmap == null || shareBitmap!!.isRecycled) {
            activity?.let { ToastUtil.showToastRes(it, R.string.share_failed) }
            return
        }
        when (v?.id) {
            R.id.iv_wechat -> {
                shareImage(shareBitmap, SHARE_MEDIA.WEIXIN)
            }

            R.id.iv_qq -> {
                // QQ sharing and local saving both ask for permissions first, while the two WeChat
                // targets share directly.
                requestPermissions(object : BaseShareDialog.PermissionListener {
                    override fun onGranted() {
                        shareImage(shareBitmap, SHARE_MEDIA.QQ)
                    }

                    override fun onDenied() {
                        activity?.let { ToastUtil.showToastRes(it, R.string.share_failed) }
                    }
                })
            }

            R.id.iv_friend -> {
                shareImage(shareBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            R.id.iv_local -> {
                requestPermissions(object : BaseShareDialog.PermissionListener {
                    override fun onGranted() {
                        saveBitmap(shareBitmap)
                    }

                    // Denial here means the image cannot be written, so the toast names the
                    // storage permission rather than the general share failure.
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
     * Recycling frees the bitmap memory, but shareBitmap is not cleared, so the isRecycled checks
     * elsewhere are what block later use.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shareBitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }
    }

    private fun showSaveResult(success: Boolean) {
        activity?.let {
            ToastUtil.showToastRes(
                it,
                if (success) R.string.save_success else R.string.save_failed
            )
        }
    }

    /**
     * A null bitmap fails at once with a toast; otherwise the view model does the save and reports
     * back to the observer set up in initView.
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            ToastUtil.showToastRes(activity, R.string.save_failed)
            return
        }
        viewModel.saveBitmap(requireContext(), bitmap)
    }

    companion object {

        /**
         * Fills the two fields that initView reads, so both are in place before the dialog's view
         * is built.
         */
        fun newInstance(date: String, total: TotalResult): ShareTicketDialog {
            val shareTicketDialog = ShareTicketDialog()
            shareTicketDialog.date = date
            shareTicketDialog.total = total
            return shareTicketDialog
        }

    }
}
