package listener

/**
 * Told the year and month picked in a calendar dialog; month is -1 when a whole year was picked.
 */
interface DatePickListener {
    fun onDatePicked(year: Int, month: Int)
}
