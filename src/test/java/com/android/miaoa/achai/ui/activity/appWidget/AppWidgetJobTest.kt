/*
 * Checks home-screen widgets through ShadowAppWidgetManager: creating widget instances, the
 * configure screens that bind one to a widget saved from the library, pin requests, and refreshes
 * through WidgetUtils.updateAllWidgets. Each test signs in as a tourist and calls loadSetting
 * before any widget work. catalogued builds the WidgetData that the edit screen is started with,
 * edit opens that screen, and row walks a screen's view tree to find a list row by its name.
 * Free-plan limits are asserted as the VIP dialog or the VIP screen appearing where a save or a
 * pin would be.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import app.util.TimeSync
import app.util.WidgetUtils
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.SplashActivity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.appWidget.AppWidgetLarge
import com.android.miaoa.achai.ui.appWidget.AppWidgetMiddle
import com.android.miaoa.achai.ui.appWidget.AppWidgetSmall
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import java.time.Duration
import java.util.Date
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

/** Home-screen widgets: placed, configured from the library, pinned, and held to the free plan. */
@RunWith(RobolectricTestRunner::class)
class AppWidgetJobTest {
    /**
     * One ServerRule is shared by the class, as in the other job tests.
     */
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    /**
     * A getter, so each use takes the shadow of the application's AppWidgetManager afresh.
     */
    private val home: ShadowAppWidgetManager get() = shadowOf(AppWidgetManager.getInstance(app))

    @Test
    fun newUserPlacesASmallWidgetAndConfiguresItFromTheLibrary() {
        signInAsTourist()
        loadSetting()
        // createWidget returns the new widget's id, which the configure screen and the tap intent
        // must carry.
        val id = home.createWidget(AppWidgetSmall::class.java, R.layout.layout_app_widget_default_small)
        // Nothing bound yet: the default widget, whose tap opens the configure screen through the splash.
        waitFor("the default widget") { home.getViewFor(id).findViewById<View>(R.id.rl_widget).hasOnClickListeners() }
        home.getViewFor(id).findViewById<View>(R.id.rl_widget).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(AppWidgetSmallActivity::class.java.name, tap.getStringExtra("CLAZZ"))
        // The JSON is matched as text, so the key, the colon and the single space must appear
        // exactly as written.
        assertTrue(tap.getStringExtra("JSON")!!.contains("\"appWidgetId\": $id"))

        // The launcher starts the configure screen with the new widget's id.
        val configure = Robolectric.buildActivity(AppWidgetSmallActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, AppWidgetSmallActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup()
        waitFor("the add button") { configure.get().findViewById<View>(R.id.btn_add) != null }
        configure.get().findViewById<View>(R.id.btn_add).performClick()

        val library = follow(AppWidgetActivity::class.java).get()
        waitFor("the library") { row(library, "记一笔") != null }
        row(library, "记一笔")!!.performClick()
        val edit = follow(AppWidgetEditActivity::class.java).get()
        // For a free widget the button offers to save it to the user's list rather than asking for
        // an upgrade.
        assertEquals(edit.getString(R.string.save_app_widget_to_mine), edit.binding.btnSubmit.text.toString())
        edit.binding.btnSubmit.performClick()
        waitFor("the widget saved") { edit.isFinishing }
        assertEquals(edit.getString(R.string.app_widget_save_success), latestToast())

        // Pausing and resuming the configure screen makes it show the widget that was just saved.
        configure.pause().resume()
        waitFor("my widget") { row(configure.get(), "记一笔") != null }
        row(configure.get(), "记一笔")!!.findViewById<View>(R.id.tv_add).performClick()
        waitFor("the widget bound") { configure.get().isFinishing }
        val result = shadowOf(configure.get())
        // The configure screen reports success with the same widget id, the result the launcher
        // reads for a configure request.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(id, result.resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // The app refreshes its widgets when it leaves the foreground.
        WidgetUtils.updateAllWidgets(app)
        // iv_bg exists only once the widget shows the bound layout, not the default one.
        waitFor("the quick-bill widget") { home.getViewFor(id).findViewById<View>(R.id.iv_bg) != null }
        home.getViewFor(id).findViewById<View>(R.id.iv_content).performClick()
        assertEquals(BillEditActivity::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("CLAZZ"))
    }

    /**
     * Pinning is marked supported, so saving a free widget goes on to the pin request.
     */
    @Test
    fun freeUserGetsTwoWidgetsOnTheDesktopAndNoVipOnes() {
        signInAsTourist()
        loadSetting()
        home.setRequestPinAppWidgetSupported(true)

        // A VIP-only widget of the library leads to the VIP page instead of being saved.
        val vip = edit(catalogued("middle_quick_bookkeeping", "快捷记账", 1, true))
        assertEquals(vip.getString(R.string.upgrade_vip_unlocking), vip.binding.btnSubmit.text.toString())
        vip.binding.btnSubmit.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(vip.isFinishing)

        // Two free widgets are saved and pinned: the launcher's callback records each on the desktop.
        for ((key, name) in listOf("small_quick_bookkeeping" to "记一笔", "small_current_month_balance" to "本月结余")) {
            val screen = edit(catalogued(key, name, 0, false))
            screen.binding.btnSubmit.performClick()
            waitFor("$name pinned") { screen.isFinishing }
            assertEquals(screen.getString(R.string.app_widget_add_desktop_success), latestToast())
        }

        // A third is refused with the VIP dialog.
        val third = edit(catalogued("small_net_assets", "净资产", 0, false))
        third.binding.btnSubmit.performClick()
        waitFor("the VIP dialog") { third.supportFragmentManager.fragments.any { it is VipDialog } }
        assertFalse(third.isFinishing)

        // So is a third widget on the desktop, from my widgets.
        AppWidgetMineActivity.start(host())
        val mine = follow(AppWidgetMineActivity::class.java).get()
        waitFor("my widgets") { row(mine, "记一笔") != null }
        row(mine, "记一笔")!!.findViewById<View>(R.id.tv_add).performClick()
        waitFor("the desktop limit") {
            mine.supportFragmentManager.fragments.any { it is AppWidgetMineFragment && it.childFragmentManager.fragments.any { d -> d is VipDialog } }
        }
        // The refusal starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun memberWidgetsShowTheirDataUntilTheMembershipEnds() {
        signInAsTourist()
        loadSetting()
        val free = AppPreferences.user
        // Only this test makes a member, to bind the VIP-only widgets.
        AppPreferences.user = free.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
        val middle = home.createWidget(AppWidgetMiddle::class.java, R.layout.layout_app_widget_default_middle)
        val large = home.createWidget(AppWidgetLarge::class.java, R.layout.layout_app_widget_default_large)
        // Each entry pairs a catalogue widget with the configure screen class and the id of the
        // widget instance it binds.
        for ((widget, configure) in listOf(
            catalogued("middle_quick_bookkeeping", "快捷记账", 1, true) to Pair(AppWidgetMiddleActivity::class.java, middle),
            catalogued("large_expenditure_ranking", "支出排行", 2, true) to Pair(AppWidgetLargeActivity::class.java, large))) {
            val screen = edit(widget)
            screen.binding.btnSubmit.performClick()
            waitFor("${widget.name} saved") { screen.isFinishing }
            // The configure screen is built from just its class and the widget id.
            val bind = Robolectric.buildActivity(configure.first, Intent().setClass(app, configure.first)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configure.second)).setup()
            waitFor("${widget.name} listed") { row(bind.get(), widget.name) != null }
            row(bind.get(), widget.name)!!.findViewById<View>(R.id.tv_add).performClick()
            waitFor("${widget.name} bound") { bind.get().isFinishing }
        }
        WidgetUtils.updateAllWidgets(app)
        // With no bills recorded, the month's expense shows 0.00.
        waitFor("the month's totals") { home.getViewFor(middle).findViewById<TextView>(R.id.tv_expend)?.text == "0.00" }
        waitFor("the ranking") { (home.getViewFor(large).findViewById<View>(R.id.iv_content) as ImageView).drawable != null }

        // Once the membership has ended, the VIP-only widget falls back to the default one.
        AppPreferences.user = free
        WidgetUtils.updateAllWidgets(app)
        waitFor("the default widget") { home.getViewFor(middle).findViewById<View>(R.id.tv_expend) == null }
        home.getViewFor(middle).findViewById<View>(R.id.rl_widget).performClick()
        assertEquals(AppWidgetMiddleActivity::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("CLAZZ"))
    }

