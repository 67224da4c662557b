/*
 * Shows the user's saved widgets, which can be added to the home screen, edited or deleted, in a
 * mode kept in the arguments. Taps and dialog confirmations call the view model. Its LiveData
 * results are observed in onAfterViewCreated and routed to onWidgetListChanged, onGuideResult,
 * onAddResult and onDeleteResult. In mode 1 a chosen widget is bound to the appWidgetId from the
 * arguments and a footer add button is shown. In other modes desktop widgets are counted first and
 * then a pin is requested. The list reloads for the stored category id on every resume.
 */
package com.android.miaoa.achai.ui.fragment.appWidget

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import app.ui.empty.AppWidgetMineEmptyCallback
import app.util.getHtmlStringOfFragment
import app.util.WidgetUtils
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.WidgetMineAdapter
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.callback.WidgetDataDiffCallback
import com.android.miaoa.achai.databinding.FooterAppWidgetMineBinding
import com.android.miaoa.achai.databinding.FragmentAppWidgetMineBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetActivity
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetEditActivity
import com.android.miaoa.achai.ui.appWidget.AppWidgetLarge
import com.android.miaoa.achai.ui.appWidget.AppWidgetMiddle
import com.android.miaoa.achai.ui.appWidget.AppWidgetSmall
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetMineViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import recyclerview.callback.ItemBinder

@AndroidEntryPoint
class AppWidgetMineFragment(mode: Int = 0, startType: Int = 0, categoryId: Int = 0, appWidgetId: Int = 0) : Hilt_AppWidgetMineFragment<FragmentAppWidgetMineBinding>() {

    // Kept in the arguments, which a fragment the system recreates with the no-argument
    // constructor gets back.
    init {
        arguments = Bundle().apply {
            putInt("MODE", mode)
            putInt("START_TYPE", startType)
            putInt("CATEGORY_ID", categoryId)
            putInt("appWidgetId", appWidgetId)
        }
    }
    /**
     * Each getter reads the bundle on every access, so after recreation the values come from the
     * restored arguments.
     */
    private val mode get() = requireArguments().getInt("MODE")
    private val startType get() = requireArguments().getInt("START_TYPE")
    private val categoryId get() = requireArguments().getInt("CATEGORY_ID")
    private val appWidgetId get() = requireArguments().getInt("appWidgetId")

    val viewModel: AppWidgetMineViewModel by viewModels()
    private val adapter: WidgetMineAdapter = WidgetMineAdapter()

    /**
     * Footer button, which opens the widget library in every mode.
     */
    private fun onAddWidgetClick(v: View) {
        AppWidgetActivity.start(context)
        trackClick("添加组件")
    }

    /**
     * Empty-view button. Mode 1 opens the widget library, and any other mode only finishes the
     * host activity.
     */
    private fun onAddButtonClick(v: View) {
        trackClick("添加组件")
        if (mode == 1) {
            AppWidgetActivity.start(context)
        } else {
            activity?.finish()
        }
    }

    private fun onItemClick(v: View, data: WidgetData?, pos: Int) {
        if (data == null) return
        AppWidgetEditActivity.start(context, data, startType)
    }

