/*
 * Builds the RemoteViews for the large desktop widgets, with widgetBaseId picking the branch. Each
 * branch fills a custom view with the data, the background resource and the alpha. It then passes
 * that view to setImageFromView for the iv_content slot of the shared large layout, and makes the
 * slot open MainActivity.
 */
package com.android.miaoa.achai.ui.appWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.WidgetCalendar
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetRanking
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.widget.appwidget.AppWidgetCalendarView
import com.android.miaoa.achai.ui.widget.appwidget.AppWidgetRankingView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 大尺寸桌面插件构造类
 */
@AndroidEntryPoint
class AppWidgetLarge : Hilt_AppWidgetLarge() {
    override fun buildRemoteViews(
        context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int, desktopWidget: WidgetData, data: Any?
    ): RemoteViews? {

        // An unknown id falls through the when to the null return. A known id also returns nothing
        // unless data has the type its branch expects, so a calendar id with ranking data gives
        // null rather than a half-built view.
        when (desktopWidget.widgetBaseId) {
            "large_calendar_view" -> {
                if (data is WidgetCalendar) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_default_large)
                    val calendarView = AppWidgetCalendarView(context)
                    calendarView.bindData(data, desktopWidget.getBgResource(), desktopWidget.alpha)
                    setImageFromView(rootView, appWidgetId, R.id.iv_content, calendarView)

                    // The bundle is JSON text given to getPendingIntent. The calendar click and
                    // the ranking click differ only in POSITION (1 here, 2 below) and in how the
                    // request code is formed.
                    rootView.setOnClickPendingIntent(R.id.iv_content, getPendingIntent(context = context, requestCode = makeRequestCode(1001, appWidgetId), desktopWidget = desktopWidget, activity = MainActivity::class.java, bundleStr = "{\"START_TYPE\": 0, \"POSITION\": 1, \"CHILD_POSITION\": 1}"))
                    return rootView
                }
            }

            "large_expenditure_ranking" -> {
                if (data is WidgetRanking) {
                    val rootView = RemoteViews(context.packageName, R.layout.layout_app_widget_default_large)
                    val rankingView = AppWidgetRankingView(context)
                    rankingView.bindData(data, desktopWidget.getBgResource(), desktopWidget.alpha)
                    setImageFromView(rootView, appWidgetId, R.id.iv_content, rankingView)

                    // Here appWidgetId itself is the request code, with no makeRequestCode base.
                    rootView.setOnClickPendingIntent(R.id.iv_content, getPendingIntent(context = context, requestCode = appWidgetId, desktopWidget = desktopWidget, activity = MainActivity::class.java, bundleStr = "{\"START_TYPE\": 0, \"POSITION\": 2, \"CHILD_POSITION\": 1}"))
                    return rootView
                }
            }
        }
        return null
    }
}
