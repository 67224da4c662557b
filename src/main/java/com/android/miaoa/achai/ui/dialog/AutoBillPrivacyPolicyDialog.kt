/*
 * Shows a fixed-size, non-cancelable consent dialog for automatic bookkeeping whose body text is
 * one string resource styled in a single pass during initView. Three key phrases are tinted by
 * finding each phrase resource inside the full text, and the first and last 《》 pairs become
 * clickable spans that open the privacy policy and the service agreement in a web view. The agree
 * and disagree buttons log an analytics event, dismiss the dialog and forward the click to
 * listeners the caller registered beforehand through the chained setters.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogAutoBillPrivacyPolicyBinding
import com.android.miaoa.achai.ui.activity.WebViewActivity
import app.util.ColorClickableSpan
import app.util.dpToPxOfFragment
import app.util.Analytics

// 自动记账-隐私协议窗口
class AutoBillPrivacyPolicyDialog : BaseDialog<DialogAutoBillPrivacyPolicyBinding>() {

    /**
     * Optional caller callbacks; if the setters have not run before a click, the buttons only log
     * and dismiss.
     */
    private var agreeListener: View.OnClickListener? = null
    private var disagreeListener: View.OnClickListener? = null

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun isCancelableEnabled(): Boolean {
        return false
    }

    override fun getLocationY(): Float {
        return -dpToPxOfFragment(10f).toFloat()
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(315f)
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(525f)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnAgree.setOnClickListener(this::onAgreeClick)
        binding.tvDisagree.setOnClickListener(this::onDisagreeClick)
        val text = resources.getString(R.string.string_auto_bill_privacy_policy)
        val spannableString = SpannableStringBuilder(text)
        val autoBill = resources.getString(R.string.string_auto_bill)
        // The highlight starts at the first occurrence of the phrase resource and covers a fixed
        // count of characters (4 here) rather than the phrase's own length; a match at index 10
        // gives the span [10, 14).
        val indexOfAutoBill = text.indexOf(autoBill)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495)),
            indexOfAutoBill,
            indexOfAutoBill + 4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val accessibilityMode = getString(R.string.string_accessibility_mode)
        val indexOfAccessibilityMode = text.indexOf(accessibilityMode)
        // Same pattern with a fixed length of 5: a match at index 30 colors [30, 35).
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495)),
            indexOfAccessibilityMode,
            indexOfAccessibilityMode + 5,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val notCount = getString(R.string.string_not_count)
        val indexOfNotCount = text.indexOf(notCount)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495)),
            indexOfNotCount,
            indexOfNotCount + 4,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 第一个《》为隐私政策
        val privacyPolicySpan =
            ColorClickableSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495))
        privacyPolicySpan.clickListener = View.OnClickListener(this::onPrivacyPolicyClick)
        // The end index adds 1 so the closing bracket is included; a first 《 at 20 and first 》 at
        // 27 give the span [20, 28).
        spannableString.setSpan(
            privacyPolicySpan,
            text.indexOf("《"),
            text.indexOf("》") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        // 最后一个《》为用户服务协议
        val serviceAgreementSpan =
            ColorClickableSpan(ContextCompat.getColor(requireContext(), R.color.color_fc7495))
        serviceAgreementSpan.clickListener = View.OnClickListener(this::onServiceAgreementClick)
        // lastIndexOf picks the final bracket pair, so with two titles the two links cover
        // different ranges, and with only one pair both spans land on the same range.
        spannableString.setSpan(
            serviceAgreementSpan,
            text.lastIndexOf('《'),
            text.lastIndexOf('》') + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE,
        )
        // LinkMovementMethod makes the TextView pass taps to the clickable spans; without it the
        // links are drawn but do not respond.
        binding.atvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.atvContent.text = spannableString
        // Each display of the dialog logs one view event under the same event id that the button
        // clicks use.
        trackEvent("view", "页面")
    }

    // 用户服务协议
    private fun onServiceAgreementClick(view: View) {
        WebViewActivity.start(requireContext(), "http://www.vendor.example/service_agreement.html")
    }

    // 隐私政策
    private fun onPrivacyPolicyClick(view: View) {
        WebViewActivity.start(requireContext(), "http://www.vendor.example/app_privacy_policy.html")
    }

    // 不同意
    private fun onDisagreeClick(view: View) {
        trackEvent("click", "不同意")
        if (disagreeListener != null) {
            disagreeListener!!.onClick(view)
        }
        // Disagree notifies the listener before dismissing, whereas agree dismisses first and then
        // notifies.
        dismissAllowingStateLoss()
    }

    // 同意并开启
    private fun onAgreeClick(view: View) {
        trackEvent("click", "同意并开启")
        // dismissAllowingStateLoss lets the dismiss go through even after the host's state has
        // been saved.
        dismissAllowingStateLoss()
        if (agreeListener != null) {
            agreeListener!!.onClick(view)
        }
    }

    /**
     * Returns this so callers can chain both setters before showing the dialog.
     */
    fun setAgreeListener(agreeListener: View.OnClickListener): AutoBillPrivacyPolicyDialog {
        this.agreeListener = agreeListener
        return this
    }

    fun setDisagreeListener(disagreeListener: View.OnClickListener): AutoBillPrivacyPolicyDialog {
        this.disagreeListener = disagreeListener
        return this
    }

    private fun trackEvent(action: String, target: String) {
        // Events share one id and are told apart by action ("view" or "click") and target (the
        // page or button label).
        Analytics.trackEvent(context, "ac_active_bill_privacy_pop", mapOf(
            "action" to action,
            "target" to target
        ))
    }
}
