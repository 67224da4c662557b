package recognition

import bill.BillParser
import bill.MedicalBillParser
import bill.PaymentBillParser
import bill.ReceiptBillParser
import bill.StatusBillParser
import bill.TransferBillParser
import bill.TransferInOutBillParser
import bill.TransferOutBillParser
import bill.WithdrawBillParser
import core.TextCache
import model.PaymentBill
import record.AccessibilityRecord
import record.DataRecord
import record.PaymentRecord
import state.AutoBillState

/**
 * 页面识别
 *
 * One recognition runs [start], then [addText] for each text of the window, then [currentRecord].
 * Once a bill has been taken from the page, [finish] stops the page from being recognized again
 * until the page type changes or the overlay closes ([AutoBillState.reset]).
 *
 * Page types (set by the accessibility service from the window class):
 * 1 支付宝账单详情, 2 支付宝收银台结果, 3 微信支付结果, 4 微信账单详情, 5 零钱通转入转出,
 * 6 微信转账详情, 7 支付宝提现结果, 8 零钱通转出到银行卡.
 */
object PageRecognizer {
    @Volatile
    private var finished = false

    @Volatile
    private var pageType = 0

    /** True while a known page is in front and no bill has been taken from it yet */
    fun isActive(): Boolean = !finished && AutoBillState.getAppType() != 0

    /** Clears the texts of the previous read and fixes the page type for this one */
    fun start() {
        TextCache.clear()
        pageType = AutoBillState.getAppType()
    }

    fun addText(text: String) {
        TextCache.add(text)
    }

    /** The page type the current read started on */
    fun pageType(): Int = pageType

    /** Parses the texts read so far; null when nothing was read or the page type is unknown */
    fun currentRecord(): DataRecord? {
        if (TextCache.size() == 0) return null
        val parser: BillParser = when (pageType) {
            1 -> MedicalBillParser()
            2 -> TransferBillParser()
            3 -> PaymentBillParser()
            4 -> StatusBillParser()
            5 -> TransferInOutBillParser()
            6 -> ReceiptBillParser()
            7 -> WithdrawBillParser()
            8 -> TransferOutBillParser()
            else -> return null
        }
        val bill = parser.parse()
        val texts = TextCache.texts()
        return if (bill is PaymentBill) PaymentRecord(bill, texts) else AccessibilityRecord(bill, texts)
    }

    fun finish() {
        finished = true
    }

    fun reset() {
        finished = false
    }
}
