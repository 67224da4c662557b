package app.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager
import androidx.fragment.app.Fragment

/*
 * dp, sp and px conversions and screen sizes. The Context forms are the ones to use; the
 * ...OfFragment forms read the fragment's context and give 0 while it is detached.
 */

/**
 * dp to px, rounded to the nearest pixel: 10dp at density 3 gives 30.
 */
fun dpToPx(context: Context, dp: Float): Int {
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("dpToPxExt")
fun Context.dpToPx(dp: Float): Int = dpToPx(this, dp)

/**
 * px to dp, not rounded: 45px at density 3 gives 15.0.
 */
fun pxToDp(context: Context, px: Int): Float {
    return px / context.resources.displayMetrics.density
}

@JvmName("pxToDpExt")
fun Context.pxToDp(px: Int): Float = pxToDp(this, px)

/**
 * sp to px with the user's font scale.
 */
fun spToPx(context: Context, sp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}

@JvmName("spToPxExt")
fun Context.spToPx(sp: Float): Float = spToPx(this, sp)

fun dpToPxOfFragment(fragment: Fragment, dp: Float): Int {
    val context = fragment.context ?: return 0
    return dpToPx(context, dp)
}

@JvmName("dpToPxOfFragmentExt")
fun Fragment.dpToPxOfFragment(dp: Float): Int = dpToPxOfFragment(this, dp)

fun pxToDpOfFragment(fragment: Fragment, px: Float): Float {
    val context = fragment.context ?: return 0f
    return px / context.resources.displayMetrics.density
}

/**
 * The width of the display area in px (without system decorations); 0 without a context.
 */
fun getScreenWidth(context: Context?): Int {
    return context?.resources?.displayMetrics?.widthPixels ?: 0
}

@JvmName("getScreenWidthExt")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

/**
 * The height of the display area in px (without the navigation bar).
 */
fun getScreenHeight(context: Context?): Int {
    return context?.resources?.displayMetrics?.heightPixels ?: 0
}

@JvmName("getScreenHeightExt")
fun Context.getScreenHeight(): Int = getScreenHeight(this)

/**
 * The full height of the display in px, system bars included.
 */
fun getRealScreenHeight(context: Context?): Int {
    if (context == null) return 0
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        ?: return getScreenHeight(context)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.maximumWindowMetrics.bounds.height()
    } else {
        val point = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(point)
        point.y
    }
}

fun getScreenWidthOfFragment(fragment: Fragment): Int {
    val context = fragment.context ?: return 0
    return getScreenWidth(context)
}

fun getScreenHeightOfFragment(fragment: Fragment): Int {
    val context = fragment.context ?: return 0
    return getScreenHeight(context)
}

/**
 * The status bar height in px from the system dimension, or 0 without a context.
 */
fun getStatusBarHeight(context: Context?): Int {
    if (context == null) return 0
    val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
}

