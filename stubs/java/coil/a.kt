package coil

import android.content.Context

/** Stands in for Coil 1.x under its minified name: d(context) is Coil.imageLoader(context). */
object a {
    fun d(context: Context): ImageLoader = Coil.imageLoader(context)
}
