package app.ui.callback

/**
 * Told the day picked in a calendar dialog.
 */
interface DateChosenListener {
    fun onDateChosen(year: Int, month: Int, day: Int)
}
