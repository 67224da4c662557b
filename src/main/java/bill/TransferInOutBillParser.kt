/*
 * Builds a PlainBill at the synchronized current time. On finding "已转出" or "已转入", it records a
 * type 3 transfer whose amount is the next entry and whose accounts are fixed for each direction.
 */
package bill

import app.util.TimeSync
import core.Bill
import core.TextCache
import model.PlainBill
import java.util.Date

class TransferInOutBillParser : BillParser {

    override fun parse(): Bill {
        val bill = PlainBill()
        // 当前时间作为账单时间
        bill.setTime(Date(TimeSync.currentTime()))

        val data: TextCache = TextCache
        val size = data.size()
        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            when (k) {
                "已转出" -> {
                    bill.setType(3) // 转账
                    // The amount keeps its parsed sign; no abs is applied.
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    bill.setFromAccount("零钱通")
                    bill.setToAccount("零钱")
                }
                "已转入" -> {
                    bill.setType(3) // 转账
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    bill.setFromAccount("零钱")
                    bill.setToAccount("零钱通")
                }
            }
        }
        return bill
    }
}
