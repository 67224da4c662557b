/*
 * Shows the statistics trend tab: a RecyclerView whose header holds the period totals, a line
 * chart and an average hint, followed by the loaded trend items. The book id, year, month and user
 * ids come from the fragment arguments in onAfterViewCreated or from setParams. onResume and
 * setParams ask TrendViewModel to load, and the LiveData observer passes each result to
 * updateContent. The radio group only switches trendType and redraws from the last loaded value,
 * without a reload. The header binding is created in initView and released in onDestroyView, so
 * every header access goes through a nullable reference.
 */
package com.android.miaoa.achai.ui.fragment.statistics

import app.util.AppPreferences
import app.util.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.empty.BillEmptyCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TrendAdapter
import com.android.miaoa.achai.databinding.FragmentTrendBinding
import com.android.miaoa.achai.databinding.HeaderTrendBinding
import com.android.miaoa.achai.decoration.TrendTicketDecoration
import com.android.miaoa.achai.entity.bill.StatisticsLineEntity
import com.android.miaoa.achai.entity.statistics.Trend
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.fragment.statistics.TrendViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.getFormattedHtmlStringOfFragment
import app.util.DateUtil

/**
 * @description 账本的趋势Tab的界面
 */
@AndroidEntryPoint
class TrendFragment : Hilt_TrendFragment<FragmentTrendBinding>() {
    /**
     * Inflated in initView and set back to null in onDestroyView, so the ?. calls quietly do
     * nothing while no view exists.
     */
    private var headerBinding: HeaderTrendBinding? = null
    val trendViewModel by viewModels<TrendViewModel>()

    /**
     * Created with the fragment rather than the view, so it outlives each view; onDestroyView
     * detaches it and removes the old header.
     */
    private val trendAdapter = TrendAdapter()

    private var year = 0
    /**
     * A value of 0 or less is treated as a whole-year period, which the 年/月 texts and the last
     * setData argument follow; a positive value is a single month.
     */
    private var month: Int = 0
    /**
     * Seeded from currentBookId, but onResume compares it with defaultBook.id, and any difference
     * resets the user filter.
     */
    private var accountId = AppPreferences.currentBookId

    // 1 支出, 2 收入, 3 结余
    private var trendType = 1
    /**
     * Member ids passed through to loadTrend; an empty list comes from a missing "ID" argument or
     * a book change.
     */
    private var userIds = mutableListOf<Long>()

    /**
     * 各个状态被选中后的回调
     *
     * @param group        [RadioGroup] group
     * @param selectedID   选中的id
     */
    private fun onTrendTypeChecked(group: RadioGroup?, selectedID: Int) {
        // Each branch re-renders the chart from the cached LiveData value, so switching tabs needs
        // no new load; before the first load the chart receives a null list.
        if (selectedID == R.id.rb_expend) {
            trendType = 1
            headerBinding?.tvTrendTitle?.text = String.format(
                getString(R.string.string_trend),
                getString(R.string.expend)
            )
            // trendType - 1 maps 1/2/3 to 0/1/2, and the last argument is 1 for a yearly period,
            // e.g. month = 0 with income selected gives setData(incomeList, 1, 1).
            headerBinding?.lcView?.setData(
                trendViewModel.trendLiveData.value?.expendList,
                trendType - 1,
                if (month <= 0) 1 else 0
            )
        } else if (selectedID == R.id.rb_income) {
            trendType = 2
            headerBinding?.tvTrendTitle?.text = String.format(
                getString(R.string.string_trend),
                getString(R.string.income)
            )
            headerBinding?.lcView?.setData(
                trendViewModel.trendLiveData.value?.incomeList,
                trendType - 1,
                if (month <= 0) 1 else 0
            )
        } else if (selectedID == R.id.rb_balance) {
            trendType = 3
            headerBinding?.tvTrendTitle?.text = String.format(
                getString(R.string.string_trend),
                getString(R.string.balance)
            )
            headerBinding?.lcView?.setData(
                trendViewModel.trendLiveData.value?.balanceList,
                trendType - 1,
                if (month <= 0) 1 else 0
            )
        }
        // Runs after trendType changes so the average hint and chart background match the newly
        // selected tab.
        updateHint()
    }

