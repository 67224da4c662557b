/*
 * Keeps one shared helper that builds app-specific storage paths, picks a MIME type from a file's
 * extension, opens files with a view intent, and shows a download's progress in a single
 * notification. Callers use only the companion functions. The notify functions post messages to a
 * Handler bound to the main looper, so they can be called from any thread while notification work
 * runs on the main thread. The Handler keeps the notification builder and manager between
 * messages, so notifyStart must come first: progress, completion and failure post nothing until a
 * start message has created the builder. On completion the file is also opened right away.
 */
package com.android.miaoa.achai.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import java.io.File
import kotlin.LazyThreadSafetyMode

class DownloadHelper {

    /**
     * Fallback type for any name whose extension getMimeType does not recognise, so the viewer
     * chooser is not narrowed.
     */
    private val defaultMime = "*/*"
    private val apkMime = "application/vnd.android.package-archive"
    private val videoMime = "video/*"
    private val audioMime = "audio/*"
    private val htmlMime = "text/html"
    private val imageMime = "image/*"
    private val pptMime = "application/vnd.ms-powerpoint"
    private val excelMime = "application/vnd.ms-excel"
    private val wordMime = "application/msword"
    private val chmMime = "application/x-chm"
    private val textMime = "text/plain"
    private val pdfMime = "application/pdf"

    /**
     * Message codes that tell the handler's four branches apart; they only need to differ from
     * each other.
     */
    private val startWhat = 17
    private val progressWhat = 18
    private val completeWhat = 19
    private val failureWhat = 20

    /**
     * Prefer external storage(/sdcard) and app-specific external storage(/sdcard/Android/data).
     *
     * @param context Context
     * @return cache dir path
     */
    private fun buildCacheDirPath(context: Context): String = when {
        // The Q and Lollipop branches give the same result. If externalCacheDir is null, for
        // example when storage is unavailable, the template renders the text null and the result
        // is "null/".
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            "${context.externalCacheDir?.absolutePath}/"
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
            "${context.externalCacheDir?.absolutePath}/"
        else -> "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}/" +
                "Android/data/${context.packageName}/cache/"
    }

    /**
     * Prefer external storage(/sdcard) and app-specific external storage(/sdcard/Android/data).
     *
     * @param context Context
     * @param type anyone of Environment#DIRECTORY_DOWNLOADS
     * @return files dir path
     */
    private fun buildFilesDirPath(context: Context, type: String): String = when {
        // Same version split as buildCacheDirPath, but under getExternalFilesDir(type), which is a
        // directory meant to survive cache clearing. On old devices a type of Pictures gives
        // something like /storage/emulated/0//Android/data/pkg/files/Pictures/.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            "${context.getExternalFilesDir(type)?.absolutePath}/"
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ->
            "${context.getExternalFilesDir(type)?.absolutePath}/"
        else -> "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}/" +
                "Android/data/${context.packageName}/files/$type/"
    }

