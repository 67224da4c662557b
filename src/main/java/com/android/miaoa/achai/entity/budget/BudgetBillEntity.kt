/*
 * Mutable per-category aggregate that splits spending into within-budget and outside-budget
 * amounts and keeps the bill count and list beside them.
 */
package com.android.miaoa.achai.entity.budget

import com.android.miaoa.achai.entity.bill.BillData

class BudgetBillEntity {
    /**
     * 账单key
     */
    var cateName = ""

    /**
     * 预算内消费
     */
    var includeBudget = 0.0

    /**
     * 预算外消费
     */
    var notIncludeBudget = 0.0

    /**
     * 账单数量
     */
    var count = 0

    /**
     * 账单集合
     */
    var billList: List<BillData> = ArrayList()


}
