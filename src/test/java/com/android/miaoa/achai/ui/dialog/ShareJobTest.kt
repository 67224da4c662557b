/*
 * Drives three dialog flows under Robolectric, each test signing in as a tourist first. Sharing a
 * book's invite code only shows a hint toast until a WeChat package is installed, and then a
 * share-failed toast. The evaluate prompt is raised by EventBus "add_bill" posts only once the
 * user was created days ago, and never again after it is answered. The tag screen's guide shows on
 * the first visit only. The two preference-driven tests reset their flags first, so earlier tests
 * in the same process don't decide the outcome.
 */
package com.android.miaoa.achai.ui.dialog

import android.content.pm.PackageInfo
import android.os.Looper.getMainLooper
import android.view.View
import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.book.BookInviteActivity
import com.android.miaoa.achai.ui.activity.tag.TagManageActivity
import com.android.miaoa.achai.ui.activity.user.AboutActivity
import java.time.Duration
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Share, evaluate and guides. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun bookInviteIsSharedOnlyWhereTheAppIsInstalled() {
        signInAsTourist()
        loadSetting()
        // Takes the first book held by the list screen's view model, so sign-in must leave at
        // least one book.
        val book = openBooks().get().viewModel.getBillBookList().value!!.first()
        BookInviteActivity.start(host(), book.id)
        val invite = follow(BookInviteActivity::class.java).get()
        // Sharing needs a code, so the test waits until the server's code is on screen before
        // clicking.
        waitFor("the invite code") { invite.binding.inviteCodeText.text.isNotEmpty() }
        invite.binding.shareButton.performClick()
        // The dialog is found by its fragment tag, so that tag must stay equal to the one the
        // invite screen shows it with.
        val share = invite.supportFragmentManager.findFragmentByTag("ShareInviteCodeDialog") as ShareInviteCodeDialog
        share.requireView().run {
            // Lays the card out, as the dialog's first frame would.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // With no WeChat package in the shadow package manager, the click only toasts the install
        // hint, formatted with the WeChat name.
        share.binding.ivWechat.performClick()
        assertEquals(invite.getString(R.string.installed_try_again_hint, invite.getString(R.string.wechat)), latestToast())

        // With WeChat installed the share reaches the share service, which the stand-in never has.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        share.binding.ivFriend.performClick()
        assertEquals(invite.getString(R.string.share_failed), latestToast())
        // A failed share leaves the dialog attached instead of closing it.
        assertTrue(share.isAdded)
    }

    @Test
    fun evaluatePromptShowsOnceAfterTheDaysAndLeadsToAbout() {
        signInAsTourist()
        // Cleared so that an earlier answer does not hold the prompt back.
        AppPreferences.isEvaluate = false
        // Main screens of earlier tests stay registered on the process-wide EventBus.
        field<Map<Any, *>>(EventBus.getDefault(), "typesBySubscriber").keys.toList().forEach { EventBus.getDefault().unregister(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A bill on the first day asks nothing.
        EventBus.getDefault().post("add_bill")
        shadowOf(getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("EvaluateDialog"))

        // Moving the creation date back 5 × 86,400,000 ms, five days, is what lets the next bill
        // raise the prompt.
        AppPreferences.user = AppPreferences.user.copy(createDate = Date(TimeSync.currentTime() - 5 * 86_400_000L))
        EventBus.getDefault().post("add_bill")
        shadowOf(getMainLooper()).idle()
        val evaluate = main.supportFragmentManager.findFragmentByTag("EvaluateDialog") as EvaluateDialog
        // Cleared so that the started activity checked next is the one the suggest button starts.
        shadowOf(app).clearNextStartedActivities()
        evaluate.binding.tvSuggest.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Idles so the dismissal is carried out before the tag lookup.
        shadowOf(getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("EvaluateDialog"))

        // A third bill after the answer shows nothing, so the prompt appears only once.
        EventBus.getDefault().post("add_bill")
        shadowOf(getMainLooper()).idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("EvaluateDialog"))
    }

    @Test
    fun tagGuideShowsOnlyOnTheFirstVisit() {
        signInAsTourist()
        loadSetting()
        // Reset so the first visit counts as one that has not seen the guide.
        AppPreferences.isShowTagHelpGuide = false
        // Each call starts a new tag screen from the host and lets one second of main-looper time
        // pass, so that a delayed guide has time to appear.
        fun open(): TagManageActivity {
            TagManageActivity.start(host())
            val tags = follow(TagManageActivity::class.java).get()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            return tags
        }
        val first = open()
        val know = first.findViewById<View>(R.id.tv_know)
        assertNotNull(know)
        know.performClick()
        // Pressing the button removes the guide from this screen's views.
        assertNull(first.findViewById<View>(R.id.tv_know))
        // A second screen opened afterwards shows no guide at all.
        assertNull(open().findViewById<View>(R.id.tv_know))
    }
}
