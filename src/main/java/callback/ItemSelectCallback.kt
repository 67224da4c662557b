package callback

/**
 * Told which item of a list or chart the user picked, and its position.
 */
interface ItemSelectCallback<T> {
    fun onItemSelected(item: T, position: Int)
}
