package z

import android.graphics.Bitmap
import coil.size.Size

/** Stands in for Coil 1.x's Transformation under its minified name: b is key, a is transform. */
interface b {
    fun b(): String

    suspend fun a(pool: o.c, input: Bitmap, size: Size): Bitmap
}