    /**
     * 趋势数据更新后的回调
     *
     * @param trend          当前的[Trend]对象
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun updateContent(trend: Trend?) {
        // A null result empties the list and installs the empty view, while the header texts keep
        // whatever they showed before.
        if (trend == null) {
            val string = this.getString(R.string.bill_empty_hint)
            val year = if (month <= 0) "年" else "月"
            val emptyHint = String.format(string, year)
            // Clearing the data lets the adapter show the empty view enabled by setUseEmpty(true)
            // in initView.
            trendAdapter.replaceData(null)
            trendAdapter.setEmptyCallbackWithListener(
                BillEmptyCallback::class.java,
                emptyHint,
                { view -> onEmptyClick(view) }
            )
            trendAdapter.notifyDataSetChanged()
        } else {
            // 年 for a yearly period and 月 for a monthly one, filled into the three total labels.
            val typeString = if (month <= 0) "年" else "月"
            headerBinding?.tvExpendHint?.text = String.format(
                getString(R.string.current_time_expend),
                typeString
            )
            headerBinding?.tvIncomeHint?.text = String.format(
                getString(R.string.current_time_income),
                typeString
            )
            headerBinding?.tvBalanceHint?.text = String.format(
                getString(R.string.current_time_balance),
                typeString
            )
            // The balance uses the signed formatter, so a negative result keeps its sign, while
            // expend and income use the plain one.
            headerBinding?.tvExpend?.text = MoneyFormatter.formatCurrencyDecimal(trend.expend)
            headerBinding?.tvIncome?.text = MoneyFormatter.formatCurrencyDecimal(trend.income)
            headerBinding?.tvBalance?.text =
                MoneyFormatter.formatDecimalSignedCurrency(trend.balance)
            val trendList: List<StatisticsLineEntity>
            val tabTypeString: String
            // The chart series and the title both follow the current tab, so a reload keeps
            // whichever tab the user had chosen.
            if (trendType == 1) {
                trendList = trend.expendList
                tabTypeString = getString(R.string.expend)
            } else if (trendType == 2) {
                trendList = trend.incomeList
                tabTypeString = getString(R.string.income)
            } else if (trendType == 3) {
                trendList = trend.balanceList
                tabTypeString = getString(R.string.balance)
            } else {
                trendList = ArrayList()
                tabTypeString = ""
            }
            // Called here after the LiveData has been updated, so updateHint reads the same value
            // being rendered.
            updateHint()
            headerBinding?.tvTrendTitle?.text = String.format(
                getString(R.string.string_trend),
                tabTypeString
            )
            headerBinding?.lcView?.setData(
                trendList,
                trendType - 1,
                if (month <= 0) 1 else 0
            )
            // Replaces the list below the header; the notify that follows forces a full redraw.
            trendAdapter.setNewData(trend.list)
            trendAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 暂无账单界面的点击回调
     */
    private fun onEmptyClick(view: View) {
        // Opens the bill editor from the empty view; on return, onResume reloads the trend.
        BillEditActivity.start(
            context,
            source = 5
        )
    }

