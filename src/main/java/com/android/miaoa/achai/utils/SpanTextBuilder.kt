/*
 * Collects text in one SpannableStringBuilder and remembers where the latest piece began. Each
 * style call spans from there to the current end with EXCLUSIVE_EXCLUSIVE, so text appended
 * afterwards does not take that style. build and into hand over the builder itself, not a copy.
 */
package com.android.miaoa.achai.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: each style call applies to the piece appended last. For
 * example create("¥").textSize(12).append("30.00") gives a small "¥" before a normal "30.00".
 */
class SpanTextBuilder private constructor() {

    private val builder = SpannableStringBuilder()
    private var pieceStart = 0

    companion object {
        @JvmStatic
        fun create(text: CharSequence?): SpanTextBuilder = SpanTextBuilder().append(text)

        @JvmStatic
        fun create(context: Context, @StringRes resId: Int): SpanTextBuilder = create(context.getString(resId))
    }

    fun append(text: CharSequence?): SpanTextBuilder {
        // Set before appending, so a null or empty piece makes the following style calls do
        // nothing.
        pieceStart = builder.length
        builder.append(text ?: "")
        return this
    }

    fun appendRes(context: Context, @StringRes resId: Int): SpanTextBuilder = append(context.getString(resId))

    /**
     * The size of the last piece in dp.
     */
    fun textSize(sizeDp: Int): SpanTextBuilder = span(AbsoluteSizeSpan(sizeDp, true))

    fun bold(): SpanTextBuilder = span(StyleSpan(Typeface.BOLD))

    fun foregroundColor(@ColorInt color: Int): SpanTextBuilder = span(ForegroundColorSpan(color))

    fun foregroundColor(context: Context, @ColorRes colorRes: Int): SpanTextBuilder =
        foregroundColor(ContextCompat.getColor(context, colorRes))

    private fun span(what: Any): SpanTextBuilder {
        // SpannableStringBuilder rejects a zero-length EXCLUSIVE_EXCLUSIVE span, so an empty piece
        // gets none.
        if (builder.length > pieceStart) {
            builder.setSpan(what, pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * The live builder: appending through this object afterwards changes text already handed out.
     */
    fun build(): SpannableStringBuilder = builder

    fun into(view: TextView?) {
        view?.text = builder
    }
}
