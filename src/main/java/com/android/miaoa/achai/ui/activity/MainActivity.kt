/*
 * Runs the app's main screen: a four-page ViewPager2 driven by a bottom radio group, an add-bill
 * button, a floating promotion entry with an optional countdown, and a chain of startup pop-ups.
 * initView2 wires the pager and listeners and then applies the launch intent. initData observes
 * the view model's dialog info. Each result either shows an update dialog and defers the
 * promotion, operate and auto-bill reminder steps until it is dismissed, or runs those steps at
 * once. hoverVisible and countdownTask are shared by the page callback, onResume and the close
 * button, and two pending flags carry the permission flow through a visit to system settings and
 * back to onResume.
 */
package com.android.miaoa.achai.ui.activity

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.FloatPermission
import app.util.ServiceHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Space

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import app.util.getAutoBillRemindCount
import app.util.getEvaluateDay
import app.util.getHtmlString
import app.util.AppUtils
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.MainPagerAdapter
import com.android.miaoa.achai.databinding.ActivityMainBinding
import com.android.miaoa.achai.entity.DialogInfo
import com.android.miaoa.achai.entity.event.HomeChange
import com.android.miaoa.achai.entity.event.Unsubscribe
import com.android.miaoa.achai.entity.operate.OperateInfo
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.service.AutoBillService
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.EvaluateDialog
import com.android.miaoa.achai.ui.dialog.OperateDialog
import com.android.miaoa.achai.ui.dialog.UpdateDialog
import com.android.miaoa.achai.ui.dialog.VipConfigDialog
import com.android.miaoa.achai.ui.fragment.HomeFragment
import com.android.miaoa.achai.ui.fragment.bill.BillFragment
import com.android.miaoa.achai.ui.fragment.bill.CalendarFragment
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.MainViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point whose EventBus subscribers (logout, addBill, changeFragment) are live between
 * registration in initView2 and unregistration in onDestroy.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Scoped to this activity; initData observes its dialogInfoData and starts the three loads.
     */
    val viewModel: MainViewModel by viewModels()

    /**
     * Assigned in initView2 before handleStartIntent first reads pendingPosition, so every intent
     * handling, including onNewIntent, depends on initView2 having run.
     */
    private lateinit var pagerAdapter: MainPagerAdapter

    // 悬浮入口是否当前可见（由 showHoverEntry 设置）
    private var hoverVisible: Boolean = false

    // 倒计时任务
    private var countdownTask: Runnable? = null

    // 标记是否正在从无障碍权限页面返回
    private var accessibilityPending: Boolean = false
    
    // 标记是否正在从悬浮窗权限页面返回
    private var floatPermissionPending: Boolean = false

    override fun getTopView(): Space = binding.spaceBar

    /**
     * Order matters: the adapter must exist before handleStartIntent, and the page callback is
     * registered before the adapter is set. Registration is guarded by isRegistered because
     * EventBus throws when the same subscriber registers twice.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        pagerAdapter = MainPagerAdapter(this)

        binding.viewPager.apply {
            // With four pages, a limit of 4 keeps every page's fragment alive once built, so the
            // fragments looked up by tag later are not torn down when the user leaves their page.
            offscreenPageLimit = 4
            // Swiping is off, so pages change only through setCurrentItem calls from this class.
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = pagerAdapter
        }

        // Each button maps to pages 0 to 3. The early return when the pager is already on that
        // page also stops double reporting: when handleStartIntent or changeFragment moves the
        // pager, onPageSelected checks the matching button, this listener fires with currentItem
        // already updated, and it returns without logging a click.
        binding.bottomGroup.setOnCheckedChangeListener { _, checkedId ->
            val currentPosition = binding.viewPager.currentItem
            when (checkedId) {
                R.id.rb_home -> {
                    if (currentPosition == 0) return@setOnCheckedChangeListener
                    reportBottomMenuClick(0, currentPosition)
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.rb_bill -> {
                    if (currentPosition == 1) return@setOnCheckedChangeListener
                    reportBottomMenuClick(1, currentPosition)
                    binding.viewPager.setCurrentItem(1, false)
                }
                R.id.rb_statistics -> {
                    if (currentPosition == 2) return@setOnCheckedChangeListener
                    reportBottomMenuClick(2, currentPosition)
                    binding.viewPager.setCurrentItem(2, false)
                }
                R.id.rb_mine -> {
                    if (currentPosition == 3) return@setOnCheckedChangeListener
                    reportBottomMenuClick(3, currentPosition)
                    binding.viewPager.setCurrentItem(3, false)
                }
            }
        }

        // Stops the floating auto-bill service before opening the editor, and logs the tap with
        // target index 4.
        binding.tvAddBill.setOnClickListener {
            // 点击记一笔立即停止自动记账悬浮窗服务
            stopService(Intent(this, AutoBillService::class.java))
            reportBottomMenuClick(4, binding.viewPager.currentItem)
            
            // Check if we are on Bill page (f1) and if calendar shows a specific date
            val billFragment = supportFragmentManager.findFragmentByTag("f1") as? BillFragment
            // Zero means no date was taken from the calendar and the editor gets no prefilled
            // time.
            var prefillDate: Long = 0
            
            // A date is used only when the bill page and, inside its child fragment manager, the
            // calendar fragment tagged "f1" are both resumed, so a date left selected on a hidden
            // page is ignored.
            if (billFragment != null && billFragment.isResumed) {
                val calendarFragment = billFragment.childFragmentManager.findFragmentByTag("f1") as? CalendarFragment
                if (calendarFragment != null && calendarFragment.isResumed) {
                    val selectedTime = calendarFragment.selectedTimeMillis
                    prefillDate = selectedTime
                }
            }
            
            // Source is 0 without a date and 2 with one; a selectedTimeMillis of exactly 0 is
            // treated as no date.
            BillEditActivity.start(
                this,
                time = prefillDate,
                source = if (prefillDate == 0L) 0 else 2
            )
        }

        // Clearing hoverVisible keeps onPageSelected from showing the entry again on page 0. The
        // pending countdown is removed so it stops refreshing the hidden text.
        binding.ivActClose.setOnClickListener {
            hoverVisible = false
            binding.tlActivity.visibility = View.INVISIBLE
            if (countdownTask != null) {
                binding.actEndTime.removeCallbacks(countdownTask!!)
                countdownTask = null
            }
            Analytics.trackEvent(
                this,
                "ac_mainpage_hover",
                mapOf(
                    "action" to "click",
                    "target" to "关闭",
                    "strategy" to DiscountConfig.instance?.discountType.toString()
                )
            )
        }

        // Runs after pagerAdapter is assigned, because handleStartIntent writes pendingPosition.
        handleStartIntent(intent)

        // 应用恢复运行时，如果开启了自动记账且开关也开启着，则立即尝试恢复悬浮窗服务
        if (AppPreferences.isAutoBill && AppPreferences.isNotifyPermission &&
            FloatPermission.hasOverlayPermission(this) &&
            !ServiceHelper.isServiceRunning(this, AutoBillService::class.java)
        ) {
            // The isServiceRunning check keeps this from issuing a start request while the service
            // is already up.
            ServiceHelper.startService(this, AutoBillService::class.java)
        }
    }

    /**
     * Only dialogInfoData is observed here; the image bill count and matching rules loads are
     * started without a result being read in this class.
     */
    override fun initData() {
        viewModel.dialogInfoData.observe(this) { handleDialogInfo(it) }
        viewModel.getDialogInfo()
        viewModel.getImageBillCount()
        viewModel.getMatchingRulesList()
    }

    /**
     * Reached when startWithPosition or startWithClass targets a running instance. fromNewIntent
     * lets a child-page request be broadcast instead of waiting for the adapter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleStartIntent(it, fromNewIntent = true) }
    }

    /**
     * An Unsubscribe event closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: Unsubscribe) {
        finish()
    }

    /**
     * Detaches the page callback and adapter before super, and unregisters from EventBus, so no
     * subscriber or pager callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Back is consumed and ignored unless isDoubleBackPress returns true, in which case default
     * handling runs. Other keys pass straight through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (isDoubleBackPress()) {
                super.onKeyDown(keyCode, event)
            } else {
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Three steps run in order. The first hides and stops the floating entry when a placeImg is
     * configured and isForeverVip is 2. Example of the permission flow: both permissions off, the
     * user taps go to settings, and floatPermissionPending is set. On return with overlay granted,
     * accessibility settings open and accessibilityPending is set. On the following resume both
     * permissions are checked, and a toast shows if either is still missing.
     */
    override fun onResume() {
        super.onResume()
        // 状态为 2 时停止倒计时并隐藏悬浮栏
        DiscountConfig.instance?.placeImg?.let {
            if (it.isNotEmpty() && AppPreferences.isForeverVip == 2) {
                if (countdownTask != null) {
                    binding.actEndTime.removeCallbacks(countdownTask!!)
                    countdownTask = null
                }
                hoverVisible = false
                binding.tlActivity.visibility = View.INVISIBLE
            }
        }
        
        // 检测从悬浮窗权限页面返回的场景
        if (floatPermissionPending) {
            floatPermissionPending = false
            // 悬浮窗已授权但无障碍未开启时，继续引导开启无障碍
            if (FloatPermission.hasOverlayPermission(this)) {
                if (!FloatPermission.isAccessibilityEnabled(this)) {
                    FloatPermission.openAccessibilitySettings(this)
                    accessibilityPending = true
                }
            } else {
                ToastUtil.showToastRes(this, R.string.open_float_fail)
            }
            // Returning here skips the accessibility check in the same resume, so an
            // accessibilityPending flag set just above is handled only on the next onResume.
            return  // 已处理，不再重复检测
        }
        
        // 检测从无障碍权限页面返回的场景
        if (accessibilityPending) {
            accessibilityPending = false
            if (!FloatPermission.isAccessibilityEnabled(this) || !FloatPermission.hasOverlayPermission(this)) {
                ToastUtil.showToastRes(this, R.string.open_float_fail)
            }
        }
    }

    /**
     * A missing START_TYPE counts as a position start, and a missing POSITION falls back to the
     * current page, so an intent with no extras leaves the page unchanged. Unknown START_TYPE
     * values do nothing.
     */
    private fun handleStartIntent(intent: Intent, fromNewIntent: Boolean = false) {
        when (intent.getIntExtra(START_TYPE, START_TYPE_POSITION)) {
            START_TYPE_POSITION -> {
                val position = intent.getIntExtra(POSITION, binding.viewPager.currentItem)
                val childPosition = intent.getIntExtra(CHILD_POSITION, -1)
                // A child page index is stored on the adapter. For a first launch that is all, and
                // the page switch below follows. For a new intent a HomeChange is posted instead;
                // this activity's own changeFragment subscriber then switches the pager, and other
                // subscribers can read the child index.
                if (childPosition != -1) {
                    pagerAdapter.pendingPosition = childPosition
                    if (fromNewIntent) {
                        EventBus.getDefault().post(HomeChange(position, childPosition))
                        return
                    }
                }
                binding.viewPager.setCurrentItem(position, false)
            }

            // Opens a module by class name with an optional JSON payload; a null or empty name is
            // ignored.
            START_TYPE_CLASS -> {
                val clazz = intent.getStringExtra(CLAZZ)
                val json = intent.getStringExtra(JSON)
                if (!clazz.isNullOrEmpty()) {
                    AppUtils.launchModuleByName(this, clazz, json)
                }
            }
        }
    }

    /**
     * A null result is ignored. An update with a non-empty uniqueId takes priority: its dialog is
     * shown, the current time is stored under that id and a view is logged, while the promotion,
     * operate and auto-bill steps wait for its dismissal. Otherwise those three steps run now.
     */
    private fun handleDialogInfo(dialogInfo: DialogInfo?) {
        if (dialogInfo == null) return
        val update = dialogInfo.updateInfo
        val updateId = update?.uniqueId
        if (update != null && !updateId.isNullOrEmpty()) {
            if (isFinishing) return
            UpdateDialog.newInstance(update).withOnDismissListener {
                onUpdateDialogDismissed(dialogInfo, it)
            }.showDialog(supportFragmentManager)
            AppPreferences.put(updateId, TimeSync.currentTime())
            Analytics.trackEvent(
                this, "ac_remind_update_pop",
                mapOf(
                    "action" to "view",
                    "target" to "页面",
                    "pop_id" to update.updateRemindId.toString()
                )
            )
        } else {
            showHoverEntry(dialogInfo.discountConfig)
            showOperateEntry(dialogInfo.operateInfo)
            showAutoBillRemind()
        }
    }

    /**
     * Runs the same three steps, in the same order, as the branch with no update dialog.
     */
    private fun onUpdateDialogDismissed(
        dialogInfo: DialogInfo,
        dialogInterface: DialogInterface
    ) {
        showHoverEntry(dialogInfo.discountConfig)
        showOperateEntry(dialogInfo.operateInfo)
        showAutoBillRemind()
    }

    /**
     * Needs a non-empty unique id. It is skipped while a fragment tagged with VipConfigDialog's
     * simple name is in the fragment manager, which showHoverEntry, called just before, may have
     * added. After showing, the current time is stored under the id.
     */
    private fun showOperateEntry(info: OperateInfo?) {
        val id = info?.getUniqueId()
        if (info == null || id.isNullOrEmpty()) return

        if (isFinishing) return
        val existDialog =
            supportFragmentManager.findFragmentByTag(VipConfigDialog::class.java.simpleName)
        if (existDialog != null) return

        val dialog = OperateDialog.newInstance(info)
        dialog.showDialog(supportFragmentManager)
        AppPreferences.put(id, TimeSync.currentTime())
    }

    /**
     * Shown only when no VIP or operate dialog is present, auto bill and its reminder are both on,
     * the stored count is below getAutoBillRemindCount, and at least one of overlay or
     * accessibility is missing. The type label picks the message and is also sent as pop_type. For
     * example, with overlay granted and accessibility off, the type is the accessibility-only
     * label.
     */
    private fun showAutoBillRemind() {
        if (isFinishing) return
        val existDialog =
            supportFragmentManager.findFragmentByTag(VipConfigDialog::class.java.simpleName)
        if (existDialog != null) return
        val existDialog2 =
            supportFragmentManager.findFragmentByTag(OperateDialog::class.java.simpleName)
        if (existDialog2 != null) return

        val isAutoBill = AppPreferences.isAutoBill
        if (isAutoBill && AppPreferences.isAutoBillRemind) {
            val count = AppPreferences.getAutoBillRemindCount()
            val maxCount = getAutoBillRemindCount()
            if (count >= maxCount) return

            val isFloatEnabled = FloatPermission.hasOverlayPermission(this)
            val isAccessibilityEnabled = FloatPermission.isAccessibilityEnabled(this)

            if (isAutoBill && isFloatEnabled && isAccessibilityEnabled) {
                return
            }

            val type = if (!isFloatEnabled && !isAccessibilityEnabled) "无障碍和悬浮窗"
            else if (!isFloatEnabled) "悬浮窗"
            else "无障碍"

            val titleId = when (type) {
                "无障碍和悬浮窗" -> R.string.auto_bill_remind_float_accessibility
                "无障碍" -> R.string.auto_bill_remind_accessibility
                "悬浮窗" -> R.string.auto_bill_remind_float
                else -> R.string.auto_bill_remind_float
            }

            // The button labels are crossed: the cancel button reads go to settings and the
            // confirm button reads cancel. So the confirm listener only logs the dismissal, and
            // the cancel listener opens the settings.
            DeleteConfirmDialog()
                .setTitle(getString(R.string.hint))
                .setMessage(getHtmlString(titleId))
                .setCancelText(getString(R.string.string_go_setting))
                .setConfirmText(getString(R.string.cancel))
                .setCountdownEnabled(false)
                .setConfirmListener {
                    Analytics.trackEvent(this, "ac_active_bill_remind_pop",
                        mapOf(
                            "action" to "click",
                            "target" to "取消",
                            "pop_type" to type
                        )
                    )
                }
                .setCancelListener {
                    Analytics.trackEvent(this, "ac_active_bill_remind_pop",
                        mapOf(
                            "action" to "click",
                            "target" to "去开启",
                            "pop_type" to type
                        )
                    )
                    // With both permissions missing, overlay is requested first; onResume then
                    // sends the user on to accessibility settings once overlay is granted.
                    if (!isFloatEnabled && !isAccessibilityEnabled) {
                        // 如果两个都没开启，先引导开启悬浮窗
                        FloatPermission.openOverlaySettings(this)
                        floatPermissionPending = true  // 标记待检测
                    } else if (!isFloatEnabled) {
                        // 悬浮窗未开启，引导开启悬浮窗
                        FloatPermission.openOverlaySettings(this)
                        floatPermissionPending = true  // 标记待检测
                    } else {
                        // 悬浮窗已开启，引导开启无障碍
                        FloatPermission.openAccessibilitySettings(this)
                        accessibilityPending = true  // 标记待检测
                    }
                }
                .showDialog(supportFragmentManager)

            Analytics.trackEvent(this, "ac_active_bill_remind_pop",
                mapOf(
                    "action" to "view",
                    "target" to "页面",
                    "pop_type" to type
                )
            )
            // The count rises each time the dialog is shown, whatever the user picks. With a
            // maximum of 3 and a stored count of 2, the dialog shows once more, the count is
            // stored as 3, and later calls return early.
            AppPreferences.setAutoBillRemindCount(count + 1)
        }
    }

    /**
     * Needs a non-empty uniqueId. With a placeImg, the entry is shown, its click handler is bound
     * and the image is loaded; visibility is then narrowed to the home page. Without one, the
     * entry is hidden. Separately, a VipConfigDialog is shown once per uniqueId when dialogImg is
     * set: a non-zero stored time under the id means it was already shown.
     */
    private fun showHoverEntry(discountConfig: DiscountConfig?) {
        val id = discountConfig?.uniqueId
        if (discountConfig != null && !id.isNullOrEmpty()) {
            if (isFinishing) return
            // 显示悬浮入口：如果开启了显示时间，则根据结束时间显示倒计时
            val placeImg = discountConfig.placeImg
            if (!placeImg.isNullOrEmpty()) {
                hoverVisible = true
                binding.tlActivity.visibility = View.VISIBLE
                binding.ivAct.setOnClickListener { onHoverEntryClick(discountConfig, it) }
                binding.ivAct.loadUrl(placeImg)

                // 若配置启用了显示倒计时，则根据结束时间显示/隐藏并启动刷新任务
                if (discountConfig.showTime) {
                    // A null end time becomes 0, so the first run finds no time left and hides the
                    // entry at once.
                    val endMillis = discountConfig.endTime?.time ?: 0L
                    // 初始化倒计时任务
                    countdownTask = object : Runnable {
                        // Removing this runnable's own callbacks first leaves at most one pending
                        // refresh, even if it was posted more than once.
                        override fun run() {
                            if (isFinishing) return
                            binding.actEndTime.removeCallbacks(this)
                            val nowMillis = TimeSync.currentTime()
                            val remaining = endMillis - nowMillis
                            if (remaining <= 0) {
                                // 已过期，隐藏并停止
                                binding.tlActivity.visibility = View.INVISIBLE
                                hoverVisible = false
                                countdownTask = null
                            } else {
                                // 计算小时、分钟、秒（使用 Math.ceil 提升秒，避免显示 00:00:00）
                                var hours = (remaining / 3600000L).toInt()
                                var minutes = ((remaining % 3600000L) / 60000L).toInt()
                                val secondsRaw = (remaining % 60000L).toDouble()
                                var seconds = kotlin.math.ceil(secondsRaw / 1000L).toInt()
                                if (seconds >= 60) {
                                    seconds = 0
                                    minutes += 1
                                }
                                if (minutes >= 60) {
                                    minutes = 0
                                    hours += 1
                                }
                                binding.actEndTime.text = String.format(
                                    "%02d:%02d:%02d",
                                    hours,
                                    minutes,
                                    seconds
                                )
                                // 继续刷新
                                binding.actEndTime.postDelayed(this, 1000)
                            }
                        }
                    }

                    // 启动首次刷新
                    binding.actEndTime.post(countdownTask)

                    // 根据当前 Fragment 来决定是否显示悬浮栏（只在首页显示）
                    val fragment = supportFragmentManager.findFragmentByTag("f0")
                    // If the home page is not the resumed one, the bar is hidden but hoverVisible
                    // stays true, so onPageSelected shows it again when page 0 is selected.
                    if (fragment is HomeFragment && fragment.isResumed) {
                        binding.actEndTime.visibility = View.VISIBLE
                    } else {
                        binding.tlActivity.visibility = View.INVISIBLE
                    }
                } else {
                    // 不需要显示时间，隐藏倒计时文本
                    binding.actEndTime.visibility = View.GONE
                    // 只在首页显示悬浮栏
                    if (binding.viewPager.currentItem != 0) {
                        // Without a countdown, the current pager index decides instead of the home
                        // fragment's state.
                        binding.tlActivity.visibility = View.INVISIBLE
                    }
                }
                // 曝光
                Analytics.trackEvent(
                    this, "ac_mainpage_hover",
                    mapOf(
                        "action" to "view",
                        "target" to "悬浮入口",
                        "strategy" to discountConfig.discountType.toString()
                    )
                )
            } else {
                // Without a placeImg, the entry stays hidden, and page changes will not show it.
                hoverVisible = false
                binding.tlActivity.visibility = View.INVISIBLE
            }

            // The VIP dialog needs its own image; without one, only the floating entry is handled.
            if (discountConfig.dialogImg.isNullOrEmpty()) {
                return
            }
            if (AppPreferences.get(id, 0L) != 0L) return
            VipConfigDialog.newInstance(discountConfig).showDialog(supportFragmentManager)
            AppPreferences.put(id, TimeSync.currentTime())
        }
    }

    /**
     * Created during construction, before initView2 registers it. It logs every page change, shows
     * the bar only on page 0 while hoverVisible is true, and checks the matching bottom button;
     * the bottom listener's same-page guard then returns without logging.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Analytics.trackEvent(
                this@MainActivity, "ac_main_page_shift",
                mutableMapOf()
            )
            // 切换Fragment时，根据 hoverVisible 控制悬浮栏显示/隐藏
            // 仅在确实需要展示时（hoverVisible == true）才按首页/非首页显示/隐藏
            if (hoverVisible) {
                if (position == 0) {
                    binding.tlActivity.visibility = View.VISIBLE
                } else {
                    binding.tlActivity.visibility = View.INVISIBLE
                }
            }
            when (position) {
                0 -> binding.rbHome.isChecked = true
                1 -> binding.rbBill.isChecked = true
                2 -> binding.rbStatistics.isChecked = true
                3 -> binding.rbMine.isChecked = true
            }
        }
    }

    /**
     * Opens the VIP screen with the floating-entry source label and logs the click with the
     * config's discount type.
     */
    private fun onHoverEntryClick(discountConfig: DiscountConfig, view: View) {
        VipActivity.start(this, "首页悬浮")
        Analytics.trackEvent(
            this, "ac_mainpage_hover",
            mapOf(
                "action" to "click",
                "target" to "悬浮入口",
                "strategy" to discountConfig.discountType.toString()
            )
        )
    }

    /**
     * Receives every String posted on EventBus, and acts only on "add_bill" while the evaluation
     * prompt has not yet been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addBill(event: String) {
        if ("add_bill" == event && !AppPreferences.isEvaluate) {
            showRemarkGuide()
        }
    }

    /**
     * Day count is the elapsed time since account creation in days, rounded up: 36 hours gives
     * ceil(1.5) = 2. A null createDate skips the prompt. Once shown, isEvaluate is set so it never
     * shows again; below the threshold nothing is stored, and the check repeats on the next
     * add_bill event.
     */
    private fun showRemarkGuide() {
        val user = AppPreferences.user
        val createDate = user.createDate ?: return
        val day = kotlin.math.ceil((TimeSync.currentTime() - createDate.time) / 86400000.0).toInt()
        if (day >= getEvaluateDay()) {
            EvaluateDialog.newInstance().showDialog(supportFragmentManager)
            Analytics.trackEvent(
                this, "ac_remarkguide_pop",
                mapOf(
                    "action" to "view",
                    "target" to "弹窗"
                )
            )
            AppPreferences.isEvaluate = true
        }
    }

    /**
     * Maps page indices to analytics labels. Index 4 and any out-of-range value, as target or
     * source, both report the add-bill label.
     */
    private fun reportBottomMenuClick(target: Int, source: Int) {
        val targetName = when (target) {
            0 -> "首页"
            1 -> "账单"
            2 -> "统计"
            3 -> "我的"
            4 -> "记一笔"
            else -> "记一笔"
        }
        val sourceName = when (source) {
            0 -> "首页"
            1 -> "账单"
            2 -> "统计"
            3 -> "我的"
            else -> "记一笔"
        }
        Analytics.trackEvent(
            this,
            "ac_main_bottom_menu_click",
            mapOf(
                "target" to targetName,
                "source" to sourceName
            )
        )
    }

    /**
     * Ignores positions outside 0 to 3 and the page already shown, so a HomeChange that only
     * carries a child index does not move the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFragment(event: HomeChange) {
        if (event.activityPosition in 0..3
            && event.activityPosition != binding.viewPager.currentItem
        ) {
            binding.viewPager.setCurrentItem(event.activityPosition, false)
        }
    }

    /**
     * Intent extra keys; START_TYPE selects whether the POSITION and CHILD_POSITION pair or the
     * CLAZZ and JSON pair is read.
     */
    companion object {
        const val START_TYPE = "START_TYPE"
        const val START_TYPE_POSITION = 0
        const val START_TYPE_CLASS = 1

        // START_TYPE_POSITION
        const val POSITION = "POSITION"
        const val CHILD_POSITION = "CHILD_POSITION"

        // START_TYPE_CLASS
        const val CLAZZ = "CLAZZ"
        const val JSON = "JSON"

        /**
         * A null context does nothing. CLEAR_TOP with SINGLE_TOP removes activities above a
         * running instance and delivers the intent to it through onNewIntent, rather than creating
         * a second main screen.
         */
        fun startWithPosition(context: Context?, position: Int) {
            context ?: return
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                putExtra(START_TYPE, START_TYPE_POSITION)
                putExtra(POSITION, position)
            }
            context.startActivity(intent)
        }

        /**
         * Same launch flags as startWithPosition. With a null or empty clazz, the activity is only
         * brought forward, since handleStartIntent ignores the empty name.
         */
        fun startWithClass(context: Context?, clazz: String? = null, json: String? = null) {
            context ?: return
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                putExtra(START_TYPE, START_TYPE_CLASS)
                putExtra(CLAZZ, clazz)
                putExtra(JSON, json)
            }
            context.startActivity(intent)
        }
    }
}
