package com.android.miaoa.achai.ui.activity.statistics

import android.database.sqlite.SQLiteDatabase
import app.util.AppPreferences
import com.android.miaoa.achai.adapter.TicketPagerAdapter
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.TicketActivity
import com.android.miaoa.achai.ui.fragment.TicketVipHintFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The time ticket (J7): a free user with bills on five days sees three tickets, then the VIP hint. */
@RunWith(RobolectricTestRunner::class)
class TicketJobTest {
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
    fun freeUserSeesThreeTicketsThenTheVipHint() {
        signInAsTourist()
        assertFalse(AppPreferences.isVip)
        TicketActivity.start(app)
        // The app has opened its database once the screen is up; the bills of five days go in beside it.
        val controller = follow(TicketActivity::class.java)
        val ticket = controller.get()
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            for (day in 1..5) {
                db.execSQL(
                    "INSERT INTO bill (client_id, money, type, exchange, book_id, member_cate_id, currency, day, update_date, member_id, status)" +
                        " VALUES (?, 10, 1, 1, ?, 1, 'CNY', ?, 0, ?, 1)",
                    arrayOf<Any>("t$day", AppPreferences.defaultBook.id, 20240100120000L + day * 1_000_000L, AppPreferences.userId),
                )
            }
        }
        controller.pause().resume()
        val pages = field<TicketPagerAdapter>(ticket, "pagerAdapter")
        waitFor("the tickets") { pages.timeCount == 5 }
        assertEquals(4, pages.itemCount)
        assertTrue(pages.createFragment(3) is TicketVipHintFragment)
        assertFalse(pages.createFragment(2) is TicketVipHintFragment)
    }
}
