/*
 * Edits the reminder, carry-forward and copy settings of one budget handed in through the
 * launching intent, then saves it through the view model. Checkbox and dialog listeners change the
 * budget object in place while keeping the visibility of the dependent rows in step. Save checks
 * the reminder rate, shows a loading indicator and calls updateBudget. initData observes the
 * update result, hides the indicator and reports success or failure. When the budget cannot be
 * edited, every control stays visible but cannot be clicked.
 */
package com.android.miaoa.achai.ui.activity.budget

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityBudgetSettingBinding
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.ui.dialog.BudgetCarryOverHelpDialog
import com.android.miaoa.achai.ui.dialog.BudgetCopyHelpDialog
import com.android.miaoa.achai.ui.dialog.PercentEditDialog
import com.android.miaoa.achai.ui.widget.PercentKeyboard
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.activity.budget.BudgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.DateUtil

@AndroidEntryPoint
class BudgetSettingActivity : Hilt_BudgetSettingActivity<ActivityBudgetSettingBinding>() {
    val viewModel by viewModels<BudgetViewModel>()

    private lateinit var budget: Budget

    override fun getTopView(): LinearLayout {
        return binding.llTitle
    }

    /**
     * Reads the lateinit budget, so it may run only after initView2 has assigned it. Each flag is
     * sent as one of two labels.
     */
    private fun trackAction(action: String, target: String) {
        val pairs = arrayOf(
            "action" to action,
            "target" to target,
            "is_remind" to if (budget.isRemind) "是" else "否",
            "is_carry" to if (budget.carryDown) "是" else "否",
            "is_copy" to if (budget.isCopy) "是" else "否"
        )
        Analytics.trackEvent(this, "ac_budget_set_page", pairs.toMap())
    }

    /**
     * Defaults to 1 when the extra is missing. A value above 1 marks the book as multi-person in
     * the save analytics.
     */
    private var memberCount = 1

