/*
 * Shared logic for home-screen widget providers. On each update it asks the injected view model
 * for every widget id's data and, in a callback, shows the subclass's RemoteViews or a per-size
 * default layout that opens SplashActivity. Click intents funnel through buildLaunchIntent and
 * buildPendingIntent, with request codes kept apart per widget and click target. onReceive routes
 * update broadcasts, including ones without ids, to onUpdate, and onDeleted drops records for
 * removed ids. Helpers fit text to a width and put a rendered view or bitmap into an ImageView, as
 * an Icon on API 23+ or a saved file URI below that.
 */
package com.android.miaoa.achai.base

import app.util.AppPreferences
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews
import app.widget.viewmodel.AppWidgetViewModel
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.ui.activity.SplashActivity
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetLargeActivity
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetMiddleActivity
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetSmallActivity
import com.android.miaoa.achai.ui.appWidget.AppWidgetLarge
import com.android.miaoa.achai.ui.appWidget.AppWidgetMiddle
import com.android.miaoa.achai.ui.appWidget.AppWidgetSmall
import com.android.miaoa.achai.utils.BitmapUtils
import javax.inject.Inject

abstract class BaseAppWidget : AppWidgetProvider() {

    /**
     * Must be injected before any update or delete broadcast is handled, because onUpdate and
     * onDeleted read it directly.
     */
    @Inject
    lateinit var viewModel: AppWidgetViewModel

