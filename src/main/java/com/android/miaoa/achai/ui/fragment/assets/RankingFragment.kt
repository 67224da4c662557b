/*
 * Shows a ranked list of asset categories for one year and month, headed by a type switch
 * (positive or negative assets) and a pie chart. Changing the type, calling setYearMonth or
 * resuming asks RankingViewModel to reload. Its LiveData then feeds both the pie chart and the
 * adapter, and decides whether the empty layout or the list is visible. The empty layout has its
 * own type buttons, which are kept in step with the header's buttons in both directions. The two
 * header bindings exist only from initView until onDestroyView.
 */
package com.android.miaoa.achai.ui.fragment.assets

import app.util.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsRankingAdapter
import com.android.miaoa.achai.callback.RankingDiffCallBack
import com.android.miaoa.achai.databinding.FragmentAssetsRankingBinding
import com.android.miaoa.achai.databinding.HeaderAssetsRankingPieChartBinding
import com.android.miaoa.achai.databinding.HeaderAssetsRankingTypeBinding
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.fragment.assets.RankingViewModel
import app.util.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import callback.ItemSelectCallback

@AndroidEntryPoint
open class RankingFragment : Hilt_RankingFragment<FragmentAssetsRankingBinding>() {

    val viewModel by viewModels<RankingViewModel>()
    /**
     * Held by the fragment rather than the view, so it outlives a destroyed view; that is why the
     * headers are detached again in onDestroyView.
     */
    private val adapter = AssetsRankingAdapter()
    private var year = 0
    private var month = 0

    // 1: negative assets, 2: positive assets
    private var rankingType = 2

    private var headerTypeBinding: HeaderAssetsRankingTypeBinding? = null
    private var pieChartHeaderBinding: HeaderAssetsRankingPieChartBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Checking a type in the empty layout checks the matching header button. That button's
        // listener then switches rankingType and reloads, which is how the user changes type while
        // the list is hidden.
        binding.rgEmpty.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_negative_empty -> headerTypeBinding?.rbNegative?.isChecked = true//同步点击类型
                R.id.rb_positive_empty -> headerTypeBinding?.rbPositive?.isChecked = true//同步点击类型
            }
        }
        binding.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankingFragment.adapter
        }

        headerTypeBinding =
            HeaderAssetsRankingTypeBinding.inflate(layoutInflater, binding.rv, false)
        headerTypeBinding?.rg?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_positive -> {
                    // Returning early when the type is already current stops a second load when a
                    // button is checked from code. For example, the observer checks
                    // rbNegativeEmpty while rankingType is 1, the empty listener checks
                    // rbNegative, and this branch exits without calling loadRanking.
                    if (rankingType == 2) {
                        return@setOnCheckedChangeListener
                    }
                    rankingType = 2
                    pieChartHeaderBinding?.titleText?.text =
                        String.format(getString(R.string.category_proportion), getString(R.string.positive_assets))
                    viewModel.loadRanking(rankingType, year, month)
                }
                R.id.rb_negative -> {
                    if (rankingType == 1) {
                        return@setOnCheckedChangeListener
                    }
                    rankingType = 1
                    pieChartHeaderBinding?.titleText?.text =
                        String.format(getString(R.string.category_proportion), getString(R.string.negative_assets))
                    viewModel.loadRanking(rankingType, year, month)
                }
            }
        }

        adapter.putHeaderView(headerTypeBinding?.root)

        pieChartHeaderBinding =
            HeaderAssetsRankingPieChartBinding.inflate(layoutInflater, binding.rv, false)
        // The title is set here once from the starting type 2; after that, only the type listener
        // rewrites it.
        pieChartHeaderBinding?.titleText?.text =
            String.format(getString(R.string.category_proportion), getString(if (rankingType == 1) R.string.negative_assets else R.string.positive_assets))
        pieChartHeaderBinding?.pieChartView?.setOnItemSelectCallback(object :
            ItemSelectCallback<Ranking> {
            // Selecting a slice shows that category's name and formatted amount in the chart
            // header.
            override fun onItemSelected(model: Ranking, index: Int) {
                pieChartHeaderBinding?.categoryText?.text = model.name
                pieChartHeaderBinding?.moneyText?.text = MoneyFormatter.formatCurrencyAmount(model.money)
            }
        })
        adapter.putHeaderView(pieChartHeaderBinding?.root)

        //设置默认日期
        val currentYear = DateUtil.getYear()
        val currentMonth = DateUtil.getCurrentMonth()
        // Argument values win; with no arguments or no key, the current date is used. This period
        // is what onResume loads until setYearMonth replaces it.
        year = arguments?.getInt("YEAR", currentYear) ?: currentYear
        month = arguments?.getInt("MONTH", currentMonth) ?: currentMonth
    }

    override fun onAfterViewCreated() {
        viewModel.getRankingData().observe(viewLifecycleOwner) {
            pieChartHeaderBinding?.pieChartView?.setData(it.total, it.list)
            // True when the new total differs from the one the adapter last had, e.g. 500 then
            // 650. It is passed to the diff callback so the diff knows the total changed even when
            // the list entries are the same.
            val totalCond = adapter.totalMoney.compareTo(it.total) != 0
            adapter.totalMoney = it.total

            // A true result is handled as the empty case: the empty layout replaces the list, and
            // its buttons are set to the current type.
            if (adapter.setDiffCallback(RankingDiffCallBack(it.list, totalCond))) {
                if (binding.llEmpty.visibility != View.VISIBLE) {
                    binding.llEmpty.visibility = View.VISIBLE
                }
                if (binding.rv.visibility == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the list's space in the layout.
                    binding.rv.visibility = View.INVISIBLE
                }
                if (rankingType == 1) {
                    binding.rbNegativeEmpty.isChecked = true//同步点击类型
                } else if (rankingType == 2) {
                    binding.rbPositiveEmpty.isChecked = true//同步点击类型
                }
            } else {
                if (binding.llEmpty.visibility == View.VISIBLE) {
                    binding.llEmpty.visibility = View.INVISIBLE
                }
                if (binding.rv.visibility != View.VISIBLE) {
                    binding.rv.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setYearMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        // Reloads with the current type; the stored period is reused by later onResume calls.
        viewModel.loadRanking(rankingType, year, month)
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackEvent(
            context,
            "ac_asset_statistics_page",
            mapOf("action" to "view", "target" to "排行")
        )
        // Reloads on every resume, so the list reflects the latest data whenever the page comes
        // back into view.
        viewModel.loadRanking(rankingType, year, month)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the adapter outlives the view, the old header views are removed and the bindings
        // dropped; initView inflates fresh ones for the next view.
        adapter.removeHeaderView(headerTypeBinding?.root)
        adapter.removeHeaderView(pieChartHeaderBinding?.root)
        headerTypeBinding = null
        pieChartHeaderBinding = null
    }
}