    override fun initView2(savedInstanceState: Bundle?) {
        val status =
            intent.getBooleanExtra(EXTRA_BUDGET_STATUS, false)
        // With no budget extra the screen finishes and returns before any listener is wired,
        // leaving budget unassigned.
        budget =
            intent.getParcelableExtra(EXTRA_BUDGET_ENTITY) ?: run {
                finish();return
            }
        memberCount = intent.getIntExtra(EXTRA_BUDGET_NUMBER, 1)
        // Computed once, so the reminder amount always scales this fixed total. For example, a
        // total of 1000 at rate 0.8 shows 800.
        val totalMoney = budget.money + budget.acfMoney
        // These checked states are set before the listeners below are attached, so they do not
        // trigger them.
        binding.cbHint.isChecked = budget.isRemind
        binding.cbCarryForward.isChecked = budget.carryDown
        binding.cbCopy.isChecked = budget.isCopy
        if (!budget.isRemind) {
            binding.rlHintPercent.visibility = View.GONE
        }
        // This starting visibility matches what the carry-forward listener applies when the box is
        // toggled.
        if (budget.carryDown) {
            binding.rlCopy.visibility = View.GONE
            binding.ivCarryForwardLine.visibility = View.GONE
        }
        binding.tvHintPercent.text =
            String.format(
                getString(R.string.reminder_ratio_hint),
                MoneyFormatter.formatAmountPlain(totalMoney * budget.remindRate)
            )
        binding.tvPercent.text =
            String.format(getString(R.string.string_percent), budget.remindRate * 100)
        binding.ivBack.setOnClickListener { finish() }
        binding.cbHint.setOnCheckedChangeListener { _, isChecked ->
            budget.isRemind = isChecked
            if (isChecked) {
                binding.rlHintPercent.visibility = View.VISIBLE
            } else {
                binding.rlHintPercent.visibility = View.GONE
            }
        }
        binding.ivEdit.setOnClickListener {
            PercentEditDialog.create(budget.remindRate)
                .setOnChangeListener(object : PercentKeyboard.OnPercentChangeListener {
                    override fun onValueChanged(value: Float) {
                        // The dialog reports a percentage, but the budget stores a fraction, so 75
                        // becomes 0.75.
                        budget.remindRate = value / 100
                        binding.tvPercent.text =
                            String.format(getString(R.string.string_percent), value)
                        binding.tvHintPercent.text = String.format(
                            getString(R.string.reminder_ratio_hint),
                            MoneyFormatter.formatAmountPlain(totalMoney * value / 100)
                        )
                    }
                })
                .showDialog(supportFragmentManager)
            trackAction("click", "比例编辑")
        }
        binding.cbCarryForward.setOnCheckedChangeListener { _, isChecked ->
            budget.carryDown = isChecked
            // Any toggle of carry-forward, on or off, resets copy to checked. Setting cbCopy here
            // also fires its own listener, which stores the same true value.
            budget.isCopy = true
            binding.cbCopy.isChecked=true
            if (isChecked) {
                binding.rlCopy.visibility = View.GONE
                binding.ivCarryForwardLine.visibility = View.GONE
            } else {
                binding.rlCopy.visibility = View.VISIBLE
                binding.ivCarryForwardLine.visibility = View.VISIBLE
            }
        }
        binding.cbCopy.setOnCheckedChangeListener { _, isChecked -> budget.isCopy = isChecked }
        binding.ivCarryForwardDoubt.setOnClickListener { BudgetCarryOverHelpDialog().showDialog(supportFragmentManager) }
        binding.ivCopyDoubt.setOnClickListener { BudgetCopyHelpDialog().showDialog(supportFragmentManager) }
        binding.btnSave.setOnClickListener {
            // The rate is only checked when reminders are on. A non-positive rate blocks the save
            // before the loading indicator appears.
            if (budget.isRemind && budget.remindRate * 100 <= 0f) {
                ToastUtil.showToastRes(this, R.string.reminder_proportion_must_greater_than_zero)
                return@setOnClickListener
            }
            trackAction("click", "保存")
            // The observer in initData dismisses this indicator once a result arrives.
            LoadingHelper.show(this)
            viewModel.updateBudget(budget)
        }
        // Editing is only allowed for an editable period, when permitted and with a positive amount
        if (!DateUtil.isCurrentMonth(budget.day) || !status || totalMoney <= 0) {
            // The listeners stay attached. Turning off clickability is what stops the user from
            // changing anything.
            binding.btnSave.visibility = View.GONE
            binding.tvSettingHint.visibility = View.VISIBLE
            binding.cbHint.isClickable = false
            binding.ivEdit.isClickable = false
            binding.cbCarryForward.isClickable = false
            binding.cbCopy.isClickable = false
        }

        trackAction("view", "页面")
    }

    override fun initData() {
        viewModel.getUpdateResult().observe(this) {
            // A null result is skipped, so the indicator stays up until a real result arrives.
            it ?: return@observe
            LoadingHelper.dismiss()
            if (it.isSuccess) {
                Analytics.trackEvent(
                    this, "ac_total_budget", mapOf(
                        "status" to "修改",
                        "billbook_type" to if (memberCount > 1) "多人" else "单人"

                    )
                )

                ToastUtil.showToastRes(this, R.string.budget_settings_saved_successfully)
            } else {
                // On failure, the message carried by the result is shown as it is.
                ToastUtil.showToast(this, it.msg)
            }
        }
    }

    /**
     * 启动Activity
     */
    companion object Launcher {
        const val EXTRA_BUDGET_ENTITY = "ENTITY"
        const val EXTRA_BUDGET_STATUS = "STATUS"
        const val EXTRA_BUDGET_NUMBER = "NUMBER"
        /**
         * A null context is a silent no-op. A null budget still starts the screen, which then
         * finishes immediately.
         */
        fun start(context: Context?, budget: Budget?, status: Boolean, memberCount: Int) {
            context ?: return
            val intent = Intent(context, BudgetSettingActivity::class.java)
            intent.putExtra(EXTRA_BUDGET_ENTITY, budget)
            intent.putExtra(EXTRA_BUDGET_STATUS, status)
            intent.putExtra(EXTRA_BUDGET_NUMBER, memberCount)
            context.startActivity(intent)
        }
    }
}
