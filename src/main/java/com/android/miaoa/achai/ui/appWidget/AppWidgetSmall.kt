/*
 * Builds the RemoteViews for the small desktop widgets, branching on widgetBaseId. Seven branches
 * require data of one class (TotalResult, WidgetExpenditure, BudgetData, AssetsTotal or Double)
 * and otherwise fall through to null, while small_quick_bookkeeping ignores data. The direct
 * RemoteViews branches set the background and alpha, then format each field once, size it with
 * fitTextSize and set it, and attach one click target. small_remaining_budget instead fills
 * inflated views and passes the root to setImageFromView. Every click passes base 1000 to
 * makeRequestCode.
 */
package com.android.miaoa.achai.ui.appWidget

import com.android.miaoa.achai.utils.formatMoney
import app.util.fitTextSize
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.LayoutAppWidgetSmallBudgetBinding
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure
import com.android.miaoa.achai.entity.assets.AssetsTotal
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.TicketActivity
import com.android.miaoa.achai.ui.activity.assets.AssetsActivity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.budget.BudgetActivity
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.android.miaoa.achai.utils.formatSigned
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWidgetSmall : Hilt_AppWidgetSmall() {
    /**
     * Returns null for an unknown id and for a known id whose data has the wrong type; only
     * small_quick_bookkeeping always returns a view.
     */
    override fun buildRemoteViews(
        context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, desktopWidget: WidgetData, data: Any?
    ): RemoteViews? {
        when (desktopWidget.widgetBaseId) {
            "small_current_month_balance" -> {
                if (data is TotalResult) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_balance)

                    // Each direct RemoteViews branch takes the background drawable from
                    // getBgResource and passes desktopWidget.alpha, on a 0 to 255 scale, to
                    // setAlpha(int) on iv_bg.
                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    //计算结余字体大小
                    val balanceStr = data.balance.formatSigned()
                    // The balance string is formatted once and used both for fitTextSize and for
                    // setTextViewText, so the size always matches the text shown.
                    rootView.setTextViewTextSize(R.id.tv_balance, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(balanceStr, 110, 14, 8, context))
                    rootView.setTextViewText(R.id.tv_balance, balanceStr)
                    // A zero balance counts as non-negative and is shown in color_00bea5; only a
                    // negative balance gets color_ff535f.
                    rootView.setTextColor(R.id.tv_balance, ContextCompat.getColor(context, if (data.balance >= 0.0) R.color.color_00bea5 else R.color.color_ff535f))

                    //计算收入字体大小
                    val incomeStr = SpanTextBuilder.create(context, R.string.income).append(" ${data.income.formatMoney()}").foregroundColor(ContextCompat.getColor(context, R.color.color_00bea5)).build()
                    // SpanTextBuilder joins the label and the amount into one CharSequence, with
                    // foregroundColor called after the amount is appended. The size is fitted to
                    // that whole CharSequence, not to the number alone.
                    rootView.setTextViewTextSize(R.id.tv_income, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(incomeStr, 110, 12, 8, context))
                    rootView.setTextViewText(R.id.tv_income, incomeStr)

                    //计算支出字体大小
                    val expendStr = SpanTextBuilder.create(context, R.string.expend).append(" ${data.expend.formatMoney()}").foregroundColor(ContextCompat.getColor(context, R.color.color_ff535f)).build()
                    rootView.setTextViewTextSize(R.id.tv_expend, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(expendStr, 110, 12, 8, context))
                    rootView.setTextViewText(R.id.tv_expend, expendStr)

                    rootView.setOnClickPendingIntent(R.id.ll_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = MainActivity::class.java, bundleStr = "{\"START_TYPE\": 0, \"POSITION\": 1, \"CHILD_POSITION\": 0}"))
                    return rootView
                }
            }

            "small_expenditure" -> {
                // WidgetExpenditure supplies two amounts, dayExpend for tv_today and monthExpend
                // for tv_this_month, and each is fitted on its own with the same arguments.
                if (data is WidgetExpenditure) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_expenditure)

                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    //计算今日支出字体大小
                    val dayStr = data.dayExpend.formatMoney()
                    rootView.setTextViewTextSize(R.id.tv_today, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(dayStr, 110, 14, 8, context))
                    rootView.setTextViewText(R.id.tv_today, dayStr)

                    //计算本月支出字体大小
                    val monStr = data.monthExpend.formatMoney()
                    rootView.setTextViewTextSize(R.id.tv_this_month, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(monStr, 110, 14, 8, context))
                    rootView.setTextViewText(R.id.tv_this_month, monStr)

                    // This uses the same target, request code base and bundle as the balance
                    // widget above, so both open MainActivity with the same START_TYPE, POSITION
                    // and CHILD_POSITION values.
                    rootView.setOnClickPendingIntent(R.id.ll_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = MainActivity::class.java, bundleStr = "{\"START_TYPE\": 0, \"POSITION\": 1, \"CHILD_POSITION\": 0}"))
                    return rootView
                }
            }

            "small_quick_bookkeeping" -> {
                // This branch has no type check and never reads data, so it builds a view even
                // when data is null.
                val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_new_bill)
                rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)
                // This click passes SOURCE 9 to BillEditActivity. The medium quick bookkeeping
                // widget passes 10, and small_quick_bookkeeping_expenditure passes 11.
                rootView.setOnClickPendingIntent(R.id.iv_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = BillEditActivity::class.java, bundleStr = "{\"SOURCE\": 9}"))
                return rootView
            }

            "small_budget_of_the_month" -> {
                if (data is BudgetData) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_budget_of_the_month)
                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)
                    // A null budget shows tv_not_set and hides rl_data; each non-null case below
                    // sets the opposite pair itself.
                    if (data.budget == null) {
                        rootView.setViewVisibility(R.id.tv_not_set, View.VISIBLE)
                        rootView.setViewVisibility(R.id.rl_data, View.GONE)
                    } else {
                        // Order matters: a negative balance is checked first and wins, with the
                        // overspending title in color_ff5159. Otherwise, spending of up to half of
                        // money shows the remaining-budget title in color_24c1a9, and more than
                        // half shows it in color_ffac1b. For example, with money 1000 and a
                        // non-negative balance, expend 500 gives 500 <= 500 and color_24c1a9,
                        // while expend 700 gives color_ffac1b.
                        if (data.balance < 0) {
                            rootView.setViewVisibility(R.id.tv_not_set, View.GONE)
                            rootView.setViewVisibility(R.id.rl_data, View.VISIBLE)
                            rootView.setTextViewText(R.id.tv_budget_title, context.getString(R.string.overspending))
                            rootView.setTextColor(R.id.tv_budget, ContextCompat.getColor(context, R.color.color_ff5159))
                        } else if (data.expend <= data.money / 2) {
                            rootView.setViewVisibility(R.id.tv_not_set, View.GONE)
                            rootView.setViewVisibility(R.id.rl_data, View.VISIBLE)
                            rootView.setTextViewText(R.id.tv_budget_title, context.getString(R.string.string_app_widget_middle_budget_residue))
                            rootView.setTextColor(R.id.tv_budget, ContextCompat.getColor(context, R.color.color_24c1a9))
                        } else {
                            rootView.setViewVisibility(R.id.tv_not_set, View.GONE)
                            rootView.setViewVisibility(R.id.rl_data, View.VISIBLE)
                            rootView.setTextViewText(R.id.tv_budget_title, context.getString(R.string.string_app_widget_middle_budget_residue))
                            rootView.setTextColor(R.id.tv_budget, ContextCompat.getColor(context, R.color.color_ffac1b))
                        }
                    }
                    // These texts are set after the branch, so tv_budget and tv_expend are filled
                    // from balance and expend even when budget is null and rl_data is hidden.
                    val budgetMoney = data.balance.formatMoney()
                    rootView.setTextViewTextSize(R.id.tv_budget, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(budgetMoney, 80, 11, 6, context))
                    rootView.setTextViewText(R.id.tv_budget, budgetMoney)

                    val expendMoney = data.expend.formatMoney()
                    rootView.setTextViewTextSize(R.id.tv_expend, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(expendMoney, 80, 11, 6, context))
                    rootView.setTextViewText(R.id.tv_expend, expendMoney)

                    // The whole ll_content area opens BudgetActivity with no bundle string.
                    rootView.setOnClickPendingIntent(R.id.ll_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = BudgetActivity::class.java))
                    return rootView
                }
            }

            "small_remaining_budget" -> {
                if (data is BudgetData) {
                    // Unlike the other branches, this one fills ordinary inflated views, where
                    // alpha is a float and textSize is set directly; they reach the widget only
                    // through setImageFromView below.
                    val binding = LayoutAppWidgetSmallBudgetBinding.inflate(LayoutInflater.from(context))
                    binding.ivBg.setImageResource(desktopWidget.getBgResource())
                    // View alpha runs from 0 to 1, so the 0 to 255 value is divided by 255; for
                    // example, 255 gives 1.0 and 51 gives 0.2.
                    binding.ivBg.alpha = desktopWidget.alpha / 255F

                    // The month is zero-padded to two digits, so month 3 shows as 03 after the dot
                    // that follows the year.
                    binding.tvTime.text = String.format("%d.%02d", data.year, data.month)
                    // With a null budget only the title changes, to not_set; tvMoney keeps the
                    // text and color the inflated layout gives it.
                    if (data.budget == null) {
                        binding.tvTitle.setText(R.string.not_set)
                    } else {
                        val balance = data.balance
                        if (balance < 0) {
                            binding.tvTitle.setText(R.string.overspending)
                            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_ff5159))
                        } else if (data.expend <= data.money / 2) {
                            binding.tvTitle.setText(R.string.string_app_widget_middle_budget_residue)
                            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_24c1a9))
                        } else {
                            binding.tvTitle.setText(R.string.string_app_widget_middle_budget_residue)
                            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_ffac1b))
                        }

                        // Unlike small_budget_of_the_month, the balance here is formatted and
                        // sized only when a budget exists. The fitted value goes to
                        // TextView.textSize, which is in scaled pixels, not in the dip unit the
                        // RemoteViews branches pass.
                        val budgetMoney = balance.formatMoney()
                        binding.tvMoney.textSize = fitTextSize(budgetMoney, 96, 14, 8, context)
                        binding.tvMoney.text = budgetMoney
                    }

                    // 布局渲染成图片后放入 RemoteViews
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_default_small)
                    // The filled binding root goes to setImageFromView for iv_content of the
                    // generic small layout, and the click is then attached to that same id.
                    setImageFromView(rootView, appWidgetId, R.id.iv_content, binding.root)
                    rootView.setOnClickPendingIntent(R.id.iv_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = BudgetActivity::class.java))
                    return rootView
                }
            }

            "small_ticket" -> {
                // The Double is the amount itself. Unlike the other text fields it is set without
                // fitTextSize, so tv_expend keeps the size its layout gives it.
                if (data is Double) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_ticket)
                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)
                    rootView.setTextViewText(R.id.tv_expend, data.formatMoney())
                    // The click sits only on iv_ticket, not on the whole content area, and opens
                    // TicketActivity.
                    rootView.setOnClickPendingIntent(R.id.iv_ticket, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = TicketActivity::class.java))
                    return rootView
                }
            }

            "small_net_assets" -> {
                // Net assets are handled as in the medium assets widget: formatSigned text sized
                // from the final string, color_00bea5 for zero or above and color_ff535f below
                // zero.
                if (data is AssetsTotal) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_net_assets)

                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    val netStr = data.net.formatSigned()
                    rootView.setTextViewTextSize(R.id.tv_net, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(netStr, 110, 15, 8, context))
                    rootView.setTextViewText(R.id.tv_net, netStr)
                    rootView.setTextColor(R.id.tv_net, ContextCompat.getColor(context, if (data.net >= 0.0) R.color.color_00bea5 else R.color.color_ff535f))

                    //跳转到资产页面
                    rootView.setOnClickPendingIntent(R.id.ll_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = AssetsActivity::class.java))
                    return rootView
                }
            }

            "small_quick_bookkeeping_expenditure" -> {
                if (data is Double) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_small_quick_bookkeeping_expenditure)

                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    //计算本月支出字体大小
                    val monStr = context.getString(R.string.this_month_expenditure, data.formatMoney())
                    // The Double is placed inside the this_month_expenditure string, and the size
                    // is fitted to the whole sentence rather than to the bare amount.
                    rootView.setTextViewTextSize(R.id.tv_expend, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(monStr, 110, 13, 8, context))
                    rootView.setTextViewText(R.id.tv_expend, monStr)

                    rootView.setOnClickPendingIntent(R.id.ll_content, getPendingIntent(context = context, requestCode = makeRequestCode(1000, appWidgetId), desktopWidget = desktopWidget, activity = BillEditActivity::class.java, bundleStr = "{\"SOURCE\": 11}"))
                    return rootView
                }
            }
        }
        // Reached for any id not listed above and for every typed branch whose data check fails.
        return null
    }
}
