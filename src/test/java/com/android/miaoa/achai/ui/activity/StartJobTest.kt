/*
 * Drives the app's start-up screens under Robolectric against the server of a ServerRule that all
 * tests in the class share. Before each test, newProcess resets ForegroundMonitor's private fields
 * by reflection, so the process-wide singleton starts from the same values every time. Each test
 * launches a screen, either from the launcher intent or from a built intent. It waits with waitFor
 * until the application's queue of started activities holds the next screen, then hands that
 * screen's class to JobScreens.follow and drives the result. Assertions read toasts, values the
 * screens wrote into AppPreferences, and the intents each screen starts.
 */
package com.android.miaoa.achai.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.password.PasswordInputActivity
import com.android.miaoa.achai.ui.activity.user.AboutActivity
import com.android.miaoa.achai.ui.activity.user.LoginActivity
import com.android.miaoa.achai.ui.dialog.FirstRetainDialog
import com.android.miaoa.achai.ui.dialog.OperateDialog
import com.android.miaoa.achai.ui.dialog.PrivacyPolicyDialog
import com.android.miaoa.achai.ui.dialog.SecondRetainDialog
import com.android.miaoa.achai.ui.dialog.TouristLoginDialog
import com.android.miaoa.achai.ui.fragment.HomeFragment
import com.android.miaoa.achai.ui.fragment.MineFragment
import com.android.miaoa.achai.ui.fragment.bill.BillFragment
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsFragment
import com.android.miaoa.achai.utils.ForegroundMonitor
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start of the app as a new user meets it, from the launcher intent, against the server
 * stand-in: splash, login, the splash again (the ad stand-in has no ad), the main screen, and the
 * warm start.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    /**
     * The Robolectric application of the current test; its shadow records every activity started
     * through it, which the tests read as a queue.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** ForegroundMonitor is a process-wide singleton; each test is a new process start. */
    @Before
    fun newProcess() {
        // Fields are looked up by name, so renaming any of them in ForegroundMonitor makes
        // getDeclaredField throw and fails every test in this class.
        val monitor = ForegroundMonitor.getInstance()
        // These values are written straight into the singleton: foreground true, splash inactive,
        // a password check pending, and no background time recorded yet.
        for ((name, value) in listOf("foreground" to true, "splashActive" to false, "passwordCheckNeeded" to true, "lastBackgroundTime" to 0L)) {
            ForegroundMonitor::class.java.getDeclaredField(name).apply { isAccessible = true }.set(monitor, value)
        }
        // The counters are AtomicInteger objects held by the monitor, so they are zeroed in place
        // rather than replaced.
        for (name in listOf("startedCount", "createdCount")) {
            (ForegroundMonitor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(monitor) as AtomicInteger).set(0)
        }
    }

    @Test
    fun newUserGoesFromSplashToLoginAndSignsInByPhone() {
        // The launcher start passes straight through the splash, which is already finishing once
        // setup returns.
        val splash = launchFromLauncher()
        assertTrue(splash.get().isFinishing)
        val login = follow(LoginActivity::class.java).get()

        // A first run asks for the privacy policy before anything else.
        val privacy = login.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialog") as PrivacyPolicyDialog
        privacy.binding.btnAgree.performClick()
        assertTrue(AppPreferences.isPrivacyAgree)

        // The agreement box is ticked before any login attempt, so the checks below only exercise
        // the phone and code fields.
        login.binding.cbAgree.isChecked = true
        // Ten digits, one short of the number used further down, so the format check rejects it
        // with a toast.
        login.binding.etPhone.setText("1380013800")
        login.binding.etCode.setText("123456")
        login.binding.btnLogin.performClick()
        assertEquals(login.getString(R.string.phone_number_format_error), latestToast())
        // nextStartedActivity removes the head of the queue; null proves the failed attempt
        // started no screen.
        assertNull(shadowOf(app).nextStartedActivity)

        login.binding.etPhone.setText("13800138000")
        // The code request goes to the server on another thread, so the test polls for the success
        // toast instead of asserting at once.
        login.binding.tvGetCode.performClick()
        waitFor("the code sent") { latestToast() == login.getString(R.string.verification_code_sent_successfully) }
        login.binding.btnLogin.performClick()
        // peekNextStartedActivity only looks at the queue; the intent is then taken off it by
        // nextStartedActivity on the next line.
        waitFor("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A positive id shows that the server's login answer was stored in the preferences.
        assertTrue(AppPreferences.userId > 0)
        assertTrue(login.isFinishing)
    }

    @Test
    fun touristSignsInFromTheLoginScreen() {
        // Presets the agreement that the policy dialog would otherwise record, since this test
        // only exercises the tourist path.
        AppPreferences.isPrivacyAgree = true
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.cbAgree.isChecked = true
        login.binding.ivMore.performClick()
        val tourist = login.supportFragmentManager.findFragmentByTag("TouristLoginDialog") as TouristLoginDialog
        tourist.binding.tvLogin.performClick()
        waitFor("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(AppPreferences.userId > 0)
        assertTrue(login.isFinishing)
    }

    @Test
    fun newUserWhoDeclinesThePolicyTwiceCanStillAgree() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialog") as PrivacyPolicyDialog).binding.tvDisagree.performClick()
        // Running the main looper lets the dismissal and the next dialog's transaction finish, so
        // the following tag lookup finds the new dialog.
        shadowOf(getMainLooper()).idle()
        (login.supportFragmentManager.findFragmentByTag("FirstRetainDialog") as FirstRetainDialog).binding.btnCancel.performClick()
        shadowOf(getMainLooper()).idle()

        // Confirming the second retain dialog brings the policy back instead of closing the app.
        (login.supportFragmentManager.findFragmentByTag("SecondRetainDialog") as SecondRetainDialog).binding.btnConfirm.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(login.isFinishing)
        (login.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialog") as PrivacyPolicyDialog).binding.btnAgree.performClick()
        assertTrue(AppPreferences.isPrivacyAgree)
    }

    @Test
    fun signedInFreeUserPassesTheSplashToTheMainScreen() {
        signInAsTourist()
        // Gives the server an operation dialog to hand out, which the main screen is expected to
        // show further down.
        stub.server.publishDialog("http://127.0.0.1/dialog.png", 0, "", 1)

        launchFromLauncher()
        // The splash asks the ad stand-in for its ad on another thread; no ad leads on at once.
        waitFor("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
        val main = follow(MainActivity::class.java).get()

        // The start calls reach the server: its operation dialog is shown.
        waitFor("the operation dialog") { main.supportFragmentManager.findFragmentByTag("OperateDialog") is OperateDialog }

        val tabs = listOf(
            main.binding.rbBill to BillFragment::class.java,
            main.binding.rbStatistics to StatisticsFragment::class.java,
            main.binding.rbMine to MineFragment::class.java,
            main.binding.rbHome to HomeFragment::class.java,
        )
        // Tabs are clicked in the order bill, statistics, mine, home, and paired with pager
        // positions 1, 2, 3, 0. Ending on home also checks the move back to position 0.
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position unless the adapter overrides it.
        for ((index, tab) in listOf(1, 2, 3, 0).zip(tabs)) {
            tab.first.performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals(index, main.binding.viewPager.currentItem)
            assertTrue(tab.second.isInstance(main.supportFragmentManager.findFragmentByTag("f$index")))
        }
        // Mine shows the member the server knows.
        val mine = main.supportFragmentManager.findFragmentByTag("f3") as MineFragment
        // The name arrives from the server asynchronously; it must equal the nickname stored for
        // the signed-in tourist.
        waitFor("the member's name") { mine.binding.tvName.text.toString() == AppPreferences.user.nickname }

        main.binding.tvAddBill.performClick()
        assertEquals(BillEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The first back press shows the exit hint and keeps the screen; the second one within the
        // hint's window finishes it.
        pressBack(main)
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.exit_app_hint), latestToast())
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun deepLinkWidgetAndPushOpenTheirPageOverTheMainScreen() {
        signInAsTourist()
        val page = AboutActivity::class.java.name
        // One deep link and two splash intents that carry STATUS and CLAZZ extras; each should end
        // on the named page above the main screen.
        val launches = listOf(
            Intent(Intent.ACTION_VIEW, Uri.parse("achai://open?page=$page")),
            Intent(app, SplashActivity::class.java).putExtra("STATUS", "2").putExtra("CLAZZ", page),
            Intent(app, SplashActivity::class.java).putExtra("STATUS", "5").putExtra("CLAZZ", page),
        )
        for (launch in launches) {
            // @Before runs once per test, so the monitor is reset by hand before each launch to
            // make it look like a fresh start.
            newProcess()
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            waitFor("the main screen") { shadowOf(app).peekNextStartedActivity() != null }
            follow(MainActivity::class.java)
            // After the main screen is taken off the queue, the next started activity must be the
            // requested page.
            assertEquals(page, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun warmStartAfterTheBackgroundTimeoutAsksForThePassword() {
        signInAsTourist()
        // The lock is for members who set a password.
        AppPreferences.user = AppPreferences.user.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
        AppPreferences.passwordNumber = "1234"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Moving the only screen to the background must not start anything yet.
        main.pause().stop()
        assertNull(shadowOf(app).nextStartedActivity)

        // Back after three minutes in the background.
        ForegroundMonitor::class.java.getDeclaredField("lastBackgroundTime").apply { isAccessible = true }
            .set(ForegroundMonitor.getInstance(), System.currentTimeMillis() - 180_000L)
        main.restart().resume()
        val lock = shadowOf(app).nextStartedActivity
        assertEquals(PasswordInputActivity::class.java.name, lock.component?.className)
        // The lock screen is started with TYPE 3, and the test checks that exact value.
        assertEquals(3, lock.getIntExtra("TYPE", 0))
    }

    /**
     * Checks that the manifest's launcher entry is SplashActivity, then runs it through create,
     * start and resume with setup.
     */
    private fun launchFromLauncher(): ActivityController<SplashActivity> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    }

    /**
     * Sends a key-down and a key-up, since the platform's back handling fires on the key-up that
     * follows a tracked key-down. Idling afterwards lets posted work such as the toast or the
     * finish run.
     */
    private fun pressBack(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(getMainLooper()).idle()
    }
}
