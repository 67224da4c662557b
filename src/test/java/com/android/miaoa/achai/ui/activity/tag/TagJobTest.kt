/*
 * Exercises the tag screens from end to end: CreateTagActivity creates and renames,
 * TagManageActivity lists, drag-sorts and deletes, and TagBillsActivity opens when a tag is still
 * on a bill. Server state is set up and read back through api() calls inside runBlocking, and
 * follow picks up the screens that clicks or start calls open. serverTags returns the book's tag
 * names in their saved sort order, so the on-screen order can be checked against the server.
 * tagRows counts rows in the local achai.db, so a test can tell when a sync has landed. row lays a
 * list out at 1080×1920 so its view holders exist before they are looked up.
 */
package com.android.miaoa.achai.ui.activity.tag

import android.database.sqlite.SQLiteDatabase
import android.view.View
import app.util.DateUtil
import com.android.miaoa.achai.entity.bill.BillItem
import com.android.miaoa.achai.ui.activity.MainActivity
import org.robolectric.Robolectric
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import kotlinx.coroutines.runBlocking
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.JobScreens.onDevice
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tags: a new user creates a tag for the current book on the server stand-in; lists, sorts, renames and deletes them. */
@RunWith(RobolectricTestRunner::class)
class TagJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun newUserCreatesATag() {
        signInAsTourist()
        loadSetting()
        CreateTagActivity.start(host(), AppPreferences.currentBookId)
        val create = follow(CreateTagActivity::class.java).get()

        // A name of spaces is no name.
        create.binding.etName.setText("   ")
        // A blank name is refused before any request, and the screen stays open with the prompt
        // toast.
        create.binding.tvConfirm.performClick()
        assertEquals(create.getString(R.string.please_enter_tag_name), latestToast())
        assertFalse(create.isFinishing)

