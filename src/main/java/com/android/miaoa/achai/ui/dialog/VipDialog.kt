/*
 * Shows a VIP upsell dialog whose content depends on an integer type set through create. For each
 * type, initView picks a hint text and may also show an example image or change the button label.
 * It also maps the type to a page title that is used as the analytics source. Each showing logs a
 * view event. The upgrade button logs a click, opens VipActivity with a feature name and dismisses
 * the dialog. The close icon logs its own click and dismisses. Types outside 0 to 12 keep the
 * layout's default content and report an empty source.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.util.dpToPxOfFragment
import app.util.getHtmlStringOfFragment
import app.util.Analytics
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogVipBinding
import com.android.miaoa.achai.ui.activity.vip.VipActivity

class VipDialog : BaseDialog<DialogVipBinding>() {

    /**
     * Type codes 0 to 12 select the content. Types 10 and 11 share a title and a feature name but
     * show different hint texts.
     */
    private var type = 0
    /**
     * Read only for type 7, where a non-empty value replaces the default assets hint.
     */
    private var hint: CharSequence? = null

    override fun getWidth() = dpToPxOfFragment(305F)

    override fun isTransparentBackground() = true

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside() = true

    // Page name reported as the analytics source for the current type
    private fun getTitleForType() = when (type) {
        0 -> "账单流水"
        1 -> "账单日历"
        2 -> "统计"
        3 -> "统计类目详情"
        4 -> "账本管理"
        5 -> "图片备注"
        6 -> "分类预算"
        7 -> "资产"
        8 -> "记账提醒"
        9 -> "标签多选"
        // Both widget types report the same source, so analytics cannot tell them apart.
        10, 11 -> "小组件"
        12 -> "自动记帐"
        else -> ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is computed once, so the view event and both click events from one showing
        // report the same source.
        val title = getTitleForType()
        when (type) {
            // Types 0 to 4 share one hint. Only types 6 and 9 show an example image. Only types 6,
            // 7, 9 and 12 relabel the button, and the rest keep the layout's button text.
            0, 1, 2, 3, 4 -> binding.tvContent.text = getHtmlStringOfFragment(R.string.bill_book_share_invite_vip_hint)
            5 -> binding.tvContent.text = getHtmlStringOfFragment(R.string.bill_remark_vip_hint)
            6 -> {
                binding.tvContent.text = getHtmlStringOfFragment(R.string.cate_budget_vip_hint)
                binding.ivContent.visibility = View.VISIBLE
                binding.ivContent.setImageResource(R.mipmap.ic_vip_examples_cate_budget)
                binding.btnVip.setText(R.string.upgrade_now)
            }
            7 -> {
                // The default is used for both null and empty hints. For example, hint = "" falls
                // back to the resource string.
                binding.tvContent.text = hint.takeIf { !it.isNullOrEmpty() } ?: getHtmlStringOfFragment(R.string.assets_create_vip_hint)
                binding.btnVip.setText(R.string.upgrade_now)
            }
            8 -> binding.tvContent.text = getHtmlStringOfFragment(R.string.bookkeeping_reminder_vip_hint)
            9 -> {
                binding.tvContent.text = getHtmlStringOfFragment(R.string.tag_choose_more_vip_hint)
                binding.ivContent.visibility = View.VISIBLE
                binding.ivContent.setImageResource(R.mipmap.ic_vip_examples_tag_choose)
                binding.btnVip.setText(R.string.upgrade_now)
            }
            10 -> binding.tvContent.text = getHtmlStringOfFragment(R.string.app_widget_bind_more_vip_hint)
            11 -> binding.tvContent.text = getHtmlStringOfFragment(R.string.app_widget_bind_vip_hint)
            12 -> {
                binding.tvContent.text = getHtmlStringOfFragment(R.string.auto_bill_vip_hint)
                binding.btnVip.setText(R.string.upgrade_now)
            }
        }
        binding.btnVip.setOnClickListener {
            // Types 0 to 4 report different titles but open VipActivity with the same feature
            // name.
            val vipName = when (type) {
                0, 1, 2, 3, 4 -> "多人记账"
                5 -> "图片备注"
                6 -> "分类预算"
                7 -> "资产"
                8 -> "记账提醒"
                9 -> "标签多选"
                10, 11 -> "小组件"
                12 -> "自动记账"
                else -> ""
            }
            VipActivity.start(context, vipName)
            Analytics.trackEvent(context, "ac_vip_pop", mapOf("action" to "click", "target" to "了解VIP权益", "source" to title))
            // The dialog is dismissed only after the activity is started and the click is logged.
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            Analytics.trackEvent(context, "ac_vip_pop", mapOf("action" to "click", "target" to "关闭", "source" to title))
            dismissAllowingStateLoss()
        }
        Analytics.trackEvent(context, "ac_vip_pop", mapOf("action" to "view", "target" to "页面", "source" to title))
    }

    companion object Factory {
        /**
         * With no arguments, the dialog uses type 0 and has no hint.
         */
        fun create(type: Int = 0, hint: CharSequence? = null) = VipDialog().apply {
            this.type = type
            this.hint = hint
        }
    }
}
