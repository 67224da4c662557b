/*
 * Generic callback reporting a position alone, or a possibly null item with its position.
 */
package app.ui.callback

interface IndexCallback<T> {
    fun onIndex(pos: Int)

    fun onItemChange(item: T?, pos: Int)
}
