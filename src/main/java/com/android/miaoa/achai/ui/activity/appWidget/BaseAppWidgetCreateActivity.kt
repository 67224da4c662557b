/*
 * Sets up a newly placed home-screen widget, with subclasses choosing the size through
 * getSizeType. initView2 checks the size and the appWidgetId extra and sends users who are not
 * logged in to LoginActivity. It then adds one AppWidgetMineFragment for that size and widget.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import app.util.AppPreferences
import app.util.Analytics
import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import app.util.WidgetUtils
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseActivity
import com.android.miaoa.achai.databinding.ActivityAppWidgetCreateBinding
import com.android.miaoa.achai.ui.activity.user.LoginActivity
import com.android.miaoa.achai.ui.fragment.appWidget.AppWidgetMineFragment

abstract class BaseAppWidgetCreateActivity<T : ActivityAppWidgetCreateBinding> :
    BaseActivity<T>() {

    private var startType = 0
    private var appWidgetId = 0
    private var sizeType = -1

    override fun getTopView(): FrameLayout {
        return binding.flTitle
    }

    override fun initData() {

    }

    // Widget size handled by the subclass; only 0..2 are accepted
    open fun getSizeType(): Int {
        return -1
    }

    override fun initView2(savedInstanceState: Bundle?) {

        startType = intent.getIntExtra("START_TYPE", 0)
        appWidgetId = intent.getIntExtra("appWidgetId", 0)
        sizeType = getSizeType()
        // The size must be 0, 1 or 2 and the widget id must be positive. For example, the base
        // getSizeType's -1 or a missing id (default 0) closes the screen at once.
        if (sizeType < 0 || sizeType > 2 || appWidgetId <= 0) {
            finish()
            return
        }
        // A userId of 0 or less counts as logged out.
        if (AppPreferences.userId <= 0L) {
            LoginActivity.start(this@BaseAppWidgetCreateActivity)
            finish()
            return
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCourse.setOnClickListener {
            WidgetUtils.showCourseDialog(supportFragmentManager, 1)
            trackEvent("click", "教程")
        }
        if (startType == 0) {
            // The launching intent, with its appWidgetId extra, is returned as an OK result only
            // when startType is 0.
            setResult(Activity.RESULT_OK, intent)
        }
        val fragment = AppWidgetMineFragment(1, startType, sizeType, appWidgetId)
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved.
        supportFragmentManager.beginTransaction().add(R.id.fl_layout, fragment).commitAllowingStateLoss()
        trackEvent("view", "页面")
    }

    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this@BaseAppWidgetCreateActivity, "ac_mywidget_page", mapOf(
                "action" to action,
                "target" to target,
                "source" to "桌面组件"
            )
        )
    }
}
