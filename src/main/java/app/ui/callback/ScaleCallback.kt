/*
 * Callback that reports a scale factor together with an integer mode value.
 */
package app.ui.callback

interface ScaleCallback {
    fun onScale(scale: Double, mode: Int)
}
