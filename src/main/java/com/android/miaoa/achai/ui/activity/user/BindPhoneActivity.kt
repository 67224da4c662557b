/*
 * Binds a phone number to the account using an SMS code. onSendCodeClick validates the number,
 * disables the send button, shows a loading indicator, asks the view model to send a code and
 * starts a 60-second countdown. onSubmitClick validates the number and the code and then calls
 * updatePhone. initData observes two streams: resultLiveData for the send-code outcome and result
 * for the binding outcome. Each one dismisses the loading indicator and shows a toast, and a
 * successful binding returns RESULT_OK and closes the screen.
 */
package com.android.miaoa.achai.ui.activity.user

import app.util.ToastUtil
import app.util.LoadingHelper
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityBindPhoneBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.utils.RegexUtils
import com.android.miaoa.achai.viewmodel.activity.user.BindPhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class BindPhoneActivity: Hilt_BindPhoneActivity<ActivityBindPhoneBinding>() {

    private val bindPhoneViewModel: BindPhoneViewModel by viewModels()
    val viewModel: BindPhoneViewModel
        get() = bindPhoneViewModel

    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.tvGetCode.setOnClickListener {
            onSendCodeClick(it)
        }
        binding.btnConfirm.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun initData() {
        viewModel.resultLiveData.observe(this) {
            onSendCodeResult(it)
        }
        viewModel.result.observe(this) {
            onBindResult(it)
        }
    }

    /**
     * Counts down 60 s in 1 s ticks and shows whole seconds left. For example, 42,300 ms left
     * becomes 42,300 / 1,000 = 42, shown as "42 s". onFinish makes the button clickable again,
     * reversing the isClickable = false set in onSendCodeClick, and shows the resend text.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = String.format(Locale.getDefault(), "%d %s", millisUntilFinished/ 1_000, "s")
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.setText(R.string.resend)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown so that no tick or finish callback writes to the
        // binding after the activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSendCodeClick(view: View) {
        // Both handlers check the number in the same order, first for empty input and then against
        // the RegexUtils format. Each failure shows its own toast and returns before any request
        // is made.
        val phoneNumber = binding.etPhone.text?.toString()
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_phone_hint)
            return
        }
        if (!RegexUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToastRes(this, R.string.phone_number_format_error)
            return
        }

        // The button stays unclickable until the timer's onFinish. The timer starts as soon as the
        // request is sent, not when its result arrives.
        view.isClickable = false
        LoadingHelper.show(this)
        viewModel.sendCode(phoneNumber)
        countDownTimer.start()
    }

    private fun onSubmitClick(view: View) {
        val phoneNumber = binding.etPhone.text?.toString()
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_phone_hint)
            return
        }
        if (!RegexUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showToastRes(this, R.string.phone_number_format_error)
            return
        }

        // Here the code only has to be non-empty, and whether it is correct is decided by the
        // result that reaches onBindResult.
        val code = binding.etCode.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_verification_code_hint)
            return
        }
        LoadingHelper.show(this)
        viewModel.updatePhone(phoneNumber, code)
    }

    private fun onSendCodeResult(result: Result<Any>) {
        // Dismissing the loading indicator first pairs it with the show call in onSendCodeClick.
        // The countdown keeps running whether the send succeeded or failed.
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.verification_code_sent_successfully)
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    private fun onBindResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            ToastUtil.showToastRes(this, R.string.phone_number_binding_succeeded)
            // Setting RESULT_OK before finishing lets a caller that started this screen for a
            // result tell a successful binding apart from the back button, which only finishes.
            this.setResult(RESULT_OK)
            this.finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }
}
