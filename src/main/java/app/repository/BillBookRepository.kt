/*
 * Exposes account-book data as suspend calls over an injected DAO: book rows, manager and detail
 * views of a book, member books and a master check for each book. Each method is a single DAO
 * call.
 */
package app.repository

import app.bill.dao.BillBookDao
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity
import javax.inject.Inject

class BillBookRepository @Inject constructor() {

    @Inject
    lateinit var dao: BillBookDao

    suspend fun updateBillBook(billBook: BillBook) = dao.updateBook(billBook)

    suspend fun getAllBillBookManagers(): List<BillBookManagerEntity> = dao.getAllBooks()

    suspend fun getBillBookManager(billBookId: Long): BillBookManagerEntity? = dao.getBookById(billBookId)

    suspend fun getBookDetail(memberBookId: Long): BookDetailEntity? = dao.getBookDetail(memberBookId)

    suspend fun getBillBooks(): List<BillBook> = dao.getMemberBooks()

    suspend fun insertBillBook(billBook: BillBook): Long = dao.insertBook(billBook)

    suspend fun insertBillBooks(billBooks: List<BillBook>): List<Long> = dao.insertBillBooks(billBooks)

    // A missing result counts as not being the master.
    suspend fun isMaster(bookId: Long): Boolean = dao.isMaster(bookId) ?: false

    suspend fun getBillBook(billBookId: Long): BillBook? = dao.selectBookById(billBookId)

    /**
     * The return type is non-null and no empty case is handled here, so callers should expect at
     * least one book to exist.
     */
    suspend fun getFirstBillBook(): BillBook = dao.selectFirstBillBook()

    suspend fun deleteBillBook(billBook: BillBook) = dao.updateBook(billBook)
}
