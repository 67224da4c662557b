/*
 * Downloads a URL to a file with progress reporting, and forwards user and account calls to the
 * injected DataApiDataSource. download() guesses the file name, fetches the body, then streams it
 * through ProgressSource into the file while notifying an optional DownloadListener. Login, user
 * fetch and clear write the shared AppPreferences user. onLogin and clearUser also flag
 * HeaderInterceptor dirty. dataApiDataSource must be injected before any method is called.
 */
package app.repository3

import app.util.AppPreferences
import app.util.Analytics
import android.webkit.URLUtil
import com.android.miaoa.achai.api.DataApiDataSource
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import java.io.File
import javax.inject.Inject
import download.DownloadListener
import network.HeaderInterceptor
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer
import okio.sink

abstract class BaseRepository {
    @Inject
    lateinit var dataApiDataSource: DataApiDataSource

    suspend fun download(url: String, dir: String, callback: DownloadListener? = null) {
        val fileName = URLUtil.guessFileName(url, "attachment", "application/example.download.file")
        // dir is joined to the name by plain concatenation, so it must end with a path separator.
        val file = File(dir + fileName)
        callback?.onStart()
        val res = dataApiDataSource.download(url)
        if (res.isSuccess) {
            val body: ResponseBody? = res.data
            if (null == body) {
                callback?.onError("数据为空，请稍后重试！")
                return
            }
            try {
                // Missing parent directories are created first; an existing file is opened by
                // sink() and overwritten.
                val p = file.parentFile
                if (!p.exists()) {
                    p.mkdirs()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                // contentLength() is -1 when the server sends no length; ProgressSource and the
                // check below both treat any value of zero or less as unknown.
                val len = body.contentLength()
                body.use {
                    file.sink().buffer().use { sink ->
                        sink.writeAll(ProgressSource(len, callback, file, it.source()).buffer())
                    }
                }
                // Success is reported only when the length is unknown or the written size equals
                // it; a size mismatch reports neither success nor error.
                if (len <= 0 || file.length() == len) {
                    callback?.onSuccess(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A partial file is deleted on any write failure so later callers never see a
                // truncated download.
                file.delete()
                callback?.onError(e.localizedMessage ?: "写入文件失败")
            }
        } else
            callback?.onError(res.msg)
    }

    internal class ProgressSource(
        private val totalBytes: Long,
        private val callback: DownloadListener?,
        private val file: File,
        source: Source
    ) :
        ForwardingSource(source) {
        private var bytesRead = 0L
        private var done = false
        override fun read(sink: Buffer, byteCount: Long): Long {
            val x = super.read(sink, byteCount)
            // At end of stream read returns -1, which is not added to the count.
            bytesRead += if (x == -1L) 0L else x
            if (totalBytes <= 0) {
                callback?.onProgress(0);
            } else if (!done) {
                // For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25 percent.
                val len = (bytesRead * 100.0f / totalBytes).toInt()
                callback?.onProgress(len)
                // Progress stops once the count matches the length exactly; onSuccess is reported
                // by download() after the file is closed. With an unknown length, only 0 is
                // reported here.
                if (bytesRead == totalBytes) {
                    done = true
                }
            }
            return x
        }
    }

    suspend fun eMiActivate(): Result<Any> {
        val result = dataApiDataSource.eMiActivate()
        if (result.isSuccess) {
            AppPreferences.isUploadStartApp = true
        }
        return result;
    }

    suspend fun getUserInfo(): Result<User> {
        val result = dataApiDataSource.getUserInfo()
        if (result.isSuccess) {
            // A success with null data returns early and leaves the stored user unchanged.
            AppPreferences.user = result.data ?: return result
        }
        return result;
    }

    fun onLogin(
        user: User,
        type: String
    ) {
        AppPreferences.user = user
        HeaderInterceptor.setHeaderDirty(true)
        // Analytics
        Analytics.trackEvent(
            AchaiApplication.app, "ac_login", mapOf(
                "type" to type
            )
        )
    }

    fun clearUser() {
        // Clearing stores an empty User rather than null.
        AppPreferences.user = User()
        HeaderInterceptor.setHeaderDirty(true)
    }

    suspend fun sendVerifyCode(mobile: String): Result<Any> {
        return dataApiDataSource.sendCode(mobile)
    }

    suspend fun postForm(nameId: String, value: String): Result<Any> {
        return dataApiDataSource.updateUserSetting(nameId, value)
    }

    suspend fun uploadFiles(module: String, files: List<File>): Result<List<String>> {
        return dataApiDataSource.uploadFiles(module, files)
    }

    suspend fun request(mobile: String, code: String, ivCode: String?): Result<Any> {
        return dataApiDataSource.bindPhone(mobile, code, ivCode)
    }

}
