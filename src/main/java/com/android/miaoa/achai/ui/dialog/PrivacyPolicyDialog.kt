/*
 * Shows the privacy consent dialog with agree and disagree buttons and a body text in which two
 * bracketed titles become links. initView builds a SpannableStringBuilder from a string resource.
 * The first 《…》 pair is made to open the privacy policy page and the last pair the service
 * agreement page, both in WebViewActivity. isCancelableEnabled returns false, and each button
 * dismisses the dialog itself.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogPrivacyPolicyBinding
import com.android.miaoa.achai.ui.activity.WebViewActivity
import app.util.ColorClickableSpan

/**
 * 隐私政策弹窗
 */
class PrivacyPolicyDialog : BaseDialog<DialogPrivacyPolicyBinding>() {
    /**
     * Both listeners are optional; with none set, the buttons still dismiss the dialog.
     */
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    // ==================================================================================
    //                                Listener
    // ==================================================================================

    /**
     * 确定点击事件
     */
    private fun onConfirmClicked(view: View) {
        // Agree dismisses first and then notifies, while disagree notifies first and then
        // dismisses, so the listeners run at different points in the dialog's closing.
        dismissAllowingStateLoss()
        confirmListener?.onClick(view)
    }

    /**
     * 取消点击事件
     */
    private fun onCancelClicked(view: View) {
        cancelListener?.onClick(view)
        dismissAllowingStateLoss()
    }

    /**
     * 隐私政策点击事件
     */
    private fun onPrivacyPolicyClicked(view: View) {
        WebViewActivity.start(requireContext(), "http://www.policies.example/app/app_privacy_policy.html")
    }

    /**
     * 服务协议
     */
    private fun onServiceAgreementClicked(view: View) {
        WebViewActivity.start(requireContext(), "http://www.policies.example/app/service_agreement.html")
    }

    // ==================================================================================
    //                                Setter
    // ==================================================================================

    fun setCancelListener(listener: View.OnClickListener): PrivacyPolicyDialog {
        this.cancelListener = listener
        return this
    }

    fun setConfirmListener(listener: View.OnClickListener): PrivacyPolicyDialog {
        this.confirmListener = listener
        return this
    }

    // ==================================================================================
    //                                Init View
    // ==================================================================================

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAgree.setOnClickListener { onConfirmClicked(it) }
        binding.tvDisagree.setOnClickListener { onCancelClicked(it) }

        // The resource must contain 《 before 》, because indexOf and lastIndexOf return -1 when a
        // mark is absent.
        val content = resources.getString(R.string.privacy_policy_content)
        val spannableStringBuilder = SpannableStringBuilder(content)
        val privacyPolicySpan = ColorClickableSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495))
        privacyPolicySpan.clickListener = View.OnClickListener { onPrivacyPolicyClicked(it) }
        // 第一对书名号为隐私政策
        spannableStringBuilder.setSpan(
            privacyPolicySpan,
            content.indexOf("《"),
            content.indexOf("》") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val serviceAgreementSpan = ColorClickableSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495))
        serviceAgreementSpan.clickListener = View.OnClickListener { onServiceAgreementClicked(it) }
        // 最后一对书名号为服务协议
        spannableStringBuilder.setSpan(
            serviceAgreementSpan,
            content.lastIndexOf('《'),
            content.lastIndexOf('》') + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // LinkMovementMethod routes taps on the TextView to the clickable spans; without it the
        // colored spans are drawn but do not respond.
        binding.atvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.atvContent.text = spannableStringBuilder
    }

    override fun getHeight(): Int = dpToPxOfFragment(this, 525f)
    override fun getWidth(): Int = dpToPxOfFragment(this, 315f)
    override fun getLocationY(): Float = -dpToPxOfFragment(this, 10f).toFloat()
    override fun isTransparentBackground(): Boolean = true
    override fun isCancelableEnabled(): Boolean = false
}
