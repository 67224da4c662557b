/*
 * Shows the invite code and QR image for the id passed in the "ID" extra, and lets the user copy
 * the code or open a share dialog. initView2 reads the id, wires the three buttons and asks the
 * view model to load the code. initData observes the view model's code and bitmap LiveData, so the
 * text and image update whenever new values are posted. A null or empty code shows a failure toast
 * and closes the screen. Copy reads the code back from the text view, while share reads the view
 * model's current value, so neither does anything until a code has arrived.
 */
package com.android.miaoa.achai.ui.activity.book

import app.util.Analytics
import app.util.ToastUtil
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityBookInviteBinding
import com.android.miaoa.achai.ui.dialog.ShareInviteCodeDialog
import com.android.miaoa.achai.viewmodel.activity.book.BookInviteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookInviteActivity : Hilt_BookInviteActivity<ActivityBookInviteBinding>() {

    val viewModel: BookInviteViewModel by viewModels()

    /**
     * Read from the "ID" extra and left at 0 when the extra is absent; that 0 is still passed to
     * the view model.
     */
    var inviteId = 0L

    private fun onInviteCodeChanged(code: String?) {
        // A missing code counts as a failed fetch, so the user is told and the screen closes
        // instead of showing a blank code.
        if (code.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.obtain_invitation_code_failed)
            finish()
        } else {
            binding.inviteCodeText.text = code
        }
    }

    private fun onQrCodeChanged(bitmap: Bitmap?) {
        // A null bitmap leaves whatever image is already shown.
        bitmap?.let { binding.qrCodeImage.setImageBitmap(it) }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCopyClick(view: View) {
        Analytics.trackEvent(
            this,
            "ac_billbook_add_member_page",
            mapOf("action" to "click", "target" to "复制邀请码")
        )
        // The text view is filled only by onInviteCodeChanged, so before a code arrives this is
        // empty and nothing is copied.
        val inviteCode = binding.inviteCodeText.text?.toString()
        if (!inviteCode.isNullOrEmpty()) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("simple_text", inviteCode)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToastRes(this, R.string.copied_to_clipboard)
        }
    }

    private fun onShareClick(view: View) {
        Analytics.trackEvent(
            this,
            "ac_billbook_add_member_page",
            mapOf("action" to "click", "target" to "分享二维码")
        )
        // Reads the LiveData's current value, so tapping share before the code loads opens no
        // dialog.
        val code = viewModel.getInviteCode().value
        if (code != null) {
            ShareInviteCodeDialog.FACTORY.create(code).showDialog(supportFragmentManager)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        inviteId = intent.getLongExtra("ID", 0L)
        binding.backIcon.setOnClickListener(::onBackClick)
        binding.copyButton.setOnClickListener(::onCopyClick)
        binding.shareButton.setOnClickListener(::onShareClick)
        // Only starts the request; the results come back through the observers registered in
        // initData.
        viewModel.getInviteCode(inviteId, this)
    }

    override fun initData() {
        viewModel.getInviteCode().observe(this, ::onInviteCodeChanged)
        viewModel.getQrBitmap().observe(this, ::onQrCodeChanged)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The QR bitmap is recycled once the screen is destroyed for good, not on a configuration
        // change. qrCodeImage may still reference it, so it must not be drawn after this.
        if (!isChangingConfigurations) {
            viewModel.getQrBitmap().value?.recycle()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackEvent(
            this,
            "ac_billbook_add_member_page",
            mapOf("action" to "view", "target" to "页面")
        )
    }

    companion object {
        /**
         * A null context is ignored; the id travels as the "ID" extra that initView2 reads.
         */
        fun start(ctx: Context?, id: Long) {
            if (ctx == null) return
            val intent = Intent(ctx, BookInviteActivity::class.java)
            intent.putExtra("ID", id)
            ctx.startActivity(intent)
        }
    }

}
