/*
 * Shows asset statistics as two pages, trend and ranking, in a ViewPager2, with a year/month
 * picker above them. The chosen year and month live in this activity's fields. They reach a page
 * as arguments when it is created, and through setYearMonth after a later pick. Two check buttons
 * act as mutually exclusive tabs that switch pages, and analytics events are logged for the page
 * view and for each click.
 */
package com.android.miaoa.achai.ui.activity.assets

import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityAssetsStatisticsBinding
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.fragment.assets.RankingFragment
import com.android.miaoa.achai.ui.fragment.assets.TrendFragment
import com.android.miaoa.achai.utils.loadDrawable
import dagger.hilt.android.AndroidEntryPoint
import listener.DatePickListener
import app.util.DateUtil

@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity<ActivityAssetsStatisticsBinding>() {

    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(this, StatisticsActivity::class.java))
            }
        }
    }

    /**
     * Cached page instances. After recreation they start null and are looked up again by tag in
     * updateFragments.
     */
    private var mTrendFragment: TrendFragment? = null
    private var mRankingFragment: RankingFragment? = null

    /**
     * Start at the current year and month; updateDateText treats a month of zero or less as the
     * whole year.
     */
    private var year = DateUtil.getYear()
    private var month = DateUtil.getCurrentMonth()


    /**
     * Every event uses the same event name and differs only in the action and target values.
     */
    private fun trackPageAction(action: String, target: String) {
        Analytics.trackEvent(this, "ac_asset_statistics_page", mapOf("action" to action, "target" to target))
    }

    override fun initView2(savedInstanceState: Bundle?) {
        binding.backIcon.setOnClickListener { onBackClicked(it) }
        updateDateText()
        binding.timeLayout.setOnClickListener { onDateClicked(it) }
        binding.trendCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onTrendChecked(buttonView, isChecked)
        }
        binding.rankingCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onRankingChecked(buttonView, isChecked)
        }
        // Trend is the default tab, so its selection icon is loaded up front; the ranking icon is
        // loaded only once ranking is checked.
        binding.trendSelectIcon.loadDrawable(R.mipmap.ic_statistics_select)

        // Swiping is off, so only the check buttons change pages and the tab state cannot drift
        // from the visible page.
        binding.viewPager.isUserInputEnabled = false
        // With two pages, a limit of 2 keeps both alive, so both can receive setYearMonth after a
        // date pick.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Position 0 gives the trend page and any other position gives ranking; a cached
            // instance is reused but its arguments are replaced with the current year and month.
            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                bundle.putInt("YEAR", year)
                bundle.putInt("MONTH", month)
                if (position == 0) {
                    if (mTrendFragment == null) {
                        mTrendFragment = TrendFragment()
                    }
                    mTrendFragment!!.arguments = bundle
                    return mTrendFragment!!
                } else {
                    if (mRankingFragment == null) {
                        mRankingFragment = RankingFragment()
                    }
                    mRankingFragment!!.arguments = bundle
                    return mRankingFragment!!
                }
            }
        }
        binding.viewPager.setCurrentItem(0)

        trackPageAction("view", "页面")
    }

    override fun initData() {

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The dialog opens on the current selection; a pick updates the fields, then the label, then
     * both pages.
     */
    private fun onDateClicked(view: View) {
        trackPageAction("click", "日期")
        CalendarYearMonthDialog.newInstanceForMonth(
            year, month,
            object : DatePickListener {
                override fun onDatePicked(year: Int, month: Int) {
                    // The listener's parameters shadow the fields, so the activity must be named
                    // explicitly.
                    this@StatisticsActivity.year = year
                    this@StatisticsActivity.month = month
                    updateDateText()
                    updateFragments()
                }
            }).showDialog(
            supportFragmentManager
        )
    }

    /**
     * An unclickable checked tab cannot be tapped off, so one tab always stays selected.
     * Unchecking the other tab runs its own listener, which resets its label, hides its icon and
     * makes it clickable again.
     */
    private fun onTrendChecked(view: CompoundButton, checked: Boolean) {
        view.isClickable = !checked
        if (checked) {
            trackPageAction("click", "趋势")
            binding.viewPager.setCurrentItem(0, false)
            view.text = getString(R.string.trend_select)
            binding.trendSelectIcon.visibility = View.VISIBLE
            binding.trendSelectIcon.loadDrawable(R.mipmap.ic_statistics_select)
            binding.rankingCheck.isChecked = false
        } else {
            view.text = getString(R.string.trend)
            binding.trendSelectIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors onTrendChecked for page 1.
     */
    private fun onRankingChecked(view: CompoundButton, checked: Boolean) {
        view.isClickable = !checked
        if (checked) {
            trackPageAction("click", "排行")
            binding.viewPager.setCurrentItem(1, false)
            view.text = getString(R.string.ranking_select)
            binding.rankingSelectIcon.visibility = View.VISIBLE
            binding.rankingSelectIcon.loadDrawable(R.mipmap.ic_statistics_select)
            binding.trendCheck.isChecked = false
        } else {
            view.text = getString(R.string.ranking)
            binding.rankingSelectIcon.visibility = View.INVISIBLE
        }
    }

    private fun updateDateText() {
        // A month of zero or less shows the year alone
        if (month <= 0) {
            binding.timeText.text = "$year"
        } else {
            // A month of 3 is zero-padded, so the label reads the year, a dot, then "03".
            binding.timeText.text = "%d.%02d".format(year, month)
        }
    }

    private fun updateFragments() {
        // After recreation the pager restores its fragments under the tags "f0" and "f1".
        if (mTrendFragment == null) {
            mTrendFragment = supportFragmentManager.findFragmentByTag("f0") as? TrendFragment
        }
        if (mRankingFragment == null) {
            mRankingFragment = supportFragmentManager.findFragmentByTag("f1") as? RankingFragment
        }
        // A page that is neither cached nor found by tag is skipped.
        mTrendFragment?.setYearMonth(year, month)
        mRankingFragment?.setYearMonth(year, month)
    }

}
