package com.android.miaoa.achai.ui.activity.user

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.ColorClickableSpan
import app.util.ViewAnimator
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityLoginBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.dialog.FirstRetainDialog
import com.android.miaoa.achai.ui.dialog.PrivacyPolicyDialog
import com.android.miaoa.achai.ui.dialog.SecondRetainDialog
import com.android.miaoa.achai.ui.dialog.TouristLoginDialog
import com.android.miaoa.achai.utils.RegexUtils
import com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.Locale

/**
 * 登录
 *
 * The first screen of a run without a user, and the screen a logout or an account deletion leads
 * to. Login by phone and code, by WeChat or QQ, or as a tourist (TouristLoginDialog). A first run
 * asks for the privacy policy before anything else; the app's network SDKs start only once it is
 * agreed to.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    val loginViewModel: LoginViewModel by viewModels()

    /**
     * 是否正在解除授权，解除授权 和 拉取第三方授权信息时用到的 listener 是同一个，在此区分两个阶段
     */
    private var authorizing = false

    private val authListener = object : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, result: MutableMap<String, String>?) {
            // 解除授权后的回调：再拉取一次授权信息
            if (authorizing) {
                authorizing = false
                startPlatformAuth(platform!!)
                return
            }

            // Dismissed in onLoginResult once the view model reports the login outcome.
            LoadingHelper.show(this@LoginActivity)

            when (platform) {
                SHARE_MEDIA.WEIXIN -> {
                    loginViewModel.loginByWechat(
                        result?.get("openid"), result?.get("unionid"),
                        result?.get("name"), result?.get("iconurl"), result?.get("gender")
                    )
                }

                SHARE_MEDIA.QQ -> {
                    loginViewModel.loginByQQ(
                        result?.get("openid"), result?.get("name"),
                        result?.get("iconurl"), result?.get("gender")
                    )
                }

                else -> {
                    LoadingHelper.dismiss()
                }
            }
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            authorizing = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@LoginActivity, R.string.cancelled_login_hint)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            authorizing = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@LoginActivity, R.string.login_error_try_again_later)
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }
    }

    private val countDownTimer = object : CountDownTimer(60_000, 1000) {
        // Re-enables the button that onSendCodeClick disabled, once the 60 s have run out.
        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.setText(R.string.resend)
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = String.format(Locale.getDefault(), "%d %s", (millisUntilFinished / 1000), "s")
        }
    }

    companion object {

        /**
         * Opens login as the only screen of a new task, so back from it leaves the app instead of
         * returning to a screen of the user who has just left.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(this, "ac_login_page", mapOf("action" to action, "target" to target))
    }

    private fun onPrivacyPolicyClick(view: View) {
        //隐私政策
        WebViewActivity.start(this, "http://www.appsite.example/puppy/app_privacy_policy.html")
    }

    private fun onServiceAgreementClick(view: View) {
        //用户协议
        WebViewActivity.start(this, "http://www.appsite.example/puppy/service_agreement.html")
    }

    /**
     * The same checks as the login: a number must be there and be a phone number.
     */
    private fun onSendCodeClick(view: View) {
        val phone = binding.etPhone.text?.toString()
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_phone_hint)
            return
        }
        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(this, R.string.phone_number_format_error)
            return
        }
        // Clicks stay disabled until the timer's onFinish.
        view.isClickable = false
        LoadingHelper.show(this)
        loginViewModel.sendCode(phone)
        countDownTimer.start()
    }

    private fun onLoginClick(view: View) {
        trackEvent("click", "手机号登录")
        if (!isAgreementChecked()) return
        val phone = binding.etPhone.text?.toString()
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_phone_hint)
            return
        }
        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(this, R.string.phone_number_format_error)
            return
        }
        val code = binding.etCode.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_verification_code_hint)
            return
        }
        LoadingHelper.show(this)
        loginViewModel.loginByPhone(phone, code)
    }

    private fun onQqLoginClick(view: View) {
        trackEvent("click", "QQ")
        startPlatformAuth(SHARE_MEDIA.QQ)
    }

    private fun onWechatLoginClick(view: View) {
        trackEvent("click", "微信")
        startPlatformAuth(SHARE_MEDIA.WEIXIN)
    }

    /**
     * 更多登录方式：游客登录
     */
    private fun onMoreClick(view: View) {
        trackEvent("click", "更多")
        if (!isAgreementChecked()) return
        TouristLoginDialog().showDialog(supportFragmentManager)
    }

    /**
     * Every way of logging in needs the agreement ticked; otherwise the box shakes and says so.
     */
    private fun isAgreementChecked(): Boolean {
        if (binding.cbAgree.isChecked) return true
        ViewAnimator.shakeTranslationX(binding.cbAgree, 20f, 500) {
            ToastUtil.showToastRes(this, R.string.please_after_check_agree_login)
        }
        return false
    }

    private fun startPlatformAuth(platform: SHARE_MEDIA) {
        if (!isAgreementChecked()) return
        val installed = UMShareAPI.get(this).isInstall(this, platform)
        if (!installed) {
            ToastUtil.showToast(
                this, getString(
                    R.string.installed_try_again_hint,
                    getString(if (platform == SHARE_MEDIA.QQ) R.string.qq else R.string.wechat)
                )
            )
            return
        }
        LoadingHelper.show(this)
        // 未授权时直接拉取第三方授权信息，已授权时先解除授权
        if (!UMShareAPI.get(this).isAuthorize(this, platform)) {
            UMShareAPI.get(this).getPlatformInfo(this, platform, authListener)
        } else {
            authorizing = true
            UMShareAPI.get(this).deleteOauth(this, platform, authListener)
        }
    }

    private fun onSendCodeResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }
        ToastUtil.showToastRes(this, R.string.verification_code_sent_successfully)
    }

    /**
     * A successful login has already stored the user (LoginViewModel), so the main screen opens
     * in place of this one.
     */
    private fun onLoginResult(result: Result<User>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }
        MainActivity.startWithPosition(this, 0)
        finish()
    }

    /**
     * 隐私政策：同意后才初始化统计、推送等；不同意时两次挽留，仍不同意则退出
     */
    private fun showPrivacyPolicy() {
        PrivacyPolicyDialog()
            .setConfirmListener {
                AppPreferences.isPrivacyAgree = true
                trackEvent("click", "同意隐私政策")
            }
            .setCancelListener { showFirstRetain() }
            .showDialog(supportFragmentManager)
    }

    private fun showFirstRetain() {
        FirstRetainDialog()
            .setConfirmListener { showPrivacyPolicy() }
            .setCancelListener { showSecondRetain() }
            .showDialog(supportFragmentManager)
    }

    private fun showSecondRetain() {
        SecondRetainDialog()
            .setConfirmListener { showPrivacyPolicy() }
            .setCancelListener { finish() }
            .showDialog(supportFragmentManager)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        //同意协议
        val text = resources.getString(R.string.string_login_agree)
        val sp = SpannableStringBuilder(text)
        // The first 【…】 pair links to the privacy policy, the last one to the service agreement;
        // the resource must keep both pairs.
        sp.setSpan(ColorClickableSpan(android.graphics.Color.parseColor("#FED958")).apply {
            clickListener = View.OnClickListener(this@LoginActivity::onPrivacyPolicyClick)
        }, text.indexOf("【"), text.indexOf("】") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        sp.setSpan(ColorClickableSpan(android.graphics.Color.parseColor("#FED958")).apply {
            clickListener = View.OnClickListener(this@LoginActivity::onServiceAgreementClick)
        }, text.lastIndexOf('【'), text.lastIndexOf('】') + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.cbAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.cbAgree.text = sp

        binding.tvGetCode.setOnClickListener(this::onSendCodeClick)
        binding.btnLogin.setOnClickListener(this::onLoginClick)
        binding.ivQq.setOnClickListener(this::onQqLoginClick)
        binding.ivWechat.setOnClickListener(this::onWechatLoginClick)
        binding.ivMore.setOnClickListener(this::onMoreClick)

        trackEvent("view", "页面")
        // Asked once, on the first screen of a first run; a restored screen has the dialog back
        // from the fragment manager.
        if (!AppPreferences.isPrivacyAgree && savedInstanceState == null) {
            showPrivacyPolicy()
        }
    }

    override fun initData() {
        // resultLiveData carries the send-code outcome, and result carries the login outcome.
        loginViewModel.resultLiveData.observe(this, this::onSendCodeResult)
        loginViewModel.result.observe(this, this::onLoginResult)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        UMShareAPI.get(this).release()
        countDownTimer.cancel()
        super.onDestroy()
    }
}
