package coil.request

/**
 * Stands in for Coil 1.x's gif request extension repeatCount, which has no effect: the stand-in
 * loader shows a GIF as a still.
 */
fun ImageRequest.Builder.repeatCount(@Suppress("UNUSED_PARAMETER") repeatCount: Int): ImageRequest.Builder =
    this
