/*
 * Lists the user's reminders and lets them be switched on or off, retimed, edited or added, with
 * every change sent through RemindViewModel. onResume shows a loading indicator and asks the view
 * model for the list. The observers set up in initData dismiss that indicator, fill the adapter
 * with the list and apply each modify result to one row. Row handlers copy the tapped entity,
 * change it and record its row in remindPosition before calling modifyRemind, so the result
 * observer knows which row to update. A help icon opens a guide that leads to the overlay
 * permission settings.
 */
package com.android.miaoa.achai.ui.activity.remind

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import app.util.FloatPermission
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.guide.RemindHelpGuide
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.TextCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.RemindAdapter
import com.android.miaoa.achai.databinding.ActivityRemindBinding
import com.android.miaoa.achai.databinding.LayoutRlvRemindFooterBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.android.miaoa.achai.ui.dialog.RemindTimeDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Guide
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.ItemBinder

@AndroidEntryPoint
class RemindActivity : Hilt_RemindActivity<ActivityRemindBinding>() {

    companion object {
        /**
         * A null context is ignored, so callers may pass a nullable context without checking it.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, RemindActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned in initView2. Reading it before then throws.
     */
    private lateinit var footerBinding: LayoutRlvRemindFooterBinding


    // Position of the item whose modification is pending
    private var remindPosition = 0


    private var guideView: Guide? = null


    val viewModel: RemindViewModel by viewModels()


    private val adapter = RemindAdapter()


    private fun onBackClick(view: View) {
        finish()
    }


    private fun onHelpClick(view: View) {
        trackEvent("click", "收不到提醒")
        showGuide()
    }


    /**
     * Non-VIP users always get the VIP dialog. VIP users may add until the adapter holds five
     * items. With five items the toast is shown and nothing opens.
     */
    private fun onAddClick(view: View) {
        trackEvent("click", "新增")

        if (AppPreferences.isVip) {
            if (adapter.dataSize >= 5) {
                ToastUtil.showToast(this, getString(R.string.string_remind_max))
                return
            }

            CreateRemindActivity.start(this)
        } else {
            val dialog = VipDialog.create(8)

            dialog.showDialog(supportFragmentManager)
        }
    }


    /**
     * A null list and an empty list are treated alike: both show the failure toast. The adapter is
     * still given the list, which clears any rows shown before.
     */
    private fun onRemindListChanged(list: List<RemindEntity>?) {
        LoadingHelper.dismiss()

        if (list.isNullOrEmpty()) {
            ToastUtil.showToast(this, getString(R.string.string_toast_remind_get_failed))
        }

        adapter.replaceData(list)
        adapter.notifyDataSetChanged()
    }


    /**
     * The loading indicator is dismissed whether or not the change succeeded, since each
     * modifyRemind call is preceded by LoadingHelper.show.
     */
    private fun onModifyResult(result: Result<RemindEntity>) {
        LoadingHelper.dismiss()

        if (result.isSuccess) {
            val entity = result.data as RemindEntity?
            if (entity != null && entity.statusChange) {
                val openTimes = adapter.data.filter { it.isRemind() }.size
                val text = when (openTimes) {
                    0 -> "无"
                    1 -> "单条"
                    else -> "多条"
                }

                Analytics.trackEvent(this, "ac_bill_remind_open", mapOf("remind_number" to text))
            }

            // Only the row at remindPosition is replaced, so the rest of the list is not rebound.
            adapter.setItemWithPayload(remindPosition, result.data, null)
        } else {
            ToastUtil.showToast(this, getString(R.string.string_toast_remind_modify_failed))
        }
    }


    /**
     * The guide is built around the question icon and kept in guideView so onGuideDismiss can
     * close it.
     */
    private fun showGuide() {
        guideView = GuideBuilder()
            .setTargetView(binding.ivQuestion)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(true)
            .addComponent(RemindHelpGuide { onGuideDismiss(it) })
            .createGuide()

        guideView?.show(this)
    }


    /**
     * Callback from RemindHelpGuide. It opens the overlay settings first and then closes the
     * guide.
     */
    private fun onGuideDismiss(view: View) {
        FloatPermission.openOverlaySettings(this)
        guideView?.dismiss()
    }


    /**
     * Sends an event with the given action and target. The handlers and initView2 each call it
     * with their own labels.
     */
    fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(this, "ac_bill_remind_front_page", mapOf("action" to action, "target" to target))
    }


