/*
 * Shows saved widget designs in a three-page ViewPager2, one page per size, with three text tabs
 * above it that switch pages. initView2 reads the launch extras and wires the tabs, the back
 * button and the tutorial button. It also builds one AppWidgetMineFragment per page.
 * pageChangeCallback then restyles the tabs and logs a view event. The callback is registered in
 * initView2 and removed in onDestroy, and every analytics event goes through trackEvent.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import app.util.WidgetUtils
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityAppWidgetMineBinding
import com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetMineFragment
import com.android.miaoa.achai.utils.loadDrawable

@AndroidEntryPoint
class AppWidgetMineActivity : Hilt_AppWidgetMineActivity<ActivityAppWidgetMineBinding>() {

    private var startType = 0

    companion object {
        /**
         * A null context returns without doing anything. startType defaults to 0 and is stored
         * under START_TYPE, the key initView2 reads back.
         */
        fun start(context: Context?, startType: Int = 0) {
            context ?: return
            val intent = Intent(context, AppWidgetMineActivity::class.java)
            intent.putExtra("START_TYPE", startType)
            context.startActivity(intent)
        }
    }

    override fun getTopView(): FrameLayout {
        return binding.flTitle
    }

    override fun initData() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        startType = intent.getIntExtra("START_TYPE", 0)
        // A missing POSITION extra falls back to 0, so the first page opens.
        val position = intent.getIntExtra("POSITION", 0)
        binding.ivBack.setOnClickListener { finish() }

        binding.tvCourse.setOnClickListener {
            WidgetUtils.showCourseDialog(supportFragmentManager, 1)
            trackEvent("click", "教程")
        }

        binding.tvSmall.setOnClickListener {
            binding.vp.setCurrentItem(0)
        }

        binding.tvMiddle.setOnClickListener {
            binding.vp.setCurrentItem(1)
        }

        binding.tvLarge.setOnClickListener {
            binding.vp.setCurrentItem(2)
        }

        binding.vp.apply {
            // A limit of 3 on each side covers all three pages, so none of them is dropped while
            // moving between tabs.
            offscreenPageLimit = 3
            // The callback is registered before setCurrentItem below, so a non-zero starting
            // position also runs the tab styling.
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = object : FragmentStateAdapter(this@AppWidgetMineActivity) {
                override fun getItemCount(): Int {
                    return 3
                }

                override fun createFragment(position: Int): Fragment {
                    // The page index doubles as the size index (0 small, 1 middle, 2 large),
                    // matching the tabs' setCurrentItem targets. The first argument is 0 here,
                    // while the create screen passes 1 and a widget id.
                    return AppWidgetMineFragment(0, startType, position)
                }
            }
            setCurrentItem(position, false)
        }

        // Only position 0 gets its marker loaded here. Other start positions are styled by
        // pageChangeCallback.
        if (position == 0) binding.ivSmall.loadDrawable(R.mipmap.ic_app_widget_select)
        trackEvent("view", "页面")
    }

    /**
     * This is a field initialised when the activity is constructed, so it already exists when
     * initView2 registers it. For the selected page it gives that tab color_26 and the other two
     * color_28756B, shows that tab's marker and hides the other two.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val selected = ContextCompat.getColor(this@AppWidgetMineActivity, R.color.color_26)
            val unselected = ContextCompat.getColor(this@AppWidgetMineActivity, R.color.color_28756B)
            val targetName = when (position) {
                0 -> {
                    binding.tvSmall.setTextColor(selected)
                    binding.tvMiddle.setTextColor(unselected)
                    binding.tvLarge.setTextColor(unselected)
                    binding.ivSmall.visibility = View.VISIBLE
                    binding.ivSmall.loadDrawable(R.mipmap.ic_app_widget_select)
                    binding.ivMiddle.visibility = View.INVISIBLE
                    binding.ivLarge.visibility = View.INVISIBLE
                    "小号"
                }
                1 -> {
                    binding.tvMiddle.setTextColor(selected)
                    binding.tvSmall.setTextColor(unselected)
                    binding.tvLarge.setTextColor(unselected)
                    binding.ivMiddle.visibility = View.VISIBLE
                    binding.ivMiddle.loadDrawable(R.mipmap.ic_app_widget_select)
                    binding.ivSmall.visibility = View.INVISIBLE
                    binding.ivLarge.visibility = View.INVISIBLE
                    "中号"
                }
                2 -> {
                    binding.tvLarge.setTextColor(selected)
                    binding.tvSmall.setTextColor(unselected)
                    binding.tvMiddle.setTextColor(unselected)
                    binding.ivLarge.visibility = View.VISIBLE
                    binding.ivLarge.loadDrawable(R.mipmap.ic_app_widget_select)
                    binding.ivMiddle.visibility = View.INVISIBLE
                    binding.ivSmall.visibility = View.INVISIBLE
                    "大号"
                }
                else -> ""
            }
            // Positions outside 0..2 change no views and log an empty target.
            trackEvent("view", targetName)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initView2.
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    /**
     * Every event from this screen goes to ac_mywidget_page with a fixed source value, which
     * separates it from the same event name sent by BaseAppWidgetCreateActivity.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this@AppWidgetMineActivity, "ac_mywidget_page", mapOf(
                "action" to action,
                "target" to target,
                "source" to "组件库"
            )
        )
    }
}
