/*
 * Hosts a two-page ViewPager2, with swiping turned off, whose page is switched by two tab labels
 * and by HomeChange events from EventBus. The page-change callback saves the position in
 * AppPreferences, swaps which tab shows its selected views, and replays that tab's underline
 * animation. initView registers both the bus and the callback, and onDestroyView removes them and
 * detaches the adapter, so each view lifecycle has one registration. A SwitchAccount event
 * installs a new pager adapter while keeping the visible page. Every resume reports a page view to
 * Analytics.
 */
package com.android.miaoa.achai.ui.fragment.bill

import app.util.AppPreferences
import app.util.Analytics
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillPagerAdapter
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentBillBinding
import com.android.miaoa.achai.entity.event.HomeChange
import com.android.miaoa.achai.entity.event.SwitchAccount
import com.android.miaoa.achai.utils.loadGifDrawable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BillFragment : BaseFragment<FragmentBillBinding>() {

    /**
     * Page 0 shows the first tab's selected views and the second tab's plain views, and page 1
     * does the reverse; any other position is only saved.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Saved on every selection, including the one caused by the initial setCurrentItem in
            // initView.
            AppPreferences.billPosition = position
            if (position == 0) {
                binding.ivFlowingWaterSelect.visibility = View.VISIBLE
                binding.tvFlowingWaterSelect.visibility = View.VISIBLE
                binding.ivFlowingWaterSelectLine.visibility = View.VISIBLE
                binding.ivCalendarSelect.visibility = View.INVISIBLE
                binding.tvCalendarSelect.visibility = View.INVISIBLE
                binding.ivCalendarSelectLine.visibility = View.INVISIBLE
                binding.ivFlowingWater.visibility = View.INVISIBLE
                binding.tvFlowingWater.visibility = View.INVISIBLE
                binding.ivCalendar.visibility = View.VISIBLE
                binding.tvCalendar.visibility = View.VISIBLE
                binding.ivFlowingWaterSelectLine.loadGifDrawable(R.mipmap.ic_select_line_first)
            } else if (position == 1) {
                binding.ivFlowingWaterSelect.visibility = View.INVISIBLE
                binding.tvFlowingWaterSelect.visibility = View.INVISIBLE
                binding.ivFlowingWaterSelectLine.visibility = View.INVISIBLE
                binding.ivCalendarSelect.visibility = View.VISIBLE
                binding.tvCalendarSelect.visibility = View.VISIBLE
                binding.ivCalendarSelectLine.visibility = View.VISIBLE
                binding.ivFlowingWater.visibility = View.VISIBLE
                binding.tvFlowingWater.visibility = View.VISIBLE
                binding.ivCalendar.visibility = View.INVISIBLE
                binding.tvCalendar.visibility = View.INVISIBLE
                binding.ivCalendarSelectLine.loadGifDrawable(R.mipmap.ic_select_line_second)
            }
        }
    }

    private fun onFlowingWaterClick(v: View) {
        activity?.let {
            val params = mapOf("action" to "click", "target" to "流水")
            Analytics.trackEvent(it, "ac_bill_page", params)
        }
        // Passing false jumps straight to the page without a smooth scroll.
        binding.vpBill.setCurrentItem(0, false)
    }

    private fun onCalendarClick(v: View) {
        activity?.let {
            val params = mapOf("action" to "click", "target" to "日历")
            Analytics.trackEvent(it, "ac_bill_page", params)
        }
        binding.vpBill.setCurrentItem(1, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard stops a second registration when initView runs again for a new view on the
        // same instance, because EventBus throws on a duplicate register.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
        // POSITION defaults to 0 and is not range-checked here.
        val arg = arguments?.getInt("POSITION", 0) ?: 0
        val viewPager = binding.vpBill
        // A limit of 2 covers both pages, so neither page is dropped while the other is shown.
        viewPager.offscreenPageLimit = 2
        viewPager.isUserInputEnabled = false
        // The callback is registered before setCurrentItem so that the initial jump updates the
        // tabs.
        viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        val billPagerAdapter = BillPagerAdapter(this)
        viewPager.adapter = billPagerAdapter
        viewPager.setCurrentItem(arg, false)
        binding.tvFlowingWater.setOnClickListener(::onFlowingWaterClick)
        binding.tvCalendar.setOnClickListener(::onCalendarClick)
        // When the argument is 0 the pager is already on page 0 and the callback may not fire, so
        // the first underline animation is started here.
        if (arg == 0) {
            binding.ivFlowingWaterSelectLine.loadGifDrawable(R.mipmap.ic_select_line_first)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFragment(e: HomeChange) {
        val position = e.fragmentPosition
        // Only positions 0 and 1 are accepted; any other value, or the page already shown, is
        // ignored.
        if (position < 0 || position >= 2) return
        if (position != binding.vpBill.currentItem) {
            binding.vpBill.setCurrentItem(position, false)
        }
    }

    override fun getInsetTarget(): RelativeLayout {
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the registrations made in initView before the view goes away, so a later view can
        // register them again.
        binding.vpBill.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        binding.vpBill.adapter = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val params = mapOf("action" to "view", "target" to "页面")
            Analytics.trackEvent(it, "ac_bill_page", params)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAccount(e: SwitchAccount) {
        val currentItem = binding.vpBill.currentItem
        // The current page is read before the adapter is replaced and set again afterwards, so the
        // rebuilt pages open on the same tab.
        val billPagerAdapter = BillPagerAdapter(this)
        binding.vpBill.adapter = billPagerAdapter
        binding.vpBill.setCurrentItem(currentItem, false)
    }
}
