/*
 * Shows the about screen: initView2 fills in the version label, the QQ group button, the hint text
 * and the link buttons, and initData then observes the view model's update LiveData and asks it to
 * fetch update info. When a non-null UpdateEntity arrives, onUpdateChanged replaces the normal
 * bubble with an update prompt and points the logo and bubble clicks at UpdateDialog. The Weibo,
 * group, email, privacy and agreement handlers each log a click under one event name before
 * acting, and onResume logs a page view. The contact handlers fall back to copying text to the
 * clipboard.
 */
package com.android.miaoa.achai.ui.activity.user

import app.util.Analytics
import app.util.ToastUtil
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityAboutBinding
import com.android.miaoa.achai.entity.QQNumber
import com.android.miaoa.achai.entity.UpdateEntity
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.dialog.UpdateDialog
import com.android.miaoa.achai.utils.ChannelUtil
import com.android.miaoa.achai.viewmodel.activity.user.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.getHtmlString
import app.util.getQqNumber
import app.util.throttleClick
import app.util.AppUtils

/**
 * 关于页面：版本号、联系方式、隐私政策与用户协议入口，有新版本时提示更新。
 * */
@AndroidEntryPoint
class AboutActivity: Hilt_AboutActivity<ActivityAboutBinding>() {
    private val aboutViewModel: AboutViewModel by viewModels()
    val viewModel: AboutViewModel
        get() = aboutViewModel
    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.tvVersion.text = "v1.1.2"

        // One QQNumber value feeds both the button label and the group button's listener, so the
        // label and the join or copy action always match.
        val qqNumber = getQqNumber()
        binding.btnQq.text = "QQ群:${qqNumber.number}"
        binding.tvHint.text = getHtmlString(this, R.string.about_us_hint_content)

        // Until update info arrives, tapping the logo area shows the build channel name in a
        // toast, throttled by 500 ms. onUpdateChanged later sets a new click listener on this same
        // view.
        binding.llImg.throttleClick(500L, {}) {
            ToastUtil.showToast(this, ChannelUtil.getChannelName())
        }
        binding.btnWeibo.setOnClickListener {
            onWeiboClick(it)
        }

        binding.btnQq.setOnClickListener {
            onQqGroupClick(qqNumber, it)
        }

        binding.btnEmail.setOnClickListener {
            onEmailClick(it)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            onPrivacyClick(it)
        }

        binding.tvUserAgreement.setOnClickListener {
            onAgreementClick(it)
        }

        // The update icon and update text start hidden here, and only onUpdateChanged makes them
        // visible.
        binding.ivUpdateApp.isVisible = false
        binding.tvAboutBubbleUpdateText.isVisible = false
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle. It is registered before
        // getAppUpdateInfo is called, so any result that call posts reaches onUpdateChanged.
        viewModel.getUpdateInfo().observe(this) {
            onUpdateChanged(it)
        }
        viewModel.getAppUpdateInfo()
    }

    /**
     * 上报埋点事件
     * @param target 目标对象
     * @param action 操作行为
     */
    private fun trackEvent(action: String, target: String) {
        // Every event from this screen uses the same event name, with action and target placed in
        // the property map. For example, the Weibo button sends ("click", "微博").
        Analytics.trackEvent(this, "ac_aboutus", mapOf("action" to action, "target" to target))
    }
    /**
     * 复制文本到剪切板
     * */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // Create a new ClipData.
        val clip: ClipData = ClipData.newPlainText("simple_text", text)
        // Set it as the primary clip data to copy text to the clipboard
        clipboard.setPrimaryClip(clip)
        // Both the email button and a failed group join end at this confirmation toast.
        ToastUtil.showToastRes(this, R.string.copied_to_clipboard)
    }
    /**
     * 打开 QQ 加群，失败时复制群号
     * */
    private fun joinQqGroup(qqNumber: QQNumber) {
        // The Intent carries only a data URI with a custom scheme and no action. If no app can
        // handle it, startActivity throws, and the catch copies the group number instead. The
        // group key is inserted at the end of the encoded URL.
        try {
            val key = qqNumber.key
            val urlString = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
            val intent = Intent().apply {
                data = Uri.parse(urlString)
            }
            startActivity(intent)
        } catch (e: Exception) {
            copyToClipboard(qqNumber.number)
        }
        return
    }
    /**
     * A null entity means there is nothing to offer, and the default views are left as they are.
     * Otherwise the bubble switches to the update text, an event with target 版本更新 is logged as
     * soon as the prompt shows, and the logo area and bubble background share one listener bound
     * to this entity.
     */
    private fun onUpdateChanged(entity: UpdateEntity?) {
        if (entity == null) {
            return
        }

        binding.tvAboutBubbleText.isVisible = false
        binding.ivUpdateApp.isVisible = true
        binding.tvAboutBubbleUpdateText.isVisible = true
        binding.tvAboutBubbleUpdateText.text = getString(R.string.version_update)
        trackEvent("click", "版本更新")

        val onClick = View.OnClickListener {
            onUpdateClick(entity, it)
        }
        binding.llImg.setOnClickListener(onClick)
        binding.ivAboutBubbleBg.setOnClickListener(onClick)
    }

    private fun onUpdateClick(entity: UpdateEntity, view: View) {
        // Each tap creates and shows a new dialog instance. The view event here uses its own event
        // name instead of the one used by trackEvent.
        UpdateDialog.newInstance(entity, 1)
            .withOnDismissListener { dismissDialog(it) }
            .showDialog(supportFragmentManager)
        Analytics.trackEvent(this, "mm_update_remind_pop", mapOf("action" to "view", "target" to "页面"))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWeiboClick(view: View) {
        trackEvent("click", "微博")
        AppUtils.openWeiboProfile(this)
    }

    private fun onQqGroupClick(qqNumber: QQNumber, view: View) {
        trackEvent("click", "QQ群")
        joinQqGroup(qqNumber)
    }

    private fun onEmailClick(view: View) {
        trackEvent("click", "邮箱")
        copyToClipboard("contact@vendor.example")
    }

    private fun onPrivacyClick(view: View) {
        trackEvent("click", "隐私政策")
        WebViewActivity.start(this, "http://www.vendor.example/puppy/app_privacy_policy.html")
    }

    private fun onAgreementClick(view: View) {
        trackEvent("click", "用户协议")
        WebViewActivity.start(this, "http://www.vendor.example/puppy/service_agreement.html")
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from one of the web pages logs another page
        // view.
        trackEvent("view", "页面")
    }

    companion object {
        /**
         * 跳转到关于
         * */
        fun start(context: Context?) {
            // A null context does nothing and does not throw.
            if (context == null) {
                return
            }
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
