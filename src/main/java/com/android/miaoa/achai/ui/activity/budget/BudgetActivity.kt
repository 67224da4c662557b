package com.android.miaoa.achai.ui.activity.budget

import app.util.AppPreferences
import app.util.ToastUtil
import app.util.getFormattedHtmlString
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.ui.empty.BudgetEmptyCallback
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BudgetAdapter
import com.android.miaoa.achai.databinding.ActivityBudgetBinding
import com.android.miaoa.achai.databinding.HeaderBudgetBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.ui.dialog.BudgetEditDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel

/**
 * 预算
 *
 * A book's budget for one month: the total (edited in BudgetEditDialog), what has been spent of
 * it, the balance and the daily amount left, and the category budgets under it. Opened from Mine
 * and the budget widgets for the current book and month, and from the bill list's budget header
 * for the book and month shown there.
 */
@AndroidEntryPoint
class BudgetActivity : Hilt_BudgetActivity<ActivityBudgetBinding>() {

    private val viewModel: BudgetViewModel by viewModels()

    private var bookId = 0L
    private var year = 0
    private var month = 0

    private var bookManager: BillBookManagerEntity? = null
    private var budgetData: BudgetData? = null

    private lateinit var headerBinding: HeaderBudgetBinding
    private val budgetAdapter = BudgetAdapter()

    override fun getTopView(): View = binding.llTitle

    override fun initView2(savedInstanceState: Bundle?) {
        // Without extras (Mine, widgets) the current book and month are shown.
        bookId = intent.getLongExtra("BOOK_ID", AppPreferences.currentBookId)
        year = intent.getIntExtra("YEAR", DateUtil.getYear())
        month = intent.getIntExtra("MONTH", DateUtil.getCurrentMonth())
        if (bookId <= 0L || year <= 0 || month !in 1..12) {
            finish()
            return
        }
        binding.tvTitle.text = getString(R.string.string_app_widget_budget_month, month)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSetting.setOnClickListener(::onSettingClick)

        // The header is inflated with the list as its parent but not attached, because the adapter
        // adds it as a header view.
        binding.rv.layoutManager = LinearLayoutManager(this)
        headerBinding = HeaderBudgetBinding.inflate(layoutInflater, binding.rv, false)
        headerBinding.ivEdit.setOnClickListener(::onEditClick)
        headerBinding.tvNew.setOnClickListener(::onNewCateBudgetClick)
        // The month's bills kept out of the budget (no category), and those counted in it.
        headerBinding.tvNotInBudget.setOnClickListener {
            NotIncludeCateBudgetActivity.start(this, year, month, bookId)
        }
        headerBinding.tvExpend.setOnClickListener {
            IncludeBudgetActivity.start(this, year, month, bookId)
        }
        headerBinding.ivHint.setOnClickListener(::onHintClick)

        budgetAdapter.setItemClickListener { _, item, _ ->
            val data = budgetData ?: return@setItemClickListener
            CateBudgetDetailActivity.start(
                this, year, month, item.memberCateId, bookId, data.money, data.cateBudgetMoney,
                (bookManager?.memberCount ?: 1) <= 1
            )
        }
        budgetAdapter.setUseEmpty(true)
        // The header stays above the empty view, so the total can be set before any category.
        budgetAdapter.setHeadAndFootEmpty(true, false)
        budgetAdapter.putHeaderView(headerBinding.root)
        binding.rv.adapter = budgetAdapter
    }

    override fun initData() {
        viewModel.bookManager.observe(this) {
            // A book that is no longer stored locally has no budget to show.
            if (it == null) {
                finish()
                return@observe
            }
            bookManager = it
            viewModel.getBudget(it, year, month)
        }
        viewModel.budgetLiveData.observe(this, ::bindBudget)
        viewModel.getBook(bookId)
    }

    override fun onResume() {
        super.onResume()
        // Screens opened from here (category budgets, settings) change the figures; the local
        // figures are read again on return. The first load goes through the server in initData.
        bookManager?.let { viewModel.getLocalBudget(it, year, month) }
    }

    private fun reload() {
        bookManager?.let { viewModel.getBudget(it, year, month) }
    }

    private fun isEditable(): Boolean =
        budgetData?.isMaster == true && DateUtil.isCurrentMonth(year, month)

