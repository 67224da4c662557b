package coil.target

import android.graphics.drawable.Drawable

/** Stands in for Coil 1.x's Target. */
interface Target {
    fun onStart(placeholder: Drawable?) {}

    fun onError(error: Drawable?) {}

    fun onSuccess(result: Drawable) {}
}
