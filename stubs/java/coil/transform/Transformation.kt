package coil.transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/** Stands in for Coil 1.x's Transformation. */
interface Transformation {
    fun key(): String

    suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}
