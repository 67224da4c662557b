package coil.util

import android.graphics.Bitmap

/** Stands in for Coil 1.x's bitmap helpers under their minified name: d is safeConfig. */
object a {
    fun d(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
}
