/*
 * Listener base: refresh must be implemented, while open and close default to no-ops.
 */
package app.ui.callback

abstract class SimpleListener {
    open fun onOpen() {}

    open fun onClose() {}

    abstract fun onRefresh()
}