    /**
     * Returning null makes onUpdate fall back to the default layout. data is the loaded payload,
     * passed through as is.
     */
    abstract fun buildRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        widget: WidgetData,
        data: Any?
    ): RemoteViews?

    fun makeRequestCode(clickId: Int, appWidgetId: Int): Int = -(appWidgetId * 10000) - clickId

    private fun buildLaunchIntent(
        context: Context?,
        widget: WidgetData,
        clazz: Class<*>? = null,
        json: String? = null,
        isMain: Boolean = true
    ): Intent {
        // Every launch goes to SplashActivity; the real target travels as the CLAZZ class name,
        // with JSON as an optional payload.
        return Intent(context, SplashActivity::class.java).apply {
            if (clazz != null) {
                putExtra("CLAZZ", clazz.name)
            }
            if (!json.isNullOrEmpty()) {
                putExtra("JSON", json)
            }
            putExtra("IS_MAIN", isMain)
            putExtra("STATUS", "2")
            putExtra("HAS_VIP", widget.hasVip)
            // Types 0, 1 and 2 add a size suffix to the name; any other type leaves it bare.
            val suffix = when (widget.type) {
                0 -> "-小"
                1 -> "-中"
                2 -> "-大"
                else -> ""
            }
            putExtra("APP_WIDGET_NAME", widget.name + suffix)
        }
    }

    private fun buildPendingIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent {
        // Request codes from makeRequestCode are negative, e.g. widget 5 and click 3 give -50003.
        // The fallback in onUpdate uses the positive widget id, so the two never share a
        // PendingIntent.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent;
                // API 31+ also requires a mutability flag, here IMMUTABLE.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    fun fitTextSize(
        text: CharSequence,
        width: Int,
        maxSize: Int,
        minSize: Int,
        context: Context?
    ): Float {
        // Without a context nothing can be measured, so the largest size is returned.
        context ?: return maxSize.toFloat()
        val paint = TextPaint()
        val scale = context.resources.displayMetrics.scaledDensity
        var currentSize = maxSize
        // Steps down one unit at a time, scaling the width by the same factor as the text.
        // Example: with max 16 and min 12, text that first fits at 14 returns 14. If even 12 is
        // too wide, or min is above max, min is returned.
        while (currentSize >= minSize) {
            paint.textSize = scale * currentSize
            if (paint.measureText(text, 0, text.length) <= width * scale) {
                return currentSize.toFloat()
            }
            currentSize--
        }
        return minSize.toFloat()
    }

    /**
     * 设置viewIcon
     */
    fun setImageFromView(
        remoteViews: RemoteViews?,
        appWidgetId: Int,
        imageId: Int,
        view: View
    ) {
        if (remoteViews == null)
            return
        // On API 23+ the view is rendered straight into an Icon; older versions save it to a
        // per-widget webp file and pass that file's URI.
        val size = BitmapUtils.getUnDisplayViewSize(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//api level 23 及以上
            remoteViews.setImageViewIcon(
                imageId,
                BitmapUtils.viewToIcon(view, size)
            )
        } else {//设置URI
            // Save the view image
            val file = BitmapUtils.saveViewAsImage("appWidget$appWidgetId.webp", view, size)
            if (file != null) {
                // The URI for a widget id stays the same across refreshes; it is cleared to null
                // first and then set again.
                remoteViews.setImageViewUri(imageId, null)
                remoteViews.setImageViewUri(imageId, Uri.fromFile(file))
            } else {
                // If saving failed, the image is cleared rather than left showing old content.
                remoteViews.setImageViewUri(imageId, null)
            }
        }
    }

    /**
     * 设置图标远程ImageView
     */
    fun setImageFromBitmap(
        remoteViews: RemoteViews?,
        context: Context?,
        appWidgetId: Int,
        imageId: Int,
        bitmap: Bitmap?
    ) {
        if (remoteViews == null)
            return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//api level 23 及以上
            remoteViews.setImageViewIcon(
                imageId,
                BitmapUtils.bitmapToIcon(bitmap)
            )
        } else {//设置URI
            // Save the bitmap image
            val file = BitmapUtils.saveBitmap(context, "appWidget$appWidgetId.webp", bitmap)
            if (file != null) {
                remoteViews.setImageViewUri(imageId, null)
                remoteViews.setImageViewUri(imageId, Uri.fromFile(file))
            } else {
                remoteViews.setImageViewUri(imageId, null)
            }
        }
    }

    /**
     * 安装的小部件初次添加或调整大小时，此方法会被调用表示尺寸变化
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * 更新小部件时调用，为每个小部件加载数据并刷新显示
     */
    final override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Without a context no views can be built.
        context ?: return
        // VIP status is read once per update and shared by all the callbacks.
        val isVip = AppPreferences.isVip
        appWidgetIds?.forEach { id ->
            viewModel.loadWidgetData(id) { result ->
                val widget = result.desktopWidget
                // Content is shown only when loading succeeded, a widget record exists, and the
                // widget is either not VIP-only or the user is VIP. Otherwise, or when
                // buildRemoteViews returns null, the default layout below is used.
                if (result.isSuccess() && widget != null && (!widget.hasVip || (isVip && widget.hasVip))) {
                    val remoteViews = buildRemoteViews(
                        context, appWidgetManager, id, widget, result.data
                    )
                    if (remoteViews != null) {
                        appWidgetManager?.updateAppWidget(id, remoteViews)
                        // Leaves only this callback, skipping the default layout.
                        return@loadWidgetData
                    }
                }
                //无法显示数据时默认的widget
                var layoutRes = 0
                var clazz: String? = null
                // The default layout and target activity depend on which concrete provider this
                // is.
                when (this) {
                    is AppWidgetLarge -> {
                        layoutRes = R.layout.layout_app_widget_default_large
                        clazz = AppWidgetLargeActivity::class.java.name
                    }

                    is AppWidgetMiddle -> {
                        layoutRes = R.layout.layout_app_widget_default_middle
                        clazz = AppWidgetMiddleActivity::class.java.name
                    }

                    is AppWidgetSmall -> {
                        layoutRes = R.layout.layout_app_widget_default_small
                        clazz = AppWidgetSmallActivity::class.java.name
                    }
                }
                val remoteViews = RemoteViews(context.packageName, layoutRes)
                val requestCode = id
                val intent = Intent(context, SplashActivity::class.java).apply {
                    putExtra("IS_MAIN", true)
                    putExtra("STATUS", "2")
                    putExtra("CLAZZ", clazz)
                    // For widget 7 the payload is {"appWidgetId": 7, "START_TYPE": 1}.
                    putExtra("JSON", "{\"appWidgetId\": ${id}, \"START_TYPE\": 1}")
                }
                val pendingIntent = buildPendingIntent(context, requestCode, intent)
                remoteViews.setOnClickPendingIntent(
                    R.id.rl_widget,
                    pendingIntent
                )
                appWidgetManager?.updateAppWidget(id, remoteViews)
            }
        }
    }

    /**
     * 当添加AppWidget时，此方法被触发。
     * 例如在桌面中连续拖入两次桌面widget，系统只会在调入第一个widget的时候调用此方法。
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    /**
     * 当AppWidget从宿主中删除时，此方法被触发。
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (appWidgetIds != null && appWidgetIds.isNotEmpty()) {//移除掉这些已经实例化的组件
            // Null or empty arrays skip the view model call.
            viewModel.deleteDesktopWidgets(appWidgetIds)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    /**
     * 接收广播，收到更新广播时刷新小部件
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val action = intent?.action
        if (context == null) return
        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
                var appWidgetIds = intent?.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                // Broadcasts without ids refresh every placed widget of this provider class; if
                // none are placed, nothing runs.
                if (appWidgetIds == null || appWidgetIds.isEmpty()) {
                    val componentName = ComponentName(context, this::class.java)
                    appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                    if (appWidgetIds.isNotEmpty()) {
                        onUpdate(context, appWidgetManager, appWidgetIds)
                    }
                } else {
                    onUpdate(context, appWidgetManager, appWidgetIds)
                }
            }

            else -> {}
        }
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        // Only delegates; old ids are not mapped to new ones here.
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    /**
     * Entry point for subclasses to build click targets; activity and bundleStr become the CLAZZ
     * and JSON extras.
     */
    fun getPendingIntent(
        context: Context?,
        requestCode: Int,
        desktopWidget: WidgetData,
        activity: Class<*>? = null,
        bundleStr: String? = null,
        isMain: Boolean = true,
    ): PendingIntent {
        // Each click target passes its own request code (makeRequestCode), so the targets of one
        // widget keep their own PendingIntents and extras.
        return buildPendingIntent(
            context, requestCode, buildLaunchIntent(context, desktopWidget, activity, bundleStr, isMain)
        )
    }
}
