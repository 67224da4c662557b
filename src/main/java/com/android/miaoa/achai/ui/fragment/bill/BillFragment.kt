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

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only positions 0 and 1 exist. Each one toggles the two tab sets to opposite visibility,
        // and the chosen page is saved for later.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            AppPreferences.billPosition = position
            if (position == 0) {
                binding.flowingWaterSelectIcon.visibility = View.VISIBLE
                binding.flowingWaterSelectText.visibility = View.VISIBLE
                binding.ivFlowingWaterSelectLine.visibility = View.VISIBLE
                binding.calendarSelectIcon.visibility = View.INVISIBLE
                binding.calendarSelectText.visibility = View.INVISIBLE
                binding.ivCalendarSelectLine.visibility = View.INVISIBLE
                binding.flowingWaterIcon.visibility = View.INVISIBLE
                binding.flowingWaterText.visibility = View.INVISIBLE
                binding.calendarIcon.visibility = View.VISIBLE
                binding.calendarText.visibility = View.VISIBLE
                // The select-line GIF is reloaded on every switch, so its animation replays.
                binding.ivFlowingWaterSelectLine.loadGifDrawable(R.mipmap.ic_select_line_first, radius = 0)
            } else if (position == 1) {
                binding.flowingWaterSelectIcon.visibility = View.INVISIBLE
                binding.flowingWaterSelectText.visibility = View.INVISIBLE
                binding.ivFlowingWaterSelectLine.visibility = View.INVISIBLE
                binding.calendarSelectIcon.visibility = View.VISIBLE
                binding.calendarSelectText.visibility = View.VISIBLE
                binding.ivCalendarSelectLine.visibility = View.VISIBLE
                binding.flowingWaterIcon.visibility = View.VISIBLE
                binding.flowingWaterText.visibility = View.VISIBLE
                binding.calendarIcon.visibility = View.INVISIBLE
                binding.calendarText.visibility = View.INVISIBLE
                binding.ivCalendarSelectLine.loadGifDrawable(R.mipmap.ic_select_line_second, radius = 0)
            }
        }
    }

    private fun onFlowingWaterClick(v: View) {
        activity?.let {
            val params = mapOf("action" to "click", "target" to "流水")
            Analytics.trackEvent(it, "ac_bill_page", params)
        }
        binding.billViewPager.setCurrentItem(0, false)
    }

    private fun onCalendarClick(v: View) {
        activity?.let {
            val params = mapOf("action" to "click", "target" to "日历")
            Analytics.trackEvent(it, "ac_bill_page", params)
        }
        binding.billViewPager.setCurrentItem(1, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the view is recreated on a registered instance.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
        val arg = arguments?.getInt("POSITION", 0) ?: 0
        val viewPager = binding.billViewPager
        // A limit of 2 keeps both pages alive when switching tabs.
        viewPager.offscreenPageLimit = 2
        // Swiping is off, so pages change only through tab clicks, HomeChange events or the
        // initial position.
        viewPager.isUserInputEnabled = false
        // The callback is registered before the adapter and position are set, so it can react to
        // the initial selection.
        viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        val billPagerAdapter = BillPagerAdapter(this)
        viewPager.adapter = billPagerAdapter
        viewPager.setCurrentItem(arg, false)
        binding.flowingWaterText.setOnClickListener(::onFlowingWaterClick)
        binding.calendarText.setOnClickListener(::onCalendarClick)
        // Setting the pager to the item it already shows does not fire onPageSelected, so the
        // first tab's line animation is loaded here.
        if (arg == 0) {
            binding.ivFlowingWaterSelectLine.loadGifDrawable(R.mipmap.ic_select_line_first, radius = 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFragment(e: HomeChange) {
        val position = e.fragmentPosition
        // Positions outside the two pages are dropped.
        if (position < 0 || position >= 2) return
        if (position != binding.billViewPager.currentItem) {
            binding.billViewPager.setCurrentItem(position, false)
        }
    }

    override fun getInsetTarget(): RelativeLayout {
        return binding.root
    }

    override fun onDestroyView() {
        // Listeners are detached before super, so later page changes or events don't touch a
        // released binding.
        binding.billViewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        binding.billViewPager.adapter = null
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
        // The index is read first because replacing the adapter resets the pager. A fresh adapter
        // rebuilds both pages for the new account.
        val currentItem = binding.billViewPager.currentItem
        val billPagerAdapter = BillPagerAdapter(this)
        binding.billViewPager.adapter = billPagerAdapter
        binding.billViewPager.setCurrentItem(currentItem, false)
    }
}
