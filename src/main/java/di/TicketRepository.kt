package di

import app.repository.BillRepository
import app.repository3.BaseRepository
import javax.inject.Inject

class TicketRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var billDataSource: BillRepository

    /**
     * The days (yyyyMMdd) of the book that have bills, newest first.
     */
    suspend fun getTimeList(bookId: Long): List<String> = billDataSource.listBillDays(bookId)
}
