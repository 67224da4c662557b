package model

import core.Bill

/**
 * 带手续费的账单
 *
 * [feeType] 1: a service fee on top of the amount; 2: a fee taken out of the amount (withdrawal).
 * 0 means the page showed no fee.
 */
open class AmountBill : Bill() {
    private var feeTypeValue = 0
    private var feeValue = 0.0

    val feeType: Int get() = feeTypeValue

    /** Always stored as a positive amount */
    val fee: Double get() = feeValue

    fun setFeeType(type: Int) {
        feeTypeValue = type
    }

    fun setFee(fee: Double) {
        feeValue = fee
    }
}
