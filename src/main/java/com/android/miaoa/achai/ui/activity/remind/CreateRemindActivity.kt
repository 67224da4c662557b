/*
 * Lets the user create a remind, or edit or delete one passed in through the launching intent.
 * Launcher.start packs the entity and a status flag into extras, and initView2 reads them to
 * prefill the fields, decide whether delete is shown and wire the clicks. Saving either updates
 * the passed entity through modifyRemind or builds a new one for createNewRemind. Deleting sets
 * the status to -1 and also goes through modifyRemind. Both results return through the observers
 * registered in initData, which toast, track analytics and finish on success.
 */
package com.android.miaoa.achai.ui.activity.remind

import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.callback.ResultCallback
import app.ui.callback.TextCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityCreateRemindBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.RemindTimeDialog
import com.android.miaoa.achai.viewmodel.activity.remind.RemindViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.text.InputFilter
import app.util.getHtmlString

@AndroidEntryPoint
class CreateRemindActivity : Hilt_CreateRemindActivity<ActivityCreateRemindBinding>() {

    companion object Launcher {
        /**
         * A null context makes this a no-op. A null entity opens the screen in create mode, and
         * status true keeps the delete button hidden even for an existing entity.
         */
        fun start(context: Context?, entity: RemindEntity? = null, status: Boolean = false) {
            if (context == null) return
            val intent = Intent(context, CreateRemindActivity::class.java)
            intent.putExtra("ENTITY", entity)
            intent.putExtra("STATUS", status)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<RemindViewModel>()

    var remindEntity: RemindEntity? = null

    /**
     * This is the time shown and saved when no entity is passed. It is replaced by the entity's
     * time or by the time dialog's choice.
     */
    var remindTime = "19:00"

    /**
     * Holds the rollback for a delete, because the delete writes -1 into the shared entity before
     * the result is known.
     */
    private var undoDelete: (() -> Unit)? = null

    override fun initView2(savedInstanceState: Bundle?) {
        remindEntity = intent.getParcelableExtra("ENTITY")
        val status = intent.getBooleanExtra("STATUS", false)
        remindEntity?.let {
            remindTime = it.remindTime
            binding.etTitle.setText(it.remindTitle)
            binding.etContent.setText(it.remindContent)
            if (!status) {
                binding.ivDelete.visibility = View.VISIBLE
            }
        }
        binding.ivDelete.setOnClickListener { onDeleteClick(it) }
        // These filters cap typing at 20 characters for the title and 40 for the content.
        binding.etTitle.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(40))
        binding.tvRemindTime.text = getString(R.string.string_remind_time_detail, remindTime)
        // The heading depends only on whether an entity was passed, not on the status flag.
        binding.tvTitle.text = getString(if (remindEntity == null) R.string.string_new_remind else R.string.string_modify_remind)
        binding.ivBack.setOnClickListener { this.onCloseClick(it) }
        binding.tvRemindTime.setOnClickListener { this.onRemindTimeClick(it) }
        binding.tvSave.setOnClickListener { this.onSaveClick(it) }
        trackEvent("view", "页面")
    }

    override fun initData() {
        // Create results and modify results arrive on separate LiveData, so each observer only
        // handles its own kind.
        viewModel.remindResult.observe(this) { onCreateResult(it) }
        viewModel.remindEntityResult.observe(this) { onModifyResult(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onRemindTimeClick(view: View) {
        trackEvent("click", "提醒时间")
        RemindTimeDialog.create(remindTime, object : TextCallback {
            override fun onText(text: String) {
                remindTime = text
                // Uses the same format string as initView2, so the label looks the same after a
                // new pick.
                binding.tvRemindTime.text = String.format(getString(R.string.string_remind_time_detail), text)
            }
        }).showDialog(supportFragmentManager)
    }

    private fun onSaveClick(view: View) {
        trackEvent("click", "保存")
        // Input is trimmed first, so a title of only spaces counts as empty and is rejected before
        // any view-model call.
        val title = binding.etTitle.text.toString().trim()
        if (title.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.string_toast_remind_title_not_empty))
            return
        }
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.string_toast_remind_content_not_empty))
            return
        }
        // An edit mutates the intent's entity in place. A new entity starts with status 0.
        remindEntity?.let {
            // 更新
            it.remindTime = remindTime
            it.remindTitle = title
            it.remindContent = content
            viewModel.modifyRemind(it, true)
        } ?: run {
            val remindEntity = RemindEntity()
            remindEntity.remindTime = remindTime
            remindEntity.remindTitle = title
            remindEntity.remindContent = content
            remindEntity.status = 0
            viewModel.createNewRemind(remindEntity)
        }
    }

    private fun onDeleteClick(view: View) {
        val entity = remindEntity ?: return
        DeleteConfirmDialog().setTitle(getString(R.string.delete_remind))
            .setMessage(getHtmlString(R.string.delete_remind_hint))
            .setCountdownEnabled(false)
            .setCancelText(getString(R.string.think_again))
            .setConfirmText(getString(R.string.delete))
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(result: Any?) {
                    val previousStatus = entity.status
                    // Captures the old status, e.g. 0, so a failed delete can put it back instead
                    // of leaving -1 in memory.
                    undoDelete = { entity.status = previousStatus }
                    entity.status = -1
                    viewModel.modifyRemind(entity)
                }
            }).showDialog(supportFragmentManager)
    }

    private fun onCreateResult(result: Result<String>) {
        if (result.isSuccess) {
            Analytics.trackEvent(this, "ac_bill_remind", mapOf("status" to "创建"))
            ToastUtil.showToast(this, getString(R.string.string_toast_create_remind_success))
            finish()
        } else {
            // A non-empty message from the result wins; otherwise the generic failure text is
            // shown.
            ToastUtil.showToast(this, result.msg.takeIf { it.isNotEmpty() }
                ?: getString(R.string.string_toast_create_remind_failed))
        }
    }

    private fun onModifyResult(result: Result<RemindEntity>) {
        if (result.isSuccess) {
            // A returned status of -1 marks a delete; a null data is treated as an update.
            if ((result.data as RemindEntity?)?.status == -1) {
                Analytics.trackEvent(this, "ac_bill_remind", mapOf("status" to "删除"))
            }
            ToastUtil.showToast(this, if ((result.data as RemindEntity?)?.status == -1)
                getString(R.string.string_toast_delete_remind_success) else getString(R.string.string_toast_update_remind_success))
            finish()
        } else {
            ToastUtil.showToast(this, result.msg.takeIf { it.isNotEmpty() }
                ?: if ((result.data as RemindEntity?)?.status == -1)
                    getString(R.string.string_toast_delete_remind_failed) else getString(R.string.string_toast_remind_modify_failed))
            // Undoes a pending delete's status change, then clears it so a later failed update
            // does not apply it again.
            undoDelete?.invoke()
            undoDelete = null
        }
    }

    /**
     * Page-level events go under a different event name than the create and delete events in the
     * result handlers.
     */
    fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(this, "ac_bill_remind_edit_page", mapOf(
            "action" to action, "target" to target
        ))
    }
}
