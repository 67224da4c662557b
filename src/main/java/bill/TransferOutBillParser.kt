/*
 * Builds a PlainBill at the synchronized current time describing a type 3 transfer. The amount
 * follows "转出金额" and comes with a fixed source and remark, and the destination card follows
 * "到账银行卡".
 */
package bill

import app.util.TimeSync
import core.Bill
import core.TextCache
import model.PlainBill
import java.util.Date

class TransferOutBillParser : BillParser {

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
                "转出金额" -> {
                    bill.setType(3) // 转账
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    bill.setFromAccount("零钱通")
                    bill.setRemark("提现到银行卡")
                }
                "到账银行卡" -> {
                    // If this label is absent, the destination account is never set here.
                    bill.setToAccount(data.getText(++i)) // 收款账户
                }
            }
        }
        return bill
    }
}