    /**
     * Builds an ACTION_VIEW intent typed from the file name, or returns null if any step throws.
     * Both completion and openFile depend on it.
     */
    private fun createOpenIntent(context: Context, file: File): Intent? {
        try {
            var path: String
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val type: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = getMimeType(file.name)
                // Video gets CLEAR_TOP plus two extras that a receiving player may read; other
                // types get none of these.
                if (type == videoMime) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                val uri = if (type == htmlMime) {
                    path = file.path
                    Uri.parse(path).buildUpon()
                        .encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content")
                        .encodedPath(path)
                        .build()
                } else {
                    // The authority must match a FileProvider declared for the app, and the file
                    // must sit under its configured paths. Otherwise getUriForFile throws and the
                    // method returns null.
                    FileProvider.getUriForFile(context,
                        "${context.applicationContext.packageName}.download.fileProvider", file)
                }
                intent.setDataAndType(uri, type)
            } else {
                type = getMimeType(file.name)
                if (type == videoMime) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                val uri = if (type == htmlMime) {
                    path = file.path
                    Uri.parse(path).buildUpon()
                        .encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content")
                        .encodedPath(path)
                        .build()
                } else Uri.fromFile(file)
                intent.setDataAndType(uri, type)
            }
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getMimeType(name: String): String {
        return when {
            name.endsWith(".m4a") ||
                    name.endsWith(".mp3") ||
                    name.endsWith(".mid") ||
                    name.endsWith(".xmf") ||
                    name.endsWith(".ogg") ||
                    name.endsWith(".wav") -> audioMime
            name.endsWith(".3gp") ||
                    name.endsWith(".mp4") -> videoMime
            name.endsWith(".jpg") ||
                    name.endsWith(".gif") ||
                    name.endsWith(".png") ||
                    name.endsWith(".jpeg") ||
                    name.endsWith(".bmp") -> imageMime
            name.endsWith(".apk") -> apkMime
            name.endsWith(".html") || name.endsWith(".htm") -> htmlMime
            name.endsWith(".ppt") -> pptMime
            name.endsWith(".xls") -> excelMime
            name.endsWith(".doc") -> wordMime
            name.endsWith(".pdf") -> pdfMime
            name.endsWith(".chm") -> chmMime
            name.endsWith(".txt") -> textMime
            else -> defaultMime
        }
    }

    /**
     * Used on completion: an ActivityNotFoundException (no app handles the type) is printed and
     * swallowed. A null intent does nothing.
     */
    private fun startFile(context: Context, file: File) {
        val intent = createOpenIntent(context, file)
        intent?.let {
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike startFile, this lets ActivityNotFoundException reach the caller of openFile.
     */
    private fun launchFile(context: Context, file: File) {
        val intent = createOpenIntent(context, file)
        intent?.let {
            context.startActivity(intent)
        }
    }

    private fun sendFailureMessage() {
        handler.sendEmptyMessage(failureWhat)
    }

    private fun sendProgressMessage(progress: Int) {
        val message = Message()
        message.what = progressWhat
        // The progress is stored boxed in obj, and the handler only acts on it when obj is an Int.
        message.obj = progress
        handler.sendMessage(message)
    }

    private fun sendStartMessage() {
        handler.sendEmptyMessage(startWhat)
    }

    private fun sendCompleteMessage(file: File) {
        val message = Message()
        message.what = completeWhat
        message.obj = file
        handler.sendMessage(message)
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the main thread, whichever thread
     * sent the message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        // Both stay null until the first start message creates them, and later messages reuse
        // them.
        private var builder: NotificationCompat.Builder? = null
        private var notificationManager: NotificationManager? = null

        // Every update uses this one id, so each notify replaces the previous download
        // notification rather than adding another.
        private val notificationId = 0

        override fun handleMessage(msg: Message) {
            if (msg.what == startWhat) {
                val context = AchaiApplication.app
                if (notificationManager == null) {
                    notificationManager = context.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager
                }
                // Channels are required from O. Creating the same id on every start keeps the one
                // existing channel rather than adding a new one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelId = "download"
                    val channelName = "下载消息"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel(channelId, channelName, importance)
                    notificationManager?.createNotificationChannel(notificationChannel)
                }
                // The bar starts at 0 of 100, so progress messages are expected to carry
                // percentages.
                builder = NotificationCompat.Builder(context, "download")
                    .setContentTitle("正在下载...")
                    .setChannelId("download")
                    .setSmallIcon(R.mipmap.ic_notification_small_download)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setAutoCancel(false)
                    .setContentText("下载进度：0%")
                    .setProgress(100, 0, false)
                val notification = builder?.build()
                notification?.let {
                    notificationManager?.notify(notificationId, notification)
                }
            } else if (msg.what == progressWhat) {
                if (msg.obj is Int) {
                    val progress = msg.obj as Int
                    // For example, a progress of 42 shows a bar at 42/100 and the text 42%.
                    builder?.setProgress(100, progress, false)
                        ?.setContentText("下载进度：${progress}%")
                    val notification = builder?.build()
                    notification?.let {
                        // Assigning flags replaces whatever build() set. ONLY_ALERT_ONCE keeps
                        // frequent progress updates from sounding or vibrating again.
                        notification.flags = Notification.FLAG_AUTO_CANCEL or
                                Notification.FLAG_ONLY_ALERT_ONCE
                        notificationManager?.notify(notificationId, notification)
                    }
                }
            } else if (msg.what == completeWhat) {
                if (msg.obj is File) {
                    val context = AchaiApplication.app
                    val file = msg.obj as File
                    // A null intent is replaced by an empty Intent so a PendingIntent can still be
                    // built.
                    val intent = createOpenIntent(context, file)
                    // From Android S, a mutability flag is required. Request code 0 with
                    // UPDATE_CURRENT means each completion reuses one PendingIntent and replaces
                    // its intent.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, intent ?: Intent(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    builder?.setContentTitle("下载完成")
                        ?.setContentText("点击安装")
                        ?.setAutoCancel(true)
                        ?.setContentIntent(pendingIntent)
                    val notification = builder?.build()
                    notification?.let {
                        notification.flags = Notification.FLAG_AUTO_CANCEL or
                                Notification.FLAG_ONLY_ALERT_ONCE
                        notificationManager?.notify(notificationId, notification)
                    }
                    // Besides the tappable notification, the file is opened at once. If no app can
                    // handle it, the error is swallowed inside startFile.
                    startFile(context, file)
                }
            } else if (msg.what == failureWhat) {
                // Only the title changes, so the bar and the text keep their last progress values.
                builder?.setContentTitle("下载失败")
                val notification = builder?.build()
                notification?.let {
                    notification.flags = Notification.FLAG_AUTO_CANCEL or
                            Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager?.notify(notificationId, notification)
                }
            }
        }
    }

    companion object {

        /**
         * Created once on first use and guarded for threads, so every caller shares one handler
         * and its notification state.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadHelper() }

        private val instance: DownloadHelper
            get() {
                return instanceHolder.value
            }

        /**
         * For example, /storage/emulated/0/Android/data/pkg/cache/download/. The directory is only
         * named here, not created.
         */
        fun getDownloadDir(context: Context): String =
            "${instance.buildCacheDirPath(context)}download/"

        /**
         * Uses a fixed content disposition and MIME type instead of server headers, so the name is
         * guessed from the URL alone.
         */
        fun guessFileNameFromUrl(url: String): String? =
            URLUtil.guessFileName(
                url, "attachment",
                "application/cn.trinea.download.file"
            )

        /**
         * get the app-specific external files dir for pictures
         * @param context Context
         * @return image dir path
         */
        fun getPicturesDir(context: Context): String = instance.buildFilesDirPath(
            context, Environment.DIRECTORY_PICTURES
        )

        /**
         * get the images dir under the app's external cache dir
         * @param context Context
         * @return image dir path
         */
        fun getImagesDir(context: Context): String = "${instance.buildCacheDirPath(context)}images/"

        fun openFile(context: Context, file: File) {
            instance.launchFile(context, file)
        }

        fun notifyDownloadFailed() {
            instance.sendFailureMessage()
        }

        /**
         * The position is passed straight through as a percentage for the progress bar.
         */
        fun notifyProgress(position: Int) {
            instance.sendProgressMessage(position)
        }

        fun notifyStart() {
            instance.sendStartMessage()
        }

        fun notifyComplete(file: File) {
            instance.sendCompleteMessage(file)
        }
    }
}
