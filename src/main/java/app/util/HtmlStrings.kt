package app.util

import android.content.Context
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/*
 * String resources that hold HTML markup (colours, bold parts), turned into styled text. The
 * ...OfFragment forms give empty text while the fragment is detached.
 */

fun fromHtml(source: String?): Spanned {
    return HtmlCompat.fromHtml(source ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun getHtmlString(context: Context, @StringRes resId: Int): Spanned {
    return fromHtml(context.getString(resId))
}

@JvmName("getHtmlStringExt")
fun Context.getHtmlString(@StringRes resId: Int): Spanned = getHtmlString(this, resId)

/**
 * The resource is filled with the arguments first, so "<font color=red>%s</font>" with "12.00"
 * gives a red 12.00.
 */
fun getFormattedHtmlString(context: Context, @StringRes resId: Int, vararg args: Any?): Spanned {
    return fromHtml(context.getString(resId, *args))
}

@JvmName("getFormattedHtmlStringExt")
fun Context.getFormattedHtmlString(@StringRes resId: Int, vararg args: Any?): Spanned =
    getFormattedHtmlString(this, resId, *args)

fun getHtmlStringOfFragment(fragment: Fragment, @StringRes resId: Int): Spanned {
    val context = fragment.context ?: return fromHtml(null)
    return getHtmlString(context, resId)
}

@JvmName("getHtmlStringOfFragmentExt")
fun Fragment.getHtmlStringOfFragment(@StringRes resId: Int): Spanned = getHtmlStringOfFragment(this, resId)

fun Fragment.getFormattedHtmlStringOfFragment(@StringRes resId: Int, vararg args: Any?): Spanned {
    val context = context ?: return fromHtml(null)
    return getFormattedHtmlString(context, resId, *args)
}