    /**
     * 根据当前类型更新平均值提示及图表背景
     */
    private fun updateHint() {
        // Leaves the hint untouched until a trend has loaded.
        val value = trendViewModel.trendLiveData.value ?: return
        // The hint and its background appear only for expend or income with a non-zero average;
        // the balance tab always takes the last branch and hides it.
        if (trendType == 1 && value.averageExpend.toDouble() != 0.0) {
            headerBinding?.tvHint?.visibility = View.VISIBLE
            headerBinding?.rlStatistics
                ?.setBackgroundResource(R.mipmap.bg_trend_line_chart_hint)
        } else if (trendType == 2 && value.averageIncome.toDouble() != 0.0) {
            headerBinding?.tvHint?.visibility = View.VISIBLE
            headerBinding?.rlStatistics
                ?.setBackgroundResource(R.mipmap.bg_trend_line_chart_hint)
        } else {
            headerBinding?.tvHint?.visibility = View.GONE
            headerBinding?.rlStatistics
                ?.setBackgroundResource(R.mipmap.bg_trend_line_chart)
        }
        // The text is set even when hidden. For month = 3 and income, the arguments are 月,
        // incomeSize, the income label, 日, the income label again and averageIncome formatted with
        // an empty second argument.
        headerBinding?.tvHint?.text =
            (this@TrendFragment).getFormattedHtmlStringOfFragment(
                R.string.string_trend_hint,
                if (month <= 0) "年" else "月",
                if (trendType == 1) value.expendSize else value.incomeSize,
                if (trendType == 1) getString(R.string.expend) else getString(R.string.income),
                if (month > 0) "日" else "月",
                if (trendType == 1) getString(R.string.expend) else getString(R.string.income),
                MoneyFormatter.formatCurrencyDecimal(
                    if (trendType == 1) value.averageExpend else value.averageIncome, "")
            )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the adapter display its empty view when the data is cleared in updateContent.
        trendAdapter.setUseEmpty(true)
        binding.rvTrend.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TrendTicketDecoration())
            adapter = trendAdapter
        }
        // Inflated against the RecyclerView without attaching, then handed to the adapter as its
        // header.
        headerBinding = HeaderTrendBinding.inflate(layoutInflater, binding.rvTrend, false)
        trendAdapter.addHeaderView(headerBinding?.root)
        // Listens after the header exists; the initial tab is trendType 1.
        headerBinding?.rgStatus?.setOnCheckedChangeListener { group, selectedID ->
            onTrendTypeChecked(
                group,
                selectedID
            )
        }
    }

    override fun onAfterViewCreated() {
        val currentYear = DateUtil.getYear()
        val currentMonth = DateUtil.getCurrentMonth()
        // The default covers a missing key and the elvis covers null arguments, so, for example, a
        // fragment with no arguments shows the current year and month.
        year = arguments?.getInt("YEAR", currentYear) ?: currentYear
        month = arguments?.getInt("MONTH", currentMonth) ?: currentMonth
        // A missing array gives an empty, mutable list so that onResume can clear it.
        val ids = arguments?.getLongArray("ID")
        userIds = ids?.toMutableList() ?: ArrayList()
        // Observing with the view lifecycle stops updates once the view is destroyed, when
        // headerBinding becomes null.
        trendViewModel.trendLiveData.observe(viewLifecycleOwner) { result ->
            updateContent(result)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter and header stops the longer-lived adapter from holding views of
        // the destroyed layout.
        binding.rvTrend.adapter = null
        trendAdapter.removeHeaderView(headerBinding?.root)
        headerBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A different book than the last one loaded clears the member filter before loading.
        val bookId = AppPreferences.defaultBook.id
        if (bookId != accountId) {
            userIds.clear()
            accountId = bookId
        }
        // Loads on every resume, so changes made in other screens appear when the user returns.
        trendViewModel.loadTrend(accountId, year, month, userIds)
        activity?.let { activity ->
            Analytics.trackEvent(activity, "ac_statistic_page",
                mapOf("action" to "view", "target" to "\u8d8b\u52bf"))
        }
    }

    /**
     * 设置统计的数据
     * @param accountId Long           当前账簿的id
     * @param year      [Int]          当期时间的年
     * @param month     [Int]          当期时间的月
     * @param userIds   MutableList<Long>   创建人员
     */
    fun setParams(accountId: Long, year: Int, month: Int, userIds: MutableList<Long>) {
        // The caller's list is kept by reference, so clearing it in onResume after a book change
        // empties that same list.
        this.accountId = accountId
        this.year = year
        this.month = month
        this.userIds = userIds
        // Loads at once with the new values rather than waiting for the next onResume.
        trendViewModel.loadTrend(this.accountId, this.year, this.month, this.userIds)
    }
}
