package com.android.miaoa.achai.ui.activity.budget

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import app.util.DateUtil
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.adapter.BillCateAdapter
import com.android.miaoa.achai.adapter.BudgetAdapter
import com.android.miaoa.achai.databinding.HeaderBudgetBinding
import com.android.miaoa.achai.entity.budget.BudgetDataResp
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.chooseFirstCategory
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.KnowConfirmDialog
import com.android.miaoa.achai.ui.dialog.PercentEditDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsJobTest.Companion.query
import com.android.miaoa.achai.ui.widget.BillEditKeyboard
import com.android.miaoa.achai.ui.widget.BudgetKeyboard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Date

/** Budgets beyond the month total: its settings, the budget's answer to a bill, category budgets. */
@RunWith(RobolectricTestRunner::class)
class BudgetScreensJobTest {
    /** Each job starts on a server of its own, so the tourist of one is a new user in the next. */
    @get:Rule
    val stub = ServerRule()

    private val month get() = DateUtil.getCurrentYearMonth()
    private lateinit var main: MainActivity

    /** A new user whose book has a month budget on the server (set on another device), at home. */
    private fun userWithBudget(money: Double) {
        signInAsTourist()
        loadSetting()
        runBlocking { assertTrue(api().createBudget(AppPreferences.currentBookId, month, money, true, "0.5", false, true).isSuccess) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home sync takes the user's current book from the server's setting as the default book.
        waitFor("the synced book") { AppPreferences.defaultBook.id > 0 }
    }

    private fun serverBudget() = runBlocking { api().getBudget(AppPreferences.currentBookId, month).data as BudgetDataResp }

    /** Mine opens the budget of the current book and month, which fetches it from the server. */
    private fun openBudget(): ActivityController<BudgetActivity> {
        val controller = Robolectric.buildActivity(BudgetActivity::class.java, Intent(app, BudgetActivity::class.java)).setup()
        waitFor("the budget") { field<Any?>(controller.get(), "budgetData") != null }
        return controller
    }

    /** Records an expense of the first category through the bill keyboard, as the add button does. */
    private fun record(money: Double, inBudget: Boolean = true): BillEditActivity {
        main.binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        shadowOf(getMainLooper()).idle()
        val keyboard = edit.findViewById<BillEditKeyboard>(R.id.keyboard)
        keyboard.money = money
        keyboard.setNotIncludedBudget(!inBudget)
        chooseFirstCategory(edit)
        shadowOf(getMainLooper()).idle()
        val before = bills().size
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        runCatching { waitFor("the saved bill") { bills().size > before } }.onFailure { throw AssertionError("no bill: ${latestToast()}", it) }
        return edit
    }

    /** (money, member category, not in budget) of the stored bills. */
    private fun bills(): List<Triple<Double, Long, Boolean>> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { d ->
            d.rawQuery("SELECT money, member_cate_id, not_in_budget FROM bill", null).use { c ->
                generateSequence { if (c.moveToNext()) Triple(c.getDouble(0), c.getLong(1), c.getInt(2) != 0) else null }.toList()
            }
        }

    private fun BillEditActivity.knowDialogTitle(): String? =
        supportFragmentManager.fragments.filterIsInstance<KnowConfirmDialog>().lastOrNull()?.view
            ?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    /** The bills a list shows, less its day headers. */
    private fun moneyOf(screen: Any): List<Double> =
        field<BillAdapter>(screen, "billAdapter").data.filter { it.clientId.isNotEmpty() }.map { it.money }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun settingsAreSavedToTheServer() {
        userWithBudget(1000.0)
        val budget = openBudget().get()
        budget.findViewById<View>(R.id.tv_setting).performClick()
        val setting = follow(BudgetSettingActivity::class.java).get()
        val b = setting.binding
        assertTrue(b.cbHint.isChecked)

        // Carrying the balance over makes the next month a copy: copy is set again and hidden.
        b.cbCopy.performClick()
        assertFalse(b.cbCopy.isChecked)
        b.cbCarryForward.performClick()
        assertTrue(b.cbCopy.isChecked)
        assertEquals(View.GONE, b.rlCopy.visibility)

        b.ivEdit.performClick()
        shadowOf(getMainLooper()).idle()
        val keys = setting.supportFragmentManager.fragments.filterIsInstance<PercentEditDialog>().single().requireView()
        // A reminder at 0% is refused with the code's hint and nothing is sent.
        keys.findViewById<TextView>(R.id.tv_num_zero).performClick()
        b.btnSave.performClick()
        assertEquals(setting.getString(R.string.reminder_proportion_must_greater_than_zero), latestToast())
        assertFalse(serverBudget().budget!!.carryDown)

        keys.findViewById<TextView>(R.id.tv_num_eight).performClick()
        keys.findViewById<TextView>(R.id.tv_num_zero).performClick()
        b.btnSave.performClick()
        waitFor("the settings saved") { latestToast() == setting.getString(R.string.budget_settings_saved_successfully) }
        val saved = serverBudget().budget!!
        assertEquals(listOf(true, true, true, 0.8f), listOf(saved.isRemind, saved.carryDown, saved.isCopy, saved.remindRate))
    }

    @Test
    fun billsReachingThenPassingTheBudgetAreTold() {
        userWithBudget(100.0)
        openBudget() // brings the server's budget into the local store
        // Half of the budget is the default reminder line: 60 of 100 reaches it.
        val first = record(60.0)
        waitFor("the reminder") { first.knowDialogTitle() == first.getString(R.string.bill_edit_budget_balance_title) }
        // A bill kept out of the budget changes nothing.
        val outside = record(70.0, inBudget = false)
        waitFor("the plain result") { outside.isFinishing }
        assertEquals(null, outside.knowDialogTitle())
        // 60 + 50 passes 100 for the first time.
        val second = record(50.0)
        waitFor("the overspending") { second.knowDialogTitle() == second.getString(R.string.bill_edit_budget_overspending_title) }
    }

    @Test
    fun aDeletedExpenseNoLongerCountsAgainstTheBudget() {
        userWithBudget(100.0)
        openBudget()
        val first = record(60.0)
        waitFor("the reminder") { first.knowDialogTitle() == first.getString(R.string.bill_edit_budget_balance_title) }
        waitFor("the bill sent") { query("SELECT status FROM bill") == listOf(listOf("1")) }
        // Deleted on this device: the bill stays, as status 3, until its deletion is sent.
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("UPDATE bill SET status = 3") }
        // 50 of 100 reaches the reminder line; with the deleted 60 it would pass the budget.
        val second = record(50.0)
        waitFor("the reminder") { second.knowDialogTitle() == second.getString(R.string.bill_edit_budget_balance_title) }
    }

