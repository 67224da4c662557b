/*
 * Response holder bundling a book's info, its bills and its budget data, where any part may be
 * null.
 */
package com.android.miaoa.achai.entity.book

import com.android.miaoa.achai.entity.bill.BillResp
import com.android.miaoa.achai.entity.budget.BudgetDataResp

data class JoinBookResp(
    val billsBookInfo: BillBookResp? = null,
    val bills: List<BillResp>? = null,
    val budgetInfo: BudgetDataResp? = null
)
