/*
 * Redraws the ongoing auto-bill notification for two actions. A tap on the notification toggles
 * the shared pause flag in AutoBillService. A status change broadcast by that service stores the
 * new status. Both paths build fresh RemoteViews and fill the title and subtitle from the status
 * and the pause flag. They then pass the views to showAutoBillNotification, which reposts under
 * the notification id AutoBillService uses for its foreground notification, so the visible
 * notification is replaced rather than duplicated.
 */
package com.android.miaoa.achai.receiver

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.service.AutoBillService
import config.AutoBillStatus

class AutoBillBroadcastReceiver : BroadcastReceiver() {

    /**
     * 推送带自定义的通知
     * @param context
     * @param remoteViews
     */
    private fun showAutoBillNotification(context: Context, remoteViews: RemoteViews) {
        // Android 12 and later require an explicit mutability flag on a PendingIntent, and
        // FLAG_UPDATE_CURRENT keeps one reusable PendingIntent for this request code and action.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val logoutIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
        logoutIntent.action = "com.android.miaoa.achai.AUTO_BILL_CLICK"
        // Request code 100 and the click action match the PendingIntent built in AutoBillService,
        // so a tap on either posted version of the notification comes back to onReceive as a
        // click.
        val pendingIntent = PendingIntent.getBroadcast(context, 100, logoutIntent, flags)
        remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
        val builder = NotificationCompat.Builder(context, "auto_bill")
            .setChannelId("auto_bill")
            .setSmallIcon(R.mipmap.ic_logo_notify)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setDefaults(Notification.DEFAULT_LIGHTS) // 通知效果
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(false)
            .setContent(remoteViews)
        builder.setCustomBigContentView(remoteViews)
        val notification = builder.build()
        // Plain assignment replaces every flag the builder set with FLAG_ONGOING_EVENT alone,
        // which keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // The notify call uses id 1000, which equals AutoBillService.notificationId, so this post
        // replaces the service's foreground notification.
        val notificationManager = systemService as NotificationManager?
        notificationManager?.notify(1000, notification)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        // Any other action, or a null intent, yields null, and the elvis then returns early. The
        // layout depends only on whether the device runs below Android 12.
        val remoteViews = when (intent?.action) {
            "com.android.miaoa.achai.AUTO_BILL_CLICK" -> {
                RemoteViews(
                    context.packageName,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        R.layout.layout_notification_auto_bill else
                        R.layout.layout_notification_auto_bill_12
                )
            }
            "com.android.miaoa.achai.AUTO_BILL_CHANGE" -> {
                RemoteViews(
                    context.packageName,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        R.layout.layout_notification_auto_bill else
                        R.layout.layout_notification_auto_bill_12
                )
            }
            else -> null
        } ?: return
        when (intent?.action) {
            "com.android.miaoa.achai.AUTO_BILL_CLICK" -> {
                // 点击事件
                val status = AutoBillStatus.status
                // A tap works as a three-way toggle. Status 0 clears the pause flag and shows the
                // closed texts. A nonzero status while paused unpauses and shows the opened texts.
                // A nonzero status while running sets the pause flag and shows the paused texts.
                if (status == 0 || AutoBillService.isPaused) {
                    AutoBillService.isPaused = false
                    if (status == 0) {
                        remoteViews.setTextViewText(
                            R.id.tv_title, context.getString(R.string.auto_bill_closed)
                        )
                        remoteViews.setTextViewText(
                            R.id.tv_sub_title, context.getString(R.string.please_open_accessibility)
                        )
                    } else {
                        remoteViews.setTextViewText(
                            R.id.tv_title, context.getString(R.string.auto_bill_opened)
                        )
                        remoteViews.setTextViewText(
                            R.id.tv_sub_title, context.getString(R.string.click_pause)
                        )
                    }
                } else {
                    AutoBillService.isPaused = true
                    remoteViews.setTextViewText(
                        R.id.tv_title, context.getString(R.string.auto_bill_paused)
                    )
                    remoteViews.setTextViewText(
                        R.id.tv_sub_title, context.getString(R.string.click_open)
                    )
                }
                showAutoBillNotification(context, remoteViews)
            }
            "com.android.miaoa.achai.AUTO_BILL_CHANGE" -> {
                // While paused, the change is dropped without storing the extra or redrawing, so
                // the paused texts stay until the next tap.
                if (AutoBillService.isPaused) {
                    return
                }
                // 更改状态
                val status = intent!!.getIntExtra("STATUS", 0)
                AutoBillStatus.status = status
                if (status == 0) {
                    remoteViews.setTextViewText(
                        R.id.tv_title, context.getString(R.string.auto_bill_closed)
                    )
                    remoteViews.setTextViewText(
                        R.id.tv_sub_title, context.getString(R.string.please_open_accessibility)
                    )
                } else {
                    remoteViews.setTextViewText(
                        R.id.tv_title, context.getString(R.string.auto_bill_opened)
                    )
                    remoteViews.setTextViewText(
                        R.id.tv_sub_title, context.getString(R.string.click_pause)
                    )
                }
                showAutoBillNotification(context, remoteViews)
            }
            else -> {}
        }
    }
}
