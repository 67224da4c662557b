/*
 * Drives the book screens under Robolectric against one stub server that lasts for the whole
 * class, so accounts and books made in one test stay on it for the next. Each test signs in as a
 * tourist and loads the settings, then starts screens from host() and takes each one with
 * follow(), polling with waitFor until asynchronous results arrive. onDevice swaps the acting
 * user, so one test can play both a book's owner and a second member. Helpers lay out list rows so
 * their view holders exist, wait for dialogs to get a view, and read the invite QR image back with
 * ZXing.
 */
package com.android.miaoa.achai.ui.activity.book

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.dialog.BookJoinDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.HintDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.vip.VipActivity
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
import android.os.Looper.getMainLooper

/**
 * Books: a free user renames the current book, a second book leads to the VIP screen; a book shared by
 * invite code, switched to, quit; the owner's member list, removing a member, deleting a book.
 */
@RunWith(RobolectricTestRunner::class)
class BookJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    /**
     * As a free user, confirming a new book only starts VipActivity and leaves the create screen
     * open, while the same screen opened on the current book's id saves an edit.
     */
    @Test
    fun freeUserRenamesTheCurrentBookButANewBookLeadsToVip() {
        signInAsTourist()
        loadSetting()
        assertFalse(AppPreferences.isVip)
        // A new user has the one book the server made; it is the current one.
        val books = openBooks().get().viewModel.getBillBookList().value!!
        // A new user's list holds exactly one id, the current book's.
        assertEquals(listOf(AppPreferences.currentBookId), books.map { it.id })

        // Without a book id the screen creates a book; with one, as further down, it edits that
        // book.
        CreateBookActivity.start(host())
        val create = follow(CreateBookActivity::class.java).get()
        create.binding.tvCreateConfirm.performClick()
        val vip = shadowOf(app).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component?.className)
        // The create screen stays up behind the VIP screen, so the user can come back to it.
        assertFalse(create.isFinishing)

        CreateBookActivity.start(host(), AppPreferences.currentBookId)
        val edit = follow(CreateBookActivity::class.java).get()
        // The new name is typed only after the loaded name has filled the field.
        waitFor("the book's name") { edit.binding.etBookName.text.isNotEmpty() }
        edit.binding.etBookName.setText("家庭账本")
        // Elvis binds tighter than >, so a missing adapter counts as 0 covers and the wait goes
        // on.
        waitFor("the covers") { edit.binding.rlvBookCover.adapter?.itemCount ?: 0 > 0 }
        edit.binding.tvCreateConfirm.performClick()
        waitFor("the book saved") { edit.isFinishing }
        assertEquals(edit.getString(R.string.book_update_success_hint), latestToast())
    }

    @Test
    fun aSecondMemberJoinsByCodeSwitchesToTheBookAndQuitsIt() {
        signInAsTourist()
        loadSetting()
        val shared = AppPreferences.currentBookId
        // The owner's invite screen: a code of 16 characters and the QR image holding it.
        BookInviteActivity.start(host(), shared)
        val invite = follow(BookInviteActivity::class.java).get()
        waitFor("the QR image") { invite.viewModel.getQrBitmap().value != null }
        val code = invite.binding.inviteCodeText.text.toString()
        assertEquals(16, code.length)
        assertEquals(code, decode(invite.viewModel.getQrBitmap().value!!))

        onDevice("second-device")
        val own = AppPreferences.currentBookId
        val books = openBooks()
        val join = BookJoinDialog.newInstance()
        join.showDialog(books.get().supportFragmentManager)
        shadowOf(getMainLooper()).idle()
        // Dropping the first character leaves 15 characters; the toast is checked right after the
        // click, with no wait.
        join.binding.etInvitationCode.setText(code.substring(1))
        join.binding.btnConfirm.performClick()
        assertEquals(join.getString(R.string.invalid_invitation_code), latestToast())
        // The full code with spaces around it is still accepted, so surrounding blanks don't count
        // against the code.
        join.binding.etInvitationCode.setText(" $code ")
        join.binding.btnConfirm.performClick()
        // The book lookup finishes later, so the test polls until the detail screen is started.
        waitFor("the book found") { shadowOf(app).peekNextStartedActivity() != null }
        val detail = follow(BookDetailActivity::class.java).get()
        assertEquals(detail.getString(R.string.string_book_confirm_join), detail.binding.tvBookAction.text.toString())
        detail.binding.tvBookAction.performClick()
        waitFor("the book joined") { detail.binding.rvMember.adapter!!.itemCount == 2 }
        assertEquals(detail.getString(R.string.string_exit_book), detail.binding.tvBookAction.text.toString())

        // Switching goes through the server; then the joined book is the one in use and can't be quit.
        val list = openBooks().get()
        // Row 0 of the joined list is the shared book; its cover switches to it, its name opens
        // its detail.
        list.binding.rlvBookJoin.row(0).findViewById<View>(R.id.iv_book_cover).performClick()
        waitFor("the book switched") { AppPreferences.currentBookId == shared }
        assertEquals(shared, AppPreferences.userSetting.currBillsBookId)
        list.binding.rlvBookJoin.row(0).findViewById<View>(R.id.tv_book_name).performClick()
        val inUse = followWhenStarted(BookDetailActivity::class.java)
        inUse.binding.tvBookAction.performClick()
        // Quitting the book in use only shows a hint; nothing is quit.
        assertEquals(inUse.getString(R.string.exit_bill_book_using_hint), inUse.dialog<HintDialog>().text(R.id.tv_content))

        // Once the user's own book is current again, the shared book can be quit after confirming.
        list.binding.rlvBookCreated.row(0).findViewById<View>(R.id.iv_book_cover).performClick()
        waitFor("the book switched back") { AppPreferences.currentBookId == own }
        list.binding.rlvBookJoin.row(0).findViewById<View>(R.id.tv_book_name).performClick()
        val quit = followWhenStarted(BookDetailActivity::class.java)
        quit.binding.tvBookAction.performClick()
        quit.dialog<DeleteConfirmDialog>().requireView().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the book quit") { quit.isFinishing }
        assertEquals(quit.getString(R.string.exited_book_successfully), latestToast())
        assertEquals(listOf(own), openBooks().get().viewModel.getBillBookList().value!!.map { it.id })
    }

    @Test
    fun ownerSeesTheNewMemberRemovesThemAndDeletesASecondBook() {
        signInAsTourist()
        loadSetting()
        // The owner's device id is kept so that onDevice(owner) can act as the owner again after
        // the member joins.
        val owner = AppPreferences.androidId
        val book = AppPreferences.currentBookId
        val code = runBlocking { api().getInviteCode(book) }.data!!
        onDevice("second-device")
        val member = AppPreferences.userId
        // The member joins through the api directly: the code is resolved to the book's id and
        // that id is joined.
        assertTrue(runBlocking { api().joinBillBook(runBlocking { api().getBookDetail(code) }.data!!.id) }.isSuccess)
        onDevice(owner)

        val books = openBooks().get()
        books.binding.rlvBookCreated.row(0).findViewById<View>(R.id.tv_book_name).performClick()
        val detail = followWhenStarted(BookDetailActivity::class.java)
        val members = detail.binding.rvMember
        assertEquals(2, members.adapter!!.itemCount)
        // Inviting is for VIP members: a free user gets the VIP dialog.
        detail.binding.btnInvite.performClick()
        detail.dialog<VipDialog>()
        assertNull(shadowOf(app).nextStartedActivity)
        // The book in use is not deleted.
        detail.binding.btnDelete.performClick()
        assertEquals(detail.getString(R.string.delete_bill_book_using_hint), detail.dialog<HintDialog>().text(R.id.tv_content))

        // Of the two member rows, exactly one is labelled as a plain member; single fails if none
        // or both are.
        val row = (0 until 2).map { members.row(it) }.single { it.text(R.id.tv_member_type) == detail.getString(R.string.string_member) }
        row.findViewById<View>(R.id.tv_delete_member).performClick()
        waitFor("the member removed") { members.adapter!!.itemCount == 1 }
        // The removal is checked on the server as well as in the list.
        assertFalse(runBlocking { api().getBillBooks() }.data!!.single().members!!.any { it.id == member })

        // A second book of the user's own (made while VIP) can be deleted.
        val second = runBlocking { api().createBillBook("旅行账本", 2) }.data!!.billsBook.id
        val list = openBooks().get()
        val rows = list.binding.rlvBookCreated
        (0 until 2).map { rows.row(it) }.single { it.text(R.id.tv_book_name) == "旅行账本" }.findViewById<View>(R.id.tv_book_name).performClick()
        val delete = followWhenStarted(BookDetailActivity::class.java)
        delete.binding.btnDelete.performClick()
        delete.dialog<DeleteConfirmDialog>().requireView().findViewById<View>(R.id.btn_confirm).performClick()
        waitFor("the book deleted") { delete.isFinishing }
        // The toast is the server's message.
        assertEquals("操作成功", latestToast())
        assertEquals(listOf(book), openBooks().get().viewModel.getBillBookList().value!!.map { it.id })
        assertFalse(runBlocking { api().getBillBooks() }.data!!.any { it.id == second })
    }


    /**
     * Copies every pixel of the bitmap into an int array, width times height long, one row of
     * width pixels after another. ZXing binarizes that luminance image and reads it as a QR code.
     * PURE_BARCODE tells the reader the image holds only the code, as the invite bitmap does.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * Starting the detail screen comes after asynchronous work, so this peeks until an activity
     * has been started, then follow takes it.
     */
    private fun <T : android.app.Activity> followWhenStarted(type: Class<T>): T {
        waitFor("the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        return follow(type).get()
    }

    /**
     * Scrolls to the position and lays the list out at 1080 by 1920 so a view holder is bound
     * there; the !! throws if that position still has no holder.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Fragment.text(id: Int) = requireView().text(id)

    /**
     * Waits until a fragment of type T has a view, so its controls can be found and clicked, then
     * returns the first fragment of that type.
     */
    private inline fun <reified T : Fragment> FragmentActivity.dialog(): T {
        waitFor("the dialog") { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T } as T
    }
}
