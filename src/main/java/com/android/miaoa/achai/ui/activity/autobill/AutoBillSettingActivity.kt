/*
 * Screen for turning automatic bill recording on or off, with switches for the notification
 * service and app reminders and a list of two supported apps. Turning auto bill on passes through
 * a privacy dialog, then a view-model count check for non-VIP users, then overlay and
 * accessibility permission steps. Each step that leaves for system settings sets a pending flag,
 * and onResume handles one flag per resume to continue the chain. The switches are not clickable
 * themselves: their parent views take the taps and set the checked state, and the auto bill
 * switch's listener broadcasts the change, starts the service and logs analytics.
 */
package com.android.miaoa.achai.ui.activity.autobill

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.FloatPermission
import app.util.ServiceHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AppListAdapter
import com.android.miaoa.achai.databinding.ActivityAutoBillSettingBinding
import com.android.miaoa.achai.entity.AppListEntity
import com.android.miaoa.achai.entity.event.AutoBill
import com.android.miaoa.achai.service.AutoAccessibilityService
import com.android.miaoa.achai.service.AutoBillService
import com.android.miaoa.achai.ui.activity.WebViewActivity
import com.android.miaoa.achai.ui.dialog.AutoBillPrivacyPolicyDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.FinishHintDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.viewmodel.activity.autobill.AutoBillSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.util.getHtmlString

/**
 * Hilt entry point, so the view model below can be obtained through viewModels().
 */
@AndroidEntryPoint
class AutoBillSettingActivity : Hilt_AutoBillSettingActivity<ActivityAutoBillSettingBinding>() {

    /**
     * Read from the START_TYPE extra and defaults to 0. The companion start() never sets that
     * extra, so screens opened through it finish without the hint dialog.
     */
    private var startType = 0

