/*
 * Builds an AmountBill at the synchronized current time from three labels: the amount, a success
 * status that sets type 3 and the source account, and the destination card.
 */
package bill

import app.util.TimeSync
import core.Bill
import core.TextCache
import model.AmountBill
import java.util.Date

/**
 * 提现到银行卡 账单解析
 */
class WithdrawBillParser : BillParser {

    override fun parse(): Bill {
        val bill: Bill = AmountBill()
        // 当前时间作为账单时间
        bill.setTime(Date(TimeSync.currentTime()))

        val data: TextCache = TextCache
        val size = data.size()

        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            when (k) {
                // 金额：800
                "提现金额" -> {
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                }
                // 提现状态
                "提现成功" -> {
                    // Type and source are set only when "提现成功" appears. Otherwise the amount is
                    // kept, but no type is set here.
                    bill.setType(3) // 转账
                    bill.setFromAccount("余额")
                }
                "到账银行卡" -> {
                    bill.setToAccount(data.getText(++i)) // 收款账户
                }
            }
        }
        return bill
    }
}
