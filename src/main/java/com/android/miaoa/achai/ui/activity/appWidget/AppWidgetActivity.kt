/*
 * Shows a tabbed gallery of home-screen widget categories: a ViewPager2 holds one
 * AppWidgetFragment per entry in tabTitles, and a TabLayout linked to it uses a custom inflated
 * view for each tab. Launch extras pick the first tab and a start type. The start type is passed
 * to each fragment and to the "mine" screen, and it decides whether leaving shows a one-time hint
 * dialog. onResume switches the unlock and "mine" buttons by VIP status. Clicks on the tutorial,
 * "mine" and unlock buttons, the page view and each selected tab are reported as analytics events.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import app.util.dpToPx
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.WidgetUtils
import com.android.miaoa.achai.databinding.ActivityAppWidgetBinding
import com.android.miaoa.achai.databinding.ItemTabWidgetTypeBinding
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.FinishHintDialog
import com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWidgetActivity : Hilt_AppWidgetActivity<ActivityAppWidgetBinding>() {

    companion object {

        /**
         * Intent extra key, read in initView2 with a default of 0 when absent.
         */
        const val START_TYPE = "START_TYPE"

        const val POSITION = "POSITION"

        fun start(context: Context?) {
            context?.apply {
                startActivity(Intent(this, AppWidgetActivity::class.java))
            }
        }
    }

    /**
     * With 0, finish closes at once. Any other value sends finish through the hint-dialog check.
     */
    private var startType = 0

    private val tabTitles = listOf("快捷记账", "收支结余", "预算", "资产")

    override fun getTopView(): FrameLayout {
        return binding.flTitle
    }

    override fun initView2(savedInstanceState: Bundle?) {
        startType = intent.getIntExtra(START_TYPE, 0)
        val tabPosition = intent.getIntExtra(POSITION, 0)

        binding.ivBack.setOnClickListener {
            finish()
        }

        //教程
        binding.tvCourse.setOnClickListener {
            WidgetUtils.showCourseDialog(supportFragmentManager, 0)
            reportEvent("click", "教程")
        }

        //我的小组件
        val clickListener: View.OnClickListener = View.OnClickListener {
            AppWidgetMineActivity.start(this, startType)
            reportEvent("click", "我的小组件")
        }
        binding.tvVipMine.setOnClickListener(clickListener)
        binding.tvNonVipMine.setOnClickListener(clickListener)

        //解锁全部
        binding.tvUnlockAll.setOnClickListener {
            VipActivity.start(this, "小组件")
            reportEvent("click", "解锁全部小组件")
        }

        // Each page gets a fresh fragment whose arguments carry its tab title and the current
        // start type.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return AppWidgetFragment().apply {
                    arguments = Bundle().apply {
                        putString("NAME", tabTitles[position])
                        putInt(START_TYPE, startType)
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }
        }

        // Registered here and unregistered in onDestroy, so each selected page sends one view
        // event with its tab title.
        binding.vpWidget.registerOnPageChangeCallback(pageChangeCallback)
        binding.vpWidget.adapter = adapter
        TabLayoutMediator(
            binding.tabType,
            binding.vpWidget
        ) { tab: TabLayout.Tab, position: Int ->
            val binding: ItemTabWidgetTypeBinding? =
                ItemTabWidgetTypeBinding.inflate(layoutInflater, null, false)
            binding!!.name.text = tabTitles[position]
            // Only the first tab gets a 21dp left margin. The cast assumes the name view sits
            // inside a RelativeLayout in the tab item layout.
            if (position == 0) {
                val layoutParams = binding.name.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(dpToPx(21f), 0, 0, 0)
                binding.name.layoutParams = layoutParams
            }
            tab.customView = binding.root
        }
            .attach()

        // Jumps without animation. ViewPager2 clamps the index to the page range, so a POSITION of
        // 7 opens the last tab (index 3).
        binding.vpWidget.setCurrentItem(tabPosition, false)

        reportEvent("view", "页面")
    }

    override fun initData() {

    }

    /**
     * The flag is set before the dialog is shown, so the dialog appears at most once. The real
     * close happens through super.finish in the dismiss listener, which skips this override and
     * cannot loop.
     */
    override fun finish() {
        if (startType == 0) {
            super.finish()
            return
        }

        if (app.util.AppPreferences.isAppWidgetHintDialogShow) {
            super.finish()
            return
        }
        app.util.AppPreferences.isAppWidgetHintDialogShow = true
        FinishHintDialog.newInstance(2)
            .withOnDismissListener {
                super.finish()
            }
            .showDialog(supportFragmentManager)

    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            reportEvent("view", tabTitles[position])
        }
    }

    override fun onDestroy() {
        // Removes the callback and drops the adapter before the activity is torn down.
        binding.vpWidget.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a VIP change made while another screen was in front shows when
        // the user returns.
        if (app.util.AppPreferences.isVip) {
            binding.tvUnlockAll.visibility = View.GONE
            binding.tvNonVipMine.visibility = View.GONE
            binding.tvVipMine.visibility = View.VISIBLE
        } else {
            binding.tvUnlockAll.visibility = View.VISIBLE
            binding.tvNonVipMine.visibility = View.VISIBLE
            binding.tvVipMine.visibility = View.GONE
        }
    }

    private fun reportEvent(action: String, target: String) {
        // Every event from this screen uses the same page key and differs only by action and
        // target.
        app.util.Analytics.trackEvent(this, "ac_widget_library_page", mapOf("action" to action, "target" to target))
    }

}
