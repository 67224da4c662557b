package download

import java.io.File

/**
 * Progress of a file download: onStart, onProgress in percent (0 while the length is unknown),
 * then onSuccess with the written file or onError with a message.
 */
interface DownloadListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onSuccess(file: File)
    fun onError(msg: String)
}
