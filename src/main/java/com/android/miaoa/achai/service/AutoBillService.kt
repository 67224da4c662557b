/*
 * Runs as a foreground service that keeps an ongoing auto-bill notification posted and relays
 * switch changes to it. onCreate first builds and posts the notification, then registers with
 * EventBus. Each AutoBill event updates AutoBillStatus.status and broadcasts a change action to
 * AutoBillBroadcastReceiver, which redraws the same notification id. The companion isPaused flag
 * is process-wide state that is read here and toggled by that receiver when the notification is
 * tapped.
 */
package com.android.miaoa.achai.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.event.AutoBill
import com.android.miaoa.achai.receiver.AutoBillBroadcastReceiver
import config.AutoBillStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自动记账服务
 */
class AutoBillService : Service() {

    /** 通知栏消息ID */
    private val notificationId = 1000

    /** 通知栏Builder */
    private var notificationBuilder: NotificationCompat.Builder? = null

    /** 通知栏自定义View */
    private var remoteViews: RemoteViews? = null

    /**
     * Because it lives in the companion, isPaused is shared by every instance and by the receiver,
     * and it keeps its value if the service is destroyed and recreated within the same process.
     */
    companion object {

        /** 是否暂停，默认不暂停 */
        var isPaused = false
    }

    /**
     * 显示通知栏
     */
    private fun startForegroundNotification() {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val views = RemoteViews(
            packageName,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                R.layout.layout_notification_auto_bill else R.layout.layout_notification_auto_bill_12
        )
        val status = AutoBillStatus.status
        // The paused texts show only when the status is nonzero. With status 0 the closed texts
        // win even if isPaused is still set; for example, status 0 with isPaused true shows the
        // closed title.
        if (status != 0 && isPaused) {
            views.setTextViewText(
                R.id.tv_title, getString(R.string.auto_bill_paused)
            )
            views.setTextViewText(
                R.id.tv_sub_title, getString(R.string.click_open)
            )
        } else {
            if (status == 0) {
                views.setTextViewText(
                    R.id.tv_title, getString(R.string.auto_bill_closed)
                )
                views.setTextViewText(
                    R.id.tv_sub_title, getString(R.string.please_open_accessibility)
                )
            } else {
                views.setTextViewText(
                    R.id.tv_title, getString(R.string.auto_bill_opened)
                )
                views.setTextViewText(
                    R.id.tv_sub_title, getString(R.string.click_pause)
                )
            }
        }
        val autoBillIntent = Intent(this, AutoBillBroadcastReceiver::class.java)
        autoBillIntent.action = "com.android.miaoa.achai.AUTO_BILL_CLICK"
        // Same request code and action as in AutoBillBroadcastReceiver, so both share one
        // PendingIntent and a tap always reaches the receiver's click branch.
        val pendingIntent =
            PendingIntent.getBroadcast(this, 100, autoBillIntent, flags)
        views.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
        remoteViews = views
        notificationBuilder = NotificationCompat.Builder(this, "auto_bill")
            .setChannelId("auto_bill")
            .setSmallIcon(R.mipmap.ic_logo_notify)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setDefaults(Notification.DEFAULT_LIGHTS) // 通知效果
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(false)
            .setContent(views)
        notificationBuilder?.setCustomBigContentView(views)
        // On Android 8 and later the "auto_bill" channel must exist before startForeground posts a
        // notification on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "auto_bill",
                "自动记账",
                NotificationManager.IMPORTANCE_MIN
            )
            notificationChannel.description = "正在运行"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(false)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = notificationBuilder?.build()
        // startForeground posts the notification under id 1000, the same id the receiver later
        // reposts to.
        startForeground(notificationId, notification)
    }

    /**
     * 改变状态
     * @param autoBill
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoBill(autoBill: AutoBill) {
        // A null isAuto is ignored. True maps to status 1 and false to 0, and the status is stored
        // before the broadcast so the receiver and the next startForegroundNotification read the
        // same value.
        val isAuto = autoBill.isAuto
        if (isAuto != null) {
            val status = if (isAuto) 1 else 0
            AutoBillStatus.status = status
            val intent = Intent(this, AutoBillBroadcastReceiver::class.java)
            intent.action = "com.android.miaoa.achai.AUTO_BILL_CHANGE"
            intent.putExtra("STATUS", status)
            sendBroadcast(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The notification is posted before registering, so a switch event can only trigger a
        // redraw after the foreground notification exists.
        startForegroundNotification()
        // onAutoBill only receives the switch changes while the service is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Returns the base Service default, and the start intent is not inspected.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Unregistering stops AutoBill events from reaching the destroyed instance, and
        // stopForeground(true) then removes the notification.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        stopForeground(true)
    }
}
