/*
 * Builds a ReceiptBill at the synchronized current time, taking its type and amount from the entry
 * after a receipt-status label. Branch order matters: the exact "你已收款" is tested before the
 * broader "已收款" substring, which would otherwise catch it.
 */
package bill

import app.util.TimeSync
import core.Bill
import core.TextCache
import model.ReceiptBill
import java.util.Date

class ReceiptBillParser : BillParser {

    override fun parse(): Bill {
        val bill = ReceiptBill()
        // 当前时间作为账单时间
        bill.setTime(Date(TimeSync.currentTime()))

        val data: TextCache = TextCache
        val size = data.size()
        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            if (k == "你已收款") {
                bill.setType(2) // 收入
                bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                bill.setReceiptAccount(data.getText(++i)) // xxx转账
            } else if (k?.contains("已收款") == true) {
                // 已收款 0.01元 转入到零钱通
                bill.setType(1)
                bill.setAmount(parseAmount(data.getText(++i)).toDouble())
            } else if (k != null && k.contains("待") && k.contains("收款")) {
                bill.setType(1)
                bill.setAmount(parseAmount(data.getText(++i)).toDouble())
            } else if (k?.contains("已退还") == true) {
                // 已退款 0.01元 退款到xxx，查看详情
                bill.setType(2)
                bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                // The account entry is stripped of its two fixed phrases before it is stored.
                val account = data.getText(++i)
                    ?.replace("已退款到", "")
                    ?.replace("详情", "")
                bill.setReceiptAccount(account)
            }
        }
        return bill
    }
}
