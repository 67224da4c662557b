/*
 * Builds a PaymentBill stamped with the synchronized current time. It then scans TextCache for
 * three status labels, and the entries after each one set type, amount and accounts. Entry 0 is
 * reported to Analytics.
 */
package bill

import app.util.Analytics
import app.util.TimeSync
import com.android.miaoa.achai.base.AchaiApplication
import core.Bill
import core.TextCache
import model.PaymentBill
import java.util.Date
import kotlin.math.abs

class PaymentBillParser : BillParser {

    override fun parse(): Bill {
        val bill = PaymentBill()
        // 当前时间作为账单时间
        bill.setTime(Date(TimeSync.currentTime()))

        val data: TextCache = TextCache
        val size = data.size()
        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            if (i == 0) {
                Analytics.trackEvent(AchaiApplication.app, "ac_active_identify", mapOf("business_name" to k.toString()))
            }
            when (k) {
                "支付成功" -> {
                    bill.setType(1) // 支出
                    // Payee and amount are read from the next two entries, in that order.
                    bill.setPayee(data.getText(++i))
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                }

                // 发起提现申请 ... 2元 零钱
                "发起提现申请" -> {
                    bill.setType(3) // 转账
                    bill.setFromAccount("零钱")
                    // Uses fixed offsets from the label: amount 5 entries on, destination account
                    // 7, fee 9. With the label at index 2, the amount comes from index 7.
                    bill.setAmount(parseAmount(data.getText(i + 5)).toDouble())
                    bill.setToAccount(data.getText(i + 7))
                    val fee = data.getText(i + 9)
                    bill.setFeeType(2)
                    bill.setFee(abs(parseAmount(fee)).toDouble())
                }

                // 充值 50元
                "充值成功" -> {
                    bill.setType(3) // 转账
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                }
            }
        }
        return bill
    }
}
