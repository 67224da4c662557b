/*
 * Robolectric tests of recording bills as a signed-in tourist, each test with a fresh ServerRule.
 * The first records an expense with the main screen's keyboard and then finds it through search.
 * The second seeds tags and image bills on the server, lets the home sync pull them, and checks
 * the VIP offers and the transfer refusal on the record screen. Results are read from the app's
 * SQLite file through bills(), from toasts, and from private fields reached by name.
 */
package com.android.miaoa.achai.ui.activity.bill

import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TagChooseAdapter
import com.android.miaoa.achai.databinding.LayoutSearchHeaderBinding
import com.android.miaoa.achai.entity.bill.BillItem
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
import com.android.miaoa.achai.ui.activity.search.SearchActivity
import com.android.miaoa.achai.ui.dialog.TagChooseDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.widget.BillEditKeyboard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs on bills as a signed-in free user: recording one from the main screen and finding it by search
 * (J2, J5); what the record screen keeps for VIP members and what it refuses.
 */
@RunWith(RobolectricTestRunner::class)
class BillJobTest {
    /** Each job starts on a server of its own, so the tourist of one is a new user in the next. */
    @get:Rule
    val stub = ServerRule()

    @Test
    fun recordAnExpenseByTheKeyboardThenFindItBySearch() {
        signInAsTourist()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the home sync's default book before the record screen is opened.
        chooseSyncedBook()
        main.binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        // Runs the main looper's queued work before the first key is tapped.
        shadowOf(getMainLooper()).idle()

        // A zero amount is refused with the code's own hint.
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        assertEquals(edit.getString(R.string.amount_must_be_greater_than_hint), latestToast())

        // One then two make 12, and the remark is set directly on the keyboard's desc.
        edit.findViewById<TextView>(R.id.tv_num_one).performClick()
        edit.findViewById<TextView>(R.id.tv_num_two).performClick()
        edit.findViewById<BillEditKeyboard>(R.id.keyboard).desc = "lunch"
        chooseFirstCategory(edit)
        shadowOf(getMainLooper()).idle()
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        // A failed wait is rethrown with the latest toast in its message, so the failure shows
        // what the app last said.
        runCatching { waitFor("the saved bill") { bills().isNotEmpty() } }.onFailure { throw AssertionError("no bill: ${latestToast()}", it) }
        // The table is expected to hold exactly this bill: 12.0 with the remark lunch.
        assertEquals(listOf(12.0 to "lunch"), bills())

        SearchActivity.start(main)
        val search = follow(SearchActivity::class.java).get()
        search.binding.etSearch.setText("lunch")
        val header = field<LayoutSearchHeaderBinding>(search, "headerBinding")
        // The header count has to read one bill for the search text.
        waitFor("the search result") { header.billNum.text == search.getString(R.string.string_search_bill_num, 1) }
    }

    @Test
    fun aFreeUserGetsNoSecondTagNorFourthImageBillAndATransferNeedsAnAccount() {
        signInAsTourist()
        loadSetting()
        val book = AppPreferences.currentBookId
        runBlocking {
            val api = api()
            // Two tags are made so the test can try to choose a second one.
            api.createTag(book, "travel"); api.createTag(book, "food")
            // Three bills with image remarks, recorded on another device.
            val day = DateUtil.formatMillisAsNumber(System.currentTimeMillis())
            // Each bill is worth 1.0, dated today's day number, with one image on the test
            // server's files path.
            api.createBill((1..3).map { BillItem("image$it", 1.0, 1, billsBookId = book, day = day, images = """[{"url":"${stub.server.baseUrl}files/$it.jpg"}]""") })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The local table reaching three shows that the home sync has pulled the server's bills.
        waitFor("the synced bills") { bills().size == 3 }
        main.binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        val keyboard = edit.findViewById<BillEditKeyboard>(R.id.keyboard)

        keyboard.findViewById<View>(R.id.iv_camera_view).performClick()
        // The camera key is answered with a VipDialog whose type field reads 5.
        waitFor("the VIP offer for images") { vipOffer(edit.supportFragmentManager) == 5 }

        keyboard.findViewById<View>(R.id.tv_tag).performClick()
        shadowOf(getMainLooper()).idle()
        val tags = edit.supportFragmentManager.fragments.first { it is TagChooseDialog }
        val chosen = field<TagChooseAdapter>(tags, "adapter")
        waitFor("the tags") { chosen.data.size == 2 }
        val rv = tags.requireView().findViewById<RecyclerView>(R.id.rlv_tag)
        // Measuring and laying out the list at 1080 by 1920 lets it create the view holders for
        // positions 0 and 1.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
        // The second tap opens a VipDialog of type 9 in the tag dialog's own fragment manager, and
        // only the first tag stays chosen.
        assertEquals(9, vipOffer(tags.childFragmentManager))
        assertEquals(1, chosen.selectedTagIds.size)
        (tags as TagChooseDialog).dismissAllowingStateLoss()

        // A transfer needs an account on one side, and a new user has none chosen.
        edit.binding.rbTransfer.isChecked = true
        // With the transfer button checked, the queued work runs before 5 is typed and confirmed.
        shadowOf(getMainLooper()).idle()
        keyboard.findViewById<TextView>(R.id.tv_num_five).performClick()
        keyboard.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        assertEquals(edit.getString(R.string.transfer_account_fail_hint), latestToast())
    }

    /**
     * Reads the private type field of the VipDialog that the manager holds, or gives null when
     * there is none.
     */
    private fun vipOffer(fragments: FragmentManager): Int? =
        fragments.fragments.firstOrNull { it is VipDialog }?.let { field<Int>(it, "type") }

    /** The home sync takes the user's current book from the server's setting as the default book. */
    private fun chooseSyncedBook() = waitFor("the synced book") { AppPreferences.defaultBook.id > 0 }

    /**
     * Opens achai.db read-only, apart from the app's own connection, and returns each bill's money
     * and remark in row order; an empty table gives an empty list. The backquotes keep the desc
     * column apart from the SQL keyword, and use closes both the cursor and the database.
     */
    private fun bills(): List<Pair<Double, String?>> {
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use { d ->
            d.rawQuery("SELECT money, `desc` FROM bill", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getDouble(0) to c.getString(1) else null }.toList()
            }
        }
    }
}
