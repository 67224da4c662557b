/*
 * Shows a hint whose tap sends a click event and opens the VIP screen. On the first resume of each
 * instance it also sends a view event.
 */
package com.android.miaoa.achai.ui.fragment

import app.util.Analytics
import android.os.Bundle
import android.view.View
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentTicketVipHintBinding
import com.android.miaoa.achai.ui.activity.vip.VipActivity

class TicketVipHintFragment : BaseFragment<FragmentTicketVipHintBinding>() {

    //曝光事件只在首次显示时上报
    private var shouldLogView: Boolean = true

    private fun onHintClick(v: View) {
        Analytics.trackEvent(activity, "ac_billbox_page", mapOf("action" to "click", "target" to "了解VIP权益"))
        VipActivity.start(context, "小票盒")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvVip.setOnClickListener(::onHintClick)
    }

    override fun onResume() {
        super.onResume()
        if (!shouldLogView) return
        Analytics.trackEvent(activity, "ac_billbox_page", mapOf("action" to "view", "target" to "引导开会员小票"))
        // Cleared after the first report, so later resumes of this instance skip the event. A
        // recreated instance starts at true again and reports once more.
        shouldLogView = false
    }

}
