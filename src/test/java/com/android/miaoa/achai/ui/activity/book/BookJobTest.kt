package com.android.miaoa.achai.ui.activity.book

import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Books: a free user renames the current book; a second book leads to the VIP screen. */
@RunWith(RobolectricTestRunner::class)
class BookJobTest {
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
    fun freeUserRenamesTheCurrentBookButANewBookLeadsToVip() {
        signInAsTourist()
        loadSetting()
        assertFalse(AppPreferences.isVip)
        // A new user has the one book the server made; it is the current one.
        val books = openBooks().get().viewModel.getBillBookList().value!!
        assertEquals(listOf(AppPreferences.currentBookId), books.map { it.id })

        CreateBookActivity.start(host())
        val create = follow(CreateBookActivity::class.java).get()
        create.binding.tvCreateConfirm.performClick()
        val vip = shadowOf(app).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component?.className)
        assertFalse(create.isFinishing)

        CreateBookActivity.start(host(), AppPreferences.currentBookId)
        val edit = follow(CreateBookActivity::class.java).get()
        waitFor("the book's name") { edit.binding.etBookName.text.isNotEmpty() }
        edit.binding.etBookName.setText("家庭账本")
        waitFor("the covers") { edit.binding.rlvBookCover.adapter?.itemCount ?: 0 > 0 }
        edit.binding.tvCreateConfirm.performClick()
        waitFor("the book saved") { edit.isFinishing }
        assertEquals(edit.getString(R.string.book_update_success_hint), latestToast())
    }
}
