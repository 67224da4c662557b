/*
 * Renders one category budget row: the total budget, the amount spent and the count, a progress
 * bar whose colour and balance text change at 50% and 100% spent, and a breakdown of the base and
 * extra amounts that a tap expands. Each bind first resets the row to collapsed. It then registers
 * a click listener that shows or hides the arrow and the breakdown text together. Finally it posts
 * a step that, once layout has run, lines the arrow up with the hint icon.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.dpToPx
import app.util.getFormattedHtmlString
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.formatBalance
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BudgetAdapter : BaseQuickAdapter<CateBudgetData>(R.layout.item_budget) {

    override fun convert(holder: ViewHolder, item: CateBudgetData, position: Int) {

        // The local acfMoney is the full budget: base money plus item.acfMoney. For example, 800 +
        // 200 gives 1000.
        val acfMoney = item.money + item.acfMoney
        val spendMoney = item.expend
        holder.setText(R.id.tv_cate, item.title)
            .setText(
                R.id.tv_budget, String.format(
                    context.getString(R.string.budget_hint), acfMoney.formatMoney()
                )
            )
            .setText(
                R.id.tv_expend, String.format(
                    context.getString(R.string.expend_count_hint),
                    spendMoney.formatMoney(),
                    item.count
                )
            ).setText(
                R.id.tv_budget_desc, getFormattedHtmlString(
                    context, R.string.budget_money_detail_hint,
                    item.money.formatMoney(),
                    item.acfMoney.formatMoney()
                )
            )

        val ivCate = holder.findView<ImageView>(R.id.iv_cate)
        ivCate.loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)

        val pb = holder.findView<ProgressBar>(R.id.pb)
        // Percent spent, truncated by toInt: 600 of 1000 gives 60, 1200 of 1000 gives 120, and
        // 599.9 of 1000 gives 59.
        val pbProgress = (spendMoney / acfMoney * 100f).toInt()
        pb.progress = pbProgress

        val balanceView = item.balance.formatBalance()
        // Over 100 uses the overspending string with the yellow-red drawable, 51 to 100 keeps that
        // drawable with the yellow balance string, and 50 or less is green; a value of 60 lands in
        // the middle branch.
        if (pbProgress > 100) {
            holder.setText(
                R.id.tv_balance, getFormattedHtmlString(
                    context,
                    R.string.overspending_number_red, balanceView
                )
            )
            pb.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_horizontal_yellow_red)
            // secondaryProgress is set to 100 only when overspent and is put back to 0 in the
            // other branches, so a recycled row does not carry it over.
            pb.secondaryProgress = 100
        } else if (pbProgress > 50) {
            holder.setText(
                R.id.tv_balance, getFormattedHtmlString(
                    context,
                    R.string.balance_number_yellow, balanceView
                )
            )
            pb.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_horizontal_yellow_red)
            pb.secondaryProgress = 0
        } else {
            holder.setText(
                R.id.tv_balance, getFormattedHtmlString(
                    context,
                    R.string.balance_number_green, balanceView
                )
            )
            pb.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_horizontal_green)
            pb.secondaryProgress = 0
        }
        val ll_budget = holder.findView<View>(R.id.ll_budget)
        val ivHint = holder.findView<View>(R.id.iv_hint)
        val ivArrow = holder.findView<View>(R.id.iv_arrow)

        // The hint is made INVISIBLE, keeping its space, when there is no extra amount; the arrow
        // and breakdown text start collapsed on every bind.
        val hideGone = item.acfMoney <= 0
        ivHint.visibility = if (hideGone) View.INVISIBLE else View.VISIBLE
        ivArrow.visibility = View.GONE
        holder.setViewVisible(R.id.tv_budget_desc, false)

        ll_budget.setOnClickListener {
            // Rows without an extra amount never expand; otherwise the arrow's visibility serves
            // as the expanded flag, and the breakdown text follows it.
            if (item.acfMoney <= 0) return@setOnClickListener
            val isVisible = ivArrow.visibility == View.VISIBLE
            if (!isVisible) {
                ivArrow.visibility = View.VISIBLE
            } else {
                ivArrow.visibility = View.GONE
            }
            holder.setViewVisible(R.id.tv_budget_desc, !isVisible)
        }
        val arrowMarginStart = dpToPx(context, 4.6f)
        // Lines the arrow up with the hint icon once the hint has been laid out
        ivHint.post {
            val lp = ivArrow.layoutParams as ConstraintLayout.LayoutParams
            // ivHint.left is only known after layout, so the arrow's start margin becomes the
            // hint's left edge plus 4.6dp in pixels.
            lp.marginStart = ivHint.left + arrowMarginStart
            ivArrow.layoutParams = lp
        }
    }
}