    private fun onWidgetListChanged(widgets: List<WidgetData>?) {
        // The empty callback and the full refresh run only when setDiffCallback returns true.
        if (adapter.setDiffCallback(WidgetDataDiffCallback(widgets))) {
            adapter.setEmptyCallbackWithClick(AppWidgetMineEmptyCallback::class.java, ::onAddButtonClick)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles the countDesktopWidget result. A success whose data is accepted by requestPinWidget
     * ends here. Code 1000 shows the VIP dialog and ends. Every other outcome falls through to the
     * tutorial dialog and its click event, including a null data success, a refused pin and any
     * other failure code.
     */
    private fun onGuideResult(it: Result<WidgetData>?) {
        if (it == null) return
        if (it.isSuccess) {
            val widgetData = it.data
            // Null data counts as a failed pin.
            val isSuccess = widgetData?.let { WidgetUtils.requestPinWidget(context, it) } ?: false
            if (isSuccess) return
        } else if (it.code == 1000) {
            VipDialog.create(10).showDialog(childFragmentManager)
            return
        }
        WidgetUtils.showCourseDialog(childFragmentManager, 1)
        trackClick("教程")
    }

    /**
     * Handles the bindingWidget result. On success with startType 0, the host activity gets
     * RESULT_OK with EXTRA_APPWIDGET_ID, as an app widget configuration screen returns, and then
     * finishes. With startType 1, an update goes to the provider class matching the widget type
     * and the activity finishes. Other start types only toast and track. Code 1000 opens the VIP
     * dialog, and any other failure shows its message.
     */
    private fun onAddResult(result: Result<WidgetData>?) {
        if (result == null) return
        if (result.isSuccess) {
            ToastUtil.showToast(context, result.msg)
            val data = result.data
            val suffix = when (data?.type) {
                0 -> "-小"
                1 -> "-中"
                2 -> "-大"
                else -> ""
            }
            Analytics.trackEvent(context, "ac_widget_add", mapOf("widget_name" to (data?.name + suffix), "widget_way" to "桌面添加"))
            if (startType == 0) {
                val intent = Intent()
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else if (startType == 1) {
                // A type other than 0, 1 or 2 leaves cls null, so no update is sent, but the
                // activity still finishes.
                var cls: Class<out AppWidgetProvider>? = null
                when (data?.type) {
                    0 -> cls = AppWidgetSmall::class.java
                    1 -> cls = AppWidgetMiddle::class.java
                    2 -> cls = AppWidgetLarge::class.java
                }
                if (cls != null) {
                    WidgetUtils.sendWidgetUpdate(context, cls, intArrayOf(appWidgetId))
                }
                activity?.finish()
            }
        } else if (result.code == 1000) {
            VipDialog.create(10).showDialog(childFragmentManager)
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    /**
     * Null is ignored, and true or false picks the success or the failure toast.
     */
    private fun onDeleteResult(result: Boolean?) {
        if (result == null) return
        val resId = if (result) R.string.delete_app_widget_success else R.string.delete_app_widget_fail
        ToastUtil.showToastRes(context, resId)
    }

    private fun trackClick(target: String) {
        // Every click event carries this source: one label for mode 1 and the other for any other
        // mode.
        val source = if (mode == 1) "桌面组件" else "组件库"
        Analytics.trackEvent(context, "ac_mywidget_page", mapOf("action" to "click", "target" to target, "source" to source))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(LinearItemDecoration(context).setVerticalSpacingDp(12f).setDividerSizeDp(8f))
        adapter.selectedPosition = startType
        adapter.setUseEmpty(true).setItemClickListener(::onItemClick)
                .setConvertListener(object : ItemBinder<WidgetData>() {
                    override fun onBindItem(holder: ViewHolder, data: WidgetData?, pos: Int) {
                        if (data == null) return
                        // Add button. A VIP-only widget tapped by a non-VIP user calls nothing on
                        // the view model. Otherwise mode 1 binds the widget to appWidgetId, with
                        // the result going to onAddResult. Other modes count desktop widgets, with
                        // the result going to onGuideResult.
                        holder.setOnClickListener(R.id.tv_add) { v ->
                            trackClick("添加至桌面")
                            // Read at tap time, so a VIP change takes effect on the next tap
                            // without rebinding.
                            val isVip = AppPreferences.isVip
                            if (data.hasVip && !isVip) {
                                //未开会员使用会员组件
                                VipDialog.create(11).showDialog(childFragmentManager)
                            } else if (mode == 1) {
                                viewModel.bindingWidget(isVip, appWidgetId, data)
                            } else {
                                viewModel.countDesktopWidget(isVip, data)
                            }
                        }.setOnClickListener(R.id.iv_del) { v ->
                            DeleteConfirmDialog().setTitle(getString(R.string.delete_hint)).setMessage(getHtmlStringOfFragment(this@AppWidgetMineFragment, R.string.delete_app_widget_bind_hint))
                                    .setConfirmText(getString(R.string.delete)).setCancelText(getString(R.string.think_again))
                                    .setCountdownEnabled(true)
                                    .setConfirmListener(object : ResultCallback<Any?> {
                                        override fun onResult(result: Any?) {
                                            // Deletion runs only on confirm, and its outcome
                                            // reaches onDeleteResult.
                                            viewModel.deleteWidget(data)
                                        }
                                    }).showDialog(childFragmentManager)
                            // Tracked as soon as the dialog opens, whether or not the user
                            // confirms.
                            trackClick("删除")
                        }
                    }
                })
        // Only mode 1 gets the footer add button.
        if (mode == 1) {
            val footerBinding = FooterAppWidgetMineBinding.inflate(layoutInflater, binding.rv, false)
            footerBinding.btnAdd.setOnClickListener(::onAddWidgetClick)
            // The adapter is a fragment field and outlives the view. Existing footers are
            // therefore cleared before one is put when initView runs for a new view.
            adapter.removeFooters()
            adapter.putFooterView(footerBinding.root)
        }
        binding.rv.adapter = adapter
    }

    override fun onAfterViewCreated() {
        // Bound to viewLifecycleOwner, so observers stop with the view and are registered again
        // for each new view.
        viewModel.widgets.observe(viewLifecycleOwner, ::onWidgetListChanged)
        viewModel.countResult.observe(viewLifecycleOwner, ::onGuideResult)
        viewModel.bindResult.observe(viewLifecycleOwner, ::onAddResult)
        viewModel.deleteResult.observe(viewLifecycleOwner, ::onDeleteResult)
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, not only the first, so the list reflects changes made while
        // another screen was in front.
        viewModel.getUserWidget(categoryId)
    }

}
