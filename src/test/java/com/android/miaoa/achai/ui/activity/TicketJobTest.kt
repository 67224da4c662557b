/*
 * Records expenses on four days in a synced book, then opens TicketActivity and walks it: the
 * pager of days, the newest day's ticket and its full-list dialog, the share dialog, and saving
 * the ticket image through the permission screen. Sign-in, waiting and following come from
 * JobScreens, while choosing the book and recording bills come from StatisticsJobTest. firstTicket
 * finds the newest day's page through the pager's fragment tag, and the test's last step turns to
 * the fourth page, which a free user gets as the VIP hint.
 */
package com.android.miaoa.achai.ui.activity

import android.app.Activity
import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.PermissionActivity
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.dialog.ShareTicketDialog
import com.android.miaoa.achai.ui.dialog.TicketDialog
import com.android.miaoa.achai.ui.fragment.TicketFragment
import com.android.miaoa.achai.ui.fragment.TicketVipHintFragment
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsJobTest.Companion.chooseSyncedBook
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsJobTest.Companion.recordExpenses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The time ticket (J7): a free user's days of bills as tickets, the VIP hint after three, the ticket image. */
@RunWith(RobolectricTestRunner::class)
class TicketJobTest {
    /**
     * One ServerRule is shared by the class, as in the other job tests.
     */
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun fourDaysGiveThreeTicketsAndTheVipHintAndADaysTicketIsSavedAsAnImage() {
        signInAsTourist()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseSyncedBook()
        // The last value runs from 1 to 4, matching the day numbers 4, 3, 2, 1 expected below. The
        // five bills built by the Array are 10.0 to 14.0, which sum to the 60.0 asserted for the
        // newest day.
        recordExpenses(main, Triple(0, 1.0, 1), Triple(0, 2.0, 2), Triple(0, 3.0, 3),
            *Array(5) { Triple(0, 10.0 + it, 4) })

        // Empties the queue of earlier starts, so the next activity followed is the ticket screen.
        shadowOf(app).clearNextStartedActivities()
        TicketActivity.start(host())
        val ticket = follow(TicketActivity::class.java).get()
        waitFor("the tickets") { ticket.binding.vp.adapter?.itemCount == 4 }
        // Each day string's last two characters are read as a number, and the list must come
        // newest first.
        assertEquals(listOf(4, 3, 2, 1), ticket.viewModel.timeListData.value!!.map { it.takeLast(2).toInt() })

        // The newest day first, its five bills and their total; more than four open the whole ticket.
        waitFor("the first ticket") { firstTicket(ticket)?.getTotalResult() != null }
        val first = firstTicket(ticket)!!
        assertEquals(60.0, first.getTotalResult()!!.expend, 0.001)
        assertEquals(View.VISIBLE, first.requireView().findViewById<View>(R.id.ll_more).visibility)
        first.requireView().findViewById<View>(R.id.ll_more).performClick()
        waitFor("the ticket dialog") { first.childFragmentManager.fragments.any { it is TicketDialog && it.view != null } }
        val dialog = first.childFragmentManager.fragments.first { it is TicketDialog } as TicketDialog
        // The five bills plus two further items in the dialog's list.
        assertEquals(5 + 2, dialog.requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)

        // Its share dialog renders the ticket image and saves it once storage is granted.
        dialog.requireView().findViewById<View>(R.id.btn_share).performClick()
        waitFor("the share dialog") { dialog.childFragmentManager.fragments.any { it is ShareTicketDialog && it.view != null } }
        val share = dialog.childFragmentManager.fragments.first { it is ShareTicketDialog } as ShareTicketDialog
        assertNotNull(share.requireView().findViewById<ImageView>(R.id.iv_share).drawable)
        // The pictures store takes the image in memory.
        val gallery = ByteArrayOutputStream()
        (1L..9L).forEach { shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it), gallery) }
        val save = share.requireView().findViewById<View>(R.id.iv_local)
        // Storage refused: nothing saved, with the code's own hint.
        save.performClick()
        // The permission request is answered as cancelled, which must produce the code's own
        // refusal toast and write nothing.
        shadowOf(ticket).receiveResult(shadowOf(ticket).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitFor("the refusal") { latestToast() == ticket.getString(R.string.storage_permission_denied_saving_failed) }
        assertEquals(0, gallery.size())
        save.performClick()
        // The second tap starts the permission screen again; this time it is checked by class and
        // answered with RESULT_OK.
        val request = shadowOf(ticket).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, request.intent.component?.className)
        shadowOf(ticket).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor("the saved image") { latestToast() == ticket.getString(R.string.save_success) }
        assertTrue(gallery.size() > 0)

        // A free user's fourth page is the VIP hint, with no share button.
        ticket.binding.vp.setCurrentItem(3, false)
        waitFor("the VIP hint") { ticket.supportFragmentManager.fragments.any { it is TicketVipHintFragment && it.isResumed } }
        // INVISIBLE, not GONE: the share button keeps its place in the layout.
        assertEquals(View.INVISIBLE, ticket.binding.btnShare.visibility)
    }

    /** The page of the newest day, by the tag the pager gives it: "f", the book id and the day. */
    private fun firstTicket(ticket: TicketActivity): TicketFragment? = ticket.supportFragmentManager.findFragmentByTag(
        "f" + (AppPreferences.defaultBook.id.toString() + ticket.viewModel.timeListData.value!![0]).toLong()) as? TicketFragment
}
