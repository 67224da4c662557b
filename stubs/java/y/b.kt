package y

import android.graphics.drawable.Drawable

/** Stands in for Coil 1.x's Target under a minified name: d is onStart, c onError, b onSuccess. */
interface b {
    fun d(placeholder: Drawable?) {}

    fun c(error: Drawable?) {}

    fun b(result: Drawable) {}
}
