package record

import core.Bill
import model.ReceiptBill
import java.util.Date

/**
 * 一次识别的结果
 *
 * Pairs the parsed [Bill] with the texts of the page it came from. [PageRecognizer] hands out an
 * [AccessibilityRecord] or a [PaymentRecord]; both answer the same questions about the bill.
 */
abstract class DataRecord(protected val bill: Bill, private val texts: List<String>) {

    /** 1 支出, 2 收入, 3 转账, 4 还款; 0 when the page was not recognized */
    fun type(): Int = bill.type

    /**
     * The words the page gives for the amount: the remark, else the payee. It becomes the bill's
     * description.
     */
    fun amount(): String? = bill.remark ?: bill.payee

    fun date(): Date? = bill.time

    /** The page's status text, else its first text */
    fun marker(): String? = bill.status ?: texts.firstOrNull()

    /** Every text of the page, one a line, for the keyword rules to search */
    fun content(): String? = if (texts.isEmpty()) null else texts.joinToString("\n")

    /** The account the money left */
    fun fromName(): String? = bill.fromAccount

    /** The account the money reached; a receipt's receiving account when no other was read */
    fun toName(): String? = bill.toAccount ?: (bill as? ReceiptBill)?.receiptAccount
}
