package coil

import android.content.Context
import android.os.Handler
import android.os.Looper
import coil.request.ImageRequest
import coil.target.Target

/**
 * Stands in for Coil 1.x's image loader. It has no decoding or drawing engine: a request never
 * yields an image. Its callbacks get onStart and then onError with no drawable, on the main
 * thread; an ImageView target is left as it is.
 */
interface ImageLoader {

    fun enqueue(request: ImageRequest)

    /** The minified name of enqueue. */
    fun c(request: ImageRequest) = enqueue(request)

    open class Builder(context: Context) {
        private var registry: m.a = m.a.a_2().g()

        fun componentRegistry(block: m.a.a_2.() -> Unit): Builder {
            registry = m.a.a_2().apply(block).g()
            return this
        }

        fun componentRegistry(registry: m.a): Builder {
            this.registry = registry
            return this
        }

        fun build(): ImageLoader = EmptyImageLoader(registry)
    }
}

internal class EmptyImageLoader(val registry: m.a) : ImageLoader {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun enqueue(request: ImageRequest) {
        val target = request.target ?: return
        mainHandler.post {
            when (target) {
                is Target -> {
                    target.onStart(null)
                    target.onError(null)
                }
                is y.b -> {
                    target.d(null)
                    target.c(null)
                }
                is r.b -> target.b(null)
            }
        }
    }
}
