/*
 * Callback for a click at a list position, with an optional payload defaulting to null.
 */
package app.ui.callback

interface ClickListener {
    fun onClick(position: Int, data: Any? = null)
}
