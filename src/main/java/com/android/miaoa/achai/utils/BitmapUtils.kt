package com.android.miaoa.achai.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Pictures made from views (share tickets, home-screen widgets) and saved to the gallery or to the
 * app's files.
 */
object BitmapUtils {

    /**
     * Measures a view that is not on screen, with unlimited room in both directions, and lays it
     * out at that size. Returns [width, height] in px.
     */
    fun getUnDisplayViewSize(view: View): IntArray {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * Draws the view at size [width, height] on a white background. A size with a zero side
     * gives a 1 x 1 bitmap.
     */
    fun captureViewWithBackground(context: Context, view: View, size: IntArray): Bitmap {
        val width = size.getOrElse(0) { 0 }.coerceAtLeast(1)
        val height = size.getOrElse(1) { 0 }.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Draws the view as it is laid out at size [width, height], keeping transparency.
     */
    fun captureView(view: View, size: IntArray): Bitmap {
        val width = size.getOrElse(0) { 0 }.coerceAtLeast(1)
        val height = size.getOrElse(1) { 0 }.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap as a JPEG in the gallery (Pictures); false when there is no bitmap or it
     * could not be written.
     */
    fun saveJpegToGallery(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null || bitmap.isRecycled) return false
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }.getOrDefault(false)
    }

    /**
     * Writes the bitmap as WEBP to the app's files under fileName; null when it could not be
     * written.
     */
    fun saveBitmap(context: Context?, fileName: String, bitmap: Bitmap?): File? {
        if (context == null || bitmap == null || bitmap.isRecycled) return null
        return runCatching {
            val file = File(context.filesDir, fileName)
            @Suppress("DEPRECATION")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it) }
            file
        }.getOrNull()
    }

    /**
     * Draws the view at size and writes it to the app's files under fileName.
     */
    fun saveViewAsImage(fileName: String, view: View, size: IntArray): File? {
        return saveBitmap(view.context, fileName, captureView(view, size))
    }

    fun bitmapToIcon(bitmap: Bitmap?): Icon? {
        if (bitmap == null || bitmap.isRecycled) return null
        return Icon.createWithBitmap(bitmap)
    }

    fun viewToIcon(view: View, size: IntArray): Icon? = bitmapToIcon(captureView(view, size))
}