    /**
     * Logs a page event under one fixed event name, with the action and target passed in.
     */
    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this, "ac_active_bill_page",
            mapOf("action" to action, "target" to target)
        )
    }

    /**
     * Set when the user is sent to notification settings, so the next onResume re-checks that
     * permission instead of running another branch.
     */
    private var pendingNotifyPermission = false

    /**
     * The overlay flag and the accessibility flag both mark a step of enableAutoBill that is
     * waiting on system settings.
     */
    private var pendingAccessibility = false
    private var pendingOverlay = false

    private val viewModel: AutoBillSettingViewModel by viewModels()

    private val appListAdapter = AppListAdapter()

    // Permission reminder is only evaluated on the first resume
    private var pendingRemindCheck = true
    /**
     * Starts as the stored preference and follows every change of the auto bill switch. The
     * first-resume check reads it to decide whether to verify permissions.
     */
    private var autoBillEnabled = AppPreferences.isAutoBill

    /**
     * Built on each access because the labels come from string resources; the package names are
     * what the adapter matches in isPackageEnabled.
     */
    private val appList: List<AppListEntity>
        get() = listOf(
            AppListEntity(
                getString(R.string.string_auto_bill_app_alipay),
                getString(R.string.string_auto_bill_app_desc), "com.eg.android.AlipayGphone"
            ),
            AppListEntity(
                getString(R.string.string_auto_bill_app_wechat),
                getString(R.string.string_auto_bill_app_desc), "com.tencent.mm"
            )
        )

    override fun initView2(bundle: Bundle?) {
        startType = intent.getIntExtra("START_TYPE", 0)
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.helpText.setOnClickListener {
            WebViewActivity.start(this, "http://www.appvendor.example/puppy/auto_billing_user_guide.html")
            trackEvent("click", "使用手册")
        }

        binding.identifiedBillText.setOnClickListener {
            BillIdentifiedActivity.start(this)
            trackEvent("click", "已识别账单")
        }

        binding.rulesSettingText.setOnClickListener {
            MatchingRulesListActivity.start(this)
            trackEvent("click", "设置匹配规则")
        }

        // This fires for programmatic isChecked changes as well as user ones, so every place below
        // that sets the switch also posts the event, may start the service and logs analytics.
        binding.autoBillCheck.setOnCheckedChangeListener { _, isChecked ->
            autoBillEnabled = isChecked
            EventBus.getDefault().post(AutoBill(isChecked))
            if (isChecked) {
                // Starting only when the service is not running avoids a second start. Unchecking
                // does not stop it here; the tap handler stops the services itself.
                if (!ServiceHelper.isServiceRunning(this, AutoBillService::class.java)) {
                    ServiceHelper.startService(this, AutoBillService::class.java)
                }
            }
            Analytics.trackEvent(
                this, "ac_active_bill_open",
                mapOf(
                    "active_state" to if (isChecked) "开启" else "关闭",
                    "is_notice" to if (binding.notifyCheck.isChecked) "是" else "否",
                    "is_active_remind" to if (binding.remindCheck.isChecked) "是" else "否",
                    "is_alipay" to if (appListAdapter.isPackageEnabled("com.eg.android.AlipayGphone")) "是" else "否",
                    "is_wechat" to if (appListAdapter.isPackageEnabled("com.tencent.mm")) "是" else "否"
                )
            )
        }
        // Both switches ignore direct taps so that the row click handlers decide whether a
        // permission flow must run before the state changes.
        binding.autoBillCheck.isClickable = false
        binding.notifyCheck.isClickable = false

        // Turning off takes effect immediately and stops both services. Turning on never sets the
        // switch directly: enableAutoBill or a later onResume does that once permissions are
        // present.
        binding.autoBillView.setOnClickListener {
            if (binding.autoBillCheck.isChecked) {
                trackEvent("click", "自动记账_关闭")
                AppPreferences.isAutoBill = false
                binding.autoBillCheck.isChecked = false
                stopService(Intent(this, AutoAccessibilityService::class.java))
                stopService(Intent(this, AutoBillService::class.java))
            } else {
                trackEvent("click", "自动记账_开启")
                // The privacy dialog appears only until the user agrees once. Disagreeing does
                // nothing, so the switch stays off.
                if (!AppPreferences.isAutoPrivacyPolicy) {
                    AutoBillPrivacyPolicyDialog()
                        .setDisagreeListener {  }
                        .setAgreeListener {
                            AppPreferences.isAutoPrivacyPolicy = true
                            // Non-VIP users go through the count request, and the observer in
                            // initData then decides between the VIP dialog and enableAutoBill.
                            if (!AppPreferences.isVip) {
                                viewModel.getAutoBillCount()
                            } else {
                                enableAutoBill()
                            }
                        }
                        .showDialog(supportFragmentManager)
                } else {
                    if (!AppPreferences.isVip) {
                        viewModel.getAutoBillCount()
                    } else {
                        enableAutoBill()
                    }
                }
            }
        }

        // Shown as on only if the stored preference and the system notification check for the
        // auto_bill channel both agree.
        binding.notifyCheck.isChecked = AppPreferences.isNotifyPermission && FloatPermission.isNotificationEnabled(this, "auto_bill")

        binding.notifyView.setOnClickListener {
            if (binding.notifyCheck.isChecked) {
                AppPreferences.isNotifyPermission = false
                binding.notifyCheck.isChecked = false
                stopService(Intent(this, AutoBillService::class.java))
                trackEvent("click", "通知栏_关闭")
            } else {
                trackEvent("click", "通知栏_开启")
                // If notifications are still blocked, the switch stays off until onResume confirms
                // the permission after the user returns from settings.
                if (!FloatPermission.isNotificationEnabled(this, "auto_bill")) {
                    FloatPermission.openNotificationSettings(this)
                    pendingNotifyPermission = true
                } else {
                    AppPreferences.isNotifyPermission = true
                    binding.notifyCheck.isChecked = true
                    if (!ServiceHelper.isServiceRunning(this, AutoBillService::class.java)) {
                        ServiceHelper.startService(this, AutoBillService::class.java)
                    }
                }
            }
        }

        binding.remindCheck.isChecked = AppPreferences.isAutoBillRemind
        // The reminder switch keeps its default clickability, so its own listener writes the
        // preference directly.
        binding.remindCheck.setOnCheckedChangeListener { _, isChecked ->
            AppPreferences.isAutoBillRemind = isChecked
            trackEvent("click", "应用提醒_" + (if (isChecked) "开启" else "关闭"))
        }

        binding.appListRecycler.layoutManager = LinearLayoutManager(this)
        appListAdapter.replaceData(appList)
        binding.appListRecycler.adapter = appListAdapter
        trackEvent("view", "页面")
    }

    /**
     * Every exit path, including the back icon, runs through here. For screens started with a
     * nonzero type, the hint dialog is shown once, because the preference is set before the dialog
     * appears, and the screen closes when the dialog is dismissed.
     */
    override fun finish() {
        if (startType == 0) {
            super.finish()
        } else {
            if (AppPreferences.isAutoBillHintDialogShow) {
                super.finish()
            } else {
                AppPreferences.isAutoBillHintDialogShow = true
                FinishHintDialog.newInstance(3)
                    .withOnDismissListener {
                        super@AutoBillSettingActivity.finish()
                    }
                    .showDialog(supportFragmentManager)
            }
        }
    }

    override fun initData() {
        // The observer reacts to each count value. For example, a count of 10 or more shows the
        // VIP dialog and leaves auto bill off, while 9 continues to the permission steps.
        viewModel.count.observe(this) { count ->
            if (count >= 10) {
                VipDialog.create(12)
                    .showDialog(supportFragmentManager)
            } else {
                enableAutoBill()
            }
        }
    }

    // Requests overlay, then accessibility permission before turning auto bill on
    private fun enableAutoBill() {
        // Overlay is requested first. If both permissions are missing, only the overlay flag is
        // set now, and onResume asks for accessibility afterwards.
        if (!FloatPermission.hasOverlayPermission(this)) {
            FloatPermission.openOverlaySettings(this)
            pendingOverlay = true
        } else if (!FloatPermission.isAccessibilityEnabled(this)) {
            FloatPermission.openAccessibilitySettings(this)
            pendingAccessibility = true
        } else {
            AppPreferences.isAutoBill = true
            binding.autoBillCheck.isChecked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-check whichever permission was requested before leaving for the system settings
        if (pendingNotifyPermission) {
            pendingNotifyPermission = false
            if (FloatPermission.isNotificationEnabled(this, "auto_bill")) {
                AppPreferences.isNotifyPermission = true
                binding.notifyCheck.isChecked = true
                if (!ServiceHelper.isServiceRunning(this, AutoBillService::class.java)) {
                    ServiceHelper.startService(this, AutoBillService::class.java)
                }
            }
        } else if (pendingOverlay) {
            pendingOverlay = false
            if (FloatPermission.hasOverlayPermission(this)) {
                if (!FloatPermission.isAccessibilityEnabled(this)) {
                    FloatPermission.openAccessibilitySettings(this)
                    pendingAccessibility = true
                } else {
                    AppPreferences.isAutoBill = true
                    binding.autoBillCheck.isChecked = true
                }
            } else {
                ToastUtil.showToastRes(this, R.string.open_float_fail)
            }
        } else if (pendingAccessibility) {
            pendingAccessibility = false
            // Both permissions are checked again, because overlay could have been revoked while
            // the user was in accessibility settings.
            if (FloatPermission.isAccessibilityEnabled(this) && FloatPermission.hasOverlayPermission(this)) {
                AppPreferences.isAutoBill = true
                binding.autoBillCheck.isChecked = true
            } else {
                ToastUtil.showToastRes(this, R.string.open_float_fail)
            }
        } else if (pendingRemindCheck) {
            pendingRemindCheck = false
            // Only when auto bill was on at the first resume does this compare the stored state
            // with the real permissions. Otherwise the switch is simply set off.
            if (autoBillEnabled) {
                autoBillEnabled = false
                val hasOverlay = FloatPermission.hasOverlayPermission(this)
                val hasAccessibility = FloatPermission.isAccessibilityEnabled(this)
                // Setting the switch also fires its listener, so a lost permission turns auto bill
                // off and posts the event. The stored preference itself is not cleared here.
                binding.autoBillCheck.isChecked = hasOverlay && hasAccessibility
                if (!hasOverlay || !hasAccessibility) {
                    val remindText: Int
                    val popType: String

                    // Chooses the message and analytics label for the missing permissions. For
                    // example, with overlay granted and accessibility missing, the last branch
                    // picks the accessibility-only text.
                    if (!hasOverlay && !hasAccessibility) {
                        remindText = R.string.auto_bill_remind_float_accessibility
                        popType = "无障碍和悬浮窗"
                    } else if (!hasOverlay) {
                        remindText = R.string.auto_bill_remind_float
                        popType = "悬浮窗"
                    } else {
                        remindText = R.string.auto_bill_remind_accessibility
                        popType = "无障碍"
                    }
                    // The cancel button carries the go-to-settings label and opens settings, while
                    // the confirm button carries the cancel label and only logs.
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.hint))
                        .setMessage(getHtmlString(this, remindText))
                        .setCancelText(getString(R.string.string_go_setting))
                        .setConfirmText(getString(R.string.cancel))
                        .setCountdownEnabled(false)
                        .setConfirmListener {
                            Analytics.trackEvent(
                                this, "ac_active_bill_remind_pop",
                                mapOf("action" to "click", "target" to "取消", "pop_type" to popType)
                            )
                        }
                        .setCancelListener {
                            Analytics.trackEvent(
                                this, "ac_active_bill_remind_pop",
                                mapOf("action" to "click", "target" to "去开启", "pop_type" to popType)
                            )
                            // When both permissions are missing, overlay settings open first, as
                            // in enableAutoBill, and the pending overlay branch then leads on to
                            // accessibility.
                            if (!hasOverlay && !hasAccessibility) {
                                FloatPermission.openOverlaySettings(this)
                                pendingOverlay = true
                            } else if (!hasOverlay) {
                                FloatPermission.openOverlaySettings(this)
                                pendingOverlay = true
                            } else {
                                FloatPermission.openAccessibilitySettings(this)
                                pendingAccessibility = true
                            }
                        }
                        .showDialog(supportFragmentManager)
                    // Logs the dialog view once per first-resume check in which a permission is
                    // missing.
                    Analytics.trackEvent(
                        this, "ac_active_bill_remind_pop",
                        mapOf("action" to "view", "target" to "页面", "pop_type" to popType)
                    )
                }
            } else {
                // Auto bill was off, so the switch, which has no initial value in initView2, is
                // set to match.
                binding.autoBillCheck.isChecked = false
            }
        }
    }

    companion object {

        /**
         * A null context is ignored, and no START_TYPE extra is added.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, AutoBillSettingActivity::class.java))
        }
    }
}
