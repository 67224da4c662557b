package com.android.miaoa.achai.ui.activity.bill

import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.LayoutSearchHeaderBinding
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.search.SearchActivity
import com.android.miaoa.achai.ui.widget.BillEditKeyboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Jobs on bills as a signed-in free user: recording one from the main screen and finding it by search
 * (J2, J5).
 */
@RunWith(RobolectricTestRunner::class)
class BillJobTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("achai.api.baseUrl", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun recordAnExpenseByTheKeyboardThenFindItBySearch() {
        signInAsTourist()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseSyncedBook()
        main.binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        shadowOf(getMainLooper()).idle()

        // A zero amount is refused with the code's own hint.
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        assertEquals(edit.getString(R.string.amount_must_be_greater_than_hint), latestToast())

        edit.findViewById<TextView>(R.id.tv_num_one).performClick()
        edit.findViewById<TextView>(R.id.tv_num_two).performClick()
        edit.findViewById<BillEditKeyboard>(R.id.keyboard).desc = "lunch"
        val cates = edit.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<RecyclerView>(R.id.rv) != null }
            .requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the categories") { (cates.adapter?.itemCount ?: 0) > 0 }
        cates.measure(0, 0); cates.layout(0, 0, 1080, 1920)
        cates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        runCatching { waitFor("the saved bill") { bills().isNotEmpty() } }.onFailure { throw AssertionError("no bill: ${latestToast()}", it) }
        assertEquals(listOf(12.0 to "lunch"), bills())

        SearchActivity.start(main)
        val search = follow(SearchActivity::class.java).get()
        search.binding.etSearch.setText("lunch")
        val header = field<LayoutSearchHeaderBinding>(search, "headerBinding")
        waitFor("the search result") { header.billNum.text == search.getString(R.string.string_search_bill_num, 1) }
    }

    /** The user's book, as the home sync saved it, taken as the current book the way switching books sets it. */
    private fun chooseSyncedBook() {
        waitFor("the synced book") { syncedBook() != null }
        AppPreferences.defaultBook = syncedBook()!!
    }

    private fun syncedBook(): BillBook? =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT id, name FROM bill_book WHERE id > 0 ORDER BY id LIMIT 1", null).use { c ->
                if (c.moveToFirst()) BillBook(id = c.getLong(0), name = c.getString(1)) else null
            }
        }

    private fun bills(): List<Pair<Double, String?>> {
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use { d ->
            d.rawQuery("SELECT money, `desc` FROM bill", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getDouble(0) to c.getString(1) else null }.toList()
            }
        }
    }
}
