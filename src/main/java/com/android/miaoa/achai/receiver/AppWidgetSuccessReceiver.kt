/*
 * Handles the broadcast sent once a home-screen widget has been placed. It reads the widget id and
 * the linked record's id, type and name from the intent, then either hands them to the injected
 * view model or shows a failure toast.
 */
package com.android.miaoa.achai.receiver

import app.util.ToastUtil
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.android.miaoa.achai.R
import dagger.hilt.android.AndroidEntryPoint
import app.widget.viewmodel.AppWidgetViewModel
import javax.inject.Inject

/**
 * 桌面插件添加成功广播
 */
@AndroidEntryPoint
class AppWidgetSuccessReceiver : Hilt_AppWidgetSuccessReceiver() {

    /**
     * 添加插件视图
     */
    @Inject
    lateinit var viewModel: AppWidgetViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects viewModel inside the generated super.onReceive, so this call must come
        // before viewModel is used.
        super.onReceive(context, intent)
        // 插件ID
        val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        // 关联id
        val id = intent?.getLongExtra("ID", 0) ?: 0L
        // 类型
        val type = intent?.getIntExtra("TYPE", -1) ?: -1
        // 名称
        val name = intent?.getStringExtra("NAME")
        // Missing extras fall back to 0 or -1, so a null intent, or any absent id or type, fails
        // this check and only the toast shows.
        if (appWidgetId > 0 && id > 0 && type >= 0) {
            viewModel.addDesktopWidget(appWidgetId, id, type, name)
        } else {
            ToastUtil.showToastRes(context, R.string.app_widget_add_desktop_fail)
        }
    }
}
