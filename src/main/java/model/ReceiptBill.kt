package model

import core.Bill

/**
 * 收款页的账单
 *
 * The receiving account is the one the money went to, so it is read as the bill's to-account when
 * no other to-account was set.
 */
class ReceiptBill : Bill() {
    private var receiptAccountValue: String? = null

    val receiptAccount: String? get() = receiptAccountValue

    fun setReceiptAccount(account: String?) {
        receiptAccountValue = account
    }
}
