/*
 * Gives suspend access to bill remarks through an injected DAO: single and batch inserts, plus a
 * lookup by category id and bill type.
 */
package app.repository

import app.bill.dao.BillRemarkDao
import com.android.miaoa.achai.entity.bill.BillRemark
import javax.inject.Inject

class BillRemarkRepository @Inject constructor() {

    @Inject
    lateinit var dao: BillRemarkDao

    suspend fun updateBillRemark(billRemark: BillRemark) = dao.deleteBillRemark(billRemark)

    /**
     * Returns the id the DAO reports for the inserted remark.
     */
    suspend fun insertBillRemark(billRemark: BillRemark): Long = dao.insertBillRemark(billRemark)
    
    suspend fun insertBillRemarks(billRemarks: List<BillRemark>): List<Long> = dao.insertBillRemarks(billRemarks)

    suspend fun getBillRemarks(cateId: Long, billType: Int): List<BillRemark> =
        dao.selectByMemberCateIdAndType(cateId, billType)

    suspend fun deleteBillRemark(billRemark: BillRemark) = dao.updateBillRemark(billRemark)
}
