/*
 * Shows a bottom-anchored dialog with an amount keyboard for creating, changing or clearing a
 * book's monthly total budget, closing itself unless the month given is the current one. The
 * factory fills the book, month, category-budget total and existing budget fields, and initView
 * reads them to prefill the keyboard and wire its confirm button. Confirming runs the view model's
 * create, update or delete call behind a loading indicator. onReady observes one result stream per
 * operation plus the book stream. Each result handler hides the loading indicator, reports
 * analytics, notifies the listener and dismisses on success, or toasts the message on failure.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogBudgetEditBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.getHtmlStringOfFragment
import app.util.DateUtil

/**
 * 编辑月预算
 * [bookId] 账本ID
 * [year] 年
 * [month] 月
 * [budget] 预算
 */
@AndroidEntryPoint
class BudgetEditDialog : Hilt_BudgetEditDialog<DialogBudgetEditBinding>() {
    private var bookId = 0L
    private var year = 0
    private var month = 0
    /**
     * Sum of this month's category budgets; zero or less hides the hint, and a positive value is
     * the floor for any new total.
     */
    private var categoryBudgetTotal = 0.0
    private var budget: Budget? = null
    /**
     * Filled asynchronously from the book stream and read only to tell single-member from
     * multi-member books in analytics; while still null it counts as zero members.
     */
    private var billBook: BillBookManagerEntity? = null
    private var listener: ResultCallback<Budget>? = null
    val viewModel by viewModels<BudgetViewModel>()

