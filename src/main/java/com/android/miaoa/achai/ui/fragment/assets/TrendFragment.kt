/*
 * Shows an asset trend for a year and month as a line-chart header above a list of entries.
 * TrendViewModel is asked for data on resume and whenever setYearMonth is called. Its trend
 * LiveData either fills the chart and the list or, when null, clears the list and shows an empty
 * hint. The header binding exists only from initView until onDestroyView.
 */
package com.android.miaoa.achai.ui.fragment.assets

import app.util.Analytics
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsTrendAdapter
import com.android.miaoa.achai.databinding.FragmentAssetsTrendBinding
import com.android.miaoa.achai.databinding.HeaderAssetsTrendBinding
import com.android.miaoa.achai.decoration.AssetsTrendTicketDecoration
import com.android.miaoa.achai.viewmodel.fragment.assets.TrendViewModel
import app.util.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.NormalEmptyCallback

@AndroidEntryPoint
class TrendFragment : Hilt_TrendFragment<FragmentAssetsTrendBinding>() {

    private var headerTrendBinding: HeaderAssetsTrendBinding? = null
    val viewModel by viewModels<TrendViewModel>()
    private val adapter = AssetsTrendAdapter()
    private var year = 0
    private var month = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Turns on the adapter's empty view, which the null branch of the observer fills with a
        // hint.
        adapter.setUseEmpty(true)
        binding.trendRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(AssetsTrendTicketDecoration())
            adapter = this@TrendFragment.adapter
        }
        headerTrendBinding =
            HeaderAssetsTrendBinding.inflate(layoutInflater, binding.trendRecyclerView, false)
        adapter.putHeaderView(headerTrendBinding?.root)
    }

    override fun onAfterViewCreated() {
        //设置默认日期
        val currentYear = DateUtil.getYear()
        val currentMonth = DateUtil.getCurrentMonth()
        // Year and month stay 0 until this runs; argument values win over the current date.
        year = arguments?.getInt("YEAR", currentYear) ?: currentYear
        month = arguments?.getInt("MONTH", currentMonth) ?: currentMonth

        viewModel.trend.observe(viewLifecycleOwner) {
            // A null result clears the list and shows the empty hint; the chart is not updated in
            // this branch.
            if (it == null) {
                adapter.setNewData(null)
                adapter.setEmptyCallbackWithData(
                    NormalEmptyCallback::class.java,
                    getString(R.string.assets_statistics_bill_empty_hint)
                )
                adapter.notifyDataSetChanged()
            } else {
                headerTrendBinding?.lcView?.setData(
                    it.balanceList,
                    2,
                    if (month > 0) 0 else 1
                )
                adapter.replaceData(it.list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setYearMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        // The period is stored so that later onResume calls reload the same one.
        viewModel.getData(this.year, this.month)
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackEvent(
            context,
            "ac_asset_statistics_page",
            mapOf("action" to "view", "target" to "趋势")
        )
        // Fetches fresh data on every resume for the stored period.
        viewModel.getData(year, month)
    }

    override fun onDestroyView() {
        // Detaches the adapter before super.onDestroyView. The adapter field outlives the view, so
        // its header is removed and the binding dropped; initView creates new ones next time.
        binding.trendRecyclerView.adapter = null
        adapter.removeHeaderView(headerTrendBinding?.root)
        headerTrendBinding = null
        super.onDestroyView()
    }
}
