/*
 * Shows an operations pop-up built from the OperateInfo handed to newInstance. initView loads the
 * image and logs a view event. Tapping the image logs a click event, opens the target and
 * dismisses the dialog. The info lives only in a lateinit field, so an instance made with the
 * no-arg constructor, including one the framework recreates, closes itself in initView.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.View
import app.util.dpToPxOfFragment
import app.util.AppUtils
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogOperateBinding
import com.android.miaoa.achai.entity.operate.OperateInfo
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.utils.loadGifUrl
import com.android.miaoa.achai.utils.loadUrl

/**
 * 运营活动
 */
class OperateDialog : BaseDialog<DialogOperateBinding>() {
    private lateinit var mOperate: OperateInfo

    // ==================================================================================
    //                                Listener
    // ==================================================================================

    /**
     * 弹窗点击事件
     */
    private fun onContentClicked(view: View) {
        Analytics.trackEvent(context, "ac_operate_pop", mapOf(
            "action" to "click",
            "target" to "弹窗",
            "pop_id" to (mOperate.dialogId ?: "")
        ))

        val info = mOperate
        // A jumpType of 0 passes jumpParam to AppUtils.launchModuleByName; every other value opens
        // it in WebViewActivity.
        if (info.jumpType == 0) AppUtils.launchModuleByName(context, info.jumpParam, info.jumpPageParams)
        else WebViewActivity.start(context, info.jumpParam, info.jumpPageParams)
        dismissAllowingStateLoss()
    }

    // ==================================================================================
    //                                Init View
    // ==================================================================================

    override fun initView(savedInstanceState: Bundle?) {
        // Reading an uninitialized lateinit field would throw, so the dialog dismisses itself and
        // skips all setup instead.
        if (!::mOperate.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        val info = mOperate

        val imageUrl = info.dialogImg
        // Only URLs that end exactly in ".gif", matched case-sensitively, use the GIF loader; null
        // and every other URL go to loadUrl.
        if (imageUrl != null && imageUrl.endsWith(".gif")) binding.image.loadGifUrl(imageUrl)
        else binding.image.loadUrl(imageUrl)

        binding.image.setOnClickListener { onContentClicked(it) }

        Analytics.trackEvent(context, "ac_operate_pop", mapOf(
            "action" to "view",
            "target" to "弹窗",
            "pop_id" to (info.dialogId ?: "")
        ))
    }

    override fun getLocationY(): Float = -dpToPxOfFragment(this, 33f).toFloat()
    override fun isTransparentBackground(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true


    // ==================================================================================
    //                                Factory
    // ==================================================================================

    companion object Factory {
        fun newInstance(operate: OperateInfo): OperateDialog {
            return OperateDialog().also { it.mOperate = operate }
        }
    }
}