    override fun isTransparentBackground(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimations() = R.style.dialog_from_bottom_anim

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setListener(listener: ResultCallback<Budget>): BudgetEditDialog {
        this.listener = listener
        return this
    }

    /**
     * Every keyboard-dialog event carries the same event name and source, so only action and
     * target vary.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            context,
            "ac_budget_amount_keyboard_pop",
            mapOf("action" to action, "target" to target, "source" to "总预算页")
        )
    }

    override fun initView(bundle: Bundle?) {
        // 只有当前月才可编辑预算
        val yearMonth = DateUtil.getYearMonth(year, month)
        // Editing is limited to the current month and to a real book; otherwise the dialog closes
        // before any view setup or observation starts.
        if (!DateUtil.isCurrentMonth(year, month) || bookId == 0L) {
            dismissAllowingStateLoss()
            return
        }
        if (categoryBudgetTotal <= 0.0) {
            binding.ivIcon.visibility = View.GONE
            binding.tvHint.visibility = View.GONE
        } else {
            // The same formatted amount fills both placeholders of the hint string.
            val numbFormat = MoneyFormatter.formatAmountPlain(categoryBudgetTotal)
            binding.tvHint.text =
                String.format(getString(R.string.string_budget_hint), numbFormat, numbFormat)
        }

        // The keyboard shows money plus acfMoney as one figure, so money 800 with acfMoney 200
        // appears as 1000.
        val oldBudgetMoney = (budget?.money ?: 0.0) + (budget?.acfMoney ?: 0.0)
        binding.keyboard.setMoney(oldBudgetMoney)

        binding.keyboard.setConfirmClickListener { view ->
            val money = binding.keyboard.getMoney()
            // A zero or negative amount is rejected when there is no budget yet; with an existing
            // budget it instead asks for confirmation and then deletes that budget.
            if (money <= 0) {
                if (budget == null) {
                    ToastUtil.showToastRes(
                        context, R.string.budget_amount_must_greater_than_zero
                    )
                } else {
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.budget_reset_warning))
                        .setMessage(getHtmlStringOfFragment(this, R.string.budget_reset_warning_hint))
                        .setConfirmText(getString(R.string.confirm))
                        .setCancelText(getString(R.string.think_again))
                        .setCountdownEnabled(false)
                        .setConfirmListener(object : ResultCallback<Any?> {
                            override fun onResult(t: Any?) {
                                LoadingHelper.show(this@BudgetEditDialog)
                                trackEvent("click", "清零")
                                // The delete path is only reached when budget was non-null at the
                                // check above.
                                viewModel.deleteBudget(budget!!)
                            }
                        })
                        .showDialog(getChildFragmentManager())
                }
                return@setConfirmClickListener
            }
            // Rejects totals below the category sum, so with categories totalling 3000, entering
            // 2500 only shows a toast and nothing is saved.
            if (categoryBudgetTotal > 0 && money < categoryBudgetTotal) {
                ToastUtil.showToastRes(
                    context,
                    R.string.budget_amount_must_greater_than_total_amount_of_category_budget
                )
                return@setConfirmClickListener
            }
            trackEvent("click", "保存")
            if (budget == null) {
                LoadingHelper.show(this)
                viewModel.createBudget(bookId, yearMonth, money)
            } else {
                // The typed amount replaces the combined figure, so acfMoney is zeroed and saving
                // 1200 over 800 plus 200 stores money 1200 and acfMoney 0.
                budget?.money = money
                budget?.acfMoney = 0.0
                LoadingHelper.show(this)
                viewModel.updateBudget(budget!!)
            }
        }
        trackEvent("view", "弹窗")
        // Requests the book so the analytics in the result handlers can read its member count.
        viewModel.getBook(bookId)
    }

    /**
     * Each stream is routed to its own handler so the toast and analytics status match the
     * operation performed.
     */
    override fun onReady() {
        viewModel.budgetResult
            .observe(this, { result: Result<Any>? -> this.onCreateResult(result) })
        viewModel.getUpdateResult()
            .observe(this, { result: Result<Any>? -> this.onUpdateResult(result) })
        viewModel.deleteResult
            .observe(this, { result: Result<Any>? -> this.onDeleteResult(result) })
        viewModel.bookManager.observe(this, this::onBillBookLoaded)
    }

    private fun onCreateResult(result: Result<Any>?) {
        // A null result is ignored, and the loading indicator stays visible until a non-null
        // result arrives.
        if (result == null) {
            return
        }
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            // A book with more than one member is reported as 多人 and any other book as 单人.
            Analytics.trackEvent(
                context,
                "ac_total_budget",
                mapOf(
                    "status" to "创建",
                    "billbook_type" to if ((billBook?.memberCount ?: 0) > 1) "多人" else "单人"
                )
            )
            ToastUtil.showToastRes(
                context,
                R.string.budget_amount_set_successfully
            )
            if (listener != null) {
                // On creation, budget is still the null passed in at construction, so the listener
                // receives null rather than the new budget.
                listener!!.onResult(budget)
            }
            dismissAllowingStateLoss()
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    private fun onUpdateResult(result: Result<Any>?) {
        if (result == null) {
            return
        }
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            Analytics.trackEvent(
                context,
                "ac_total_budget",
                mapOf(
                    "status" to "修改",
                    "billbook_type" to if ((billBook?.memberCount ?: 0) > 1) "多人" else "单人"
                )
            )
            ToastUtil.showToastRes(
                context,
                R.string.budget_amount_update_successfully
            )
            if (listener != null) {
                // Receives the same budget object whose money and acfMoney were overwritten before
                // the update call.
                listener!!.onResult(budget)
            }
            dismissAllowingStateLoss()
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    private fun onDeleteResult(result: Result<Any>?) {
        if (result == null) {
            return
        }
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            Analytics.trackEvent(
                context,
                "ac_total_budget",
                mapOf(
                    "status" to "删除",
                    "billbook_type" to if ((billBook?.memberCount ?: 0) > 1) "多人" else "单人"
                )
            )
            ToastUtil.showToastRes(
                context,
                R.string.budget_delete_successfully
            )
            if (listener != null) {
                // Receives the deleted budget as it was before deletion.
                listener!!.onResult(budget)
            }
            dismissAllowingStateLoss()
        } else {
            // Failure leaves the dialog open so the user can retry or adjust the amount.
            ToastUtil.showToast(context, result.msg)
        }
    }

    private fun onBillBookLoaded(entity: BillBookManagerEntity?) {
        this.billBook = entity
    }

    companion object {
        /**
         * Sets the fields directly on the new instance; initView relies on them, and a bookId of 0
         * makes the dialog close at once.
         */
        fun newInstance(
            bookId: Long,
            year: Int,
            month: Int,
            categoryBudgetTotal: Double,
            budget: Budget?
        ): BudgetEditDialog {
            val dialog = BudgetEditDialog()
            dialog.bookId = bookId
            dialog.year = year
            dialog.month = month
            dialog.categoryBudgetTotal = categoryBudgetTotal
            dialog.budget = budget
            return dialog
        }
    }
}
