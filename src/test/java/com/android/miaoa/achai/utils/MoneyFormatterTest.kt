/*
 * Pins the money text helpers and the bill total. formatMoney and formatAmount drop the sign and
 * show two decimals; formatBalance keeps a minus; formatSigned adds a plus; total() splits a list
 * of bills by type into expense, income, budget and count figures. The init block runs for each
 * test instance: it fixes a Chinese default locale and starts MMKV on Robolectric's plain
 * Application before any helper is called.
 */
package com.android.miaoa.achai.utils

import android.app.Application
import com.android.miaoa.achai.entity.bill.BillData
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Locale

/**
 * The money rules of the bill, budget, assets and statistics screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoneyFormatterTest {

    init {
        // A fixed default locale keeps the number text from depending on the machine running the
        // tests.
        Locale.setDefault(Locale.CHINA)
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun amountsShowTwoDecimalsWithoutSign() {
        assertEquals("12.50", 12.5.formatMoney())
        // −3.456 loses its sign and rounds to 3.46.
        assertEquals("3.46", (-3.456).formatMoney())
        // Null and NaN both fall back to 0.00.
        assertEquals("0.00", (null as Double?).formatMoney())
        assertEquals("0.00", Double.NaN.formatMoney())
        assertEquals("7.10", BigDecimal("-7.1").formatMoney())
        assertEquals("¥ 12.00", formatAmount(12.0, "¥"))
        // An empty symbol adds neither a prefix nor a space.
        assertEquals("12.00", formatAmount(-12.0, ""))
    }

    @Test
    fun balancesKeepTheirSign() {
        assertEquals("- 12.50", (-12.5).formatBalance())
        assertEquals("12.50", 12.5.formatBalance())
        assertEquals("- ¥ 3.00", (-3.0).formatBalance("¥"))
        // HALF_UP for BigDecimal; a value that rounds to zero loses its minus.
        assertEquals("3.13", BigDecimal("3.125").formatBalance())
        assertEquals("0.00", BigDecimal("-0.004").formatBalance())
        assertEquals("+ 14.53", 14.534.formatSigned())
        assertEquals("- 3.00", (-3.0).formatSigned())
        // 0.004 rounds to zero, which is shown with no plus.
        assertEquals("0.00", 0.004.formatSigned())
    }

    @Test
    fun totalsCountExpensesAndIncomeSeparately() {
        fun bill(type: Int, money: Double, notInBudget: Boolean = false) =
            BillData().also { it.type = type; it.money = money; it.notInBudget = notInBudget }
        // By the totals below, type 1 is expense and type 2 is income: expend is 30 + 20 = 50,
        // income is 100, and balance is 100 − 50 = 50.
        val result = listOf(
            bill(1, 30.0),
            bill(1, 20.0, notInBudget = true),
            bill(2, 100.0),
            bill(99, 1000.0)
        ).total()
        assertEquals(50.0, result.expend, 0.0)
        assertEquals(100.0, result.income, 0.0)
        assertEquals(50.0, result.balance, 0.0)
        // The flag splits the 50: 30 is inside the budget and 20 is outside it.
        assertEquals(30.0, result.inBudgetExpend, 0.0)
        assertEquals(20.0, result.notInBudgetExpend, 0.0)
        // A bill of an unknown type is left out of the list and the count.
        assertEquals(3, result.billCount)
        assertEquals(2, result.expendList.size)
        assertEquals(1, result.incomeList.size)
    }

    @Test
    fun interestEarnedIsNoBudgetSpending() {
        val expense = BillData().also { it.type = 1; it.money = 30.0 }
        // A type 8 bill's interest is income: it adds to the income, not to the budget's spending.
        val interestEarned = BillData().also { it.type = 8; it.money = 1000.0; it.interest = 5.0 }
        val result = listOf(expense, interestEarned).total()
        // Only the 5 of interest counts as income, not the 1000.
        assertEquals(5.0, result.income, 0.0)
        assertEquals(30.0, result.inBudgetExpend, 0.0)
        assertEquals(0.0, result.notInBudgetExpend, 0.0)
    }
}
