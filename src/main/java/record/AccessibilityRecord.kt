package record

import core.Bill
import model.AmountBill
import kotlin.math.abs

/**
 * 账单详情、转账、收款等页面的识别结果
 */
class AccessibilityRecord(bill: Bill, texts: List<String>) : DataRecord(bill, texts) {

    /** The amount without its sign: "商户,-12.50" gives 12.5 */
    fun actualAmount(): Double = abs(bill.amount)

    /** The fee the page showed, 0.0 when it showed none */
    fun fees(): Double = (bill as? AmountBill)?.fee ?: 0.0
}
