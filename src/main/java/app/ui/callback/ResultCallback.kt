/*
 * Single-method callback, usable as a lambda, that delivers a possibly null result.
 */
package app.ui.callback

fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
