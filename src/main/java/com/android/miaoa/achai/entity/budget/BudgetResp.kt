/*
 * Holds one budget's fields as a response object and turns them into a Budget through toBudget.
 */
package com.android.miaoa.achai.entity.budget

/**
 * 包名：com.android.miaoa.achai.entity.budget
 *
 */
data class BudgetResp(
    val billsBookId:Long,
    val day:Long,
    val money:Double,
    val acfMoney:Double,
    val isRemind:Boolean,
    val remindRate:Float,
    val carryDown:Boolean,
    val isCopy:Boolean,
) {
    /**
     * Passes all eight fields by position, so this relies on Budget's constructor taking them in
     * this order.
     */
    fun toBudget():Budget{
        return Budget(billsBookId,day,money,acfMoney, isRemind, remindRate, carryDown, isCopy)
    }
}
