/*
 * Implements the app's ImageLoader interface using Coil. load builds a request for a URL or a
 * local file and hands the result to a Target that fills the ImageView and notifies the callback.
 * init, preload and clear do nothing.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import app.imageload.ImageLoadCallback
import app.imageload.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.android.miaoa.achai.R
import java.io.File

class CoilImageLoader : ImageLoader {
    override fun init(context: Context) {

    }

    override fun load(
        fragment: Fragment,
        path: String,
        view: ImageView?,
        callback: ImageLoadCallback
    ) {
        // With no view there is no context, so this returns without calling the callback at all.
        val context = view?.context ?: return
        val request = ImageRequest.Builder(context)
            .data(if (path.contains("://")) path else File(path))
            .error(R.mipmap.ic_cate_loading)
            .target(CoilLoadCallback(callback, view))
            .build()
        // A new Coil loader is built on every call.
        coil.ImageLoader.Builder(context).build().enqueue(request)
    }

    override fun preload(
        fragment: Fragment,
        path: String,
        view: ImageView?,
        callback: ImageLoadCallback
    ) {
    }

    override fun clear(fragment: Fragment) {
    }

    class CoilLoadCallback(
        private val callback: ImageLoadCallback,
        private val view: ImageView
    ) : Target {
        @MainThread
        override fun onStart(placeholder: Drawable?) {
            super.onStart(placeholder)
        }

        override fun onError(error: Drawable?) {
            // The error drawable, or null, is reported to the callback as a placeholder.
            callback.onLoadPlaceholder(error)
            super.onError(error)
        }

        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            // The callback is notified before the drawable is set on the view.
            callback.onLoadCleared()
            view.setImageDrawable(result)
        }

    }
}
