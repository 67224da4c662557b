package coil.request

/**
 * Stands in for Coil 1.x's gif request extensions under their minified name: g is repeatCount,
 * which has no effect: the stand-in loader shows a GIF as a still.
 */
object a {
    fun g(builder: ImageRequest.Builder, @Suppress("UNUSED_PARAMETER") repeatCount: Int): ImageRequest.Builder =
        builder
}
