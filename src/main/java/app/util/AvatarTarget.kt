package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Image-load target for avatars and icons: the view shows the placeholder while loading, the error
 * drawable on failure and the loaded image on success.
 */
class AvatarTarget(private val view: ImageView) : y.b {

    override fun d(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun c(error: Drawable?) {
        view.setImageDrawable(error)
    }

    override fun b(result: Drawable) {
        view.setImageDrawable(result)
    }
}
