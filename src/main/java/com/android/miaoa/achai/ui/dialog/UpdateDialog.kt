/*
 * Shows an app update prompt built from an UpdateEntity and runs the update by either opening the
 * device's app market or downloading the package through DownloadViewModel. newInstance must set
 * updateInfo before the dialog is shown. initView fills in the text, wires the button and observes
 * the view model's progress and file LiveData, which move the button through the download,
 * progress and install states. For sourceType 0 with a mandatory update, the dialog hides its
 * close icon, refuses to be cancelled and turns the back key into a double-press exit of the host
 * activity. Analytics events record each view and click.
 */
package com.android.miaoa.achai.ui.dialog

import android.content.DialogInterface.OnKeyListener
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogUpdateHintBinding
import com.android.miaoa.achai.entity.UpdateEntity
import com.android.miaoa.achai.utils.DownloadHelper
import com.android.miaoa.achai.viewmodel.dialog.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.Analytics
import app.util.ToastUtil
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class UpdateDialog @Inject constructor() : Hilt_UpdateDialog<DialogUpdateHintBinding>() {
    /**
     * Time in ms of the previous back key press. Because it starts at 0, the first press always
     * falls outside the two-second window.
     */
    private var lastBackPressTime: Long = 0L // 最后一次按返回键的时间
    /**
     * 0 and 1 select the analytics source label, and only 0 enables the forced-update behaviour.
     */
    private var sourceType: Int = 0
    private lateinit var updateInfo: UpdateEntity

    val downloadViewModel: DownloadViewModel by viewModels()
    /**
     * Set once the file LiveData delivers a file, which switches the button from downloading to
     * installing.
     */
    private var apkReady = false
    companion object {
        /**
         * Fields are assigned directly rather than through arguments, so a dialog created any
         * other way has no updateInfo and closes itself in initView.
         */
        fun newInstance(updateInfo: UpdateEntity, sourceType: Int = 0): UpdateDialog {
            return UpdateDialog().apply {
                this.updateInfo = updateInfo
                this.sourceType = sourceType
            }
        }
    }

    private fun reportEvent(action: String, target: String) {
        // 0 and 1 map to their source labels, and any other value reports an empty source.
        val sourceTxt =
            when (sourceType) {
                0 -> "首页"
                1 -> "关于我们"
                else -> ""
            }
        Analytics.trackEvent(context, 
            "ac_remind_update_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "pop_id" to "${updateInfo.updateRemindId}",
                "source" to sourceTxt
            )
        )
    }

    // 这些品牌跳转应用市场更新，其余直接下载安装包
    private fun isMarketBrand(): Boolean {
        // Lowercased with Locale.ROOT so that, for example, "Xiaomi" matches "xiaomi". Only exact
        // brand names match, not substrings such as "xiaomi-x".
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val markets = listOf("huawei", "honor", "xiaomi", "oneplus", "oppo", "vivo", "redmi")
        return markets.contains(brand)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Guards the lateinit field, so the dialog closes quietly instead of throwing on its first
        // access.
        if (!::updateInfo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.apply {
            tvTitle.text = updateInfo.title
            tvContent.text = updateInfo.contents
            // Only prompts from sourceType 0 can be forced. From sourceType 1, even a mandatory
            // update keeps its close icon.
            if (sourceType == 0) {
                if (updateInfo.must) {
                    ivClose.visibility = GONE
                }
            }

            tvUpdateNow.setOnClickListener {
                val targetFile = downloadViewModel.fileLiveData.value
                // Installs only when a download has finished and the file still exists. A deleted
                // file falls through to the upgrade path again.
                if (apkReady && targetFile != null && targetFile.exists()) {
                    reportEvent("click", "立即安装")
                    DownloadHelper.openFile(it.context, targetFile)
                } else {
                    reportEvent("click", "立即升级")
                    if (isMarketBrand()) {
                        try {
                            val uri = Uri.parse("market://details?id=" + context?.packageName)
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                            // For a mandatory update the dialog stays open after the market opens,
                            // so the prompt is still there when the user comes back.
                            if (!updateInfo.must) {
                                dismissAllowingStateLoss()
                            }
                        } catch (e: Exception) {
                            // Any failure to parse the URI or start the market activity leaves the
                            // dialog open with nothing else shown.
                            e.printStackTrace()
                        }
                    } else {
                        if (updateInfo.apkUrl.isNullOrEmpty() || updateInfo.apkUrl?.startsWith("http") == false) {
                            ToastUtil.showToastRes(context, R.string.wrong_download_address)
                        } else {
                            // Disabled to stop repeated downloads. Only the -1 progress branch and
                            // the file observer make it clickable again.
                            it.isClickable = false
                            updateInfo.apkUrl?.let { it1 -> downloadViewModel.download(it1) }
                        }
                    }
                }
            }

            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // 监听下载进度
            downloadViewModel.progressLiveData.observe(this@UpdateDialog) { progress ->
                if (progress == null) return@observe
                // The observer treats -1 as failure, 0 as the start and any other value as the bar
                // position.
                when (progress) {
                    -1 -> {
                        // Restores the idle button so the user can retry the download.
                        ToastUtil.showToastRes(context, R.string.download_failed_hint)
                        pbUpdate.visibility = GONE
                        tvUpdateNow.isClickable = true
                        tvUpdateNow.setText(R.string.update_now)
                        tvUpdateNow.setBackgroundResource(R.mipmap.bg_update_now)
                    }

                    0 -> {
                        ToastUtil.showToastRes(context, R.string.start_download)
                        pbUpdate.visibility = VISIBLE
                        pbUpdate.progress = 0
                        tvUpdateNow.isClickable = false
                        tvUpdateNow.setText(R.string.upgrade_progress)
                        tvUpdateNow.setBackgroundColor(Color.TRANSPARENT)
                    }

                    else -> {
                        pbUpdate.progress = progress
                        tvUpdateNow.setText(R.string.upgrade_progress)
                    }
                }
            }

            // 监听下载完成
            downloadViewModel.fileLiveData.observe(this@UpdateDialog) { file ->
                if (file == null) return@observe
                // A non-null file marks the package ready, and the next button tap opens it
                // through DownloadHelper.
                apkReady = true
                tvUpdateNow.isClickable = true
                tvUpdateNow.setText(R.string.install_now)
                tvUpdateNow.setBackgroundResource(R.mipmap.bg_update_now)
            }

            // Reported once per initView, after all listeners and observers are attached.
            reportEvent("view", "页面")
        }

    }

    override fun isCancelableEnabled(): Boolean {
        // Checks the same three conditions as getKeyListener. The isInitialized test avoids a
        // throw when this is called without newInstance having set updateInfo.
        if (::updateInfo.isInitialized && sourceType == 0 && updateInfo.must) {
            return false
        }
        return super.isCancelableEnabled()
    }

    override fun getKeyListener(): OnKeyListener? {
        if (::updateInfo.isInitialized && sourceType == 0 && updateInfo.must) {
            // 强制更新时，两秒内连按两次返回键退出应用
            return OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        // Example: presses at 10000 and 11500 ms differ by 1500, which is within
                        // 2000, so the dialog closes and the activity finishes. A press at 12500
                        // instead would only restart the window.
                        if ((System.currentTimeMillis() - lastBackPressTime) <= 2000) {
                            // Captured before the dismiss call so that finishing the activity does
                            // not depend on the fragment's state afterwards.
                            val activity = activity
                            dismissAllowingStateLoss()
                            if (activity != null) {
                                activity.finish()
                            }
                            return@OnKeyListener true
                        }
                        lastBackPressTime = System.currentTimeMillis()
                        ToastUtil.showToastRes(context, R.string.exit_app_hint)
                    }
                }
                // Returning false for a first press, for other keys and for key-up events lets
                // default handling continue.
                false
            }
        }
        return super.getKeyListener()
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = MATCH_PARENT

    override fun getHeight(): Int = WRAP_CONTENT

}
