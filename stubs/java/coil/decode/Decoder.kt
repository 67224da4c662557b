package coil.decode

import android.content.Context

/** Stands in for Coil 1.x's decoders; the stand-in loader decodes every image with BitmapFactory. */
interface Decoder

class GifDecoder : Decoder

class ImageDecoderDecoder(@Suppress("UNUSED_PARAMETER") context: Context) : Decoder
