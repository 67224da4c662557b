package com.android.miaoa.achai.entity.budget

import com.android.miaoa.achai.entity.book.BillBook

/**
 * 包名：com.android.miaoa.achai.entity.budget
 *
 */
data class BudgetData(
    val book: BillBook,
    val year: Int,
    val month: Int,
    val isMaster: Boolean,
    val money: Double = 0.0,
    val budget: Budget? = null,
    val expend: Double = 0.0,
    val balance: Double = 0.0,
    val averageDay: Double = 0.0,
    val notInBudget:Double=0.0,//没在预算中的消费
    val cateBudgetMoney:Double=0.0,
    val cateBudgets:List<CateBudgetData>?=null,

    )
