package coil.request

import android.content.Context
import android.widget.ImageView
import coil.target.Target
import coil.transform.Transformation

/**
 * Stands in for Coil 1.x's ImageRequest. The context, data, target, placeholder and error
 * drawable are kept for the stand-in loader; crossfade, transformations, cache policy and size
 * have no effect.
 */
class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    internal val target: Any?,
    internal val placeholder: Int?,
    internal val error: Int?
) {

    class Builder(private val context: Context) {
        private var data: Any? = null
        private var target: Any? = null
        private var placeholder: Int? = null
        private var error: Int? = null

        fun data(data: Any?): Builder {
            this.data = data
            return this
        }

        fun target(imageView: ImageView): Builder {
            target = imageView
            return this
        }

        fun target(target: Target?): Builder {
            this.target = target
            return this
        }

        fun placeholder(drawableResId: Int): Builder {
            placeholder = drawableResId
            return this
        }

        fun error(drawableResId: Int): Builder {
            error = drawableResId
            return this
        }

        fun crossfade(@Suppress("UNUSED_PARAMETER") enable: Boolean): Builder = this

        fun transformations(vararg transformations: Transformation): Builder = transformations(transformations.toList())

        fun transformations(@Suppress("UNUSED_PARAMETER") transformations: List<Transformation>): Builder = this

        fun diskCachePolicy(@Suppress("UNUSED_PARAMETER") policy: CachePolicy): Builder = this

        fun size(@Suppress("UNUSED_PARAMETER") width: Int, @Suppress("UNUSED_PARAMETER") height: Int): Builder = this

        fun build(): ImageRequest = ImageRequest(context, data, target, placeholder, error)
    }
}
