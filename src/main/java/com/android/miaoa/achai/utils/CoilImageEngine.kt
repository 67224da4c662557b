/*
 * Adapts Coil to the picture selector's ImageEngine interface, which passes either a URL-like
 * string or a local file path to each load method. Every method makes the same choice: a string
 * containing "://" goes to Coil as-is, and anything else is wrapped in a File. The thumbnail
 * methods fix a decode size and a placeholder, while the preview overloads send the decoded
 * drawable to CallbackTarget or ViewTarget. Those targets use MediaUtils.isLongImg to show the
 * image in either the plain ImageView or the SubsamplingScaleImageView. The engine keeps no
 * mutable state between calls.
 */
package com.android.miaoa.achai.utils

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import app.util.dpToPx
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.RoundedCornersTransformation
import com.android.miaoa.achai.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

class CoilImageEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Created once, on first access; SYNCHRONIZED means threads that reach it at the same
         * moment still get one shared instance, and the private constructor leaves this property
         * as the only way to get one.
         */
        val instance: CoilImageEngine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CoilImageEngine() }
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        // Builds a fresh ImageLoader on every call so it can register a GIF-capable decoder. API
        // 28 and up uses ImageDecoderDecoder; older releases fall back to GifDecoder. The other
        // methods use Coil's default loader instead, which this registry does not change.
        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(context))
                } else {
                    add(GifDecoder())
                }
            }.build()

        val request = if (url.contains("://")) {
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
        }
        // Returns at once; Coil decodes in the background and sets the result on imageView when
        // done.
        imageLoader.enqueue(request)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Set before the request so the placeholder and the loaded image are both cropped to fill
        // the folder cover.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Decodes at most 180 by 180 pixels and rounds the corners by 8 dp, converted to pixels
        // through dpToPx for this context.
        val request = if (url.contains("://")) {
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(context.dpToPx(8f).toFloat()))
                .diskCachePolicy(CachePolicy.DISABLED)
                .size(180, 180)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(context.dpToPx(8f).toFloat()))
                .diskCachePolicy(CachePolicy.DISABLED)
                .size(180, 180)
                .build()
        }

        // Unlike loadAsGifImage, this uses the shared loader returned by Coil.imageLoader, so
        // memory caching is shared with the other methods.
        Coil.imageLoader(imageView.context).enqueue(request)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Same flow as loadFolderImage, but with a 200 by 200 decode size and no rounded corners.
        val request = if (url.contains("://")) {
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .crossfade(true)
                .diskCachePolicy(CachePolicy.DISABLED)
                .size(200, 200)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .crossfade(true)
                .diskCachePolicy(CachePolicy.DISABLED)
                .size(200, 200)
                .build()
        }

        Coil.imageLoader(imageView.context).enqueue(request)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Loads at full size with no placeholder or error drawable, so the view keeps its old
        // content until the result arrives.
        val request = if (url.contains("://")) {
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .diskCachePolicy(CachePolicy.DISABLED)
                .build()
        }

        Coil.imageLoader(imageView.context).enqueue(request)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Carries the optional loading callback and both candidate views into the request's
        // completion handling.
        val coilTarget = CallbackTarget(callback, longImageView, imageView)

        val request = if (url.contains("://")) {
            // The second target call replaces the ImageView target, so coilTarget alone receives
            // the lifecycle events. Disk caching is left at the loader's default here, unlike in
            // the thumbnail methods.
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .target(coilTarget)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .target(coilTarget)
                .build()
        }

        Coil.imageLoader(imageView.context).enqueue(request)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        // Same as the callback overload, but ViewTarget only swaps views and never reports loading
        // state.
        val coilTarget = ViewTarget(longImageView, imageView)
        val request = if (url.contains("://")) {
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .target(coilTarget)
                .build()
        } else {
            ImageRequest.Builder(imageView.context)
                .data(File(url))
                .target(imageView)
                .target(coilTarget)
                .build()
        }
        Coil.imageLoader(imageView.context).enqueue(request)
    }

    /**
     * Receives Coil's lifecycle events for one preview request and turns them into loading
     * callbacks and a choice of view.
     */
    class CallbackTarget(
        private val callback: OnImageCompleteCallback?,
        private val longImageView: SubsamplingScaleImageView?,
        private val imageView: ImageView
    ) : Target {

        override fun onStart(placeholder: Drawable?) {
            // The placeholder is ignored; only the loading indicator is shown.
            callback?.onShowLoading()
        }

        override fun onError(error: Drawable?) {
            // The error drawable is not displayed; the loading indicator is just dismissed.
            callback?.onHideLoading()
        }

        override fun onSuccess(result: Drawable) {
            callback?.onHideLoading()
            // Decides from the drawable's intrinsic pixel size, so the rule in
            // MediaUtils.isLongImg alone sets which view displays the result.
            val isLongImg =
                MediaUtils.isLongImg(result.intrinsicWidth, result.intrinsicHeight)
            // The two views are set to opposite visibilities, so at most one of them is shown for
            // this image.
            longImageView?.visibility = if (isLongImg) View.VISIBLE else View.GONE
            imageView.visibility = if (!isLongImg) View.VISIBLE else View.GONE
            if (isLongImg) {
                longImageView?.apply {
                    isQuickScaleEnabled = true
                    isZoomEnabled = true
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    // The cast throws for any drawable that is not a BitmapDrawable. The catch
                    // only prints the trace and leaves longImageView without an image.
                    try {
                        setImage(
                            ImageSource.cachedBitmap((result as BitmapDrawable).bitmap),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } else {
                // For images that are not long, the drawable goes straight onto the ordinary
                // ImageView.
                imageView.setImageDrawable(result)
            }
        }
    }

    /**
     * Has no onStart or onError overrides, so it relies on the Target interface's defaults and
     * gives no feedback before the image arrives or when loading fails.
     */
    class ViewTarget(
        private val longImageView: SubsamplingScaleImageView?,
        private val imageView: ImageView
    ) : Target {

        /**
         * Repeats CallbackTarget.onSuccess without the loading callback: the same long-image test,
         * visibility swap and zoom setup.
         */
        override fun onSuccess(result: Drawable) {
            val isLongImg =
                MediaUtils.isLongImg(result.intrinsicWidth, result.intrinsicHeight)
            longImageView?.visibility = if (isLongImg) View.VISIBLE else View.GONE
            imageView.visibility = if (!isLongImg) View.VISIBLE else View.GONE
            if (isLongImg) {
                longImageView?.apply {
                    isQuickScaleEnabled = true
                    isZoomEnabled = true
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)

                    // A non-bitmap drawable makes the cast fail here. The exception is printed and
                    // longImageView stays visible with no image.
                    try {
                        setImage(
                            ImageSource.cachedBitmap((result as BitmapDrawable).bitmap),
                            ImageViewState(0f, PointF(0f, 0f), 0)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                imageView.setImageDrawable(result)
            }
        }
    }
}