    @Test
    fun myWidgetsRebuiltFromTheirSavedStateKeepEachSizeOnItsPage() {
        signInAsTourist()
        loadSetting()
        home.setRequestPinAppWidgetSupported(true)
        val small = edit(catalogued("small_quick_bookkeeping", "记一笔", 0, false))
        small.binding.btnSubmit.performClick()
        waitFor("the widget saved") { small.isFinishing }

        AppWidgetMineActivity.start(host())
        val mine = follow(AppWidgetMineActivity::class.java)
        waitFor("my widgets") { row(mine.get(), "记一笔") != null }
        // The system stops the app and later rebuilds the screen and its size pages from their saved state.
        val saved = Bundle().also { mine.pause().stop().saveInstanceState(it) }
        val again = Robolectric.buildActivity(AppWidgetMineActivity::class.java, mine.get().intent).setup(saved).get()
        again.binding.tvLarge.performClick()
        // One second of looper time lets the pager switch pages and create the large page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // f2 is ViewPager2's tag for the page at position 2.
        val large = again.supportFragmentManager.findFragmentByTag("f2") as AppWidgetMineFragment
        waitFor("the large page") { large.viewModel.widgets.value != null }
        // The small widget saved above must not be listed on the large page.
        assertTrue(large.viewModel.widgets.value!!.none { it.name == "记一笔" })
    }

    /** A widget of the catalogue the database is created with, as the library hands it on. */
    private fun catalogued(key: String, name: String, type: Int, vip: Boolean) =
        WidgetData(name = name, type = type, category = "快捷记账", hasVip = vip).apply { widgetBaseId = key; color = "24c1a9" }

    private fun edit(widget: WidgetData): AppWidgetEditActivity {
        AppWidgetEditActivity.start(host(), widget)
        return follow(AppWidgetEditActivity::class.java).get()
    }

    /** The list row of the screen whose name starts with the given text. */
    private fun row(screen: Activity, name: String): View? {
        // Searches depth first in child order and returns the first tv_name whose text starts with
        // the given name. From there it climbs to the view whose parent is the RecyclerView, the
        // row itself. It returns null when nothing matches, which is what the waitFor calls poll
        // on.
        fun find(view: View): View? {
            if (view is TextView && view.id == R.id.tv_name && view.text.startsWith(name)) {
                var item: View = view
                while (item.parent !is RecyclerView) item = item.parent as View
                return item
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(screen.window.decorView)
    }
}
