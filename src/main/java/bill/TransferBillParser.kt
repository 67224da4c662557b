/*
 * Builds an AmountBill stamped with the synchronized current time, which a "到账时间" entry can
 * replace. It fills payee, accounts, type and amount from the entries that follow known labels.
 * Entry 2 is reported to Analytics. Both "交易方式" and "付款方式" write the source account, and the last
 * one found wins.
 */
package bill

import app.util.Analytics
import app.util.DateUtil
import app.util.TimeSync
import com.android.miaoa.achai.base.AchaiApplication
import core.Bill
import core.TextCache
import model.AmountBill
import java.util.Date

class TransferBillParser: BillParser {

    override fun parse(): Bill {
        val bill = AmountBill()

        bill.setTime(Date(TimeSync.currentTime()))

        val data: TextCache = TextCache
        val size = data.size()

        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            if (i == 2) {
                Analytics.trackEvent(AchaiApplication.app, "ac_active_identify", mapOf("business_name" to k.toString()))
            }
            when (k) {
                "收款方" -> {
                    val name = data.getText(++i)
                    bill.setPayee(name)
                    // The remark becomes "转账给" plus the name only when a non-empty name was read.
                    if (!name.isNullOrEmpty()) {
                        bill.setRemark("转账给${name}")
                    }
                }
                "交易方式" -> {
                    bill.setFromAccount(data.getText(++i))
                }
                // 付款方式：零钱
                "付款方式" -> {
                    bill.setFromAccount(data.getText(++i))
                }
                "充值成功" -> {
                    bill.setType(3) // 转账
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    bill.setToAccount("余额")
                }

                // 到账余额宝 xxx 收益 xxx
                "到账成功" -> {
                    bill.setType(3) // 转账
                    // Amount and then destination account are read from the next two entries.
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    bill.setToAccount(data.getText(++i))
                }
                "到账时间" -> {
                    // The pattern joins date and time with no separator and has no seconds.
                    bill.setTime(DateUtil.parseDate(data.getText(++i), "yyyy-MM-ddHH:mm"))
                }

                // 支付成功 102.00元 收款方
                "支付成功" -> {
                    bill.setType(1) // 支出
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                    val sellerName = data.getText(++i)
                    bill.setPayee(sellerName)
                    if (!sellerName.isNullOrEmpty()) {
                        bill.setRemark(sellerName)
                    }
                }

                // 转账成功 +1.00元
                "转账成功" -> {
                    bill.setType(1) // 支出
                    // "+1.00元" parses to 1.0 because the pattern accepts only a minus sign, and
                    // the type stays 1.
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble())
                }
            }
        }
        return bill
    }
}
