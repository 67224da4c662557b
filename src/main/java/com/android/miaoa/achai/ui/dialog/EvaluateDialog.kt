/*
 * Prompts the user to rate the app, as a fixed-size 305 by 388 dp card that closes when tapped
 * outside. One button opens AboutActivity and the other opens the store listing for this app's
 * package. Each button logs the same analytics event with its own target label, and then dismisses
 * the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.dpToPxOfFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogEvaluateBinding
import com.android.miaoa.achai.ui.activity.user.AboutActivity

class EvaluateDialog : BaseDialog<DialogEvaluateBinding>() {

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): EvaluateDialog {
            return EvaluateDialog()
        }
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 388f)
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 305f)
    }

    override fun initView(bundle: Bundle?) {
        binding.tvSuggest.setOnClickListener {
            Analytics.trackEvent(context, "ac_remarkguide_pop", mapOf("action" to "click", "target" to "去吐槽"))
            AboutActivity.start(activity)
            this@EvaluateDialog.dismissAllowingStateLoss()
        }
        binding.tvGo.setOnClickListener {
            Analytics.trackEvent(context, "ac_remarkguide_pop", mapOf("action" to "click", "target" to "去评价"))
            // startActivity throws if no app on the device handles the market scheme. The catch
            // only logs that error, so the dialog is still dismissed below.
            try {
                val uri: Uri = Uri.parse("market://details?id=" + activity?.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e : Exception) {
                e.printStackTrace()
            }
            this@EvaluateDialog.dismissAllowingStateLoss()
        }
    }
}