    @Test
    fun categoryBudgetsAreForVipAndShowTheirBills() {
        userWithBudget(1000.0)
        record(30.0)
        record(20.0, inBudget = false)
        // The keyboard's "not in budget" box is what each bill keeps.
        assertEquals(listOf(false, true), bills().map { it.third })
        val cateId = bills().first().second

        val budgetController = openBudget()
        val budget = budgetController.get()
        field<HeaderBudgetBinding>(budget, "headerBinding").tvNew.performClick()
        val create = follow(CreateCateBudgetActivity::class.java).get()
        val cates = create.binding.rlvCate
        waitFor("the expense categories") { (cates.adapter?.itemCount ?: 0) > 0 }
        val adapter = cates.adapter as BillCateAdapter
        cates.clickRow(adapter.data.indexOfFirst { it.id == cateId })
        create.findViewById<BudgetKeyboard>(R.id.keyboard).setMoney(200.0)
        val confirm = create.findViewById<TextView>(R.id.tv_num_confirm)

        // A free user is shown the VIP offer for category budgets and nothing is saved.
        confirm.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(create.supportFragmentManager.fragments.any { it is VipDialog })
        assertTrue(serverBudget().budgetCateList.isNullOrEmpty())

        // The same user once VIP (set here by the test alone) saves it to the server.
        AppPreferences.user = AppPreferences.user.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
        confirm.performClick()
        waitFor("the category budget saved") { create.isFinishing }
        assertEquals(listOf(cateId to 200.0), serverBudget().budgetCateList!!.map { it.cateId to it.money })

        // Back on the budget: the category budget with what was spent in it; the bill kept out.
        budgetController.pause().resume()
        val list = field<BudgetAdapter>(budget, "budgetAdapter")
        waitFor("the category budget listed") { list.data.size == 1 }
        assertEquals(listOf(30.0, 1.0, 20.0), list.data.single().run { listOf(expend, count.toDouble(), notInBudget) })

        budget.findViewById<RecyclerView>(R.id.rv).clickRow(1)
        val detail = follow(CateBudgetDetailActivity::class.java).get()
        waitFor("the category's bills") { moneyOf(detail) == listOf(30.0) }
        waitFor("the category's spending") { detail.binding.tvExpend.text.contains("30") }
        assertEquals(View.VISIBLE, detail.binding.tvNotInclude.visibility)
        detail.binding.tvNotInclude.performClick()
        val notIncluded = follow(NotIncludeCateBudgetActivity::class.java).get()
        waitFor("the category's bills kept out") { moneyOf(notIncluded) == listOf(20.0) }

        // From the header: the month's bills kept out of the budget, and those counted in it.
        val header = field<HeaderBudgetBinding>(budget, "headerBinding")
        header.tvNotInBudget.performClick()
        val monthOut = follow(NotIncludeCateBudgetActivity::class.java).get()
        waitFor("the month's bills kept out") { moneyOf(monthOut) == listOf(20.0) }
        header.tvExpend.performClick()
        val monthIn = follow(IncludeBudgetActivity::class.java).get()
        waitFor("the month's bills counted") { moneyOf(monthIn) == listOf(30.0) }
    }
}
