/*
 * Bottom-sheet keypad dialog for editing one category's budget amount, which also shows how much
 * of the total budget is still free. On confirm, a zero or negative amount asks to delete the
 * category budget, an amount above the free room shows an accumulation reminder before saving, and
 * any other amount saves at once. Results come back through view-model LiveData observed in
 * onReady, which hides the loading indicator, shows a toast, passes the outcome to the result
 * listener and closes the dialog. All state comes from newInstance; without a category budget,
 * initView closes the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.DialogCateBudgetEditBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.getHtmlStringOfFragment

@AndroidEntryPoint
class CateBudgetEditDialog: Hilt_CateBudgetEditDialog<DialogCateBudgetEditBinding>() {

    /**
     * Total budget across categories; 0 or less hides the hint and leaves the free room at 0.
     */
    private var totalBudget = 0.00

    private var usedAmount = 0.00

    private lateinit var mCateBudget: CateBudgetData

    private var billbookType = 0

    val viewModel: CreateCateBudgetViewModel by viewModels()

    private var resultListener: ResultCallback<CateBudget?>? = null

    /**
     * All keypad events share one event name and source and differ only by action and target.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(context, "ac_budget_amount_keyboard_pop",
            mapOf("action" to action, "target" to target, "source" to "分类预算页")
        )
    }

    override fun onReady() {
        viewModel.updateResult().observe(this) { handleUpdateResult(it) }
        viewModel.deleteResult().observe(this) { handleDeleteResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fields are set only by newInstance, not stored in arguments, so an instance built any
        // other way has no budget and closes at once.
        if (!::mCateBudget.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // The shown amount is the base money plus acfMoney; saving later folds both into money.
        val money = mCateBudget.money + mCateBudget.acfMoney
        // Stays 0 when there is no total budget, so then any positive entry exceeds it and
        // triggers the reminder.
        var balanceMoney = 0.00
        if (totalBudget > 0) {
            // What is left of the total budget, including this category's current amount
            balanceMoney = totalBudget - usedAmount + money
            binding.tvHint.text = getString(R.string.string_cate_budget_hint).format(
                MoneyFormatter.formatAmountPlain(balanceMoney)
            )
        } else {
            binding.tvHint.isVisible = false
        }

        binding.keyboard.setMoney(money)
        binding.keyboard.setConfirmClickListener {
            val newMoney = binding.keyboard.getMoney()
            // Zero or negative means clearing; only the delete confirmation's confirm button
            // deletes.
            if (newMoney <= 0) {
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.budget_reset_warning))
                    .setMessage(getHtmlStringOfFragment(R.string.cate_budget_reset_warning_hint))
                    .setConfirmText(getString(R.string.confirm))
                    .setCancelText(getString(R.string.think_again))
                    .setCountdownEnabled(false)
                    .setConfirmListener {
                        LoadingHelper.show(this@CateBudgetEditDialog)
                        viewModel.deleteCateBudget(mCateBudget)
                    }
                    .showDialog(childFragmentManager)
                trackEvent("click", "清零")
                return@setConfirmClickListener
            }
            trackEvent("click", "保存")
            if (newMoney > balanceMoney) {
                KnowConfirmDialog()
                    .setTitle(getString(R.string.budget_accumulation_reminder))
                    .setMessage(getHtmlStringOfFragment(R.string.budget_accumulation_reminder_hint))
                    .setButtonText(getString(R.string.i_got_it))
                    .setConfirmListener {
                        Analytics.trackEvent(context, "ac_budget_accumulate_remind_pop",
                            mapOf("action" to "click", "target" to "我知道了"))
                        LoadingHelper.show(this@CateBudgetEditDialog)
                        // Edits a copy, so mCateBudget keeps its old values; the result handlers
                        // read its title.
                        val data = mCateBudget.copy()
                        data.money = newMoney
                        // acfMoney is zeroed so the typed amount becomes the whole budget,
                        // matching the combined figure shown on the keypad.
                        data.acfMoney = 0.00
                        viewModel.updateCateBudget(data)
                    }
                    .showDialog(childFragmentManager)
                Analytics.trackEvent(context, "ac_budget_accumulate_remind_pop",
                    mapOf("action" to "view", "target" to "页面"))
            } else {
                LoadingHelper.show(this@CateBudgetEditDialog)
                val data = mCateBudget.copy()
                data.money = newMoney
                data.acfMoney = 0.00
                viewModel.updateCateBudget(data)
            }
        }

        trackEvent("view", "页面")
    }

    private fun handleUpdateResult(result: Result<CateBudget>?) {
        // A null result returns before the loading indicator is dismissed.
        result ?: return
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            Analytics.trackEvent(
                context, "ac_category_budget",
                mapOf(
                    "status" to "修改",
                    "budget_category" to mCateBudget.title,
                    "billbook_type" to if (billbookType > 1) "多人" else "单人"
                )
            )
            ToastUtil.showToastRes(context, R.string.category_budget_update_successfully)
            // The listener gets the saved budget; the delete path passes null instead.
            resultListener?.onResult(result.data)
            dismissAllowingStateLoss()
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    private fun handleDeleteResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            Analytics.trackEvent(
                context, "ac_category_budget",
                mapOf(
                    "status" to "删除",
                    "budget_category" to mCateBudget.title,
                    "billbook_type" to if (billbookType > 1) "多人" else "单人"
                )
            )
            ToastUtil.showToastRes(context, R.string.category_budget_delete_successfully)
            resultListener?.onResult(null)
            dismissAllowingStateLoss()
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setResultListener(listener: ResultCallback<CateBudget?>): CateBudgetEditDialog {
        this.resultListener = listener
        return this
    }

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object FACTORY {

        fun newInstance(
            totalBudget: Double, usedAmount: Double, cateBudget: CateBudgetData,
            billbookType: Int
        ): CateBudgetEditDialog {
            // Values are assigned to fields directly, so they are not restored if the system
            // recreates the fragment.
            return CateBudgetEditDialog().apply {
                this.totalBudget = totalBudget
                this.usedAmount = usedAmount
                this.mCateBudget = cateBudget
                this.billbookType = billbookType
            }
        }

    }

}
