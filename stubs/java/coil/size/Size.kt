package coil.size

/** Stands in for Coil 1.x's Size: a pixel size or the original size. */
sealed class Size

data class PixelSize(val width: Int, val height: Int) : Size()

object OriginalSize : Size()

/** Stands in for Coil 1.x's Scale. */
enum class Scale { FILL, FIT }