        create.binding.etName.setText("旅行")
        create.binding.tvConfirm.performClick()
        // The save goes through the server, so success shows as the screen finishing and then the
        // success toast, with no other screen started.
        waitFor("the tag saved") { create.isFinishing }
        assertEquals(create.getString(R.string.create_tag_success), latestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tagsAreListedSortedRenamedAndDeleted() {
        signInAsTourist()
        loadSetting()
        val book = AppPreferences.currentBookId
        // The three tags are created on the server in this order, and the list must first show
        // them in that same order.
        runBlocking { listOf("旅行", "餐饮", "宠物").forEach { assertTrue(api().createTag(book, it).isSuccess) } }
        openBooks()

        TagManageActivity.start(host())
        val screen = follow(TagManageActivity::class.java)
        val manage = screen.get()
        // names reads the adapter's current data on each call, so every wait sees the latest
        // reload.
        fun names() = manage.adapter.getData().map { it.name }
        waitFor("the tags") { names().size == 3 }
        assertEquals(listOf("旅行", "餐饮", "宠物"), names())
        // The header shows the tag-count string formatted with the number of tags, here 3.
        assertEquals(manage.getString(R.string.string_tag_num, 3), manage.headerBinding.root.text.toString())

        // What a drag of 宠物 above 餐饮 does; the order is saved on the server.
        val rows = manage.binding.tagRecyclerView
        // The list must be laid out before view holders exist. After the header rows, the third
        // tag (宠物) sits at header + 2 and the second at header + 1.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val header = manage.adapter.headerCount
        val moved = rows.findViewHolderForAdapterPosition(header + 2)!!
        // The ItemTouchHelper callback is called by hand in the order a real drag uses: select the
        // row, move it onto the row above, then clear it. After that, the save button is visible.
        manage.itemDragAndSwipeCallback.onSelectedChanged(moved, ItemTouchHelper.ACTION_STATE_DRAG)
        manage.itemDragAndSwipeCallback.onMove(rows, moved, rows.findViewHolderForAdapterPosition(header + 1)!!)
        manage.itemDragAndSwipeCallback.clearView(rows, moved)
        assertEquals(View.VISIBLE, manage.binding.saveText.visibility)
        // A tag-list load lands while the order is on its way (the server held): the dragged order is still saved.
        synchronized(field<Any>(stub.server, "store")) {
            manage.binding.saveText.performClick()
            screen.pause().resume()
            // The resume reloads from the server while the save is still inside the lock, so the
            // old order comes back and the dragged order must survive that reload.
            waitFor("the reload") { names() == listOf("旅行", "餐饮", "宠物") }
        }
        // Once the lock is released, the save completes, the view model reports true, and the
        // server sorts 宠物 before 餐饮.
        waitFor("the order saved") { manage.viewModel.getUpdateResult().value == true }
        assertEquals(listOf("旅行", "宠物", "餐饮"), serverTags(book))
        // A fresh resume reloads the list, which now matches the saved order.
        screen.pause().resume()
        waitFor("the saved order") { names() == listOf("旅行", "宠物", "餐饮") }

        // After the sort, header + 2 holds 餐饮, and its edit button opens CreateTagActivity with
        // the name already filled in.
        rows.row(header + 2).findViewById<View>(R.id.iv_edit).performClick()
        val edit = follow(CreateTagActivity::class.java).get()
        assertEquals("餐饮", edit.binding.etName.text.toString())
        edit.binding.etName.setText("美食")
        edit.binding.tvConfirm.performClick()
        waitFor("the tag renamed") { edit.isFinishing }
        assertEquals(edit.getString(R.string.update_tag_success), latestToast())
        // The manage screen sees the rename only on its next reload, which is why it is paused and
        // resumed.
        screen.pause().resume()
        waitFor("the renamed tag") { names() == listOf("旅行", "宠物", "美食") }

        // A tag on no bill is deleted after the confirm dialog.
        rows.row(header + 1).findViewById<View>(R.id.iv_delete).performClick()
        // The dialog's view must exist, because its button is found through requireView.
        waitFor("the delete dialog") { manage.supportFragmentManager.fragments.any { it is DeleteConfirmDialog && it.view != null } }
        manage.supportFragmentManager.fragments.first { it is DeleteConfirmDialog }.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // Deleting header + 1 (宠物) leaves two tags, and both the header count and the server's
        // list follow.
        waitFor("the tag deleted") { names() == listOf("旅行", "美食") }
        assertEquals(manage.getString(R.string.string_tag_num, 2), manage.headerBinding.root.text.toString())
        assertEquals(listOf("旅行", "美食"), serverTags(book))
    }

    @Test
    fun aTagOnAnotherMembersBillOpensThoseBillsInsteadOfBeingDeleted() {
        // onDevice switches between the two named sign-ins. The owner creates the tag and asks for
        // an invite code; the member then joins the book and adds a bill carrying the tag.
        onDevice("owner")
        val book = AppPreferences.currentBookId
        val tag = runBlocking { api().createTag(book, "旅行") }.data!!.tagId
        runBlocking { api().getInviteCode(book) }
        onDevice("member")
        runBlocking {
            assertTrue(api().joinBillBook(book).isSuccess)
            val day = DateUtil.formatMillisAsNumber(System.currentTimeMillis())
            assertTrue(api().createBill(listOf(BillItem("member-bill", 8.0, 1, billsBookId = book, day = day, tagIds = ",$tag,"))).isSuccess)
        }
        onDevice("owner")
        // The home sync brings the member's bill with its tag.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // tagRows reads the local database directly, so this waits until the synced bill's tag
        // link has been stored.
        waitFor("the member's tagged bill") { tagRows(tag) == 1 }

        TagManageActivity.start(host())
        val manage = follow(TagManageActivity::class.java).get()
        waitFor("the tag") { manage.adapter.getData().map { it.name } == listOf("旅行") }
        manage.binding.tagRecyclerView.row(manage.adapter.headerCount).findViewById<View>(R.id.iv_delete).performClick()
        waitFor("the dialog") { manage.supportFragmentManager.fragments.any { it is DeleteConfirmDialog && it.view != null } }
        // Because the tag is on a bill, confirming does not delete it. TagBillsActivity opens and
        // lists the member's bill, and the server keeps the tag.
        manage.supportFragmentManager.fragments.first { it is DeleteConfirmDialog }.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val bills = follow(TagBillsActivity::class.java).get()
        waitFor("the tag's bills") { bills.viewModel.getBillList.value?.any { it.clientId == "member-bill" } == true }
        assertEquals(listOf("旅行"), serverTags(book))
    }

    /**
     * Opens the app's database read-only and counts the bill_tag rows for the tag id; use closes
     * both the database and the cursor.
     */
    private fun tagRows(tag: Long) =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM bill_tag WHERE tag_id = ?", arrayOf(tag.toString())).use { it.moveToFirst(); it.getInt(0) }
        }


    /**
     * Reads every book from the server and picks the one with this id; single fails if none or
     * more than one match. The tag names come back ordered by their sort field.
     */
    private fun serverTags(book: Long) =
        runBlocking { api().getBillBooks() }.data!!.single { it.id == book }.tags!!.sortedBy { it.sort }.map { it.name }

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out at a fixed size comes first, because a row that is not laid out
        // has no holder and the !! would fail.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
