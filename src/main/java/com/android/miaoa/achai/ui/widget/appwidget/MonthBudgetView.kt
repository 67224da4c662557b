/*
 * Renders the monthly budget app widget: a progress ring for spending against the budget, the
 * daily average, the remaining amount and the budget total, plus an expense figure whose title,
 * colour and ring images depend on the budget state. bindData first fills the fields shared by
 * every state, then picks one of four states: no budget set, overspent, at most half spent, or
 * more than half spent. The no-budget case returns early, so the colour branches never run for it.
 * bindData relies on the binding inflated in the constructor.
 */
package com.android.miaoa.achai.ui.widget.appwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.LayoutAppWidgetMiddleBudgetBinding
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.utils.MoneyFormatter

class MonthBudgetView : RelativeLayout {

    private lateinit var binding: LayoutAppWidgetMiddleBudgetBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = LayoutAppWidgetMiddleBudgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(budgetData: BudgetData, imageRes: Int, imageAlpha: Int) {
        binding.background.setImageResource(imageRes)
        binding.background.imageAlpha = imageAlpha
        binding.month.text = context.getString(
            R.string.string_app_widget_budget_month, budgetData.month
        )
        // A zero budget would make the ratio a division by zero on doubles, giving infinity or
        // NaN, so the ring is set to 0 instead. Otherwise 300 spent of 1000 gives 0.3, and 1200 of
        // 1000 passes 1.2 unclamped.
        if (budgetData.money == 0.0) {
            binding.progressView.setProcess(0f)
        } else {
            binding.progressView.setProcess((budgetData.expend / budgetData.money).toFloat())
        }
        val budgetResidue = budgetData.balance
        val averageDaily = budgetData.averageDay
        // Each amount is fitted to its own slot width: 65 dp for the daily average and the budget
        // total, and 188 dp for the larger remaining figure.
        binding.averageDaily.textSize = context.fitTextSize(
            MoneyFormatter.formatCurrencyAmount(averageDaily),
            context.dpToPx(65f),
            13,
            6
        )
        binding.averageDaily.text = MoneyFormatter.formatCurrencyAmount(averageDaily)
        binding.budgetResidue.textSize = context.fitTextSize(
            MoneyFormatter.formatCurrencyAmount(budgetResidue),
            context.dpToPx(188f), 21, 10
        )
        binding.budgetResidue.text = MoneyFormatter.formatCurrencyAmount(budgetResidue)
        binding.budget.textSize = context.fitTextSize(
            MoneyFormatter.formatCurrencyAmount(budgetData.money),
            context.dpToPx(65f),
            13,
            6
        )
        binding.budget.text = MoneyFormatter.formatCurrencyAmount(budgetData.money)
        // 未设置预算
        if (budgetData.budget == null) {
            binding.progressView.setResource(R.mipmap.ic_progress_circle_grey, 0)
            binding.expend.visibility = GONE
            binding.expendTitle.setText(R.string.not_set)
            return
        }
        // 超支额
        if (budgetResidue < 0) {
            binding.progressView.setResource(0, R.mipmap.ic_progress_circle_red)
            binding.expendTitle.setText(R.string.overspending)
            binding.expend.setTextColor(ContextCompat.getColor(context, R.color.color_ff5159))
            binding.expend.textSize = context.fitTextSize(
                MoneyFormatter.formatCurrencyAmount(budgetResidue),
                context.dpToPx(55f),
                12,
                6
            )
            binding.expend.text = MoneyFormatter.formatCurrencyAmount(budgetResidue)
            binding.budgetResidue.setTextColor(ContextCompat.getColor(context, R.color.color_ff5159))
            binding.budgetHint.setText(R.string.overspending)
            // 绿色
        } else if (budgetData.expend <= budgetData.money / 2) {
            binding.progressView.setResource(
                R.mipmap.ic_progress_circle_light_green,
                R.mipmap.ic_progress_circle_green
            )
            binding.expendTitle.setText(R.string.spent)
            binding.expend.setTextColor(ContextCompat.getColor(context, R.color.color_24c1a9))
            binding.expend.textSize = context.fitTextSize(
                MoneyFormatter.formatCurrencyAmount(budgetData.expend),
                context.dpToPx(55f),
                12,
                6
            )
            binding.expend.text = MoneyFormatter.formatCurrencyAmount(budgetData.expend)
            binding.budgetHint.setText(R.string.string_app_widget_middle_budget_residue)
            binding.budgetResidue.setTextColor(ContextCompat.getColor(context, R.color.color_24c1a9))
            // 黄色
        } else {
            binding.progressView.setResource(
                R.mipmap.ic_progress_circle_light_yellow,
                R.mipmap.ic_progress_circle_yellow
            )
            binding.expendTitle.setText(R.string.spent)
            binding.expend.setTextColor(ContextCompat.getColor(context, R.color.color_ffac1b))
            binding.expend.textSize = context.fitTextSize(
                MoneyFormatter.formatCurrencyAmount(budgetData.expend),
                context.dpToPx(55f),
                12,
                6
            )
            binding.expend.text = MoneyFormatter.formatCurrencyAmount(budgetData.expend)
            binding.budgetHint.setText(R.string.string_app_widget_middle_budget_residue)
            binding.budgetResidue.setTextColor(ContextCompat.getColor(context, R.color.color_ffac1b))
        }
    }
}
