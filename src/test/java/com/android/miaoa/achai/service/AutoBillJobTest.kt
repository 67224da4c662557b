/*
 * Runs end-to-end tests of automatic bookkeeping under Robolectric. Each test signs a new tourist
 * in against the HTTP server that the class rule starts, and waits for the home sync to write a
 * book and its categories to the local achai.db. It then drives the real screens, the
 * accessibility service and the notification service. A payment page is simulated by handing the
 * accessibility service a root node whose children carry the page's texts, and then sending a
 * window-state event from com.tencent.mm. The service's private binding field, read by reflection,
 * is the overlay it shows, and null means no overlay. Results are checked in the views and toasts,
 * by direct SQL on achai.db, and in the server's rule list.
 */
package com.android.miaoa.achai.service

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.event.AutoBill
import com.android.miaoa.achai.databinding.LayoutAutoBillFloatBinding
import com.android.miaoa.achai.receiver.AutoBillBroadcastReceiver
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.autobill.AutoBillSettingActivity
import com.android.miaoa.achai.ui.activity.autobill.BillIdentifiedActivity
import com.android.miaoa.achai.ui.activity.autobill.MatchingRulesListActivity
import com.android.miaoa.achai.ui.activity.autobill.MatchingRulesSearchActivity
import com.android.miaoa.achai.ui.activity.autobill.MatchingRulesSettingsActivity
import com.android.miaoa.achai.ui.dialog.AutoBillPrivacyPolicyDialog
import com.android.miaoa.achai.ui.dialog.CateChooseDialog
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.widget.ToastView
import com.evretec.library.recyclerview.adapter.UniversalAdapter
import config.AutoBillStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import state.AutoBillState

/**
 * Auto-bill (J14) as a signed-in free user: keyword rules, the accessibility service reading a WeChat
 * payment page into a bill, the free limit of ten, the setting screen, the notification.
 */
@RunWith(RobolectricTestRunner::class)
class AutoBillJobTest {
    /**
     * The class rule starts the server once for the whole class and sets its base URL as a system
     * property, before any test builds the app's API client.
     */
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()

