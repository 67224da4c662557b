/*
 * Builds a statistics ranking screen as one scrolling list: a record-type toggle, then category,
 * tag and bill sections, each a child of a ConcatAdapter. Query parameters (ledger, record type,
 * year, month, user ids) live in fields and are sent to RankingViewModel by onResume, updateQuery
 * and onRecordTypeChanged. Three LiveData observers then refill the sections. A section shows at
 * most three rows while collapsed, and a footer appears only when there are more than three.
 * Header and footer bindings exist only between initView and onDestroyView; every use goes through
 * a null-safe call.
 */
package com.android.miaoa.achai.ui.fragment.statistics

import app.util.AppPreferences
import app.util.Analytics
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ItemSelectCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.RankingBillAdapter
import com.android.miaoa.achai.adapter.RankingCateAdapter
import com.android.miaoa.achai.adapter.RankingTagAdapter
import com.android.miaoa.achai.adapter.RankingTypeAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.callback.RankingBillDataDiffCallback
import com.android.miaoa.achai.callback.RankingDiffCallBack
import com.android.miaoa.achai.callback.RankingTagDiffCallBack
import com.android.miaoa.achai.databinding.FooterRankingMoreBinding
import com.android.miaoa.achai.databinding.FragmentRankingBinding
import com.android.miaoa.achai.databinding.HeaderRankingBinding
import com.android.miaoa.achai.databinding.HeaderRankingPieChartBinding
import com.android.miaoa.achai.databinding.HeaderRankingTypeBinding
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.entity.statistics.RankingData
import com.android.miaoa.achai.entity.statistics.RankingTag
import com.android.miaoa.achai.entity.statistics.RankingTagData
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.statistics.CateDetailActivity
import com.android.miaoa.achai.ui.activity.statistics.TagDetailActivity
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.fragment.statistics.RankingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import app.util.DateUtil

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment<FragmentRankingBinding>() {

    /**
     * Header and footer bindings created in initView and set to null in onDestroyView; they are
     * nullable so callbacks that fire after the view is gone do nothing.
     */
    private var typeHeaderBinding: HeaderRankingTypeBinding? = null
    private var pieChartHeaderBinding: HeaderRankingPieChartBinding? = null
    private var cateFooterBinding: FooterRankingMoreBinding? = null
    private var tagHeaderBinding: HeaderRankingBinding? = null
    private var cateHeaderBinding: HeaderRankingBinding? = null
    private var billHeaderBinding: HeaderRankingBinding? = null
    private var tagFooterBinding: FooterRankingMoreBinding? = null
    private var billFooterBinding: FooterRankingMoreBinding? = null

    /**
     * A month of zero or less selects a whole-year query: updateQuery then switches the bill
     * grouping, and the empty hint uses a year unit.
     */
    private var year: Int = 0
    private var month: Int = 0

    /**
     * Collapse state of each section; false means only the first three rows are shown.
     */
    private var cateExpanded: Boolean = false
    private var tagExpanded: Boolean = false
    private var billExpanded: Boolean = false
    /**
     * Set by updateQuery when the bill grouping changes; read and cleared by the next
     * onBillListChanged, so only one list update sees it.
     */
    private var billReset: Boolean = false

    val viewModel by viewModels<RankingViewModel>()

    private val cateAdapter = RankingCateAdapter()
    private val tagAdapter = RankingTagAdapter()
    private val billAdapter = RankingBillAdapter()
    /**
     * 1 selects expense data and 2 selects income, matching rb_expend and rb_income.
     */
    private var recordType: Int = 1
    private var userIds: MutableList<Long> = ArrayList()
    /**
     * Compared in onResume with the default book's id to tell when the ledger has changed.
     */
    private var ledgerId: Long = AppPreferences.currentBookId

    override fun initView(savedInstanceState: Bundle?) {
        val emptyRadioGroup = binding.rgEmpty
        // The empty-state radio group does not reload anything itself; onTypeRadioChanged forwards
        // the choice to the header toggle, whose listener does the reload.
        emptyRadioGroup.setOnCheckedChangeListener(this::onTypeRadioChanged)

        val addBillText = binding.tvAddBill
        addBillText.setOnClickListener(this::onAddBillClick)

        // Holds a single list item; the adapter's main role here is to host the record-type header
        // at the top of the list.
        val rankingType = RankingTypeAdapter().apply {
            setNewData(listOf(""))
        }
        cateAdapter.setUseEmpty(true)
            .setItemClickListener(this::onCateItemClick)
        billAdapter.setUseEmpty(true)
        tagAdapter.setUseEmpty(true)
            .setItemClickListener(this::onTagItemClick)
        val recyclerView = binding.rv
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Isolated view types stop the view-type ids of the child adapters, which all use headers
        // and footers, from colliding inside the ConcatAdapter.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
        recyclerView.adapter = ConcatAdapter(config, rankingType, cateAdapter, tagAdapter, billAdapter)

        val typeHeaderBinding = HeaderRankingTypeBinding.inflate(layoutInflater, binding.rv, false)
        typeHeaderBinding.group.setOnCheckedChangeListener(this::onRecordTypeChanged)
        rankingType.addHeaderView(typeHeaderBinding.root)
        this.typeHeaderBinding = typeHeaderBinding

        val cateHeaderBinding = HeaderRankingBinding.inflate(layoutInflater, binding.rv, false)
        cateHeaderBinding.titleText.setText(R.string.category_ranking)
        val pieChartHeaderBinding = HeaderRankingPieChartBinding.inflate(layoutInflater, binding.rv, false)
        // Uses recordType as it is when the view is built; later switches retitle the chart in
        // onRecordTypeChanged.
        pieChartHeaderBinding.titleText?.text = getString(R.string.category_proportion).format(getString(if (recordType == 2) R.string.income else R.string.expend))
        pieChartHeaderBinding.pieChart.setOnItemSelectCallback(object : ItemSelectCallback<Ranking> {
            override fun onItemSelected(item: Ranking, index: Int) {
                // Reads the field rather than the local binding, so a selection made after
                // onDestroyView nulled the field updates nothing.
                this@RankingFragment.pieChartHeaderBinding?.also {
                    it.categoryText.text = item.name
                    it.moneyText.text = MoneyFormatter.formatCurrencyAmount(item.money)
                }
            }
        })
        // The category headers are attached at once, but the footer waits until onCateDataChanged
        // sees more than three entries.
        cateAdapter.addHeaderView(cateHeaderBinding.root)
            .addHeaderView(pieChartHeaderBinding.root)
        this.pieChartHeaderBinding = pieChartHeaderBinding
        this.cateHeaderBinding = cateHeaderBinding

        val cateFooterBinding = FooterRankingMoreBinding.inflate(layoutInflater, binding.rv, false)
        cateFooterBinding.root.setOnClickListener(this::onCateMoreClick)
        this.cateFooterBinding = cateFooterBinding

        // The tag header is only kept in a field here; onTagDataChanged adds or removes it
        // depending on whether tag data is empty.
        val tagHeaderBinding = HeaderRankingBinding.inflate(layoutInflater, binding.rv, false)
        tagHeaderBinding.titleText.setText(R.string.tag_ranking)
        this.tagHeaderBinding = tagHeaderBinding
        val tagFooterBinding = FooterRankingMoreBinding.inflate(layoutInflater, binding.rv, false)
        tagFooterBinding.root.setOnClickListener(this::onTagMoreClick)
        this.tagFooterBinding = tagFooterBinding

        val billHeaderBinding = HeaderRankingBinding.inflate(layoutInflater, binding.rv, false)
        billHeaderBinding.titleText.setText(R.string.detailed_ranking)
        billAdapter.addHeaderView(billHeaderBinding.root)
        this.billHeaderBinding = billHeaderBinding
        val billFooterBinding = FooterRankingMoreBinding.inflate(layoutInflater, binding.rv, false)
        billFooterBinding.root.setOnClickListener(this::onBillMoreClick)
        this.billFooterBinding = billFooterBinding
    }

    override fun onAfterViewCreated() {
        // Observers are registered before year, month and userIds are read from arguments; the
        // first load comes from onResume, which runs after this.
        viewModel.getRankingData().observe(viewLifecycleOwner, this::onCateDataChanged)
        viewModel.getRankingTagData().observe(viewLifecycleOwner, this::onTagDataChanged)
        viewModel.billList.observe(viewLifecycleOwner, this::onBillListChanged)

        val currentYear = DateUtil.getYear()
        val currentMonth = DateUtil.getCurrentMonth()
        // Without arguments, both the year and month fall back to the current date, for example
        // the current year and month rather than a whole-year view.
        year = arguments?.getInt("YEAR", currentYear) ?: currentYear
        month = arguments?.getInt("MONTH", currentMonth) ?: currentMonth
        userIds = arguments?.getLongArray("ID")?.toMutableList() ?: ArrayList()
    }

    /**
     * The adapters are fields that outlive the view, so the inflated header and footer views are
     * detached before the bindings are dropped. Otherwise the next initView would stack a second
     * set on the same adapters.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cateAdapter.removeHeaderView(cateHeaderBinding?.root)
        cateAdapter.removeHeaderView(pieChartHeaderBinding?.root)
        cateAdapter.removeFooterView(cateFooterBinding?.root)
        tagAdapter.removeHeaderView(tagHeaderBinding?.root)
        tagAdapter.removeFooterView(tagFooterBinding?.root)
        billAdapter.removeHeaderView(billHeaderBinding?.root)
        billAdapter.removeFooterView(billFooterBinding?.root)
        typeHeaderBinding = null
        pieChartHeaderBinding = null
        cateFooterBinding = null
        billFooterBinding = null
        cateHeaderBinding = null
        billHeaderBinding = null
        tagHeaderBinding = null
        tagFooterBinding = null
    }

    /**
     * The bill adapter groups by month-level type 0 when a month is given and type 1 for a whole
     * year. For example, month 0 while groupType is 0 sets billReset and switches to 1. Repeating
     * a query with the same kind of period leaves billReset untouched.
     */
    fun updateQuery(ledgerId: Long, year: Int, month: Int, userIds: MutableList<Long>) {
        val groupType = this.billAdapter.groupType
        if (month <= 0) {
            if (groupType == 0) {
                billReset = true
            }
            this.billAdapter.groupType = 1
        } else {
            if (groupType == 1) {
                billReset = true
            }
            this.billAdapter.groupType = 0
        }
        this.cateExpanded = false
        this.billExpanded = false
        this.ledgerId = ledgerId
        this.year = year
        this.month = month
        this.userIds = userIds
        viewModel.loadRankingData(this.ledgerId, this.recordType, this.year, this.month, this.userIds)
    }

    /**
     * Reloads on every resume so edits made in other screens show up. When the default ledger has
     * changed, the user filter is cleared first because its ids belonged to the previous ledger.
     */
    override fun onResume() {
        super.onResume()
        val ledgerId = AppPreferences.defaultBook.id
        if (ledgerId != this.ledgerId) {
            this.userIds.clear()
            this.ledgerId = ledgerId
        }
        viewModel.loadRankingData(this.ledgerId, this.recordType, this.year, this.month, this.userIds)
        activity?.let {
            Analytics.trackEvent(it,"ac_statistic_page", mapOf("action" to "view","target" to "排行"))
        }
    }

    /**
     * Checking a header button fires onRecordTypeChanged, which performs the actual type switch
     * and reload.
     */
    private fun onTypeRadioChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_expend_empty -> typeHeaderBinding?.expendButton?.isChecked = true
            R.id.rb_income_empty -> typeHeaderBinding?.incomeButton?.isChecked = true
        }
    }

    private fun onAddBillClick(view: View) {
        // Opens the bill editor with source 5, a value passed through unchanged.
        BillEditActivity.start(context, source = 5)
    }

    private fun onCateItemClick(view: View, item: Ranking, position: Int) {
        // Passes the current query window and user filter so the detail screen covers the same
        // period and users.
        CateDetailActivity.start(context, ledgerId, year, month, item, userIds.toLongArray())
    }

    private fun onTagItemClick(view: View, item: RankingTag, position: Int) {
        TagDetailActivity.start(context, ledgerId, year, month, item, userIds.toLongArray())
    }

    /**
     * Selecting the type that is already active returns early, so no duplicate load happens. A
     * real switch collapses all three sections, because row counts for the new type differ, then
     * retitles the pie chart and reloads.
     */
    private fun onRecordTypeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_expend -> {
                if (recordType == 1) return
                recordType = 1
                cateExpanded = false
                tagExpanded = false
                billExpanded = false
                pieChartHeaderBinding
                    ?.titleText
                    ?.text = getString(R.string.category_proportion).format(getString(R.string.expend))
                viewModel.loadRankingData(ledgerId, recordType, year, month, userIds)
            }
            R.id.rb_income -> {
                if (recordType == 2) return
                recordType = 2
                cateExpanded = false
                tagExpanded = false
                billExpanded = false
                pieChartHeaderBinding
                    ?.titleText
                    ?.text = getString(R.string.category_proportion).format(getString(R.string.income))
                viewModel.loadRankingData(ledgerId, recordType, year, month,userIds)
            }
        }
    }

    /**
     * Rebuilds the visible rows from the latest LiveData value instead of caching them. Collapsing
     * trims the list to three rows and expanding shows all of them. The footer label and arrow
     * rotation are updated before the flag flips, so they describe the state being entered.
     */
    private fun onCateMoreClick(view: View) {
        if (cateExpanded) {
            cateFooterBinding?.tvText?.setText(R.string.see_more)
            cateFooterBinding?.ivArrow?.rotationX = 0f
            cateAdapter.setDiffCallback(RankingDiffCallBack(limitToThree(viewModel.getRankingData().value?.list)))
        } else {
            cateFooterBinding?.tvText?.setText(R.string.put_away)
            cateFooterBinding?.ivArrow?.rotationX = 180f
            cateAdapter.setDiffCallback(RankingDiffCallBack(viewModel.getRankingData().value?.list))
        }
        cateExpanded = !cateExpanded
    }

    /**
     * Same toggle as the category footer, applied to tag rankings.
     */
    private fun onTagMoreClick(view: View) {
        if (tagExpanded) {
            tagFooterBinding?.tvText?.setText(R.string.see_more)
            tagFooterBinding?.ivArrow?.rotationX = 0f
            tagAdapter.setDiffCallback(RankingTagDiffCallBack(limitToThree(viewModel.getRankingTagData().value?.list)))
        } else {
            tagFooterBinding?.tvText?.setText(R.string.put_away)
            tagFooterBinding?.ivArrow?.rotationX = 180f
            tagAdapter.setDiffCallback(RankingTagDiffCallBack(viewModel.getRankingTagData().value?.list))
        }
        tagExpanded = !tagExpanded
    }

    /**
     * Same toggle again, for the bill list held by the view model.
     */
    private fun onBillMoreClick(view: View) {
        if (billExpanded) {
            billFooterBinding?.tvText?.setText(R.string.see_more)
            billFooterBinding?.ivArrow?.rotationX = 0f
            billAdapter.setDiffCallback(BillDataDiffCallback(limitToThree(viewModel.billList.value)))
        } else {
            billFooterBinding?.tvText?.setText(R.string.put_away)
            billFooterBinding?.ivArrow?.rotationX = 180f
            billAdapter.setDiffCallback(BillDataDiffCallback(viewModel.billList.value))
        }
        billExpanded = !billExpanded
    }

    // Collapsed sections show at most the first three items.
    private fun <T> limitToThree(list: List<T>?): List<T>? {
        // Null, empty or short lists are returned as they are. For example, five items yield a new
        // list of the first three, and exactly three items return the original list.
        return if (list.isNullOrEmpty() || list.size <= 3) {
            list
        } else {
            val result = mutableListOf<T>()
            for ((i, item) in list.withIndex()) {
                if (i >= 3) {
                    break
                } else {
                    result.add(item)
                }
            }
            result
        }
    }

    /**
     * The pie chart always receives the full list, even while the ranking rows are collapsed.
     */
    private fun onCateDataChanged(data: RankingData) {
        pieChartHeaderBinding?.pieChart?.setData(data.total, data.list)
        // compareTo is used so that a change in the total is detected. The flag is passed to the
        // diff callback so rows can be redrawn when only the total moved.
        val totalChanged = cateAdapter.getTotal().compareTo(data.total) != 0
        cateAdapter.setTotal(data.total)
        val rankingList = data.list
        val isEmpty: Boolean
        // The Boolean that setDiffCallback returns decides whether the empty layout replaces the
        // list.
        if (cateExpanded) {
            isEmpty = cateAdapter.setDiffCallback(RankingDiffCallBack(rankingList, totalChanged))
        } else {
            isEmpty = cateAdapter.setDiffCallback(RankingDiffCallBack(limitToThree(rankingList), totalChanged))
        }
        // In the empty state the RecyclerView is made INVISIBLE rather than removed. The
        // empty-state radio that matches recordType is checked so both toggles agree. Visibility
        // is written only when it differs.
        if (isEmpty) {
            // A year unit is used when month is zero or less, a month unit otherwise; the unit is
            // filled into the empty hint.
            val unit = if (month <= 0) "年" else "月"
            binding.tvEmpty.text = getString(R.string.bill_empty_hint).format(unit)
            if (binding.llEmpty.visibility != View.VISIBLE) {
                binding.llEmpty.visibility = View.VISIBLE
            }
            if (binding.rv.visibility == View.VISIBLE) {
                binding.rv.visibility = View.INVISIBLE
            }
            if (recordType == 1) {
                binding.rbExpendEmpty.isChecked = true
            } else if (recordType == 2) {
                binding.rbIncomeEmpty.isChecked = true
            }
        } else {
            if (binding.llEmpty.visibility == View.VISIBLE) {
                binding.llEmpty.visibility = View.INVISIBLE
            }
            if (binding.rv.visibility != View.VISIBLE) {
                binding.rv.visibility = View.VISIBLE
            }
        }
        // The footer depends on the full list size, not the shown rows. For example, four
        // categories while collapsed show three rows plus a footer reading see more; three
        // categories remove any footer.
        val size = rankingList.size
        if (size > 3) {
            if (cateAdapter.getFooterCount() <= 0) {
                cateAdapter.addFooterView(cateFooterBinding?.root)
                // Adding a footer changes the adapter's item count, so the whole section is
                // rebound.
                cateAdapter.notifyDataSetChanged()
            }
            if (cateExpanded) {
                cateFooterBinding?.tvText?.setText(R.string.put_away)
                cateFooterBinding?.ivArrow?.rotationX = 180f
            } else {
                cateFooterBinding?.tvText?.setText(R.string.see_more)
                cateFooterBinding?.ivArrow?.rotationX = 0f
            }
        } else if (cateAdapter.getFooterCount() > 0) {
            cateAdapter.removeFooterView(cateFooterBinding?.root)
        }
    }

    /**
     * The tag section hides its header when there is no data instead of showing an empty state.
     * needsRebind gathers every header or footer change so notifyDataSetChanged runs at most once
     * per update.
     */
    private fun onTagDataChanged(data: RankingTagData) {
        var needsRebind = false
        val totalChanged = tagAdapter.getTotal().compareTo(data.total) != 0
        tagAdapter.setTotal(data.total)
        val rankingList = data.list
        val isEmpty: Boolean
        if (tagExpanded) {
            isEmpty = tagAdapter.setDiffCallback(RankingTagDiffCallBack(rankingList, totalChanged))
        } else {
            isEmpty = tagAdapter.setDiffCallback(RankingTagDiffCallBack(limitToThree(rankingList), totalChanged))
        }
        if (isEmpty) {
            tagAdapter.removeHeaderView(tagHeaderBinding?.root)
            needsRebind = true
        } else if (tagAdapter.getHeaderCount() <= 0) {
            tagAdapter.addHeaderView(tagHeaderBinding?.root)
            needsRebind = true
        }
        val size = rankingList.size
        if (size > 3) {
            if (tagAdapter.getFooterCount() <= 0) {
                needsRebind = true
                tagAdapter.addFooterView(tagFooterBinding?.root)
            }
            if (tagExpanded) {
                tagFooterBinding?.tvText?.setText(R.string.put_away)
                tagFooterBinding?.ivArrow?.rotationX = 180f
            } else {
                tagFooterBinding?.tvText?.setText(R.string.see_more)
                tagFooterBinding?.ivArrow?.rotationX = 0f
            }
        } else if (tagAdapter.getFooterCount() > 0){
            needsRebind = true
            tagAdapter.removeFooterView(tagFooterBinding?.root)
        }
        if (needsRebind) {
            tagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * billReset is passed to the diff callback and then cleared, so only the first list after a
     * grouping change carries it.
     */
    private fun onBillListChanged(rankingList: List<BillData>) {
        if (billExpanded) {
            billAdapter.setDiffCallback(RankingBillDataDiffCallback(billReset, rankingList))
        } else {
            billAdapter.setDiffCallback(RankingBillDataDiffCallback(billReset, limitToThree(rankingList)))
        }
        billReset = false
        // As in the other sections, a footer is added only when the full bill list has more than
        // three entries, and removed once it drops to three or fewer.
        val size = rankingList.size
        if (size > 3) {
            if (billAdapter.getFooterCount() <= 0) {
                billAdapter.addFooterView(billFooterBinding?.root)
                billAdapter.notifyDataSetChanged()
            }
            if (billExpanded) {
                billFooterBinding?.tvText?.setText(R.string.put_away)
                billFooterBinding?.ivArrow?.rotationX = 180f
            } else {
                billFooterBinding?.tvText?.setText(R.string.see_more)
                billFooterBinding?.ivArrow?.rotationX = 0f
            }
        } else if (billAdapter.getFooterCount() > 0) {
            billAdapter.removeFooterView(billFooterBinding?.root)
        }
    }

}
