/*
 * Holds summed amounts, a bill count and three bill lists, and can copy all of them onto a
 * BudgetTotalResult along with budget fields.
 */
package com.android.miaoa.achai.entity

import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.BudgetTotalResult
import java.util.ArrayList

open class TotalResult(
    var balance: Double = 0.0,
    var expend: Double = 0.0,
    var income: Double = 0.0,
    var inBudgetExpend: Double = 0.0,
    var notInBudgetExpend: Double = 0.0,
    var billCount: Int = 0,
    var list: MutableList<BillData> = ArrayList(),
    var expendList: MutableList<BillData> = ArrayList(),
    var incomeList: MutableList<BillData> = ArrayList()
) {

    /**
     * With no arguments, isOk and isNone are false, both amounts are zero and budget is null.
     */
    fun toBudgetTotalResult(
        isOk: Boolean = false,
        isNone: Boolean = false,
        thisBudget: Double = 0.0,
        singleBudget: Double = 0.0,
        budget: Budget? = null,
    ): BudgetTotalResult {
        return BudgetTotalResult(isOk, isNone, thisBudget, singleBudget, budget).apply {
            // The this@TotalResult label is needed because inside apply a bare balance would mean
            // the new object's own property, turning each assignment into a self-assignment.
            balance = this@TotalResult.balance
            expend = this@TotalResult.expend
            income = this@TotalResult.income
            inBudgetExpend = this@TotalResult.inBudgetExpend
            notInBudgetExpend = this@TotalResult.notInBudgetExpend
            billCount = this@TotalResult.billCount
            // Passes the same list references, not copies.
            list = this@TotalResult.list
            expendList = this@TotalResult.expendList
            incomeList = this@TotalResult.incomeList
        }
    }

    /**
     * Leaves out inBudgetExpend, notInBudgetExpend and billCount.
     */
    override fun toString(): String {
        return "TotalResult(balance=$balance, expend=$expend, income=$income, list=$list, expendList=$expendList, incomeList=$incomeList)"
    }
}
