/*
 * Builds the RemoteViews for the medium desktop widgets, branching on widgetBaseId and acting only
 * when data has the class the branch expects; otherwise it returns null. The budget branch draws
 * MonthBudgetView through setImageFromView. The quick bookkeeping and assets branches write text
 * straight into their own layouts. In those text branches the background image and its alpha are
 * set first, each string is formatted once and used both to size and to fill its TextView, and
 * click targets are attached last.
 */
package com.android.miaoa.achai.ui.appWidget

import com.android.miaoa.achai.utils.formatMoney
import app.util.fitTextSize
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.assets.AssetsTotal
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.assets.AssetsActivity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.budget.BudgetActivity
import com.android.miaoa.achai.ui.widget.appwidget.MonthBudgetView
import com.android.miaoa.achai.utils.formatSigned
import dagger.hilt.android.AndroidEntryPoint

/**
 * 中尺寸桌面插件构造类
 */
@AndroidEntryPoint
class AppWidgetMiddle : Hilt_AppWidgetMiddle() {
    override fun buildRemoteViews(
        context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, desktopWidget: WidgetData, data: Any?
    ): RemoteViews? {

        // Three ids are handled; any other id, or a data object of another class, reaches the null
        // return at the end.
        when (desktopWidget.widgetBaseId) {
            "middle_current_month_budget" -> {
                if (data is BudgetData) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_default_middle)
                    val monthBudget = MonthBudgetView(context)
                    monthBudget.bindData(data, desktopWidget.getBgResource(), desktopWidget.alpha)
                    setImageFromView(rootView, appWidgetId, R.id.iv_content, monthBudget)

                    // No bundleStr is passed here, so BudgetActivity is opened with the default
                    // value of that getPendingIntent parameter.
                    val pending = getPendingIntent(context = context, requestCode = makeRequestCode(1001, appWidgetId), desktopWidget = desktopWidget, activity = BudgetActivity::class.java)
                    rootView.setOnClickPendingIntent(R.id.iv_content, pending)
                    return rootView
                }
            }

            "middle_quick_bookkeeping" -> {
                if (data is TotalResult) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_middle_quick_bill)
                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    // The alpha goes to the ImageView setAlpha(int) method by name, so
                    // desktopWidget.alpha is an int on the 0 to 255 scale that method takes.
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    val expendValue = data.expend.formatMoney()
                    // The size is computed from the exact formatted string and set, in dip, before
                    // the text. Expend and income use the same fitting arguments, so both amounts
                    // follow one rule.
                    rootView.setTextViewTextSize(R.id.tv_expend, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(expendValue, 134, 21, 10, context))
                    rootView.setTextViewText(R.id.tv_expend, expendValue)

                    val incomeValue = data.income.formatMoney()
                    rootView.setTextViewTextSize(R.id.tv_income, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(incomeValue, 134, 21, 10, context))
                    rootView.setTextViewText(R.id.tv_income, incomeValue)

                    //主页面跳转
                    rootView.setOnClickPendingIntent(R.id.rl_content, getPendingIntent(context = context, requestCode = makeRequestCode(1001, appWidgetId), desktopWidget = desktopWidget, activity = MainActivity::class.java, bundleStr = "{\"START_TYPE\": 0, \"POSITION\": 1, \"CHILD_POSITION\": 0}"))

                    //新建账单点击事件跳转
                    rootView.setOnClickPendingIntent(R.id.iv_logo, getPendingIntent(context = context, requestCode = makeRequestCode(1002, appWidgetId), desktopWidget = desktopWidget, activity = BillEditActivity::class.java, bundleStr = "{\"SOURCE\": 10}"))
                    // The two click targets pass bases 1001 and 1002 to makeRequestCode. The
                    // whole-content click to MainActivity and the logo click to BillEditActivity
                    // (SOURCE 10) therefore get different request code inputs for the same
                    // appWidgetId.
                    return rootView
                }
            }

            "middle_assets" -> {
                if (data is AssetsTotal) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_middle_assets)
                    rootView.setImageViewResource(R.id.iv_bg, desktopWidget.getBgResource())
                    rootView.setInt(R.id.iv_bg, "setAlpha", desktopWidget.alpha)

                    //计算并设置净资产字体大小
                    val netStr = data.net.formatSigned()
                    // Net assets use formatSigned, while the liability and asset lines below use
                    // formatMoney inside localized strings; all three are sized from their final
                    // text.
                    rootView.setTextViewTextSize(R.id.tv_net_assets, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(netStr, 150, 24, 10, context))
                    rootView.setTextViewText(R.id.tv_net_assets, netStr)
                    // A net value of exactly 0.0 counts as non-negative and gets color_00bea5;
                    // only values below zero get color_ff535f.
                    rootView.setTextColor(R.id.tv_net_assets, ContextCompat.getColor(context, if (data.net >= 0.0) R.color.color_00bea5 else R.color.color_ff535f))

                    //计算负债字体大小
                    val liabilitiesStr = context.getString(R.string.string_app_widget_middle_assets_minus, data.negative.formatMoney())
                    // The size is fitted to the whole localized sentence, label included, not just
                    // to the amount.
                    rootView.setTextViewTextSize(R.id.tv_minus_assets, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(liabilitiesStr, 140, 13, 7, context))
                    rootView.setTextViewText(R.id.tv_minus_assets, liabilitiesStr)

                    //计算资产字体大小
                    val assetsStr = context.getString(R.string.string_app_widget_middle_assets_positive, data.positive.formatMoney())
                    rootView.setTextViewTextSize(R.id.tv_positive_assets, TypedValue.COMPLEX_UNIT_DIP, fitTextSize(assetsStr, 140, 13, 7, context))
                    rootView.setTextViewText(R.id.tv_positive_assets, assetsStr)

                    //跳转到资产页面
                    rootView.setOnClickPendingIntent(R.id.rl_main, getPendingIntent(context = context, requestCode = makeRequestCode(1001, appWidgetId), desktopWidget = desktopWidget, activity = AssetsActivity::class.java))
                    // A tap anywhere in rl_main opens AssetsActivity with no bundle string.
                    return rootView
                }
            }
        }
        return null
    }
}
