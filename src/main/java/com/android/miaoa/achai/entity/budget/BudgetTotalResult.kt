/*
 * Extends TotalResult with a budget summary: the isMaster and isCurrentMonth flags, the budget
 * balance, the daily average and an optional Budget. Equality, hashing and text form are written
 * out over these same five fields. budgetBalance is the only var, so reassigning it changes equals
 * and hashCode.
 */
package com.android.miaoa.achai.entity.budget

import com.android.miaoa.achai.entity.TotalResult

/**
 * 包名：com.android.miaoa.achai.entity.budget
 *
 */
data class BudgetTotalResult(val isMaster: Boolean, val isCurrentMonth: Boolean, var budgetBalance: Double = 0.0, val averageDay: Double = 0.0, val budget:Budget? = null): TotalResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BudgetTotalResult) return false

        if (isMaster != other.isMaster) return false
        if (isCurrentMonth != other.isCurrentMonth) return false
        if (budgetBalance != other.budgetBalance) return false
        if (averageDay != other.averageDay) return false
        if (budget != other.budget) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each step multiplies by 31: isMaster true and
        // isCurrentMonth false give 1*31+0 = 31 before the doubles are mixed in.
        var result = if (isMaster) 1 else 0
        result = 31 * result + (if (isCurrentMonth) 1 else 0)
        result = 31 * result + budgetBalance.hashCode()
        result = 31 * result + averageDay.hashCode()
        // A null budget adds 0, so two results that differ only in having no budget still hash by
        // the other fields.
        result = 31 * result + (budget?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BudgetTotalResult(isMaster=$isMaster, isCurrentMonth=$isCurrentMonth, budgetBalance=$budgetBalance, averageDay=$averageDay, budget=$budget)"
    }


}
