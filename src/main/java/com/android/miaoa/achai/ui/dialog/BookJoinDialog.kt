/*
 * Dialog for joining a shared book with a 16-character invitation code that the user either types
 * or scans as a QR code. Scanning first asks for camera permission through one activity-result
 * launcher, then opens the scanner through a second one; a valid scanned or typed code triggers a
 * view-model lookup behind a loading indicator. The observed lookup result hides the loader and
 * either opens the book detail screen with the entity serialized to JSON or shows an error toast.
 * Each view and click is logged with a source label derived from the index given to newInstance.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.JsonUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.DialogBookJoinBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.ui.activity.book.BookDetailActivity
import com.android.miaoa.achai.viewmodel.activity.book.BookViewModel
import com.android.miaoa.achai.zxing.ScanCodeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.dpToPxOfFragment
import app.util.LoadingHelper
import app.util.ToastUtil
import app.util.Analytics

// 多人共享，加入账单弹窗
@AndroidEntryPoint
class BookJoinDialog : Hilt_BookJoinDialog<DialogBookJoinBinding>() {

    /**
     * Scoped to this dialog, so the lookup state lasts only as long as the dialog does.
     */
    private val viewModel: BookViewModel by viewModels()
    private val scanCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onScanResult(it)
        }
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCameraPermissionResult(it)
        }
    /**
     * Selects the analytics source label (0 to 4) and is passed on to BookDetailActivity; only
     * newInstance sets it.
     */
    private var sourceIndex = 0

    companion object {
        fun newInstance(sourceIndex: Int = 0): BookJoinDialog {
            val dialog = BookJoinDialog()
            dialog.sourceIndex = sourceIndex
            return dialog
        }
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(312f)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.ivManyPeopleCourse.setOnClickListener(this::onTutorialClick)
        binding.ivQrCode.setOnClickListener(this::onScanClick)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        // The dialog owns the observer, so results stop arriving once it is destroyed.
        viewModel.getBookDetailResult().observe(this) {
            onBookInfoLoaded(it)
        }
        trackEvent("view", "页面")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both launchers are unregistered on destroy, so any result arriving later is not
        // delivered to this dialog.
        scanCodeLauncher.unregister()
        cameraPermissionLauncher.unregister()
    }

    // 相机权限结果，授权后打开扫码
    private fun onCameraPermissionResult(result: ActivityResult) {
        // RESULT_OK counts as granted; the scanner then launches, and its result returns through
        // scanCodeLauncher to onScanResult.
        if (result.resultCode == Activity.RESULT_OK) {
            scanCodeLauncher.launch(Intent(context, ScanCodeActivity::class.java))
        } else {
            ToastUtil.showToastRes(context, R.string.camera_permission_denied_book_addition_hint)
        }
    }

    // 扫码结果
    private fun onScanResult(result: ActivityResult) {
        // A cancelled scan, meaning any code other than RESULT_OK, is ignored without a message.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val code = data?.getStringExtra("code")
            if (code == null || code.isEmpty()) {
                ToastUtil.showToastRes(context, R.string.qr_code_recognition_failed)
                return
            }
            // Codes must be exactly 16 characters; a 15- or 17-character code is rejected before
            // any request, which is the same check the typed path applies.
            if (code.length != 16) {
                ToastUtil.showToastRes(context, R.string.invalid_invitation_code)
                return
            }
            LoadingHelper.show(this)
            viewModel.getBookDetailByCode(code)
        }
    }

    // 账单信息加载结果
    private fun onBookInfoLoaded(result: Result<BookDetailEntity?>?) {
        // The loader is hidden first, so every branch, failures included, clears it.
        LoadingHelper.dismiss()
        if (result == null) {
            ToastUtil.showToastRes(context, R.string.obtain_book_info_failed_hint)
            return
        }
        if (result.isSuccess) {
            if (result.data == null) {
                ToastUtil.showToastRes(context, R.string.obtain_book_info_failed_hint)
                return
            }
            // A null serialization falls back to an empty string; the dialog is not dismissed when
            // the detail screen opens.
            BookDetailActivity.start(context, JsonUtils.toJson(result.data) ?: "", sourceIndex)
        } else {
            // On failure the message carried by the result is shown as is.
            ToastUtil.showToast(context, result.msg)
        }
    }

    // 关闭
    private fun onCloseClick(view: View) {
        trackEvent("click", "关闭")
        dismissAllowingStateLoss()
    }

    // 多人记账教程
    private fun onTutorialClick(view: View) {
        trackEvent("click", "教程")
        ManyPeopleCourseDialog().showDialog(childFragmentManager)
    }

    // 扫码
    private fun onScanClick(view: View) {
        launchPermissions(cameraPermissionLauncher, context, Manifest.permission.CAMERA)
        trackEvent("click", "扫码")
    }

    // 确认
    private fun onConfirmClick(view: View) {
        // Surrounding whitespace is trimmed before the length check, so a 16-character code typed
        // with spaces around it still passes.
        val inviteCode = binding.etInvitationCode.text.toString().trim()
        if (inviteCode.length != 16) {
            ToastUtil.showToastRes(context, R.string.invalid_invitation_code)
            return
        }
        // The confirm click is logged only for codes that pass the length check.
        trackEvent("click", "确认")
        LoadingHelper.show(this)
        viewModel.getBookDetailByCode(inviteCode)
    }

    private fun trackEvent(action: String, target: String) {
        // Indexes outside 0 to 4 log an empty source.
        val source = when (sourceIndex) {
            0 -> "首页"
            1 -> "账单页流水"
            2 -> "账单页日历视图"
            3 -> "统计页"
            4 -> "小票机"
            else -> ""
        }
        Analytics.trackEvent(context, "ac_billbook_join_pop", mapOf(
            "action" to action,
            "target" to target,
            "source" to source
        ))
    }
}
