package o

import android.graphics.Bitmap

/** Stands in for Coil 1.x's BitmapPool under its minified name: d is get(width, height, config). */
interface c {
    fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
