/*
 * Rounds the corners of a bitmap by drawing it, centered, onto a pooled output bitmap through a
 * rounded-rectangle path, so pixels outside the corners stay transparent. The output size is the
 * requested PixelSize scaled by a FILL multiplier, or the input's own size for OriginalSize. key,
 * equals and hashCode all depend only on the four radii, so instances with equal radii are
 * interchangeable.
 */
package coil.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.Px
import coil.bitmap.BitmapPool
import coil.decode.DecodeUtils
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import coil.util.safeConfig
import kotlin.math.roundToInt

/**
 * A transformation that rounds the corners of a bitmap.
 */
class RoundedCornersTransformation(
    @Px private val topLeft: Float = 0f,
    @Px private val topRight: Float = 0f,
    @Px private val bottomLeft: Float = 0f,
    @Px private val bottomRight: Float = 0f
) : Transformation {

    /**
     * Round all corners by [radius] pixels.
     */
    constructor(@Px radius: Float) : this(radius, radius, radius, radius)

    init {
        // Throws IllegalArgumentException if any radius is negative; a radius of zero gives a
        // square corner.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val (width, height) = when (size) {
            is PixelSize -> {
                // Scale the bitmap up or down so that it's large enough to be scaled to fill our
                // target size.
                val scale = DecodeUtils.computeSizeMultiplier(
                    input.width, input.height, size.width, size.height, Scale.FILL
                )
                // Dividing the target by the multiplier keeps the output in the input's pixel
                // scale. For example, with a 200x100 input, a 100x100 target and a multiplier of
                // 1.0, the output is 100x100.
                size.width.div(scale).roundToInt() to size.height.div(scale).roundToInt()
            }
            is OriginalSize -> input.width to input.height
        }

        val output = pool.get(width, height, input.safeConfig)
        val canvas = Canvas(output)
        // A pooled bitmap may still hold earlier pixels, so it is cleared to transparent before
        // drawing.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)

        // Position the input bitmap in the center of the output.
        val matrix = Matrix()
        // When the input is larger than the output, the offset is negative and crops equally from
        // both sides; in the 200x100 example, dx = (100 - 200) / 2 = -50.
        val dx = (width - input.width) / 2f
        val dy = (height - input.height) / 2f
        matrix.setTranslate(dx, dy)

        // Draw the input bitmap through a rounded rect path.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            // Offsets the shader rather than the canvas, so the path below still covers the whole
            // output while the image stays centered; CLAMP repeats edge pixels wherever the input
            // does not reach.
            setLocalMatrix(matrix)
        }
        // Path.addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottomRight comes before bottomLeft here.
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft)
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)

        return output
    }

    /**
     * Built from the class name and all four radii, so transformations with different radii get
     * different keys.
     */
    override fun key(): String = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
            topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, keeping hashCode consistent with
        // equals.
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
    }
}
