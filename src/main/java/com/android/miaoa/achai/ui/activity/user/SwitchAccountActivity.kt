/*
 * Lets the user sign in to another account, either by phone number with an SMS code or through QQ
 * or WeChat authorization, and closes itself once the new login succeeds. Clicks validate the
 * input and call LoginViewModel; its two LiveData streams return the send-code and login results
 * to the observers set up in initData. Third-party login goes through UMShareAPI with one shared
 * authListener, and the authorizing flag tells its first callback (removing an existing
 * authorization) apart from its second (fetching the profile to log in with). A 60-second
 * CountDownTimer keeps the get-code button disabled after each send.
 */
package com.android.miaoa.achai.ui.activity.user

import app.util.AppPreferences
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
import com.android.miaoa.achai.databinding.ActivitySwitchAccountBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.event.SwitchAccount
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.utils.RegexUtils
import com.android.miaoa.achai.viewmodel.activity.user.LoginViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * 切换账号
 */
@AndroidEntryPoint
class SwitchAccountActivity : Hilt_SwitchAccountActivity<ActivitySwitchAccountBinding>() {

    /**
     * Shared by the phone, QQ and WeChat login paths; initData subscribes to both of its result
     * streams.
     */
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * 是否正在解除授权，解除授权 和 拉取第三方授权信息时用到的 listener 是同一个，在此区分两个阶段
     */
    private var authorizing = false

    private val authListener = object : UMAuthListener {
        // Runs for both deleteOauth and getPlatformInfo, so the authorizing flag decides which
        // stage has just finished.
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, result: MutableMap<String, String>?) {
            // 解除授权后的回调
            if (authorizing) {
                authorizing = false
                // Re-enters startPlatformAuth, so the checkbox, install and authorization checks
                // all run again before the profile fetch. The !! throws if the SDK reports a null
                // platform.
                startPlatformAuth(platform!!)
                return
            }

            // The loading dialog stays up until onLoginResult dismisses it.
            LoadingHelper.show(this@SwitchAccountActivity)

            // 切换账号时的回调
            when (platform) {
                SHARE_MEDIA.WEIXIN -> {
                    // Every field is read with ?. so a null result map sends nulls to the view
                    // model instead of throwing.
                    loginViewModel.loginByWechat(
                        result?.get("openid"), result?.get("unionid"),
                        result?.get("name"), result?.get("iconurl"), result?.get("gender")
                    )
                }

                SHARE_MEDIA.QQ -> {
                    loginViewModel.loginByQQ(result?.get("openid"), result?.get("name"), result?.get("iconurl"), result?.get("gender"))
                }

                else -> {
                }
            }
        }

