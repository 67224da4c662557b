package app.repository2

import app.util.AppPreferences
import app.repository.BillRemarkRepository
import app.repository.BillRepository
import app.repository.BillTagRepository
import app.repository.RuleRepository
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillDelInfo
import com.android.miaoa.achai.entity.bill.BillItem
import com.android.miaoa.achai.entity.bill.BillResp
import com.android.miaoa.achai.entity.bill.BillTag
import java.io.File
import javax.inject.Inject

/**
 * Bills, remarks, bill tags and rules, plus the bill sync with the server. A bill's status tells
 * what the server still lacks: 0 not uploaded yet, 2 changed, 3 deleted, 1 in step; 4 and 5 are a
 * new and a changed bill whose images are not uploaded yet.
 */
abstract class BaseBillRepository : BaseTagRepository() {
    @Inject
    lateinit var billDataSource: BillRepository

    @Inject
    lateinit var billRemarkDataSource: BillRemarkRepository

    @Inject
    lateinit var billTagDataSource: BillTagRepository

    @Inject
    lateinit var ruleDataSource: RuleRepository

    /**
     * Sends the pictures of each new (4) or changed (5) bill that have a local file and no url, in
     * one upload a bill, writes the urls into the bill's images and makes the bill new (0) or
     * changed (2) for the steps that follow. A failed upload leaves the bill for the next sync.
     */
    suspend fun uploadBillImages() {
        // listAllBills leaves out status 5; listAllBillsAsc reads only status 5.
        val bills = billDataSource.listAllBills().filter { it.status == 4 } + billDataSource.listAllBillsAsc()
        val ready = bills.filter { bill ->
            val images = bill.images.orEmpty().filter { it.url.isNullOrEmpty() && it.local?.let { File(it).isFile } == true }
            if (images.isNotEmpty()) {
                val result = dataApiDataSource.uploadFiles("BillImages", images.map { File(it.local!!) })
                if (!result.isSuccess) return@filter false
                images.zip(result.data.orEmpty()) { image, url -> image.url = url }
            }
            bill.status = if (bill.status == 4) 0 else 2
            true
        }
        // The data source's insertBills runs the DAO's updateBills.
        if (ready.isNotEmpty()) billDataSource.insertBills(ready)
    }

    suspend fun getUploadBillItems(): List<BillItem> =
        billDataSource.listAllBills().filter { it.status == 0 }.map { it.toBillItem() }

    suspend fun getReplaceBillItems(): List<BillItem> =
        billDataSource.listAllBills().filter { it.status == 2 }.map { it.toBillItem() }

    suspend fun getDeleteBillInfos(): List<BillDelInfo> =
        billDataSource.listAllBills().filter { it.status == 3 }.map { it.toBillDelInfo() }

    suspend fun uploadBillItems(items: List<BillItem>) {
        if (items.isEmpty()) return
        if (dataApiDataSource.createBill(items).isSuccess) {
            markSynced(items.map { it.clientId })
        }
    }

    suspend fun replaceBillItems(items: List<BillItem>) {
        if (items.isEmpty()) return
        if (dataApiDataSource.updateBill(items).isSuccess) {
            markSynced(items.map { it.clientId })
        }
    }

    /**
     * Rows the server has deleted go from the local store too.
     */
    suspend fun deleteBillItems(infos: List<BillDelInfo>) {
        if (infos.isEmpty()) return
        if (dataApiDataSource.deleteBill(infos).isSuccess) {
            // The data source's updateBills runs the DAO's deleteBills.
            billDataSource.updateBills(infos.map { Bill(clientId = it.clientId, bookId = it.billsBookId) })
        }
    }

    private suspend fun markSynced(clientIds: List<String>) {
        val bills = billDataSource.listAllBills().filter { it.clientId in clientIds }
        bills.forEach { it.status = 1 }
        // The data source's insertBills runs the DAO's updateBills.
        billDataSource.insertBills(bills)
    }

    /**
     * A bill the server never had is removed at once, with its bill_tag rows; any other is kept as
     * status 3 until the next sync sends its deletion. Returns the number of rows written.
     */
    suspend fun deleteBill(bill: Bill): Int {
        if (bill.status == 0 || bill.status == 4) {
            // The data source's updateBill runs the DAO's deleteBill; no tag ids keep no bill_tag row.
            return billDataSource.updateBill(bill).also { billTagDataSource.countByNameExcludingIds(bill.clientId, bill.memberId, emptyList()) }
        }
        // countBillsByDesc runs the DAO's delete(clientId, memberId), which sets status 3.
        return billDataSource.countBillsByDesc(bill.clientId, bill.memberId)
    }

    suspend fun insertBill(bill: Bill): Long = billDataSource.insertBillGetId(bill).also { saveBillTags(listOf(bill)) }

    suspend fun addBill(bill: Bill): Long = billDataSource.insertBillGetId(bill).also { saveBillTags(listOf(bill)) }

    /**
     * Writes each bill's tags as bill_tag rows and drops the rows of tags the bill no longer has.
     */
    private suspend fun saveBillTags(bills: List<Bill>) = bills.forEach { bill ->
        val tagIds = bill.tagIds ?: emptyList()
        billTagDataSource.countByNameExcludingIds(bill.clientId, bill.memberId, tagIds)
        billTagDataSource.insertTags(tagIds.map { BillTag(bill.clientId, bill.memberId, it) })
    }

    /**
     * Writes the bill's fields over the stored row (the data source's insertBill runs the DAO's
     * update); a bill the server never had keeps its status.
     */
    suspend fun updateBill(bill: Bill): Int = billDataSource.insertBill(bill).also { saveBillTags(listOf(bill)) }

    suspend fun getBillData(clientId: String, memberId: Long): BillData? = billDataSource.findBillByName(clientId, memberId)

    suspend fun getImageBillCount(): Int = billDataSource.countBillsOrdered()

    /**
     * Stores the bills the server sent, except those with local changes not yet sent, and keeps
     * the newest update time for the next incremental fetch.
     */
    suspend fun saveBills(bills: List<BillResp>?, type: Int, time: Long) {
        if (bills.isNullOrEmpty()) return
        val pending = billDataSource.listAllBills().map { it.memberId to it.clientId }.toSet()
        val list = bills.map { it.toBill() }.filter { (it.memberId to it.clientId) !in pending }
        if (list.isNotEmpty()) {
            billDataSource.insertBillsGetIds(list)
            saveBillTags(list)
        }
        AppPreferences.lastUpdateTime = maxOf(AppPreferences.lastUpdateTime, bills.maxOf { it.updateDate })
    }
}
