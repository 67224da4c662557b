/*
 * Functional callback, usable as a lambda, that delivers a possibly null value.
 */
package app.ui.callback

fun interface ValueCallback2<T> {
    fun onValue(value: T?)
}
