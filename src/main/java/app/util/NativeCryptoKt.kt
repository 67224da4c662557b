/*
 * Nullable String extensions that pass text to NativeUtil.encrypt or decrypt. A null input or a
 * null result becomes an empty string.
 */
package app.util

import com.android.miaoa.achai.utils.NativeUtil

fun String?.encrypt(): String {
    if (this == null) return ""
    return NativeUtil.encrypt(this) ?: ""
}

fun String?.decrypt(): String {
    if (this == null) return ""
    return NativeUtil.decrypt(this) ?: ""
}
