/*
 * Exercises category management in two tests that share one stub server. In the first, a tourist
 * creates a custom category; in the second, a synced user hides, reorders, creates, edits and
 * deletes a book's categories. The tests drive real screens under Robolectric and reach into
 * private fields, including ItemTouchHelper's callback, to act out gestures. Results are checked
 * against the local achai.db through query and against the server through api. RecyclerViews are
 * measured and laid out by hand before rows are looked up, so view holders exist for the positions
 * asked for.
 */
package com.android.miaoa.achai.ui.activity.cate

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.fragment.cate.AllCateFragment
import com.android.miaoa.achai.ui.fragment.cate.BookCateFragment
import kotlinx.coroutines.runBlocking
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper.getMainLooper

/**
 * Categories: a new user creates an expense category with an icon; hides and sorts the book's
 * categories, creates one for the book, edits its name and icon, deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class CateJobTest {
    /**
     * Both tests run against this one server instance.
     */
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun newUserCreatesACategoryWithAnIcon() {
        signInAsTourist()
        // Type 1 is the same value the order query below filters on for the book's expense
        // categories.
        CreateCateActivity.start(host(), 1)
        val create = follow(CreateCateActivity::class.java).get()
        // Icons arrive after the screen opens, and the adapter's data can hold null entries, so
        // the test waits for a real one.
        waitFor("the icons") { create.iconAdapter.data.any { it != null } }

        create.binding.etName.setText("宠物")
        create.binding.tvConfirm.performClick()
        // Without a chosen icon, saving is refused with a toast and the screen stays open.
        assertEquals(create.getString(R.string.please_select_category_icon), latestToast())
        assertFalse(create.isFinishing)

        // What a tap on an icon does.
        create.iconAdapter.selectedId = create.iconAdapter.data.first { it != null }!!.id
        create.binding.tvConfirm.performClick()
        waitFor("the category saved") { create.isFinishing }
        assertEquals(create.getString(R.string.crate_category_success), latestToast())
    }

    @Test
    fun bookCategoriesAreHiddenSortedAndACustomOneEditedAndDeleted() {
        signInAsTourist()
        loadSetting()
        val book = AppPreferences.currentBookId
        // The home sync brings the categories and the book's order of them.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The home sync writes cate_extend rows for the book; a non-zero count shows the order has
        // arrived before the category screen reads it.
        waitFor("the synced order") { query("SELECT COUNT(*) FROM cate_extend WHERE book_id = ?", book).single() != "0" }

        CateActivity.start(host(), 1, book, "日常账本")
        val screen = follow(CateActivity::class.java)
        val cates = screen.get()
        // Lays the whole window out at 1080×1920 with exact specs so the fragments' lists bind
        // their rows; it runs inside each wait because data that arrives later needs a fresh
        // layout.
        fun settle() = cates.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        waitFor("the book's categories") { settle(); cates.supportFragmentManager.fragments.any { it is BookCateFragment && it.adapter.dataSize > 0 } }
        val bookCates = cates.supportFragmentManager.fragments.first { it is BookCateFragment } as BookCateFragment
        val shown = cates.getString(R.string.string_book_cate_show)
        val hidden = cates.getString(R.string.string_book_cate_hidden)
        fun titles() = bookCates.adapter.getData().map { it.title }
        // Row 0 is the shown-section header, followed by the nine default expense categories in
        // the book's order.
        assertEquals(listOf(shown, "餐饮", "购物", "交通", "居住", "娱乐", "医疗", "教育", "日用", "其他"), titles())

        // Row 2 is 购物, since row 0 is the header; hiding it moves it under the hidden header at
        // the end of the list.
        bookCates.binding.rlvCate.row(2).findViewById<View>(R.id.iv_hide).performClick()
        waitFor("the category hidden") { titles().last() == "购物" }
        assertEquals(listOf(shown, "餐饮", "交通", "居住", "娱乐", "医疗", "教育", "日用", "其他", hidden, "购物"), titles())

        // What a drag of 交通 above 餐饮 does.
        val rows = bookCates.binding.rlvCate
        // Finds the ItemTouchHelper among the list's decorations and reads its private mCallback,
        // so the drag can be driven through the callback itself.
        val drag = field<ItemTouchHelper.Callback>((0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.first { it is ItemTouchHelper }, "mCallback")
        val moved = rows.row(2).let { rows.findContainingViewHolder(it)!! }
        // After the hide, row 2 holds 交通; select, move onto row 1 (餐饮) and clear follow the order
        // of a finished drag.
        drag.onSelectedChanged(moved, ItemTouchHelper.ACTION_STATE_DRAG)
        drag.onMove(rows, moved, rows.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(rows, moved)
        // Reads only visible expense rows of this book in their stored sort order; 交通 first and 餐饮
        // second shows the drag was saved.
        val order = "SELECT c.title FROM cate_extend e JOIN category c ON c.id = e.member_cate_id WHERE e.book_id = ? AND e.type = 1 AND e.hidden = 0 ORDER BY e.sort"
        waitFor("the order saved") { query(order, book).take(2) == listOf("交通", "餐饮") }

        // A category made from the book's tab shows in that book.
        cates.binding.tvNewCate.performClick()
        val create = follow(CreateCateActivity::class.java).get()
        waitFor("the icons") { create.iconAdapter.data.any { it != null } }
        create.binding.etName.setText("宠物")
        create.iconAdapter.selectedId = create.iconAdapter.data.first { it != null }!!.id
        create.binding.tvConfirm.performClick()
        waitFor("the category saved") { create.isFinishing }
        // The test relies on the pause and resume to reload the list, after which the new category
        // must sit above the hidden header.
        screen.pause().resume()
        waitFor("the new category") { titles().contains("宠物") && titles().indexOf("宠物") < titles().indexOf(hidden) }

        cates.binding.ivAllCate.performClick()
        // The all-categories tab is shown only after the click, so its list is laid out again and
        // polled until 宠物 appears.
        waitFor("all categories") { settle(); cates.supportFragmentManager.fragments.any { it is AllCateFragment && it.adapter.getData().any { c -> c.title == "宠物" } } }
        val allCates = cates.supportFragmentManager.fragments.first { it is AllCateFragment } as AllCateFragment
        // isCustom marks the user's own category; the row is looked up again on each call because
        // the list changes after edits.
        fun customRow() = allCates.binding.rlvCate.row(allCates.adapter.getData().indexOfFirst { it.isCustom })
        customRow().findViewById<View>(R.id.iv_edit).performClick()
        val edit = follow(CreateCateActivity::class.java).get()
        assertEquals("宠物", edit.binding.etName.text.toString())
        waitFor("the icons") { edit.iconAdapter.data.any { it != null } }
        // Picks the last real icon, so the update changes the icon as well as the name.
        val icon = edit.iconAdapter.data.last { it != null }!!.id
        edit.binding.etName.setText("萌宠")
        edit.iconAdapter.selectedId = icon
        edit.binding.tvConfirm.performClick()
        waitFor("the category updated") { edit.isFinishing }
        assertEquals(edit.getString(R.string.update_category_success), latestToast())
        // The server must hold exactly one custom category, now carrying the new name and icon.
        val onServer = runBlocking { api().getBillCate() }.data!!.cates!!.single { it.isCustom }
        assertEquals("萌宠" to icon, onServer.title to onServer.iconId)

        screen.pause().resume()
        waitFor("the category renamed") { allCates.adapter.getData().any { it.title == "萌宠" } }
        customRow().findViewById<View>(R.id.iv_delete).performClick()
        // The delete dialog lives in the fragment's child manager, not in the activity's.
        waitFor("the delete dialog") { allCates.childFragmentManager.fragments.any { it is DeleteConfirmDialog && it.view != null } }
        allCates.childFragmentManager.fragments.first { it is DeleteConfirmDialog }.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the category deleted") { allCates.adapter.getData().none { it.isCustom } }
        // Checked on the server here, and again locally after a reload, so the local list cannot
        // bring the category back.
        assertFalse(runBlocking { api().getBillCate() }.data!!.cates!!.any { it.isCustom })
        screen.pause().resume()
        shadowOf(getMainLooper()).idle()
        assertFalse(allCates.adapter.getData().any { it.isCustom })
    }


    /**
     * measure(0, 0) is UNSPECIFIED on both axes, and the fixed layout then places the rows; the !!
     * throws if the asked-for row was not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs a read-only query on the app database, binds each argument as its string form, and
     * returns the first column of every row.
     */
    private fun query(sql: String, vararg args: Any): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
}