        /** A WeChat payment result, as its window's leaf texts. */
        val PAYMENT_PAGE = listOf("支付成功", "瑞幸咖啡", "¥25.50", "完成")
    }

    /**
     * Holds every service controller a test builds, so that resetEngine can destroy them. A test
     * that destroys one itself removes it from this list first.
     */
    private val services = ArrayList<ServiceController<*>>()

    /** The engine's state is process-wide: each test starts and leaves it as a new process has it. */
    @Before
    @After
    fun resetEngine() {
        // JUnit makes a new instance for each test, so in the @Before run this list is empty and
        // only the state resets act. The @After run destroys this test's services.
        services.forEach { it.destroy() }
        AutoBillState.reset()
        // The private field auto is set to null by reflection as well as calling reset(). Passing
        // a null receiver to set works only because the field is static.
        AutoBillState::class.java.getDeclaredField("auto").apply { isAccessible = true }.set(null, null)
        // Status 0 and an unpaused service are the values every test expects to start from.
        AutoBillStatus.status = 0
        AutoBillService.isPaused = false
    }

    @Test
    fun rulesAreCreatedFoundEditedAndDeleted() {
        signInWithBook()
        MatchingRulesListActivity.start(host())
        val list = follow(MatchingRulesListActivity::class.java)
        // No rule yet: the empty list offers its own add, the bar hides search and add.
        waitFor("the empty list") { list.get().binding.ivAdd.visibility == View.GONE }

        // checkRefusals first triggers the three save refusals: no keyword, no book, then no
        // category.
        createRule(list.get(), "星巴克", checkRefusals = true)
        // The list of pairs proves there is exactly one local rule, with this keyword and source
        // 1. The server must list the same keyword.
        assertEquals(listOf("星巴克" to 1), localRules())
        assertTrue("星巴克" in serverRules())
        // The rule was created on another screen. Cycling pause and resume is what lets the list
        // show it, and the wait below then expects one row.
        list.pause().resume()
        waitFor("the rule listed") { dataOf(list.get().binding.rlvRules).size == 1 }
        // Once a rule exists, the bar's add button shows again, the reverse of the empty state.
        assertEquals(View.VISIBLE, list.get().binding.ivAdd.visibility)

        list.get().binding.ivSearch.performClick()
        val search = follow(MatchingRulesSearchActivity::class.java).get()
        // The search matches part of a keyword: 巴克 is contained in 星巴克, giving one result.
        search.binding.etInputKeywords.setText("巴克")
        waitFor("the rule found") { dataOf(search.binding.rlvRules).size == 1 }

        // Tapping the found rule opens the settings screen prefilled with that rule, as the
        // keyword check below shows.
        clickFirst(search.binding.rlvRules)
        val edit = follow(MatchingRulesSettingsActivity::class.java).get()
        assertEquals("星巴克", edit.binding.etInputKeywords.text.toString())
        // The saved keyword is 星巴克咖啡, so the space typed here is dropped on save, both locally and
        // on the server.
        edit.binding.etInputKeywords.setText("星巴克 咖啡")
        edit.binding.btnSaveSettings.performClick()
        waitFor("the rule updated") { edit.isFinishing }
        assertEquals(edit.getString(R.string.update_watching_rules_successful), latestToast())
        assertEquals(listOf("星巴克咖啡" to 1), localRules())
        // The old keyword must be gone from the server, so the edit replaced the rule instead of
        // adding a second one.
        assertTrue("星巴克咖啡" in serverRules() && "星巴克" !in serverRules())

        list.pause().resume()
        // After the reload, the first row is the edited rule, which is the only rule left.
        clickFirst(list.get().binding.rlvRules)
        val delete = follow(MatchingRulesSettingsActivity::class.java).get()
        delete.binding.ivDelete.performClick()
        // The confirm button lives in the dialog's own view, found once the dialog fragment has
        // been laid out.
        val confirm = shown<DeleteConfirmDialog>(delete).requireView().findViewById<TextView>(R.id.btn_confirm)
        // Confirm starts out not clickable. The wait below advances the main looper's clock 500 ms
        // per check until the countdown frees it.
        assertFalse(confirm.isClickable)
        // The delete is offered after a countdown of three seconds.
        waitFor("the countdown") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); confirm.isClickable }
        // The click deletes the rule, and the assertions below show it is gone both locally and on
        // the server.
        confirm.performClick()
        waitFor("the rule deleted") { delete.isFinishing }
        assertEquals(delete.getString(R.string.delete_watching_rules_successful), latestToast())
        assertEquals(emptyList<Pair<String, Int>>(), localRules())
        assertFalse("星巴克咖啡" in serverRules())
    }

    @Test
    fun aPaymentPageIsParsedThroughTheRuleShownAndSaved() {
        signInWithBook()
        // The keyword 瑞幸 is contained in the payee 瑞幸咖啡 on the page, so this rule supplies the
        // bill's book and category.
        createRule(host(), "瑞幸")
        val service = connectService()

        // The default window class is the payment result page.
        showPage(service, PAYMENT_PAGE)
        val overlay = overlayOf(service)
        // The page text ¥25.50 must appear as 25.50 in the money field. Only the trimmed digits
        // are compared.
        assertEquals("25.50", overlay.etMoney.text.toString().trim())
        // A payment-success page is taken as an expense.
        assertTrue(overlay.rbExpend.isChecked)
        // The rule chose the book and the category.
        assertEquals(localRuleCategory(), overlay.tvCate.text.toString())
        // The remark is filled later than the money, hence the wait. It is the payee text from the
        // page.
        waitFor("the payee as the remark") { overlay.etDesc.text.toString() == "瑞幸咖啡" }

        // Confirm saves on other threads, and the completion toast below marks the save as done.
        overlay.btnConfirm.performClick()
        waitFor("the bill saved") { latestToast() == app.getString(R.string.auto_bill_complete) }
        // Exactly one auto bill: money 25.5, the payee as remark, source 1. bills() reads only
        // rows with source 1.
        assertEquals(listOf(Triple(25.5, "瑞幸咖啡", 1)), bills())
        // The service clears its binding field once the overlay has closed after the save.
        waitFor("the overlay closed") { field<Any?>(service.get(), "binding") == null }

        // The identified-bills screen reads the saved bill back, and its rows must show the
        // remark.
        BillIdentifiedActivity.start(host())
        val identified = follow(BillIdentifiedActivity::class.java).get()
        waitFor("the auto bill listed") { textsOf(identified.binding.rlvBill).contains("瑞幸咖啡") }
    }

    @Test
    fun aBillDetailPageWithoutARuleTakesThePageTimeAndAsksForACategory() {
        signInWithBook()
        val service = connectService()
        // A bill-detail window class whose first line holds the payee, a comma and the expense
        // amount. The time and payment method follow as label and value pairs.
        showPage(service, listOf("美团外卖,支出12.50元", "当前状态", "支付成功", "支付时间", "2026年12月01日12:30:00", "支付方式", "零钱"),
            "com.tencent.mm.framework.app.UIPageFragmentActivity")
        val overlay = overlayOf(service)
        assertEquals("12.50", overlay.etMoney.text.toString().trim())
        // The page time 2026年12月01日12:30:00 is shown as the date part only, 2026.12.01.
        assertEquals("2026.12.01", overlay.tvTime.text.toString())
        // No rule matches 美团外卖, so no category is chosen.
        assertEquals("", overlay.tvCate.text.toString())
        // The remark is the part of 美团外卖,支出12.50元 before the comma.
        waitFor("the payee as the remark") { overlay.etDesc.text.toString() == "美团外卖" }

        // No rule chose a category: the bill is refused with the code's hint and the overlay stays.
        overlay.btnConfirm.performClick()
        // This hint is shown in the overlay's own ToastView, not as a system toast, so toastIn
        // searches the overlay's views for it.
        assertEquals(app.getString(R.string.set_category_hint), toastIn(overlay.root))
        // The refused confirm saved nothing.
        assertEquals(emptyList<Triple<Double, String?, Int>>(), bills())
        // Cancel closes the overlay without saving.
        overlay.btnCancel.performClick()
        waitFor("the overlay closed") { field<Any?>(service.get(), "binding") == null }
    }

    @Test
    fun aBillDetailPageWhoseFirstLineHasNoCommaStillGivesTheBill() {
        signInWithBook()
        val service = connectService()
        // Same page with the comma removed: 美团外卖支出12.50元 must still give the amount 12.50.
        showPage(service, listOf("美团外卖支出12.50元", "当前状态", "支付成功", "支付时间", "2026年12月01日12:30:00", "支付方式", "零钱"),
            "com.tencent.mm.framework.app.UIPageFragmentActivity")
        val overlay = overlayOf(service)
        assertEquals("12.50", overlay.etMoney.text.toString().trim())
        // Cancel leaves the overlay closed so the test ends with no overlay.
        overlay.btnCancel.performClick()
        waitFor("the overlay closed") { field<Any?>(service.get(), "binding") == null }
    }

    @Test
    fun aBillSavedAndTheOverlayClosedBeforeTheResultIsKept() {
        signInWithBook()
        createRule(host(), "瑞幸")
        val service = connectService()
        showPage(service, PAYMENT_PAGE)
        val overlay = overlayOf(service)
        // Cancel comes right after confirm, before the save on other threads has finished. The
        // save must still complete and be kept.
        overlay.btnConfirm.performClick()
        overlay.btnCancel.performClick()
        waitFor("the bill saved") { latestToast() == app.getString(R.string.auto_bill_complete) }
        assertEquals(listOf(Triple(25.5, "瑞幸咖啡", 1)), bills())
        // Checked once the save has finished: the closed overlay did not come back.
        assertNull(field<Any?>(service.get(), "binding"))
    }

    @Test
    fun theOverlayGoesWhenTheServiceIsTurnedOff() {
        signInWithBook()
        createRule(host(), "瑞幸")
        val service = connectService()
        showPage(service, PAYMENT_PAGE)
        val overlay = overlayOf(service)
        // Removed from the list first so that resetEngine does not destroy it a second time.
        services.remove(service)
        service.destroy()
        // Idling runs the main-thread work queued by the destroy before the overlay is checked.
        shadowOf(getMainLooper()).idle()
        // The overlay view must have left the window along with the service.
        assertFalse(overlay.root.isAttachedToWindow)
    }

    @Test
    fun aFreeUserStopsAfterTenAutoBills() {
        val book = signInWithBook()
        createRule(host(), "瑞幸")
        // Nine auto bills are already stored, so the bill saved in this test is the tenth, which
        // reaches the free limit.
        seedAutoBills(book, 9)
        val service = connectService()
        showPage(service, PAYMENT_PAGE)
        overlayOf(service).btnConfirm.performClick()
        // At the limit, the toast after the save is the limit hint instead of the completion text.
        waitFor("the limit") { latestToast() == app.getString(R.string.auto_bill_reached_upper_limit_hint) }
        // The tenth bill is kept, auto-bill is off, and the service stopped itself.
        assertEquals(10, bills().size)
        // Reaching the limit also turns the auto-bill preference off and makes the service stop
        // itself.
        assertFalse(AppPreferences.isAutoBill)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        waitFor("the overlay closed") { field<Any?>(service.get(), "binding") == null }
        // A further payment page now shows no overlay.
        showPage(service, PAYMENT_PAGE)
        assertNull(field<Any?>(service.get(), "binding"))

        // Turning it on again asks for VIP.
        AppPreferences.isAutoPrivacyPolicy = true
        // Privacy is marked as agreed, so the switch goes straight to the limit check. That check
        // shows the VIP dialog and leaves the switch off.
        AutoBillSettingActivity.start(host())
        val setting = follow(AutoBillSettingActivity::class.java).get()
        setting.binding.autoBillView.performClick()
        shown<VipDialog>(setting)
        assertFalse(setting.binding.autoBillCheck.isChecked)
    }

    @Test
    fun theSettingScreenTurnsAutoBillOnAndChoosesTheApps() {
        signInWithBook()
        // Connecting the service turns isAutoBill on, so the preference is set back to false to
        // start the screen from off.
        val service = connectService()
        AppPreferences.isAutoBill = false
        AutoBillSettingActivity.start(host())
        val controller = follow(AutoBillSettingActivity::class.java)
        val setting = controller.get()
        assertFalse(setting.binding.autoBillCheck.isChecked)

        // Privacy first, then the overlay and the accessibility permission, each from the system settings.
        setting.binding.autoBillView.performClick()
        // Agreeing to the privacy dialog leads to the system's overlay permission screen, because
        // drawing over other apps is not granted yet.
        shown<AutoBillPrivacyPolicyDialog>(setting).requireView().findViewById<View>(R.id.btn_agree).performClick()
        waitFor("the overlay settings") { shadowOf(app).peekNextStartedActivity()?.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
        // Taking that intent off the queue leaves the accessibility settings as the next started
        // activity.
        shadowOf(app).nextStartedActivity
        ShadowSettings.setCanDrawOverlays(true)
        // With overlays granted, the resume moves the screen on to the accessibility permission.
        controller.pause().resume()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Enables the service in secure settings in the package/class form, as the system records
        // it once the user turns it on.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${AutoAccessibilityService::class.java.name}")
        // On this resume both permissions hold, so the switch turns on and AutoBillService is
        // started.
        controller.pause().resume()
        assertTrue(setting.binding.autoBillCheck.isChecked)
        assertTrue(AppPreferences.isAutoBill)
        assertEquals(AutoBillService::class.java.name, shadowOf(app).nextStartedService.component?.className)

        // Notifications off stops the notification service, whether or not auto-bill is on.
        assertTrue(setting.binding.notifyCheck.isChecked)
        // Notifications start out on. The click turns the preference off and stops
        // AutoBillService.
        setting.binding.notifyView.performClick()
        assertFalse(AppPreferences.isNotifyPermission)
        assertEquals(AutoBillService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // WeChat off in the app list: the running service no longer reads WeChat windows.
        val apps = setting.binding.appListRecycler
        // Laying the recycler out at 1080x1920 creates its rows as children that can be searched.
        apps.measure(0, 0); apps.layout(0, 0, 1080, 1920)
        // The app row is found by its title text, not by its position.
        val wechat = (0 until apps.childCount).map { apps.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == setting.getString(R.string.string_auto_bill_app_wechat) }
        // Unticking it leaves only the other package in the stored list, with each entry wrapped
        // in commas.
        wechat.findViewById<CheckBox>(R.id.check_box).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(",com.eg.android.AlipayGphone,", AppPreferences.autoAppList)
        // Auto-bill itself stays on with status 1. Only the choice of apps has changed.
        assertTrue(AutoBillState.isEnabled() && AutoBillState.getStatus() == 1)
        showPage(service, PAYMENT_PAGE)
        // AppType stays 0 after a com.tencent.mm page, so that page was ignored.
        assertEquals(0, AutoBillState.getAppType())
    }

    @Test
    fun theNotificationShowsTheStateAndPausesAndResumes() {
        signInWithBook()
        // The notification permission is on before the notification service is created, so it
        // starts in the foreground.
        AppPreferences.isNotifyPermission = true
        // Built directly and added to services so that resetEngine destroys it.
        val notifier = Robolectric.buildService(AutoBillService::class.java).create().also { services += it }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The first foreground notification uses the auto_bill channel and shows the closed title,
        // as no accessibility service is connected yet.
        assertEquals("auto_bill", shadowOf(notifier.get()).lastForegroundNotification.channelId)
        assertEquals(app.getString(R.string.auto_bill_closed), titleOf(shadowOf(notifier.get()).lastForegroundNotification.contentView))

        // The accessibility service connecting tells the receiver, which shows it on.
        val service = connectService()
        // Later updates are read from the NotificationManager under id 1000, not from the
        // foreground record.
        assertEquals(app.getString(R.string.auto_bill_opened), titleOf(shadowOf(manager).getNotification(1000).contentView))

        // A tap pauses: the title says so and payment pages are not read.
        tapNotification()
        // A tap toggles the pause, so the first tap pauses.
        assertTrue(AutoBillService.isPaused)
        assertEquals(app.getString(R.string.auto_bill_paused), titleOf(shadowOf(manager).getNotification(1000).contentView))
        showPage(service, PAYMENT_PAGE)
        // While paused, a payment page leaves AppType at 0, so it was not read.
        assertEquals(0, AutoBillState.getAppType())

        // The switch turned off while paused keeps the paused text; a tap then resumes to the closed state.
        EventBus.getDefault().post(AutoBill(false))
        // Idling runs the main-thread work that the posted AutoBill(false) event queued, before
        // the title is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(app.getString(R.string.auto_bill_paused), titleOf(shadowOf(manager).getNotification(1000).contentView))
        tapNotification()
        // The second tap resumes. With the switch now off, the title falls back to closed.
        assertFalse(AutoBillService.isPaused)
        assertEquals(app.getString(R.string.auto_bill_closed), titleOf(shadowOf(manager).getNotification(1000).contentView))
    }

    // ------------------------------------------------------------------ steps

    /** A new free user on the main screen, once the home sync has saved the book and its categories. */
    private fun signInWithBook(): Long {
        // Signing in must come before MainActivity, whose home sync downloads the book and
        // categories.
        signInAsTourist()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until at least one category of type 1 and one book with a positive id are in the
        // local database.
        waitFor("the home sync") {
            query("SELECT COUNT(*) FROM category WHERE type = 1") { it.getInt(0) }.first() > 0 &&
                query("SELECT id FROM bill_book WHERE id > 0") { it.getLong(0) }.isNotEmpty()
        }
        // Drains every activity MainActivity started, so the next follow() sees only what the test
        // itself starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The book with the lowest positive id becomes the default book, and its id is returned
        // for seeding bills.
        val book = syncedBook()
        AppPreferences.defaultBook = com.android.miaoa.achai.entity.book.BillBook(id = book.first, name = book.second)
        return book.first
    }

    /** Creates an expense rule for the keyword on the settings screen, with the first book and category. */
    private fun createRule(from: Activity, keyword: String, checkRefusals: Boolean = false) {
        MatchingRulesSettingsActivity.start(from)
        val create = follow(MatchingRulesSettingsActivity::class.java).get()
        // Each refusal is triggered by saving with the next field still empty, in order: keyword,
        // book, category.
        if (checkRefusals) {
            create.binding.btnSaveSettings.performClick()
            assertEquals(create.getString(R.string.keywords_is_not_empty), latestToast())
        }
        create.binding.etInputKeywords.setText(keyword)
        if (checkRefusals) {
            create.binding.btnSaveSettings.performClick()
            assertEquals(create.getString(R.string.select_account_book_hint), latestToast())
        }
        // The first book and the first category in the dialogs' lists are picked.
        create.binding.tvChooseBook.performClick()
        clickFirst(shown<ChooseBookDialog>(create).requireView().findViewById(R.id.rlv_book_choose))
        if (checkRefusals) {
            create.binding.btnSaveSettings.performClick()
            assertEquals(create.getString(R.string.select_classification_fail_hint), latestToast())
        }
        create.binding.tvChooseType.performClick()
        clickFirst(shown<CateChooseDialog>(create).requireView().findViewById(R.id.rlv_cate))
        create.binding.btnSaveSettings.performClick()
        // The screen finishing marks the rule as saved, and the success toast confirms it.
        waitFor("the rule created") { create.isFinishing }
        assertEquals(create.getString(R.string.create_watching_rules_successful), latestToast())
    }

    /** The accessibility service as the system starts and connects it, with auto-bill switched on. */
    private fun connectService(): ServiceController<AutoAccessibilityService> {
        // Auto-bill is switched on before the service is created and connected, so the service
        // starts with it on.
        AppPreferences.isAutoBill = true
        val controller = Robolectric.buildService(AutoAccessibilityService::class.java).create()
        services += controller
        // onServiceConnected is protected in AccessibilityService, so reflection calls it the way
        // the system would after binding.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }
            .invoke(controller.get())
        // Idling runs the main-thread work that the connection queued.
        shadowOf(getMainLooper()).idle()
        return controller
    }

    /** A WeChat window (by default the payment result) comes to the front with the given leaf texts. */
    private fun showPage(service: ServiceController<AutoAccessibilityService>, texts: List<String>, window: String = "com.tencent.mm.ui.LauncherUI") {
        // A flat tree: one root with one leaf child for each text, in page order.
        val root = AccessibilityNodeInfo.obtain()
        texts.forEach { text -> shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { this.text = text }) }
        shadowOf(service.get()).setRootInActiveWindow(root)
        // A window-state change from com.tencent.mm with the given activity class is the event the
        // service reads pages on.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.tencent.mm"
            className = window
        }
        service.get().onAccessibilityEvent(event)
        // The view model reads the page on its own thread after a short wait.
        val end = System.currentTimeMillis() + 1_500L
        // Polls for up to 1.5 s for an overlay. Unlike waitFor, it does not fail when none
        // appears, since some tests expect none.
        while (System.currentTimeMillis() < end && field<Any?>(service.get(), "binding") == null) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle settles UI work posted after the binding was set.
        shadowOf(getMainLooper()).idle()
    }

    private fun overlayOf(service: ServiceController<AutoAccessibilityService>): LayoutAutoBillFloatBinding {
        // Fails the test at once if the service has set no overlay binding.
        val overlay = field<LayoutAutoBillFloatBinding?>(service.get(), "binding") ?: throw AssertionError("no overlay")
        waitFor("the overlay attached") { overlay.root.isAttachedToWindow }
        return overlay
    }

    /** What the notification's tap sends. */
    private fun tapNotification() {
        // An explicit broadcast carrying the click action to the receiver, the intent a tap on the
        // notification sends.
        app.sendBroadcast(Intent(app, AutoBillBroadcastReceiver::class.java).setAction("com.android.miaoa.achai.AUTO_BILL_CLICK"))
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Inflates the RemoteViews into a throwaway parent so that its title view can be read.
     */
    private fun titleOf(views: android.widget.RemoteViews): String =
        views.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.tv_title).text.toString()

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        // Waits until some fragment of type T has a view, then returns the first fragment of that
        // type.
        waitFor("${T::class.simpleName}") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Expects the list's adapter to be a UniversalAdapter and returns its data, the rows' model
     * list.
     */
    private fun dataOf(list: RecyclerView): List<*> = (list.adapter as UniversalAdapter<*, *>).data

    /**
     * Waits for data, then lays the list out at 1080x1920 so row 0 has a view holder. It clicks
     * that row and idles so the click's effects run.
     */
    private fun clickFirst(list: RecyclerView) {
        waitFor("the list filled") { dataOf(list).isNotEmpty() }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The overlay shows its hints in a view of its own. */
    private fun toastIn(view: View): String? = when (view) {
        is ToastView -> field<CharSequence?>(view, "text")?.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Lays the view out first so recycler children exist, then collects depth-first the text of
     * every TextView. TextView is checked before ViewGroup.
     */
    private fun textsOf(view: View): List<String> {
        view.measure(0, 0); view.layout(0, 0, 1080, 1920)
        return when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Reads the rule keywords straight from the server through the app's API client, failing with
     * the server's message if the call fails.
     */
    private fun serverRules(): List<String> = runBlocking {
        val result = api().getMatchingRulesList()
        assertTrue(result.msg, result.isSuccess)
        result.data!!.map { it.keyWord }
    }

    /**
     * Opens achai.db read-only for each query and maps each row with row until the cursor runs
     * out. use closes both the cursor and the database.
     */
    private fun <T> query(sql: String, vararg args: String, row: (android.database.Cursor) -> T): List<T> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }
        }

    private fun syncedBook(): Pair<Long, String> =
        query("SELECT id, name FROM bill_book WHERE id > 0 ORDER BY id LIMIT 1") { it.getLong(0) to it.getString(1) }.first()

    private fun localRules(): List<Pair<String, Int>> = query("SELECT key_word, source FROM rule") { it.getString(0) to it.getInt(1) }

    /**
     * The category title is reached through the rule's member_cate_id. first() fails when no rule
     * exists.
     */
    private fun localRuleCategory(): String =
        query("SELECT c.title FROM rule a JOIN category c ON c.id = a.member_cate_id") { it.getString(0) }.first()

    /**
     * Reads only rows with source 1, giving money, remark and source for each.
     */
    private fun bills(): List<Triple<Double, String?, Int>> =
        query("SELECT money, `desc`, source FROM bill WHERE source = 1") { Triple(it.getDouble(0), it.getString(1), it.getInt(2)) }

    /** Auto bills recorded before, as the service saves them. */
    private fun seedAutoBills(book: Long, count: Int) {
        // Inserts rows with source 1 and money 1 directly, each with its own client_id (seed0,
        // seed1, …) and the signed-in user's id.
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            repeat(count) {
                db.execSQL(
                    "INSERT INTO bill (client_id, money, type, exchange, book_id, member_cate_id, currency, day, update_date, member_id, status, source) " +
                        "VALUES (?, 1, 1, 1, ?, 0, 'CNY', 20260101, 0, ?, 0, 1)",
                    arrayOf<Any>("seed$it", book, AppPreferences.userId)
                )
            }
        }
    }
}
