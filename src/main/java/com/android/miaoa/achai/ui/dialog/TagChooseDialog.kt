/*
 * A bottom sheet dialog in which the user picks tags for one book and receives the chosen ids and
 * Tag objects through a TagSelectionListener. create stores the book id, any preselected ids, the
 * callback and whether the add button may show. initView then wires the flexbox list, the click
 * handlers and two LiveData observers, and requests the book. The adapter's selectedTagIds holds
 * the selection; onTagClick edits it and onConfirmClick reads it.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.viewModels
import app.ui.callback.TagSelectionListener
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TagChooseAdapter
import com.android.miaoa.achai.databinding.DialogTagChooseBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.activity.tag.CreateTagActivity
import com.android.miaoa.achai.ui.widget.SpecialFlexboxLayoutManager
import com.android.miaoa.achai.viewmodel.activity.tag.TagViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.DialogTagEmptyCallback

@AndroidEntryPoint
class TagChooseDialog : Hilt_TagChooseDialog<DialogTagChooseBinding>() {
    companion object {
        fun create(
            bookId: Long,
            selectedTagIds: MutableList<Long>? = null,
            confirmCallback: TagSelectionListener? = null,
            isShow: Boolean = true
        ): TagChooseDialog {
            return TagChooseDialog().apply {
                this.selectedTagIds = selectedTagIds
                this.bookId = bookId
                this.confirmCallback = confirmCallback
                this.showAddButton = isShow
            }
        }
    }

    private var selectedTagIds: MutableList<Long>? = null
    private var bookId = 0L
    /**
     * Stays false until the book entity arrives and is passed to CreateTagActivity, so a tap
     * before then sends false.
     */
    private var isMultiMember = false
    private var confirmCallback:TagSelectionListener ? = null
    val viewModel: TagViewModel by viewModels()
    private var adapter = TagChooseAdapter()
    private var showAddButton = true

    /**
     * p is the adapter position to refresh after the change. A tap on a selected tag always
     * removes it, with no limit checks. An add is refused in this order: a non-VIP user who
     * already has one tag selected gets the VIP dialog, then any user at ten selected gets a
     * toast. For example, a VIP with 10 ids who taps an eleventh sees the toast and nothing
     * changes.
     */
    private fun onTagClick(tags:MutableList<Tag>,view: View, tag: Tag, p: Int) {
        if (adapter.selectedTagIds.contains(tag.tagId)) {
            // 取消点击
            adapter.selectedTagIds.remove(tag.tagId)
            adapter.notifyItemChangedAt(p)
        } else {
            // 未被选择，非VIP只能选择一个
            if (!AppPreferences.isVip && adapter.selectedTagIds.size>=1){
                VipDialog.create(9).showDialog(childFragmentManager)
                return
            }
            // 点击
            if (adapter.selectedTagIds.size >= 10) {
                ToastUtil.showToast(context, getString(R.string.string_tag_max))
                return
            }
            adapter.selectedTagIds.add(tag.tagId)
            tags.add(tag)
            adapter.notifyItemChangedAt(p)
        }
    }

    private fun onAddTagClick(view: View) {
        Analytics.trackEvent(context, "ac_label_add_pop", mapOf("action" to "click", "target" to "新建标签"))
        CreateTagActivity.start(context, bookId, isMultiMember)
    }

    private fun onConfirmClick(view: View) {
        // 没有标签时，确认按钮用作新建标签
        if (adapter.dataSize == 0) {
            Analytics.trackEvent(context, "ac_label_add_pop", mapOf("action" to "click", "target" to "新建标签"))
            CreateTagActivity.start(context, bookId, isMultiMember)
            return
        }
        Analytics.trackEvent(context, "ac_label_add_pop", mapOf("action" to "click", "target" to "完成"))
        // The chosen tags are collected in adapter.data order, not in tap order. Ids missing from
        // the loaded data get no Tag object but still reach the callback in selectedTagIds.
        val tags = arrayListOf<Tag>()
        val tagIds = adapter.selectedTagIds
        if (tagIds.isNotEmpty()) {
            adapter.data.forEach {
                if (tagIds.contains(it.tagId)) {
                    tags.add(it)
                }
            }
        }
        confirmCallback?.onTagsSelected(adapter.selectedTagIds,tags)
        dismissAllowingStateLoss()
    }

    private fun onBookChanged(it: BillBookManagerEntity?) {
        if (it == null) return
        // More than one member marks the book as multi-member; a null entity keeps the previous
        // value.
        isMultiMember = it.memberCount > 1
    }

    private fun onTagsChanged(tags: List<Tag>) {
        // At 50 or more tags the create button is hidden. This runs on every tag update after
        // initView and shows the button only when showAddButton allows it.
        if (tags.size >= 50) {
            binding.ivCreate.visibility = View.GONE
        } else {
            binding.ivCreate.visibility = if (showAddButton) View.VISIBLE else View.GONE
        }
        // With no tags the confirm button reads as create tag, which matches the empty branch in
        // onConfirmClick.
        binding.tvConfirm.text = if (tags.isEmpty()) getString(R.string.string_create_tag) else getString(R.string.confirm)
        // The empty-state callback and the full refresh happen only when setNewData returns true.
        if (adapter.setNewData(tags)) {
            adapter.setEmptyCallback(DialogTagEmptyCallback::class.java)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A touch counts as inside when it lands on the content area or on the top image.
     */
    override fun isTouchInside(e: MotionEvent?): Boolean {
        return isTouchInsideView(binding.rlContent, e) || isTouchInsideView(binding.ivTop, e)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivCreate.visibility = if (showAddButton) View.VISIBLE else View.GONE
        val layoutManager = SpecialFlexboxLayoutManager(context)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP

        binding.rlvTag.layoutManager = layoutManager
        binding.rlvTag.adapter = adapter
        // A missing preselection becomes an empty list, so the adapter always has a list to edit.
        adapter.selectedTagIds = selectedTagIds ?: arrayListOf()
        val tags = arrayListOf<Tag>()

        adapter.setItemClickListener { view, data, position ->
            onTagClick(tags,view,data,position)
        }.setUseEmpty(true)

        binding.ivCreate.setOnClickListener { onAddTagClick(it) }

        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }

        viewModel.getBookEntity().observe(this) { onBookChanged(it) }

        viewModel.getTags().observe(this) { onTagsChanged(it) }

        Analytics.trackEvent(context, "ac_label_add_pop", mapOf("action" to "view", "target" to "页面"))
        // Only the book is loaded here; the tags are requested in onResume.
        viewModel.loadBookEntity(bookId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tag list is fetched again when the user returns from
        // another screen such as CreateTagActivity.
        viewModel.loadBookTags(bookId)
    }

    override fun getHeight(): Int {
        return LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun getGravity(): Int = Gravity.BOTTOM
}
