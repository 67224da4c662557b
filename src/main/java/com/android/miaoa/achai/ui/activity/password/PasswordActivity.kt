/*
 * Shows the lock settings screen, where a password lock and a fingerprint lock are switched on or
 * off and kept in AppPreferences. Clicks go to handlers that check VIP status, a stored password
 * and device fingerprint support before changing preferences and checkboxes. Setting or changing
 * the password is handed to PasswordInputActivity. onResume reads the preferences again each time
 * the screen comes back, so a password saved elsewhere shows up, and a fingerprint setting the
 * device can no longer support is dropped.
 */
package com.android.miaoa.achai.ui.activity.password

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.fingerprint.FingerprintHelper
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityPasswordBinding
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.viewmodel.activity.password.PasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.evretec.library.fingerprint.FingerprintVerifier
import fingerprint.FingerprintCallback

@AndroidEntryPoint
class PasswordActivity : Hilt_PasswordActivity<ActivityPasswordBinding>() {

    companion object {

        fun start(context: Context?) {
            // A null context returns without starting anything.
            context ?: return
            Intent(context, PasswordActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    val viewModel: PasswordViewModel by viewModels()

    override fun getTopView(): LinearLayout
        = binding.llTitle

    override fun initView2(savedInstanceState: Bundle?) {
        binding.run {
            ivBack.setOnClickListener(::onBackClick)
            // This row is set only here and is not refreshed in onResume.
            rlPwdGuide.isVisible = !AppPreferences.isVip
            checkBoxFinger.isChecked = AppPreferences.isUsingFingerprint
            viewPassword.setOnClickListener(::onPasswordSwitchClick)
            viewFingerprint.setOnClickListener(::onFingerprintSwitchClick)
            rlModifyPwd.setOnClickListener(::onSetPasswordClick)
            ivVip.setOnClickListener(::onVipClick)
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty passwordNumber means no lock is set, so the checkbox and the password rows
        // follow it.
        if (AppPreferences.passwordNumber.isEmpty()) {
            binding.checkBoxPassword.isChecked = false
            hideLockViews()
        } else {
            binding.checkBoxPassword.isChecked = true
            showLockViews()
        }
        if (!AppPreferences.isUsingFingerprint) {
            binding.checkBoxFinger.isChecked = false
        } else {
            // A stored fingerprint flag is cleared when the hardware is missing or no fingerprint
            // is enrolled, so the lock never relies on a check that cannot run.
            if (!FingerprintHelper.isFingerprintHardwareDetected(this) || !FingerprintHelper.hasEnrolledFingerprints(this)) {
                AppPreferences.isUsingFingerprint = false
                binding.checkBoxFinger.isChecked = false
            }
        }

        trackEvent("view", "页面")
    }

    override fun initData() {

    }

    private fun hideLockViews() {
        binding.rlModifyPwd.isVisible = false
        binding.rlPassword.isVisible = false
    }

    private fun showLockViews() {
        binding.run {
            rlPassword.isVisible = true
            rlModifyPwd.isVisible = true
        }
    }

    private fun trackEvent(action: String, target: String) {

        Analytics.trackEvent(
            this, "ac_lock_page",
            mapOf("action" to action, "target" to target)
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onVipClick(view: View) {
        trackEvent("click", "了解VIP权益")
        VipActivity.start(this, "密码锁")
    }

    /**
     * 无论开启还是关闭密码锁都需要VIP
     */
    private fun onPasswordSwitchClick(view: View) {
        // The label comes from the checkbox state at click time, so a checked box logs the disable
        // action.
        trackEvent(
            "click",
            if (binding.checkBoxPassword.isChecked) "关闭密码锁" else "开启密码锁"
        )
        if (!AppPreferences.isVip) {
            VipActivity.start(this, "密码锁")
            return
        }

        // Turning the lock on with no stored password opens PasswordInputActivity and leaves the
        // box unchecked; onResume checks it once a password exists. An unchecked box with a stored
        // password does nothing here.
        if (!binding.checkBoxPassword.isChecked) {
            if (AppPreferences.passwordNumber.isEmpty()) {
                PasswordInputActivity.start(this)
                return
            }
        } else {
            binding.checkBoxPassword.isChecked = false
            AppPreferences.passwordNumber = ""
            AppPreferences.isUsingFingerprint = false
            hideLockViews()
        }
    }

    private fun onSetPasswordClick(view: View) {
        PasswordInputActivity.start(this, 4)
    }

    private fun onFingerprintSwitchClick(view: View) {
        trackEvent(
            "click",
            if (binding.checkBoxFinger.isChecked) "关闭指纹锁" else "开启指纹锁"
        )
        // Enabling needs an unchecked box and a stored password. Any other case, including an
        // unchecked box with no password, falls to the else branch, which turns fingerprint off.
        if (!binding.checkBoxFinger.isChecked && AppPreferences.passwordNumber.isNotEmpty()) {

            // The checks run in order: hardware, device lock screen, then enrolled fingerprints.
            // The first one that fails shows its toast and stops.
            if (!FingerprintHelper.isFingerprintHardwareDetected(this)) {
                ToastUtil.showToastRes(this, R.string.device_does_not_support_fingerprint_unlocking)
                return
            } else if (!FingerprintHelper.isDeviceSecure(this)) {
                ToastUtil.showToastRes(this, R.string.have_not_set_lock_screen_yet_hint)
                return
            } else if (!FingerprintHelper.hasEnrolledFingerprints(this)) {
                ToastUtil.showToastRes(
                    this,
                    R.string.need_add_least_one_fingerprint_in_system_settings
                )
                return
            } else {
                // Only a successful verification checks the box and stores the flag. The other
                // callbacks are empty, so failure, cancel or error leaves fingerprint off.
                FingerprintVerifier(this).callback(object : FingerprintCallback() {
                    override fun onSucceeded() {
                        binding.checkBoxFinger.isChecked = true
                        AppPreferences.isUsingFingerprint = true
                    }

                    override fun onFailed() {

                    }

                    override fun onStarted() {

                    }

                    override fun onHelp(msg: String?) {

                    }

                    override fun onCancel() {

                    }

                    override fun onChange() {

                    }

                    override fun onError(msg: String?) {

                    }
                }).createKey(true).enableBiometricPrompt(true).verify()
            }
        } else {
            binding.checkBoxFinger.isChecked = false
            AppPreferences.isUsingFingerprint = false
        }
    }
}
