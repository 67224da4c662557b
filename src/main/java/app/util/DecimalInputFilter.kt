package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a money field to at most two digits after the point; a point typed first becomes "0.".
 */
class DecimalInputFilter(private val decimalDigits: Int = 2) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result == ".") return "0."
        val point = result.indexOf('.')
        if (point >= 0) {
            if (result.indexOf('.', point + 1) >= 0) return ""
            if (result.length - point - 1 > decimalDigits) return ""
        }
        return null
    }
}
