/*
 * Renders the expenditure ranking app widget: a background image, a signed balance tinted by its
 * sign, the month's expense and income lines, and a vertical list of category rankings. The
 * constructor inflates the binding, and bindData fills everything in one pass. Each call installs
 * a new adapter on the list.
 */
package com.android.miaoa.achai.ui.widget.appwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AppWidgetRankingAdapter
import com.android.miaoa.achai.databinding.LayoutAppWidgetExpenditureRankingBinding
import com.android.miaoa.achai.entity.appWidget.WidgetRanking
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder

import java.math.BigDecimal

class AppWidgetRankingView : RelativeLayout {

    private lateinit var binding: LayoutAppWidgetExpenditureRankingBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = LayoutAppWidgetExpenditureRankingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(data: WidgetRanking, imageRes: Int, imageAlpha: Int) {
        binding.background.setImageResource(imageRes)
        binding.background.imageAlpha = imageAlpha

        // Zero counts as non-negative and takes the same colour as the income line. Only a
        // negative balance takes the expense colour.
        binding.balance.text = MoneyFormatter.formatRoundedSignedPlain(data.balance)
        binding.balance.setTextColor(ContextCompat.getColor(context,
            if (data.balance >= 0) R.color.color_00bea5 else R.color.color_ff3543))

        val expSpan = SpanTextBuilder.create(context.getString(R.string.string_app_widget_middle_quick_bill_month_exp))
            .append(" ${MoneyFormatter.formatCurrencyAmount(data.expend)}")
            .foregroundColor(ContextCompat.getColor(context, R.color.color_ff3543))
            .build()
        // The size is fitted to the span's plain text against a 156 dp width, wider than the
        // calendar widget's 106 dp. The income line repeats the same call.
        binding.expend.textSize = context.fitTextSize(
            expSpan.toString(), context.dpToPx(156f), 14, 6
        )
        binding.expend.text = expSpan

        val incomeSpan = SpanTextBuilder.create(context.getString(R.string.string_app_widget_middle_quick_bill_month_income))
            .append(" ${MoneyFormatter.formatCurrencyAmount(data.income)}")
            .foregroundColor(ContextCompat.getColor(context, R.color.color_00bea5))
            .build()
        binding.income.textSize = context.fitTextSize(
            incomeSpan.toString(), context.dpToPx(156f), 14, 6
        )
        binding.income.text = incomeSpan

        val adapter = AppWidgetRankingAdapter()
        binding.rankingList.layoutManager = LinearLayoutManager(context)
        binding.rankingList.adapter = adapter
        // The total is set before the ranking list is handed over, so rows bound from the new data
        // see this month's expense as the total.
        adapter.totalMoney = BigDecimal(data.expend)
        adapter.setNewData(data.cateRankings)
    }
}
