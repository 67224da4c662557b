package app.injection

import app.repository.AssetsRepository
import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import javax.inject.Inject

/**
 * Recording and editing a bill: the book's categories, the remark history, the last used asset
 * and what has been spent against the budget.
 */
class BillEditRepository @Inject constructor() : BaseBookRepository() {
    @Inject
    lateinit var assetsDataSource: AssetsRepository

    suspend fun getLastBillAssets(): Assets? = assetsDataSource.getLatestAsset()

    suspend fun getBillCates(type: Int, memberCateId: Long, bookId: Long): MutableList<BookCate> =
        cateExtendDataSource.findBookCates(type, bookId, memberCateId).toMutableList()

    suspend fun getBookEntity(bookId: Long): BillBookManagerEntity? = billBookDataSource.getBillBookManager(bookId)

    /**
     * The books' expenditure in the period that counts against the budget.
     */
    suspend fun sumMoneyByCates(bookIds: MutableList<Long>, start: Long, end: Long): Double =
        billDataSource.getInBudgetExpend(bookIds, start, end)

    /**
     * The same for one category.
     */
    suspend fun sumCateMoney(bookIds: MutableList<Long>, cateId: Long, start: Long, end: Long): Double =
        billDataSource.getInBudgetExpendByMemberCate(bookIds, cateId, start, end)

    suspend fun getBillRemarkHistory(memberCateId: Long, type: Int): List<BillRemark> =
        billRemarkDataSource.getBillRemarks(memberCateId, type)

    suspend fun insertBillRemark(remark: BillRemark): Long = billRemarkDataSource.insertBillRemark(remark)

    // The remark data source's updateBillRemark runs the DAO's delete and its deleteBillRemark the
    // DAO's update.
    suspend fun deleteBillRemark(remark: BillRemark): Int = billRemarkDataSource.updateBillRemark(remark)

    suspend fun updateBillRemark(remark: BillRemark): Int = billRemarkDataSource.deleteBillRemark(remark)
}
