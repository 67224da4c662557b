package coil.request

import android.content.Context
import android.widget.ImageView
import coil.target.Target

/**
 * Stands in for Coil 1.x's ImageRequest. The builder takes the real and the minified names that
 * the code calls. The context, data, target, placeholder and error drawable are kept for the
 * stand-in loader; crossfade, transformations, cache policy and size have no effect.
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

        fun i(data: Any?): Builder = data(data)

        fun target(imageView: ImageView): Builder {
            target = imageView
            return this
        }

        fun a0(imageView: ImageView): Builder = target(imageView)

        fun target(target: Target?): Builder {
            this.target = target
            return this
        }

        fun placeholder(drawableResId: Int): Builder {
            placeholder = drawableResId
            return this
        }

        fun E(drawableResId: Int): Builder = placeholder(drawableResId)

        fun error(drawableResId: Int): Builder {
            error = drawableResId
            return this
        }

        fun n(drawableResId: Int): Builder = error(drawableResId)

        fun crossfade(@Suppress("UNUSED_PARAMETER") enable: Boolean): Builder = this

        fun b(enable: Boolean): Builder = crossfade(enable)

        fun transformations(vararg transformations: z.b): Builder = e0(transformations.toList())

        fun e0(@Suppress("UNUSED_PARAMETER") transformations: List<z.b>): Builder = this

        fun diskCachePolicy(@Suppress("UNUSED_PARAMETER") policy: CachePolicy): Builder = this

        fun B(policy: CachePolicy): Builder = diskCachePolicy(policy)

        fun size(@Suppress("UNUSED_PARAMETER") width: Int, @Suppress("UNUSED_PARAMETER") height: Int): Builder = this

        fun build(): ImageRequest = ImageRequest(context, data, target, placeholder, error)

        fun e(): ImageRequest = build()
    }
}
