package coil

import android.content.Context

/** Stands in for Coil 1.x's Coil singleton: one shared loader. */
object Coil {
    private var imageLoader: ImageLoader? = null

    @Synchronized
    fun imageLoader(context: Context): ImageLoader =
        imageLoader ?: ImageLoader.Builder(context).build().also { imageLoader = it }
}
