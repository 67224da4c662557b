/*
 * Changes the account's phone number. The user enters the old number, the new number and an SMS
 * code sent to the new number, and the screen checks each one before calling UpdatePhoneViewModel.
 * The view model returns the send-code and update results on two LiveData streams that initData
 * observes. A 60-second CountDownTimer keeps the get-code button disabled after each send, and a
 * successful change returns RESULT_OK to the caller.
 */
package com.android.miaoa.achai.ui.activity.user

import app.util.ToastUtil
import app.util.LoadingHelper
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityUpdatePhoneBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.utils.RegexUtils
import com.android.miaoa.achai.viewmodel.activity.user.UpdatePhoneViewModel
import java.util.Locale

/**
 * 更换手机
 */
@AndroidEntryPoint
class UpdatePhoneActivity : Hilt_UpdatePhoneActivity<ActivityUpdatePhoneBinding>() {

    /**
     * Its resultLiveData carries send-code responses and its result carries the phone-change
     * response.
     */
    val viewModel by viewModels<UpdatePhoneViewModel>()

    /**
     * CountDownTimer
     */
    private var countDownTimer = object : CountDownTimer(60_000, 1000) {
        // Makes the button clickable again after onSendCodeClick disabled it, and shows the resend
        // label.
        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.setText(R.string.resend)
        }

        // Truncating division shows 30_999 ms left as "30 s".
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = String.format(Locale.getDefault(), "%d %s", (millisUntilFinished / 1000), "s")
        }
    }

    /**
     * Both outcomes dismiss the loading dialog that onSubmitClick showed; only a success closes
     * the screen.
     */
    private fun onModifyPhoneResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }

        ToastUtil.showToastRes(this, R.string.phone_number_modified_successfully)
        // Tells the activity that launched this screen that the number changed.
        setResult(RESULT_OK)
        finish()
    }

    private fun onSendCodeResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this, result.msg)
            return
        }

        ToastUtil.showToastRes(this, R.string.verification_code_sent_successfully)
    }


    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The code is sent to the new number, so only that field is checked here.
     */
    private fun onSendCodeClick(view: View) {
        val phone = binding.etNewPhone.text?.toString()
        if (phone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_new_phone_hint)
            return
        }

        if (!RegexUtils.isPhoneNumber(phone)) {
            ToastUtil.showToastRes(this, R.string.new_phone_number_format_error)
            return
        }

        // The countdown starts even before the send result arrives, and the button stays disabled
        // until onFinish.
        view.isClickable = false
        LoadingHelper.show(this)
        viewModel.sendCode(phone)
        countDownTimer.start()
    }

    /**
     * Checks the old number, then the new number, then the code, and stops at the first empty or
     * invalid field, showing its own hint.
     */
    private fun onSubmitClick(view: View) {
        val oldPhone = binding.etPhone.text?.toString()
        if (oldPhone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_old_phone_hint)
            return
        }

        if (!RegexUtils.isPhoneNumber(oldPhone)) {
            ToastUtil.showToastRes(this, R.string.old_phone_number_format_error)
            return
        }

        val newPhone = binding.etNewPhone.text?.toString()
        if (newPhone.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_new_phone_hint)
            return
        }

        if (!RegexUtils.isPhoneNumber(newPhone)) {
            ToastUtil.showToastRes(this, R.string.new_phone_number_format_error)
            return
        }

        val code = binding.etCode.text?.toString()
        if (code.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.enter_verification_code_hint)
            return
        }

        LoadingHelper.show(this)
        // The view model takes the new number first and the old number last.
        viewModel.updatePhone(newPhone, code, oldPhone)
    }


    override fun initView2(savedInstanceState: Bundle?) {
        //返回
        binding.ivBack.setOnClickListener(this::onBackClick)

        //发送验证码
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick)

        //提交
        binding.btnConfirm.setOnClickListener(this::onSubmitClick)
    }

    /**
     * Each stream is bound to its own handler, so send-code and update responses are never mixed
     * up.
     */
    override fun initData() {
        viewModel.resultLiveData.observe(this, this::onSendCodeResult)
        viewModel.result.observe(this, this::onModifyPhoneResult)
    }

    /**
     * Stops the timer so its callbacks cannot touch the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

}
