/*
 * Drives RemindActivity under Robolectric against the server held by the class's ServerRule,
 * signing in as a tourist before each test. open starts the screen the way the app does, builds
 * the intent that start recorded, and waits until the view model holds a list. footerAdd scrolls
 * to the footer row and taps its add button, draining the main looper after each step. One test
 * makes the member VIP, then checks that a sixth reminder is refused with a toast. The other
 * checks that a free member gets the VIP dialog instead of the create screen.
 */
package com.android.miaoa.achai.ui.activity.remind

import android.os.Looper.getMainLooper
import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.android.miaoa.achai.ui.dialog.VipDialog
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Reminders against the server stand-in: listed, created, and gated by VIP and the cap of five. */
@RunWith(RobolectricTestRunner::class)
class RemindJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Before
    fun signIn() = signInAsTourist()

    @Test
    fun vipUserListsRemindersFromTheServerAndMayAddNoMoreThanFive() {
        // VIP ends one day (86 400 000 ms) after the synced current time, so the member counts as
        // VIP for the whole test.
        AppPreferences.user = AppPreferences.user.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
        val controller = open()
        val remind = controller.get()
        footerAdd(remind)
        // With fewer than five reminders, the add button opens the create screen and shows no
        // dialog.
        assertEquals(CreateRemindActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        for (hour in 10..14) {
            remind.viewModel.createNewRemind(RemindEntity(remindTime = "$hour:00", remindTitle = "记账", status = 1))
        }
        // Each check reloads from the server, gives the request 100 ms, and drains the main looper
        // so the LiveData value is current before its size is read.
        waitFor("five reminders") {
            remind.viewModel.loadRemindList()
            Thread.sleep(100)
            shadowOf(getMainLooper()).idle()
            remind.viewModel.remindList.value?.size == 5
        }
        assertEquals((10..14).map { "$it:00" }.toSet(), remind.viewModel.remindList.value!!.map { it.remindTime }.toSet())
        // A time moved from the list (changeContent false) is kept by the server.
        remind.viewModel.modifyRemind(remind.viewModel.remindList.value!!.first { it.remindTime == "10:00" }.copyEntity().apply { remindTime = "09:30" })
        // A reload must show 09:30, which proves the server stored the moved time and not only the
        // local copy.
        waitFor("the moved time") {
            remind.viewModel.loadRemindList()
            Thread.sleep(100)
            shadowOf(getMainLooper()).idle()
            remind.viewModel.remindList.value!!.any { it.remindTime == "09:30" }
        }
        footerAdd(remind)
        // At five reminders, nothing is started and the refusal shows as the max-count toast.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(remind.getString(R.string.string_remind_max), latestToast())
    }

    @Test
    fun freeUserIsShownTheVipDialog() {
        val remind = open().get()
        footerAdd(remind)
        // For a free member, the add starts no screen and a VipDialog appears in the fragment
        // manager instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(remind.supportFragmentManager.fragments.any { it is VipDialog })
    }

    private fun open(): ActivityController<RemindActivity> {
        // start needs a context, so a plain Activity is set up only to launch from, and the intent
        // it records feeds the real controller below.
        RemindActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        val controller = Robolectric.buildActivity(RemindActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the list") { controller.get().viewModel.remindList.value != null }
        return controller
    }

    private fun footerAdd(remind: RemindActivity) {
        // The footer is the last row of the list.
        remind.binding.rlvRemind.scrollToPosition(remind.binding.rlvRemind.adapter!!.itemCount - 1)
        // The first idle lets the RecyclerView bind the footer before its view is found by id, and
        // the second lets the click's work run.
        shadowOf(getMainLooper()).idle()
        remind.findViewById<android.view.View>(R.id.tv_new_remind).performClick()
        shadowOf(getMainLooper()).idle()
    }
}
