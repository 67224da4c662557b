/*
 * Mutable holder for a total amount and a bill count.
 */
package com.android.miaoa.achai.entity.budget

class BillCountAndSum() {
    // 总金额
    var sum: Double = 0.0

    // 笔数
    var count = 0
}
