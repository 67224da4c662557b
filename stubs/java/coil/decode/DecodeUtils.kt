package coil.decode

import coil.size.Scale

/**
 * Stands in for Coil 1.x's DecodeUtils: computeSizeMultiplier is the
 * factor that scales the source to fill (the larger ratio) or fit (the smaller) the destination.
 */
object DecodeUtils {
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
