/*
 * Drives the budget screen from start to finish under Robolectric, against one stub server shared
 * by the class. A tourist signs in, loads settings and opens books, and then BudgetActivity is
 * built with a bare intent. The test reads the private header binding by reflection and waits for
 * the budget data to arrive. It opens the edit dialog from the header and checks that confirming
 * an empty keyboard is refused. It then enters an amount and waits for the success toast and the
 * refreshed header.
 */
package com.android.miaoa.achai.ui.activity.budget

import android.content.Intent
import android.widget.TextView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.HeaderBudgetBinding
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.dialog.BudgetEditDialog
import com.android.miaoa.achai.ui.widget.BudgetKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Budgets: a new user opens this month's budget from Mine and sets it. */
@RunWith(RobolectricTestRunner::class)
class BudgetJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun newUserSetsTheMonthBudget() {
        // These run before the screen is built, so it starts with a signed-in user whose settings
        // and books are already loaded.
        signInAsTourist()
        loadSetting()
        openBooks()
        // Mine and the widgets open it without extras: the current book and month.
        val budget = Robolectric.buildActivity(BudgetActivity::class.java, Intent(app, BudgetActivity::class.java)).setup().get()
        val header = field<HeaderBudgetBinding>(budget, "headerBinding")
        // Polls the private budgetData field until it is non-null, so the header is read only
        // after the budget has loaded.
        waitFor("the budget") { field<Any?>(budget, "budgetData") != null }
        // A new user has no month budget yet, so the amount shows the not-set text.
        assertEquals(budget.getString(R.string.not_set), header.tvMoney.text.toString())

        header.ivEdit.performClick()
        // The dialog is added after the click, so the test waits for its view before looking up
        // the keyboard inside it.
        waitFor("the budget dialog") { budget.supportFragmentManager.fragments.any { it is BudgetEditDialog && it.view != null } }
        val dialog = budget.supportFragmentManager.fragments.first { it is BudgetEditDialog } as BudgetEditDialog
        val keyboard = dialog.requireView().findViewById<BudgetKeyboard>(R.id.keyboard)
        val confirm = keyboard.findViewById<TextView>(R.id.tv_num_confirm)

        // Nothing entered: no budget of zero is saved.
        confirm.performClick()
        assertEquals(budget.getString(R.string.budget_amount_must_greater_than_zero), latestToast())

        keyboard.setMoney(3000.0)
        confirm.performClick()
        waitFor("the budget saved") { latestToast() == budget.getString(R.string.budget_amount_set_successfully) }
        // Accepts 3000 with or without a thousands separator, so the check does not hang on the
        // number format.
        waitFor("the budget shown") { header.tvMoney.text.contains("3,000") || header.tvMoney.text.contains("3000") }
        // Once an amount exists, the status line no longer reads as not set.
        assertTrue(budget.getString(R.string.not_set) != header.tvStatus.text.toString())
    }
}