    /**
     * Runs once to wire the back and help icons, the list, its footer, the per-row click handlers
     * and the footer's add button.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivQuestion.setOnClickListener { onHelpClick(it) }

        binding.rlvRemind.layoutManager = LinearLayoutManager(this)
        (binding.rlvRemind.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        footerBinding = LayoutRlvRemindFooterBinding.inflate(layoutInflater, binding.rlvRemind, false)
        binding.rlvRemind.adapter = adapter

        adapter.addFooterView(footerBinding.root)

        adapter.setConvertListener(object : ItemBinder<RemindEntity>(){
            override fun onBindItem(holder: ViewHolder, entity: RemindEntity?, position: Int) {
                if (entity != null) {
                    holder.setOnClickListener(R.id.iv_remind) { onStatusClick(this@RemindActivity, entity, position, it) }
                    holder.setOnClickListener(R.id.tv_remind_time) { onTimeClick(this@RemindActivity, entity, position, it) }
                    holder.setOnClickListener(R.id.rl_remind) { onEditClick(this@RemindActivity, entity, it) }
                }
            }


            // Only switching a reminder on is blocked when another enabled reminder has the same
            // time. Switching one off always goes ahead.
            private fun onStatusClick(activity: RemindActivity, entity: RemindEntity, position: Int, view: View) {
                // An enabled reminder already uses this time
                val reuseTime = activity.adapter.data.any { it.isRemind() && it.remindTime == entity.remindTime }
                if (reuseTime && !entity.isRemind()) {
                    ToastUtil.showToast(activity, activity.getString(R.string.string_toast_remind_time_reuse))
                    return
                }

                // The label comes from the current status: a status of 0 is reported as switching
                // on.
                activity.trackEvent("click", if (entity.status == 0) "开启" else "关闭")
                activity.remindPosition = position

                // A copy is edited so the shown entity stays unchanged until the server result
                // replaces the row. statusChange tells onModifyResult to send the open-count
                // event.
                val newEntity = entity.copyEntity()
                newEntity.status = if (entity.status == 0) 1 else 0
                newEntity.statusChange = true

                LoadingHelper.show(activity)
                activity.viewModel.modifyRemind(newEntity)
            }


            private fun onTimeClick(activity: RemindActivity, entity: RemindEntity, position: Int, view: View) {
                activity.trackEvent("click", "提醒时间")

                val dialog = RemindTimeDialog.Factory.create(entity.remindTime, object : TextCallback {
                    override fun onText(time: String) {
                        // Choosing the same time again sends nothing.
                        if (time == entity.remindTime) return

                        // An enabled reminder already uses the chosen time
                        val reuseTime = activity.adapter.data.any { it.isRemind() && it.remindTime == time }

                        // The clash toast is shown only when the clash is found and the tapped
                        // reminder is itself enabled. Otherwise the new time is sent.
                        if (reuseTime && entity.isRemind()) {
                            ToastUtil.showToast(activity, activity.getString(R.string.string_toast_remind_time_reuse))
                            return
                        }

                        activity.remindPosition = position

                        val newEntity = entity.copyEntity()
                        newEntity.remindTime = time
                        // statusChange is false because only the time changed, so no open-count
                        // event is sent.
                        newEntity.statusChange = false

                        LoadingHelper.show(activity)
                        viewModel.modifyRemind(newEntity)
                    }
                })

                dialog.showDialog(activity.supportFragmentManager)
            }


            private fun onEditClick(activity: RemindActivity, entity: RemindEntity, view: View) {
                activity.trackEvent("click", "编辑")

                // The third argument is true only when this is the only reminder in the list.
                CreateRemindActivity.start(activity, entity, activity.adapter.dataSize == 1)
            }
        })
        footerBinding.newRemind.setOnClickListener { onAddClick(it) }

        trackEvent("view", "页面")
    }

    /**
     * Observers are bound to this activity's lifecycle and route the list and each modify result
     * to their handlers.
     */
    override fun initData() {
        viewModel.remindList.observe(this) { onRemindListChanged(it) }
        viewModel.remindEntityResult.observe(this) { onModifyResult(it) }
    }

    /**
     * Reloads on every resume, so changes made in CreateRemindActivity show up when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()

        LoadingHelper.show(this)
        viewModel.loadRemindList()
    }
}
