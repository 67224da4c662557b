package record

import model.PaymentBill
import kotlin.math.abs

/**
 * 支付结果页（付款、充值、提现申请）的识别结果
 */
class PaymentRecord(private val paymentBill: PaymentBill, texts: List<String>) :
    DataRecord(paymentBill, texts) {

    /** The amount without its sign */
    fun actualAmount(): Double = abs(paymentBill.amount)

    /** The withdrawal fee, 0.0 for a payment or a top-up */
    fun fees(): Double = paymentBill.fee
}
