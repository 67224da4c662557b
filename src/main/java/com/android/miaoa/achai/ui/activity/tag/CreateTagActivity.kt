/*
 * Creates a new bill tag or renames an existing one, depending on whether a Tag arrived in the
 * ENTITY extra. initView2 reads the extras and, in edit mode, changes the title and prefills the
 * name field. Both the confirm button and the keyboard Done action run saveTag, which shows a
 * loading indicator and calls the view model. initData observes the create and update results;
 * each handler hides the loader, sends an analytics event and then either closes the screen or
 * shows the error message.
 */
package com.android.miaoa.achai.ui.activity.tag

import app.util.Analytics
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.text.InputFilter
import app.util.ToastUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityCreateTagBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.viewmodel.activity.tag.CreateTagViewModel

/**
 * 创建、修改账单标签
 */
@AndroidEntryPoint
class CreateTagActivity : Hilt_CreateTagActivity<ActivityCreateTagBinding>() {

    val viewModel: CreateTagViewModel by viewModels()

    /**
     * Non-null only in edit mode; saveTag writes the new name into this same object before sending
     * it for update.
     */
    private var tag: Tag? = null
    private var bookId: Long = 0
    /**
     * Used only to label the analytics event as a multi-user or single-user book.
     */
    private var multiUser = false

    override fun initView2(savedInstanceState: Bundle?) {
        tag = intent.getParcelableExtra("ENTITY")
        bookId = intent.getLongExtra("BOOK_ID", 0)
        multiUser = intent.getBooleanExtra("BOOK_MULTI_USER", false)

        binding.ivBack.setOnClickListener(::handleCancelClick)
        // Tag names are capped by InputFilter.LengthFilter(20) while typing, so saveTag never checks
        // length.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(20))
        tag?.also {
            binding.tvTitle.text = getString(R.string.string_modify_tag)
            binding.etName.setText(it.name)
        }
        binding.tvConfirm.setOnClickListener(::handleSaveClick)
        binding.etName.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }
    }

    /**
     * Returning false for Done saves but leaves the event unconsumed; under the
     * OnEditorActionListener contract, every other IME action is reported as handled.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveTag()
            return false
        }
        return true
    }

    override fun initData() {
        viewModel.getCreateResult.observe(this) { handleCreateResult(it) }
        viewModel.getUpdateResult.observe(this) { handleUpdateResult(it) }
    }

    /**
     * On failure the screen stays open with the loader hidden, so the user can edit the name and
     * try again. The analytics tag name falls back to an empty string when no data comes back.
     */
    private fun handleCreateResult(result: Result<Tag>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            var tagName = ""
            if (result.data != null) {
                tagName = result.data?.name.orEmpty()
            }
            trackLabelEvent("创建", tagName)

            ToastUtil.showToastRes(this, R.string.create_tag_success)
            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * Works like handleCreateResult, but uses the update success text and the modify status for
     * analytics.
     */
    private fun handleUpdateResult(result: Result<Tag>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            var tagName = ""
            if (result.data != null) {
                tagName = result.data?.name.orEmpty()
            }
            trackLabelEvent("修改", tagName)

            ToastUtil.showToastRes(this, R.string.update_tag_success)
            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    private fun handleSaveClick(v: View) = saveTag()

    private fun saveTag() {
        // The text is trimmed first, so a name of only spaces counts as empty and is rejected
        // before any loading indicator appears.
        val name = binding.etName.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            ToastUtil.showToastRes(this, R.string.please_enter_tag_name)
            return
        }
        LoadingHelper.show(this)
        // Copied to a local val so the null check can smart-cast the mutable property.
        val tag = this.tag
        if (null == tag) {
            viewModel.createTag(name, bookId)
        } else {
            tag.name = name
            viewModel.updateTag(tag)
        }
    }

    private fun handleCancelClick(v: View) = finish()

    private fun trackLabelEvent(status: String, labelName: String) {
        Analytics.trackEvent(this, "ac_label", mutableMapOf(
            "status" to status,
            "label_name" to labelName,
            "billbook_type" to if (multiUser) "多人" else "单人")
        )
    }

    companion object {

        /**
         * A null context returns without doing anything. Leaving tag null opens the screen in
         * create mode, and bookId defaults to 0.
         */
        fun start(context: Context?, bookId: Long = 0, multiUser: Boolean = false, tag: Tag? = null) {
            if (null == context) return
            val intent = Intent(context, CreateTagActivity::class.java)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("ENTITY", tag)
            intent.putExtra("BOOK_MULTI_USER", multiUser)
            context.startActivity(intent)
        }

    }
}