        // Clears authorizing, so a cancelled deauthorization cannot make the next onComplete be
        // taken for the deauthorization stage.
        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            authorizing = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@SwitchAccountActivity, R.string.cancelled_login_hint)
        }

        // Resets the same state as onCancel but shows a retry hint.
        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            authorizing = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@SwitchAccountActivity, R.string.login_error_try_again_later)
        }

        override fun onStart(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * CountDownTimer
     */
    private var countDownTimer = object : CountDownTimer(60_000, 1000) {
        // Re-enables the get-code button that onSendCodeClick disabled.
        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.setText(R.string.resend)
        }

        // Integer division truncates, so 59_400 ms left shows as "59 s".
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = String.format(Locale.getDefault(), "%d %s", (millisUntilFinished / 1000), "s")
        }
    }


    companion object {

        /**
         * A null context does nothing.
         */
        fun start(context: Context?) {
            context ?: return

            val intent = Intent(context, SwitchAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPrivacyPolicyClick(view: View) {
        //隐私政策
        WebViewActivity.start(
            this,
            "http://www.appsite.example/puppy/app_privacy_policy.html"
        )
    }

    private fun onServiceAgreementClick(view: View) {
        //用户协议
        WebViewActivity.start(
            this,
            "http://www.appsite.example/puppy/service_agreement.html"
        )
    }

    private fun onSendCodeClick(view: View) {
        //发送短信验证码
        val phone = binding.etPhone.text?.toString()
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_phone_hint)
            return
        }

        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(this, R.string.phone_number_format_error)
            return
        }

        // The button stays unclickable until the timer's onFinish, about 60 seconds later.
        view.isClickable = false
        LoadingHelper.show(this)
        loginViewModel.sendCode(phone)
        countDownTimer.start()
    }

    /**
     * The agreement checkbox is checked before the phone and code; if it is unchecked, the
     * checkbox shakes and the toast shows after the animation.
     */
    private fun onLoginClick(view: View) {
        //登录
        if (!binding.cbAgree.isChecked) {
            ViewAnimator.shakeTranslationX(binding.cbAgree, 20f, 500) {
                ToastUtil.showToastRes(this, R.string.please_after_check_agree_login)
            }

            return
        }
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

        // onLoginResult dismisses this dialog whether the login succeeds or fails.
        LoadingHelper.show(this)
        loginViewModel.loginByPhone(phone, code)
    }

    private fun onQqLoginClick(view: View) {
        //QQ登录
        startPlatformAuth(SHARE_MEDIA.QQ)
    }

    private fun onWeixinLoginClick(view: View) {
        //微信登录
        startPlatformAuth(SHARE_MEDIA.WEIXIN)
    }


    /**
     * Receives resultLiveData, which carries only the send-code response.
     */
    private fun onSendCodeResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }

        ToastUtil.showToastRes(this, R.string.verification_code_sent_successfully)
    }

    private fun onLoginResult(result: Result<User>) {
        LoadingHelper.dismiss()
        //登录的结果
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }

        // Other screens subscribed to SwitchAccount learn of the new account through this event
        // before the activity closes.
        EventBus.getDefault().post(SwitchAccount())

        finish()
    }

    /**
     * Checks the agreement and whether the app is installed before touching the SDK; the install
     * hint fills in the QQ name for QQ and the WeChat name for any other platform.
     */
    private fun startPlatformAuth(platform: SHARE_MEDIA) {
        if (!binding.cbAgree.isChecked) {
            ViewAnimator.shakeTranslationX(binding.cbAgree, 20f, 500) {
                ToastUtil.showToastRes(this, R.string.please_after_check_agree_login)
            }

            return
        }
        val installed = UMShareAPI.get(this).isInstall(this, platform)
        if (!installed) {
            ToastUtil.showToast(this, getString(R.string.installed_try_again_hint,
                    getString(if (platform == SHARE_MEDIA.QQ) R.string.qq else R.string.wechat)))
            return
        }
        LoadingHelper.show(this)

        // 未授权时直接拉取第三方授权信息，已授权时先解除授权
        if (!UMShareAPI.get(this).isAuthorize(this, platform)) {
            // With no existing authorization, the profile is fetched at once and onComplete goes
            // straight to login.
            UMShareAPI.get(this).getPlatformInfo(this, platform, authListener)
        } else {
            // 先解绑当前第三方授权
            authorizing = true
            // Existing authorization is removed first so the user can pick a different account;
            // onComplete then calls this method again.
            UMShareAPI.get(this).deleteOauth(this, platform, authListener)
        }
    }


    override fun initView2(savedInstanceState: Bundle?) {
        //返回
        binding.ivBack.setOnClickListener(this::onBackClick)

        //同意协议
        val text = resources.getString(R.string.string_login_agree)
        val sp = SpannableStringBuilder(text)
        // Covers the first 【…】 pair, brackets included. The string resource needs two such pairs:
        // with only one, both spans cover it, and with none, indexOf returns -1 and setSpan fails.
        sp.setSpan(ColorClickableSpan(android.graphics.Color.parseColor("#FED958")).apply {
            clickListener = View.OnClickListener(this@SwitchAccountActivity::onPrivacyPolicyClick)
        }, text.indexOf("【"), text.indexOf("】") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // The last 【…】 pair links to the service agreement.
        sp.setSpan(ColorClickableSpan(android.graphics.Color.parseColor("#FED958")).apply {
            clickListener = View.OnClickListener(this@SwitchAccountActivity::onServiceAgreementClick)
        }, text.lastIndexOf('【'), text.lastIndexOf('】') + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.cbAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.cbAgree.text = sp

        //发送验证码
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick)

        //登录
        binding.btnLogin.setOnClickListener(this::onLoginClick)

        //QQ登录
        binding.ivQq.setOnClickListener(this::onQqLoginClick)

        //微信登录
        binding.ivWechat.setOnClickListener(this::onWeixinLoginClick)

        AppPreferences.isPrivacyAgree
    }

    override fun initData() {
        // Send-code results and login results come on separate streams, so each handler only sees
        // its own response.
        loginViewModel.resultLiveData.observe(this, this::onSendCodeResult)
        loginViewModel.result.observe(this, this::onLoginResult)
    }

    /**
     * Passes the result on to UMShareAPI so it can complete authorization and call authListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //不要忘记添加 onActivityResult
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The timer is cancelled here so that onTick and onFinish cannot update the binding after
        // the activity is destroyed.
        UMShareAPI.get(this).release()

        //timer
        countDownTimer.cancel()

        super.onDestroy()
    }


}
