/*
 * Builds an AmountBill by scanning the TextCache entries in order. When an entry equals a known
 * label, the entry or entries after it are read as that label's value. These values fill type,
 * amount, payee, remark, status, time, accounts and fee. Later labels overwrite fields that
 * earlier ones set, so the final remark comes from the last matching label. Entry 1 is reported to
 * Analytics, and a "账单详情" followed by "加载中" aborts the parse.
 */
package bill

import app.util.Analytics
import app.util.DateUtil
import com.android.miaoa.achai.base.AchaiApplication
import core.Bill
import core.TextCache
import model.AmountBill
import kotlin.math.abs

class MedicalBillParser : BillParser {

    override fun parse(): Bill {
        val bill = AmountBill()

        val data: TextCache = TextCache
        val size = data.size()

        for (index in 0 until size) {
            // i is a per-iteration read cursor. Advancing it does not skip loop indexes, so value
            // entries are also tested as labels on their own turn.
            var i = index
            val k = data.getText(i)
            if (i == 1) {
                Analytics.trackEvent(AchaiApplication.app, "ac_active_identify", mapOf("business_name" to k.toString()))
            }
            when (k) {
                "医保个人账户支付金额" -> {
                    // The sign picks the type: "-12.30" gives type 1 and amount 12.3. Anything
                    // else, including an unparsable 0.0, gives type 2.
                    val pay = data.getText(++i)
                    val amt = parseAmount(pay)
                    if (amt < 0) {
                        bill.setType(1) // 支出
                    } else {
                        bill.setType(2) // 收入
                    }
                    bill.setAmount(abs(amt).toDouble())
                    // Payee, remark and status come from fixed positions 1 and 3, not from the
                    // cursor.
                    val name = data.getText(1)
                    bill.setPayee(name)
                    bill.setRemark(name)
                    bill.setStatus(data.getText(3))
                }
                "账单详情" -> {
                    val v = data.getText(++i)

                    // 加载中不解析
                    if (v == "加载中") {
                        // Returns a fresh bill, which drops every field already set in this pass.
                        return AmountBill()
                    }

                    // Reads the entry after the payee without moving the cursor. A negative amount
                    // or the word "支出" marks type 1.
                    val v1 = data.getText(i + 1)

                    val amount = parseAmount(v1)
                    if (amount < 0 || v1?.contains("支出") == true) {
                        bill.setType(1) // 支出
                    } else {
                        bill.setType(2) // 收入
                    }
                    bill.setAmount(abs(amount).toDouble())
                    bill.setPayee(v)
                    bill.setRemark(v)
                    // Steps past the amount entry to reach the status two entries after the payee.
                    i++
                    i++
                    val v3 = data.getText(i)
                    // "还款成功" overrides the amount-based type with 4 and clears the remark. The
                    // refund statuses replace the payee remark.
                    when (v3) {
                        "有退款" -> {
                            bill.setRemark("退款")
                        }
                        "还款成功" -> {
                            bill.setType(4) // 还款
                            bill.setRemark(null)
                        }
                        "退款成功" -> {
                            bill.setRemark("退款")
                        }
                    }
                    bill.setStatus(v3)
                }
                "商品说明" -> {
                    val assetDesc = data.getText(++i)
                    // The label prefix is stripped before comparing. The four exact matches set
                    // type 3 with their account direction, while a "医保支付" substring only sets the
                    // source account and leaves the type alone.
                    if (assetDesc?.replace("商品说明", "") == "转账收款到余额宝") {
                        bill.setType(3) // 转账
                    } else if (assetDesc?.replace("商品说明", "") == "余额宝-自动转入") {
                        bill.setType(3) // 转账
                        bill.setFromAccount("余额")
                        bill.setToAccount("余额宝")
                    } else if (assetDesc?.replace("商品说明", "") == "余额宝-转出到余额") {
                        bill.setType(3) // 转账
                        bill.setFromAccount("余额宝")
                        bill.setToAccount("余额")
                    } else if (assetDesc?.replace("商品说明", "") == "余额宝-单次转入") {
                        bill.setType(3) // 转账
                        bill.setToAccount("余额宝")
                    } else if (assetDesc?.replace("商品说明", "")?.contains("医保支付") == true) {
                        bill.setFromAccount("医保")
                    }
                    // The remark is set even when no case above matched, and it overwrites any
                    // earlier remark.
                    bill.setRemark(assetDesc?.replace("商品说明", ""))
                }
                "服务详情" -> {
                    bill.setRemark(data.getText(++i))
                }

                // 交易信息：缴费说明
                "缴费说明" -> {
                    val v = data.getText(++i)
                    bill.setRemark(v?.replace("缴费说明", ""))
                }

                "创建时间" -> {
                    val time =
                        data.getText(++i)?.replace("创建时间", "")
                    // The pattern has no separator between day and hour, so the stripped text must
                    // have them joined.
                    bill.setTime(DateUtil.parseDate(time, "yyyy-MM-ddHH:mm:ss"))
                }

                // 付款方式：零钱通
                // 付款方式：零钱
                "付款方式" -> {
                    bill.setFromAccount(data.getText(++i))
                }
                "转账备注" -> {
                    bill.setRemark(data.getText(++i)?.replace("转账备注", ""))
                }
                // 转账说明：转账
                "转账说明" -> {
                    val digest = data.getText(++i)?.replace("转账说明", "")
                    // Only an exact "转账" digest sets type 3. Any other digest is read but ignored.
                    when {
                        digest == "转账" -> {
                            bill.setType(3) // 转账
                        }
                    }
                }
                // 对方账户：零钱通
                "对方账户" -> {
                    bill.setToAccount(data.getText(++i)?.replace("对方账户", ""))
                }

                "转出成功" -> {
                    bill.setType(3) // 转账
                    // The amount is stored without abs, so a negative figure stays negative here.
                    bill.setAmount(parseAmount(data.getText(++i)).toDouble()) // 转账金额
                    bill.setFromAccount("余额宝")
                    bill.setToAccount("余额")
                }

                "提现说明" -> {
                    bill.setType(3)
                    bill.setFromAccount(data.getText(++i)?.replace("提现说明", ""))
                }

                "服务费" -> {
                    bill.setFeeType(1)
                    bill.setFee(abs(parseAmount(data.getText(++i))).toDouble())
                }

                "充值说明" -> {
                    bill.setType(3) // 转账
                    bill.setFromAccount(data.getText(++i)?.replace("充值说明", ""))
                }
                "提现到" -> {
                    bill.setToAccount(data.getText(++i)?.replace("提现到", ""))
                }
                "还款到" -> {
                    bill.setToAccount(data.getText(++i)?.replace("还款到", ""))
                }
                "转账到" -> {
                    bill.setToAccount(data.getText(++i)?.replace("转账到", ""))
                }
            }
        }
        return bill
    }
}
