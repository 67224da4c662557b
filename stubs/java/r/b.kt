package r

import android.graphics.drawable.Drawable

/** Stands in for Coil 1.x's Target under another minified name: b is onStart, d onSuccess. */
interface b {
    fun b(placeholder: Drawable?) {}

    fun d(result: Drawable) {}
}
