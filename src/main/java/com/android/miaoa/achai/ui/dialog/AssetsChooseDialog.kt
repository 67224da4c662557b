/*
 * Presents a bottom-anchored list of assets and returns the user's pick through a ResultCallback.
 * Callers set it up with create, setFilters and setListener before showing it. On every onResume
 * the view model loads assets with the stored filters, and the observer registered in onReady
 * pushes the list into the adapter and decides whether the add button is shown. Tapping an item
 * reports it and dismisses the dialog. Page views, item picks and add actions are each logged by
 * trackEvent, which attaches a source label chosen from sourceType.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.ui.empty.EmptyDataCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsChooseAdapter
import com.android.miaoa.achai.databinding.DialogAssetsChooseBinding
import com.android.miaoa.achai.entity.EmptyData
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.ui.activity.assets.AccountAddActivity
import com.android.miaoa.achai.viewmodel.dialog.AssetsChooseViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

@AndroidEntryPoint
class AssetsChooseDialog : Hilt_AssetsChooseDialog<DialogAssetsChooseBinding>() {
    companion object {
        fun create(selectedAssetsId: Long = 0, sourceType: Int = 0,showAddButton: Boolean = true): AssetsChooseDialog {
            return AssetsChooseDialog().also {
                it.selectedAssetsId = selectedAssetsId
                it.sourceType=sourceType
                it.showAddButton =showAddButton
            }
        }
    }


    private var selectedAssetsId: Long = 0
    private var sourceType: Int = 0
    private var selectedIds: List<Int>? = null
    private var excludedIds: List<Int>? = null
    private var listener: ResultCallback<Assets?>? = null

    /**
     * viewModels() scopes this view model to the dialog fragment, so assetsLiveData lives as long
     * as the fragment does.
     */
    val viewModel: AssetsChooseViewModel by viewModels()

    private val adapter = AssetsChooseAdapter()

    private var includeAll: Boolean = true
    private var showAddButton: Boolean = true



    // 🎯 埋点统一方法
    private fun trackEvent(action: String, target: String) {
        // sourceType values 1 to 5 map to fixed labels. Zero, which is the create default, and any
        // other value send an empty source.
        val source = when (sourceType) {
            1 -> "记账"
            2 -> "追加"
            3 -> "创建"
            4 -> "转账"
            5 -> "自动记账"
            else -> ""
        }
        Analytics.trackEvent(
            context = context,
            eventId = "ac_asset_choice_pop",
            params = mapOf(
                "action" to action,
                "target" to target,
                "source" to source
            )
        )
    }

    override fun onReady() {
        viewModel.assetsLiveData.observe(this) { list ->
            if (adapter.setNewData(list)) {
                binding.tvAdd.visibility= View.GONE
                adapter.setEmptyCallbackWithListener(EmptyDataCallback::class.java, EmptyData(getString(R.string.assets_empty_hint),getString(R.string.new_account))
                ) {
                    AccountAddActivity.start(context)
                    trackEvent("click", "新建")
                }
                // Rebinds the whole list after the empty callback has been attached.
                adapter.notifyDataSetChanged()
            } else {

                binding.tvAdd.visibility= if (showAddButton) View.VISIBLE else View.GONE

            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // Sets the initial visibility. A later load with no assets hides the button.
        binding.tvAdd.visibility = if (showAddButton) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }

        // Marks the preselected asset. When create is given no id, this stays at the default of 0.
        adapter.selectedId = selectedAssetsId
        binding.tvAdd.setOnClickListener {
            trackEvent("click", "添加")
            AccountAddActivity.start(context)
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(
            LinearItemDecoration(context)
                .setDividerDrawableRes(R.mipmap.ic_split_line_grey)
                .setDividerSize(2)
                .setVerticalSpacingDp(0f, 10f)

        )
        adapter.setUseEmpty(true)
        binding.rv.adapter = adapter
        adapter.setItemClickListener { _, item, _ ->
            trackEvent("click", "选择")
            // An item with id 0 is reported as null, so callers get null rather than an Assets
            // object whose id is 0.
            listener?.onResult(if(item.id==0L)null  else item)
            dismissAllowingStateLoss()
        }
        //埋点：页面
        trackEvent("view", "页面")
    }



    fun setFilters(
        includeAll: Boolean,
        selectedIds: List<Int>? = null,
        excludedIds: List<Int>? = null
    ): AssetsChooseDialog {
        // These fields are read only in onResume. A call made after the dialog has resumed
        // therefore changes the next load, not the list already shown.
        this.includeAll = includeAll
        this.selectedIds = selectedIds
        this.excludedIds = excludedIds
        return this
    }

    fun setListener(listener: ResultCallback<Assets?>): AssetsChooseDialog {
        this.listener = listener
        return this
    }

    /**
     * Because the data is reloaded on every resume, the list also refreshes after returning from
     * AccountAddActivity, which both add paths open.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getData(includeAll,selectedIds, excludedIds)
    }

    override fun getAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
