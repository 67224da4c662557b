/*
 * Builds a PlainBill from TextCache, where entry 0 holds a comma-separated summary of name and
 * amount, followed by labeled entries. The "当前状态" label triggers reading that summary and the
 * status entry after the label. Other labels fill time, accounts, type 4 and remark. Entry 0 is
 * also reported to Analytics.
 */
package bill

import app.util.Analytics
import app.util.DateUtil
import com.android.miaoa.achai.base.AchaiApplication
import core.Bill
import core.TextCache
import model.PlainBill

class StatusBillParser : BillParser {

    override fun parse(): Bill {
        val bill: Bill = PlainBill()

        val data: TextCache = TextCache
        val size = data.size()

        for (index in 0 until size) {
            var i = index
            val k = data.getText(i)
            if (i == 0) {
                Analytics.trackEvent(AchaiApplication.app, "ac_active_identify", mapOf("business_name" to k.toString()))
            }
            when (k) {
                // 首行：名称,金额 等信息
                "当前状态" -> {
                    // Always reads entry 0, wherever the label appears.
                    val type = data.getText(0)
                    // 支出
                    if (type?.contains("支出") == true) {
                        bill.setType(1)
                    } else {
                        bill.setType(2)
                    }
                    // The amount is the first number anywhere in entry 0, with its sign kept, so
                    // digits inside the name would be read instead.
                    bill.setAmount(parseAmount(type).toDouble())
                    if (!type.isNullOrEmpty()) {
                        val position = type.indexOf(",")
                        // The name ends at the first comma in entry 0. Without one, the
                        // whole entry is taken as the name.
                        val name = if (position >= 0) type.substring(0, position) else type
                        bill.setPayee(name)
                        // A name match overrides the type with 3 and sets one side of the
                        // transfer.
                        if (name.contains("转入零钱通")) {
                            bill.setType(3)

                            bill.setToAccount("零钱通")
                        } else if (name.contains("零钱通转出")) {
                            bill.setType(3)

                            bill.setFromAccount("零钱通")
                        }
                        bill.setRemark(name)
                    }
                    // The entry right after the label is the status, and "还款成功" overrides the type
                    // again with 4.
                    val v = data.getText(i + 1)
                    if (v == "还款成功") {
                        bill.setType(4)
                    } else if (v == "已存入零钱") {
                        bill.setFromAccount("零钱")
                    }
                    bill.setStatus(v)
                }
                "支付时间" -> {
                    // Expects the date and time joined with no space, in this pattern.
                    bill.setTime(
                        DateUtil
                            .parseDate(data.getText(++i), "yyyy年MM月dd日HH:mm:ss")
                    )
                }
                "支付方式" -> {
                    bill.setFromAccount(data.getText(++i)) // 支付方式
                }
                "收款账号" -> {
                    bill.setToAccount(data.getText(++i))
                }
                "商品" -> {
                    val desc = data.getText(++i)
                    // Only an exact "账单还款" sets type 4. Other descriptions are ignored.
                    if (desc == "账单还款") {
                        bill.setType(4) // 还款
                    }
                }
                "收款方备注" -> {
                    bill.setRemark(data.getText(++i))
                }
            }
        }
        return bill
    }
}
