/*
 * Carries an optional overall budget response and an optional list of category budget entries
 * together.
 */
package com.android.miaoa.achai.entity.budget

/**
 * 包名：com.android.miaoa.achai.entity.budget
 *
 */
data class BudgetDataResp (
    val budget:BudgetResp?=null,
    val budgetCateList:List<CateBudgetReqResp>?=null){

    override fun toString(): String {
        return "BudgetListResp(budget=$budget, budgetCateList=$budgetCateList)"
    }
}
