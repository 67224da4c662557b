/*
 * Requests pinning of home screen widgets, pushes update broadcasts to widget providers and picks
 * a course dialog. requestPinWidget maps the widget type to one of three provider classes and
 * attaches a broadcast callback carrying the widget's id, type and name. updateAllWidgets sends an
 * update to each provider, then calls an extra updater by reflection. The device manufacturer
 * decides both whether pinning is attempted and which dialog is shown.
 */
package app.util

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.receiver.AppWidgetSuccessReceiver
import com.android.miaoa.achai.ui.appWidget.AppWidgetLarge
import com.android.miaoa.achai.ui.appWidget.AppWidgetMiddle
import com.android.miaoa.achai.ui.appWidget.AppWidgetSmall
import com.android.miaoa.achai.ui.dialog.CourseChooseDialog
import com.android.miaoa.achai.ui.dialog.CourseDialog
import java.util.Locale

object WidgetUtils {

    /**
     * 请求添加小组件
     */
    fun requestPinWidget(context: Context?, widgetData: WidgetData): Boolean {
        // Pinning is refused on the three listed manufacturers before any other check.
        val manufacturer = Build.MANUFACTURER
        if ("xiaomi".lowercase() == manufacturer.lowercase(Locale.getDefault())
            || "vivo".lowercase(Locale.getDefault()) == manufacturer.lowercase(Locale.getDefault())
            || "redmi" == manufacturer.lowercase(Locale.getDefault())
        ) {
            return false
        }
        // 兼容android 8.0 添加小组件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val appContext: Context = (context?.applicationContext ?: return false)
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(appContext)
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    //定义广播
                    val intent = Intent(appContext, AppWidgetSuccessReceiver::class.java)
                    intent.putExtra("ID", widgetData.id)
                    intent.putExtra("TYPE", widgetData.type)
                    intent.putExtra("NAME", widgetData.name)
                    // On API 31 and above the flags become FLAG_MUTABLE alone, letting the system
                    // add the new widget id to the callback intent.
                    var flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flags = PendingIntent.FLAG_MUTABLE
                    }
                    // The request code is the current day, hour, minute and second. For example,
                    // day 5 at 14:03:27 gives "05140327", i.e. 5140327, so requests made in
                    // different seconds get separate PendingIntents.
                    val successCallback = PendingIntent.getBroadcast(
                        appContext, DateUtil.formatMillisAsNumber(
                            TimeSync.currentTime(), "ddHHmmss"
                        ).toInt(), intent, flags
                    )
                    // Types 0, 1 and 2 select the small, middle and large provider; any other type
                    // ends in false.
                    val appWidgetClass: Class<*>? = when (widgetData.type) {
                        0 -> {
                            AppWidgetSmall::class.java
                        }

                        1 -> {
                            AppWidgetMiddle::class.java
                        }

                        2 -> {
                            AppWidgetLarge::class.java
                        }

                        else -> {
                            null
                        }
                    }
                    if (appWidgetClass != null) {
                        val myProvider = ComponentName(appContext, appWidgetClass)
                        // True only means the request was handed to the system; the callback
                        // broadcast is sent if the widget is actually added.
                        return appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun sendWidgetUpdate(context: Context?, receiverClass: Class<*>, widgetIds: IntArray? = null) {
        if (context == null) {
            return
        }
        // Sends an explicit broadcast to receiverClass. widgetIds defaults to null and is put into
        // the extra as is.
        val widgetUpdateIntent = Intent(context, receiverClass)
        widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        context.sendBroadcast(widgetUpdateIntent)
    }

    /**
     * 显示课表选择弹框
     */
    @JvmStatic
    @JvmOverloads
    fun showCourseDialog(manager: FragmentManager?, selected: Int = 0) {
        if (manager == null) {
            return
        }
        val manufacturer = Build.MANUFACTURER
        // These two manufacturers get CourseChooseDialog; all others get CourseDialog.
        if ("xiaomi" == manufacturer.lowercase(Locale.getDefault()) || "redmi" == manufacturer.lowercase(
                Locale.getDefault()
            )
        ) {
            CourseChooseDialog.newInstance(selected).showDialog(manager)
        } else {
            CourseDialog.newInstance(0, selected).showDialog(manager)
        }
    }

    //更新所有小组件
    fun updateAllWidgets(context: Context?) {
        sendWidgetUpdate(context, AppWidgetLarge::class.java)
        sendWidgetUpdate(context, AppWidgetMiddle::class.java)
        sendWidgetUpdate(context, AppWidgetSmall::class.java)
        try {
            // The class is loaded by name and its updateAppWidget is invoked with a null receiver,
            // so it must be static. If the class or method is absent, the exception is only
            // printed.
            val utilClass = Class.forName("com.android.miaoa.achai.utils.AppWidgetOppoUtil")
            val method = utilClass.getDeclaredMethod("updateAppWidget", Context::class.java)
            method.invoke(null, context)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
