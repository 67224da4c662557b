/*
 * Lets the user pick a background color and a transparency for one widget, then save it.
 * Launcher.start passes a WidgetData; initView2 sizes the preview for its type, fills the color
 * row and wires the seek bar. onSaveClick copies the chosen color and alpha into widgetData and
 * calls the view model, whose saveResult LiveData drives onSaveResult. Whether widgetData.id is
 * above 0 decides the toast wording, the button styling and the analytics source. The activity
 * listens on EventBus for FinishActivityEvent from initView2 until onDestroy.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.util.dpToPx
import app.util.AppUtils
import app.util.WidgetUtils
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AppWidgetColorAdapter
import com.android.miaoa.achai.databinding.ActivityAppWidgetEditBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.widget.CustomSeekBar
import com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AppWidgetEditActivity : Hilt_AppWidgetEditActivity<ActivityAppWidgetEditBinding>() {
    override fun getTopView(): FrameLayout
        = binding.flTitle
    private var startType = 0

    /**
     * Set in initView2 from the ENTITY extra. After a first save it is replaced by the returned
     * copy, so later saves see a positive id.
     */
    private lateinit var widgetData: WidgetData

    /**
     * 视图模型
     */
    private val viewModel: AppWidgetMineViewModel by viewModels()

    /**
     * Its selectedColor holds the current choice, and onSaveClick reads the color from here rather
     * than from widgetData.color.
     */
    private val colorAdapter = AppWidgetColorAdapter()

    /**
     * 颜色集合
     */
    private fun colorList(): List<String> {
        val colorList = ArrayList<String>()
        colorList.add("24c1a9")
        colorList.add("4ac2d3")
        colorList.add("729aea")
        colorList.add("ff9b85")
        colorList.add("ff96b9")
        colorList.add("fedb73")

        colorList.add("161919")
        colorList.add("ffffff")
        return colorList
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Checks first because EventBus rejects registering the same subscriber twice.
        val result = EventBus.getDefault()
        if (!result.isRegistered(this)) {
            result.register(this)
        }
        startType = intent.getIntExtra("START_TYPE", 0)
        val entity = intent.getParcelableExtra<WidgetData>("ENTITY")
        // Without the ENTITY extra there is nothing to edit, so the screen closes before any views
        // are wired.
        if (entity == null) {
            // 错误处理
            finish()
            return
        }
        widgetData = entity
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.titleTv.setText(widgetData.name)
        colorAdapter.selectedColor = widgetData.color
        // Preview size in dp by type: 0 is 158x158, 1 is 335x158, and 2 is 335x351 with viewMargin
        // also set to 35. Any other type keeps the layout's own size.
        when (widgetData.type) {
            0 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = dpToPx(this, 158f)
                layoutParams.height = dpToPx(this, 158f)
                binding.flWidget.layoutParams = layoutParams
            }

            1 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = dpToPx(this, 335f)
                layoutParams.height = dpToPx(this, 158f)
                binding.flWidget.layoutParams = layoutParams
            }

            2 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = dpToPx(this, 335f)
                layoutParams.height = dpToPx(this, 351f)
                binding.flWidget.layoutParams = layoutParams

                val params2 = binding.viewMargin.layoutParams
                params2.height = dpToPx(this, 35f)
                binding.viewMargin.layoutParams = params2
            }
        }
        binding.viewBg.setBackgroundResource(widgetData.getBgResource())
        binding.ivWidget.setImageResource(widgetData.getWidgetImageResource())

        binding.sbAlpha.progress = widgetData.alpha
        // Progress and WidgetData.alpha both use 0..255 while View.alpha uses 0..1, so a progress
        // of 128 gives about 0.50.
        binding.viewBg.alpha = widgetData.alpha / 255f
        // Dragging only changes the preview; the value reaches widgetData only in onSaveClick.
        binding.sbAlpha.setOnProgressChangeListener(object : CustomSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int) {
                binding.viewBg.alpha = progress / 255f
            }
        })


        colorAdapter.replaceData(colorList())
        colorAdapter.setItemClickListener(::onColorSelected)
        binding.rv.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rv.addItemDecoration(
            LinearItemDecoration(this).setHorizontalSpacingDp(20f).setDividerSizeDp(13f)
        )
        binding.rv.adapter = colorAdapter
        binding.btnSubmit.setOnClickListener(::onSaveClick)


        reportEvent("view", "页面")
    }

    /**
     * Tapping the color that is already selected does nothing. Otherwise the old row and the new
     * row are both rebound so that only the new one shows as selected, and then the preview
     * background is swapped.
     */
    private fun onColorSelected(view: View, color: String, position: Int) {
        val selectedColor = this.colorAdapter.selectedColor
        if (TextUtils.equals(selectedColor, color)) {
            return
        }
        if (!TextUtils.isEmpty(selectedColor)) {
            // The starting selection comes from widgetData.color and may not be in the list, so a
            // negative index is skipped.
            val oldPosition: Int = colorAdapter.indexOfItem(selectedColor!!)
            if (oldPosition >= 0) {
                colorAdapter.notifyItemChangedAt(oldPosition)
            }
        }
        colorAdapter.selectedColor = color
        colorAdapter.notifyItemChangedAt(position)
        binding.viewBg.setBackgroundResource(
            AppUtils.getDrawableId(
                this,
                "shape_app_widget_bg_${color}"
            )
        )
    }

    override fun initData() {
        // Results are delivered only while this activity's lifecycle is at least started.
        viewModel.saveResult.observe(this, this::onSaveResult)
    }

    /**
     * A null result is ignored. Success on an existing widget shows a toast and finishes. The
     * first successful save of a new widget adopts the returned data, relabels the button and logs
     * ac_mywidget_add, then stays open only if requestPinWidget returns true. Failure code 1000
     * opens the VIP dialog and keeps the screen; any other failure shows a toast and finishes.
     */
    private fun onSaveResult(result: Result<WidgetData>?) {
        if (result == null) {
            return
        }
        if (result.isSuccess) {
            // 保存成功
            ToastUtil.showToastRes(
                this,
                if (widgetData.id > 0) R.string.save_success else R.string.app_widget_save_success
            )


            val newWidgetData = result.data
            // The toast above was chosen with the old id, so a new widget still gets the add
            // wording even though widgetData is replaced here.
            if (widgetData.id <= 0 && newWidgetData != null) {
                widgetData = newWidgetData
                binding.btnSubmit.setText(R.string.string_save)

                val sizeName = when (newWidgetData.type) {
                    0 -> {
                        "-小"
                    }

                    1 -> {
                        "-中"
                    }

                    2 -> {
                        "-大"
                    }

                    else -> {
                        ""
                    }
                }
                // is_transparency is "否" only when alpha is exactly 255; any lower value is logged
                // as "是".
                Analytics.trackEvent(
                    this, "ac_mywidget_add", mapOf(
                        "widget_name" to newWidgetData.name + sizeName,
                        "is_transparency" to if (newWidgetData.alpha == 255) "否" else "是"
                    )
                )

                if (WidgetUtils.requestPinWidget(this, newWidgetData)) {
                    return
                }
            }
        } else {
            if (result.code == 1000) {
                VipDialog.create(10).showDialog(supportFragmentManager)
                return
            }
            // 保存失败
            ToastUtil.showToastRes(
                this,
                if (widgetData.id > 0) R.string.save_failed else R.string.app_widget_save_fail
            );
        }
        finish()
    }


    /**
     * The source label depends on whether the widget already has an id. widget_name gets the same
     * size suffix as in onSaveResult, so type 1 gives the name plus "-中".
     */
    private fun reportEvent(action: String, target: String) {
        val source = if (widgetData.id > 0) "我的小组件" else "组件库"
        val typeName = when (widgetData.type) {
            0 -> {
                "-小"
            }

            1 -> {
                "-中"
            }

            2 -> {
                "-大"
            }

            else -> {
                ""
            }
        }
        Analytics.trackEvent(
            this, "ac_widget_setting_page", mapOf(
                "action" to action,
                "target" to target,
                "widget_name" to widgetData!!.name + typeName,
                "source" to source
            )
        )
    }


    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Analytics are logged first. A new VIP-only widget for a non-VIP user then opens VipActivity
     * and returns before the color check, so the view model is never called in that case.
     */
    private fun onSaveClick(view: View?) {
        val isVip = AppPreferences.isVip

        if (widgetData.id > 0) {
            reportEvent("click", "保存")
        } else {
            if (widgetData.hasVip && !isVip) {
                VipActivity.start(this, "小组件")
                reportEvent("click", "升级VIP解锁")
                return
            }
            reportEvent("click", "保存到我的小组件")
        }

        val color = colorAdapter.selectedColor
        // A null or empty selection blocks the save and shows a hint.
        if (color.isNullOrEmpty()) {
            ToastUtil.showToastRes(this, R.string.select_your_favorite_background_color_hint)
            return
        }
        // widgetData is changed in place, so it keeps these values even if the save fails.
        widgetData.color = color
        widgetData.alpha = binding.sbAlpha.progress
        viewModel.saveWidgetUser(isVip, widgetData)
    }


    /**
     * The button is restyled on every resume, so coming back from VipActivity as a VIP turns the
     * unlock button into a save button.
     */
    override fun onResume() {
        super.onResume()

        if (widgetData.id > 0) {
            binding.btnSubmit.setBackgroundResource(R.mipmap.ic_invite_code_share_bg)
            binding.btnSubmit.setTextColor(Color.WHITE)
            binding.btnSubmit.setText(R.string.string_save)
        } else {
            if (widgetData.hasVip && !AppPreferences.isVip) {
                binding.btnSubmit.setBackgroundResource(R.mipmap.bg_ticket_share)
                binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_2))
                binding.btnSubmit.setText(R.string.upgrade_vip_unlocking)
            } else {
                binding.btnSubmit.setBackgroundResource(R.mipmap.ic_invite_code_share_bg)
                binding.btnSubmit.setTextColor(Color.WHITE)
                binding.btnSubmit.setText(R.string.save_app_widget_to_mine)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    companion object Launcher {
        /**
         * A null context does nothing. The extra keys must match the ones initView2 reads.
         */
        fun start(
            context: Context?, widgetData: WidgetData, startType: Int = 0
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AppWidgetEditActivity::class.java)
            intent.putExtra("ENTITY", widgetData)
            intent.putExtra("START_TYPE", startType)
            context.startActivity(intent)
        }
    }


    /**
     * Any posted FinishActivityEvent closes this screen, and the event is handled on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: FinishActivityEvent) {
        finish()
    }
}
