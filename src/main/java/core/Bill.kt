package core

import java.util.Date

/**
 * 自动记账识别出的账单
 *
 * A parser ([bill.BillParser]) fills it from the texts of one payment page, through the setters
 * below; a record ([record.DataRecord]) reads it back. Every field starts empty, so a page that
 * shows no label a parser knows gives a bill of type 0.
 */
abstract class Bill {
    private var timeValue: Date? = null
    private var typeValue = 0
    private var amountValue = 0.0
    private var payeeValue: String? = null
    private var fromAccountValue: String? = null
    private var toAccountValue: String? = null
    private var remarkValue: String? = null
    private var statusValue: String? = null

    /** 账单时间；null when the page gives none or it could not be parsed */
    val time: Date? get() = timeValue

    /** 1 支出, 2 收入, 3 转账, 4 还款; 0 when not recognized */
    val type: Int get() = typeValue

    /** As read from the page, so it may carry a sign, e.g. -12.5 */
    val amount: Double get() = amountValue

    val payee: String? get() = payeeValue

    val fromAccount: String? get() = fromAccountValue

    val toAccount: String? get() = toAccountValue

    val remark: String? get() = remarkValue

    /** The page's own status text, e.g. "还款成功" */
    val status: String? get() = statusValue

    fun setTime(time: Date?) {
        timeValue = time
    }

    fun setType(type: Int) {
        typeValue = type
    }

    fun setAmount(amount: Double) {
        amountValue = amount
    }

    fun setPayee(payee: String?) {
        payeeValue = payee
    }

    fun setFromAccount(account: String?) {
        fromAccountValue = account
    }

    fun setToAccount(account: String?) {
        toAccountValue = account
    }

    fun setRemark(remark: String?) {
        remarkValue = remark
    }

    fun setStatus(status: String?) {
        statusValue = status
    }
}
