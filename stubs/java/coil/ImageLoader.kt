package coil

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import coil.request.ImageRequest
import coil.target.Target
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Stands in for Coil 1.x's image loader, decoding with BitmapFactory. A request's target (an
 * ImageView or a Target) gets the request's placeholder first; then the image: an Int
 * is that drawable resource, a File, a path or a file:// string the decoded file, an http(s)
 * string fetched with OkHttp and decoded; when nothing loads, the request's error drawable. Files
 * and the network are read off the main thread; the target is called on it. Size, crossfade,
 * caching and transformations have no effect, and a GIF shows as a still.
 */
interface ImageLoader {

    fun enqueue(request: ImageRequest)

    open class Builder(context: Context) {
        private var registry: ComponentRegistry = ComponentRegistry.Builder().build()

        fun componentRegistry(block: ComponentRegistry.Builder.() -> Unit): Builder {
            registry = ComponentRegistry.Builder().apply(block).build()
            return this
        }

        fun componentRegistry(registry: ComponentRegistry): Builder {
            this.registry = registry
            return this
        }

        fun build(): ImageLoader = BitmapImageLoader(registry)
    }
}

internal class BitmapImageLoader(val registry: ComponentRegistry) : ImageLoader {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun enqueue(request: ImageRequest) {
        if (Looper.myLooper() == Looper.getMainLooper()) load(request) else mainHandler.post { load(request) }
    }

    /** On the main thread: the placeholder now, then the image or the error drawable once known. */
    private fun load(request: ImageRequest) {
        val target = request.target ?: return
        val context = request.context
        start(target, drawable(context, request.placeholder))
        val data = request.data
        if (data is Int) {
            mainHandler.post { finish(request, drawable(context, data)) }
        } else {
            Dispatchers.IO.asExecutor().execute {
                val bitmap = decode(data)
                mainHandler.post { finish(request, bitmap?.let { BitmapDrawable(context.resources, it) }) }
            }
        }
    }

    private fun drawable(context: Context, resId: Int?): Drawable? = resId?.let {
        try {
            AppCompatResources.getDrawable(context, it)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** Off the main thread: the bitmap of a File, an http(s) URL, a file:// URI or a path; null if none. */
    private fun decode(data: Any?): Bitmap? = try {
        when {
            data is File -> data.inputStream().use(BitmapFactory::decodeStream)
            data !is String -> null
            data.startsWith("http://") || data.startsWith("https://") ->
                httpClient.newCall(Request.Builder().url(data).build()).execute().use { response ->
                    if (response.isSuccessful) BitmapFactory.decodeStream(response.body?.byteStream()) else null
                }
            else -> File(data.removePrefix("file://")).inputStream().use(BitmapFactory::decodeStream)
        }
    } catch (e: Exception) {
        null
    }

    private fun start(target: Any, placeholder: Drawable?) {
        when (target) {
            is ImageView -> target.setImageDrawable(placeholder)
            is Target -> target.onStart(placeholder)
        }
    }

    private fun finish(request: ImageRequest, result: Drawable?) {
        val target = request.target
        if (result == null) {
            val error = drawable(request.context, request.error)
            when (target) {
                is ImageView -> target.setImageDrawable(error)
                is Target -> target.onError(error)
            }
        } else {
            when (target) {
                is ImageView -> target.setImageDrawable(result)
                is Target -> target.onSuccess(result)
            }
        }
    }

    private companion object {
        val httpClient by lazy { OkHttpClient() }
    }
}
