/*
 * Triggers the budget repository's current-month budget load; run returns nothing.
 */
package com.android.miaoa.achai.viewmodel.fragment

internal class FetchBudgetJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        model.budgetRepository.getCurrentMonthBudgetList()
    }
}
