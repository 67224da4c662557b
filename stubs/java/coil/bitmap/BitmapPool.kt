package coil.bitmap

import android.graphics.Bitmap

/** Stands in for Coil 1.x's BitmapPool. */
interface BitmapPool {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
