/*
 * Offers a bottom sheet with one button that logs in as a guest using the device. A click records
 * an analytics event, disables the button, shows a loading indicator and starts the view model's
 * device login. The result comes back through the observer registered in onReady, which hides the
 * loading indicator and re-enables the button. On success the dialog opens MainActivity, dismisses
 * itself and finishes the host activity; on failure it shows the returned message.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogTouristLoginBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.android.miaoa.achai.viewmodel.dialog.TouristLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TouristLoginDialog : Hilt_TouristLoginDialog<DialogTouristLoginBinding>() {

    val viewModel: TouristLoginViewModel by viewModels()

    override fun onReady() {
        // Each login result, whether success or failure, goes through onLoginResult.
        viewModel.getLoginResult.observe(this) { result ->
            onLoginResult(result)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Builds the button label from the login title and a hint on two lines, with bold, size 11
        // and a colour set through SpanTextBuilder.
        SpanTextBuilder.create(
            requireContext(),
            R.string.tourist_login
        ).bold().append("\n").appendRes(requireContext(), R.string.tourist_login_hint).textSize(11)
            .foregroundColor(requireContext(), R.color.color_fe688c).into(binding.tvLogin)

        binding.tvLogin.setOnClickListener(::onLoginClick)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelableOnTouchOutside(): Boolean = true

    private fun onLoginClick(view: View) {
        activity?.let {
            Analytics.trackEvent(
                it, "ac_login_page", mapOf(
                    "action" to "click",
                    "target" to "\u6e38\u5ba2"
                )
            )
        }
        // Disabled so that repeated taps cannot start a second login while one is running;
        // onLoginResult enables it again.
        view.isClickable = false
        LoadingHelper.show(this)
        viewModel.loginByDevice()
    }

    private fun onLoginResult(result: Result<User>) {
        // Loading is hidden and the button re-enabled before checking the outcome, so both happen
        // on success and on failure.
        LoadingHelper.dismiss()
        binding.tvLogin.isClickable = true
        if (result.isSuccess) {
            // Keep the host activity so it can still be finished after the dialog is dismissed
            val activity = activity
            // MainActivity is started before the dialog is dismissed and the host is finished.
            MainActivity.startWithPosition(context, 0)
            dismissAllowingStateLoss()
            activity?.finish()
        } else {
            // The failure toast shows the message carried in the result.
            ToastUtil.showToast(context, result.msg)
        }
    }


}
