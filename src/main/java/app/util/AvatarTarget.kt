package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

/**
 * Image-load target for avatars and icons: the view shows the placeholder while loading, the error
 * drawable on failure and the loaded image on success.
 */
class AvatarTarget(private val view: ImageView) : Target {

    override fun onStart(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onError(error: Drawable?) {
        view.setImageDrawable(error)
    }

    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
    }
}