    private fun onEditClick(view: View) {
        val data = budgetData ?: return
        BudgetEditDialog.newInstance(bookId, year, month, data.cateBudgetMoney, data.budget)
            .setListener(object : ResultCallback<Budget> {
                override fun onResult(result: Budget?) {
                    reload()
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun onNewCateBudgetClick(view: View) {
        val data = budgetData ?: return
        // A category budget is carved out of the total, so the total must be set first.
        if (data.budget == null) {
            ToastUtil.showToastRes(this, R.string.bill_budget_null_hint)
            return
        }
        CreateCateBudgetActivity.start(
            this, bookId, DateUtil.getYearMonth(year, month), data.money - data.cateBudgetMoney
        )
    }

    private fun onSettingClick(view: View) {
        val data = budgetData ?: return
        // Settings belong to a set budget.
        if (data.budget == null) {
            ToastUtil.showToastRes(this, R.string.bill_budget_null_hint)
            return
        }
        BudgetSettingActivity.start(this, data.budget, isEditable(), bookManager?.memberCount ?: 1)
    }

    /**
     * The total includes money carried over from last month; the hint shows the two parts.
     */
    private fun onHintClick(view: View) {
        val budget = budgetData?.budget ?: return
        ToastUtil.showToast(
            this, getFormattedHtmlString(
                this, R.string.budget_money_detail_hint,
                budget.money.formatMoney(), budget.acfMoney.formatMoney()
            ).toString()
        )
    }

    private fun bindBudget(data: BudgetData) {
        budgetData = data
        val editable = isEditable()
        headerBinding.ivEdit.visibility = if (editable) View.VISIBLE else View.GONE
        headerBinding.tvNew.visibility = if (editable && data.budget != null) View.VISIBLE else View.GONE
        binding.tvSetting.visibility = if (data.budget != null) View.VISIBLE else View.GONE

        val budget = data.budget
        if (budget == null) {
            headerBinding.tvMoney.setText(R.string.not_set)
            headerBinding.tvStatus.setText(R.string.not_set)
            headerBinding.cpv.setProcess(0f)
            headerBinding.ivHint.visibility = View.GONE
        } else {
            headerBinding.tvMoney.text =
                String.format(getString(R.string.current_month_budget_number), data.money.formatMoney())
            // The ring is full at the budget and stays full when overspent.
            headerBinding.cpv.setProcess(if (data.money > 0) (data.expend / data.money).toFloat() else 0f)
            headerBinding.ivHint.visibility = if (budget.acfMoney > 0) View.VISIBLE else View.INVISIBLE
            headerBinding.tvStatus.setText(
                if (data.balance < 0) R.string.overspending else R.string.string_app_widget_middle_budget_residue
            )
        }
        headerBinding.tvExpend.text =
            String.format(getString(R.string.string_cate_budget_expend), data.expend.formatMoney())
        headerBinding.tvAverage.visibility = if (data.averageDay > 0) View.VISIBLE else View.INVISIBLE
        headerBinding.tvAverage.text =
            String.format(getString(R.string.string_cate_budget_average_daily), data.averageDay.formatMoney())
        // Over half spent turns the balance yellow, a negative balance red.
        headerBinding.tvBalance.text = getFormattedHtmlString(
            this,
            when {
                data.balance < 0 -> R.string.overspending_number_red
                data.expend > data.money / 2 -> R.string.balance_number_yellow
                else -> R.string.balance_number_green
            },
            kotlin.math.abs(data.balance).formatMoney()
        )
        if (data.notInBudget > 0) {
            headerBinding.tvNotInBudget.visibility = View.VISIBLE
            headerBinding.tvNotInBudget.text =
                getString(R.string.not_included_in_budget) + " " + data.notInBudget.formatMoney()
        } else {
            headerBinding.tvNotInBudget.visibility = View.GONE
        }

        // Members are told only the book's owner can add category budgets.
        budgetAdapter.setEmptyCallbackWithListener(
            BudgetEmptyCallback::class.java, data.isMaster, ::onNewCateBudgetClick
        )
        budgetAdapter.setNewData(data.cateBudgets?.toMutableList() ?: mutableListOf())
        budgetAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * [source] 1: the bill list's budget header.
         */
        fun start(context: Context?, bookId: Long, year: Int, month: Int, source: Int) {
            context ?: return
            val intent = Intent(context, BudgetActivity::class.java)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }
}
