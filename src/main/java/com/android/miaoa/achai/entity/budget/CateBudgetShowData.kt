/*
 * Holds category budget statistics; only balance and averageDay can change after creation.
 */
package com.android.miaoa.achai.entity.budget

data class CateBudgetShowData(
    val expend: Double = 0.00,
    val count: Int = 0,
    val notInBudget: Double = 0.00,
    var balance: Double = 0.00,
    var averageDay: Double = 0.00,
)
