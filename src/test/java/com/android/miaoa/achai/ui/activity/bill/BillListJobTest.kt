package com.android.miaoa.achai.ui.activity.bill

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.databinding.FooterBookMemberAddBinding
import com.android.miaoa.achai.entity.bill.BillItem
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.chooseFirstCategory
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.fragment.bill.BillEditFragment
import com.android.miaoa.achai.ui.fragment.bill.BillFragment
import com.android.miaoa.achai.ui.fragment.bill.CalendarFragment
import com.android.miaoa.achai.ui.fragment.bill.FlowingWaterFragment
import com.android.miaoa.achai.utils.formatMoney
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The bill tab as a signed-in free user: the month's list and calendar, a bill's detail with its edit
 * and delete (J3, J4).
 */
@RunWith(RobolectricTestRunner::class)
class BillListJobTest {
    /** Each job starts on a server of its own, so the tourist of one is a new user in the next. */
    @get:Rule
    val stub = ServerRule()


    @Test
    fun theMonthsBillsByDaySwipeDeleteCalendarAndADetailThatEditsAndDeletes() {
        signInAsTourist()
        var main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the synced book") { AppPreferences.defaultBook.id > 0 }
        main.get().binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        edit.findViewById<TextView>(R.id.tv_num_one).performClick()
        edit.findViewById<TextView>(R.id.tv_num_two).performClick()
        chooseFirstCategory(edit)
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        // A recorded bill goes to the server at once.
        waitFor("the bill sent") { statuses() == listOf(1) }
        // Another bill of the day, from another device of the user's.
        val (book, cate, day) = query("SELECT book_id, member_cate_id, day FROM bill") { listOf(it.getLong(0), it.getLong(1), it.getLong(2)) }[0]
        runBlocking { api().createBill(listOf(BillItem("other-device", 3.0, 1, billsBookId = book, memberCateId = cate, day = day))) }

        // The next start's home sync brings that one.
        main = restart(main)
        waitFor("both bills synced") { statuses() == listOf(1, 1) }

        // The bill tab lists the month by day: the day's row with its total, then its bills.
        main.get().binding.rbBill.performClick()
        val bills = main.get().supportFragmentManager.findFragmentByTag("f1") as BillFragment
        val list = bills.childFragmentManager.findFragmentByTag("f0") as FlowingWaterFragment
        val rows = field<BillAdapter>(list, "billAdapter")
        waitFor("the month's bills") { rows.data.size == 3 }
        assertEquals(-15.0, rows.data[0].money, 0.0)
        assertEquals(setOf(12.0, 3.0), rows.data.drop(1).map { it.money }.toSet())

        // Swipe-delete asks first; then the day and its total go without the bill.
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // The list's own header comes before the rows.
        val other = rows.data.indexOfFirst { it.money == 3.0 } + 1
        rv.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
        confirmDelete(list.childFragmentManager)
        waitFor("the list without it") { rows.data.size == 2 }
        assertEquals(listOf(-12.0, 12.0), rows.data.map { it.money })
        waitFor("its deletion sent") { statuses() == listOf(1) }

        // Inviting from the member filter is for VIP members; a free user is offered VIP instead.
        list.requireView().findViewById<View>(R.id.rl_user_avatar).performClick()
        shadowOf(getMainLooper()).idle()
        val members = list.childFragmentManager.fragments.first { it is BookMemberDialog }
        field<FooterBookMemberAddBinding>(members, "footerBinding").root.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(members.childFragmentManager.fragments.any { it is VipDialog })
        assertNull(shadowOf(app).nextStartedActivity)
        (members as BookMemberDialog).dismissAllowingStateLoss()

        // The calendar marks the day with its totals; its trial end went to the server on first open.
        bills.requireView().findViewById<View>(R.id.tv_calendar).performClick()
        val calendar = bills.childFragmentManager.findFragmentByTag("f1") as CalendarFragment
        waitFor("the calendar's days") { calendar.getCalendarViewModel().schemeDates.value?.values?.map { it.scheme } == listOf("12.0*0.0") }
        val trialEnd = runBlocking { api().getUserSetting() }.data!!.calendarEndTime
        assertTrue(trialEnd > System.currentTimeMillis() + 6 * 86_400_000L)
        assertEquals(View.VISIBLE, calendar.requireView().findViewById<View>(R.id.ll_try).visibility)

        // The bill's detail shows it; edit opens the expense editor on it, and the change goes to the server.
        bills.requireView().findViewById<View>(R.id.tv_flowing_water).performClick()
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.rl_bill).performClick()
        val detail = follow(BillDetailActivity::class.java).get()
        waitFor("the bill shown") { detail.binding.tvMoney.text == detail.getString(R.string.expend_money, 12.0.formatMoney()) }
        detail.binding.btnEdit.performClick()
        val editor = follow(BillEditActivity::class.java).get()
        assertTrue(field<Boolean>(editor, "isEditing"))
        val page = editor.supportFragmentManager.fragments.first { it is BillEditFragment && it.isVisible } as BillEditFragment
        val pageCates = page.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the bill's category") { pageCates.measure(0, 0); pageCates.layout(0, 0, 1080, 1920); page.selectItem != null }
        editor.binding.keyboard.money = 20.0
        editor.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        waitFor("the change on the server") { runBlocking { api().getBillList(0) }.data!!.bills.any { it.money == 20.0 } }

        // Delete asks first; the deletion goes to the server at once.
        detail.binding.btnDelete.performClick()
        confirmDelete(detail.supportFragmentManager)
        waitFor("the detail closed") { detail.isFinishing }
        waitFor("the deletions on the server") {
            runBlocking { api().getBillList(0) }.data!!.bills.map { it.status } == listOf(3, 3) && statuses().isEmpty()
        }
    }

    @Test
    fun afterTheTrialAFreeUserSeesTheCalendarMasked() {
        signInAsTourist()
        // The user's trial, kept on the server, ended yesterday.
        runBlocking { assertTrue(api().updateUserSetting("calendarEndTime", (System.currentTimeMillis() - 86_400_000L).toString()).isSuccess) }
        loadSetting()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.rbBill.performClick()
        val bills = main.supportFragmentManager.findFragmentByTag("f1") as BillFragment
        bills.requireView().findViewById<View>(R.id.tv_calendar).performClick()
        shadowOf(getMainLooper()).idle()
        val calendar = (bills.childFragmentManager.findFragmentByTag("f1") as CalendarFragment).requireView()
        assertEquals(View.VISIBLE, calendar.findViewById<View>(R.id.rl_mask).visibility)
        assertEquals(View.INVISIBLE, calendar.findViewById<View>(R.id.scroll_view).visibility)
        calendar.findViewById<View>(R.id.tv_vip).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The app started again, as the next start runs the home sync. */
    private fun restart(main: ActivityController<MainActivity>): ActivityController<MainActivity> {
        main.pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun confirmDelete(fragments: FragmentManager) {
        shadowOf(getMainLooper()).idle()
        fragments.fragments.first { it is DeleteConfirmDialog }.requireView().findViewById<View>(R.id.btn_confirm).performClick()
    }

    private fun statuses() = query("SELECT status FROM bill") { it.getInt(0) }

    private fun <T> query(sql: String, row: (Cursor) -> T): List<T> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
        }
}
