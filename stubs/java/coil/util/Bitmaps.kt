package coil.util

import android.graphics.Bitmap

/** Stands in for Coil 1.x's bitmap helper safeConfig. */
val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888
