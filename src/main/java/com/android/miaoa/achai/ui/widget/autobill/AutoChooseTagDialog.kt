/*
 * Shows a tag-picking dialog whose tags are laid out as wrapping rows and toggled by tapping, then
 * returns the choice to a callback on confirm. The Factory stores the preselected ids, tags and
 * callback in fields, and onBind later copies them into the adapter. From then on the adapter's
 * selectedTagIds list is the only selection state, changed by onTagClicked and read by
 * onConfirmClicked. Building through Factory.create is needed because listener is lateinit and
 * only set there.
 */
package com.android.miaoa.achai.ui.widget.autobill

import app.util.AppPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.util.ToastHelper

import app.ui.callback.TagSelectionListener

import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TagChooseAdapter
import com.android.miaoa.achai.databinding.DialogTagChooseBinding
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.widget.SpecialFlexboxLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap

/**
 * 标签选择对话框类，用于显示标签选择对话框，用户可以在对话框中选择标签，并在确认后回调选定的标签ID列表及标签列表
 *
 * @param viewGroup 用于显示对话框的ViewGroup对象。
 */
class AutoChooseTagDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {

    private lateinit var binding: DialogTagChooseBinding // 对话框内容视图的绑定对象，用于访问内部视图元素。
    private lateinit var listener: TagSelectionListener // 标签选择回调接口，用于在用户确认后回调选定的标签ID列表及标签列表。
    /**
     * Holds both the displayed tags and the live selection while the dialog is open.
     */
    private val adapter = TagChooseAdapter()
    private var tags: List<Tag> = ArrayList()
    /**
     * Null means nothing is preselected and becomes an empty list in onBind.
     */
    private var selectedTagIds: List<Long>? = null

    companion object Factory {
        fun create(
            viewGroup: ViewGroup,
            selectedTagIds: List<Long>? = null,
            tags: List<Tag> = ArrayList(),
            callback: TagSelectionListener
        ): AutoChooseTagDialog {
            val dialog = AutoChooseTagDialog(viewGroup)
            dialog.selectedTagIds = selectedTagIds
            dialog.listener = callback
            dialog.tags = tags
            return dialog
        }
    }

    /**
     * Deselecting is checked first, so a tag at either limit can still be removed; e.g. a non-VIP
     * with one tag chosen who taps another gets the toast, but tapping the chosen one clears it.
     */
    private fun onTagClicked(view: View, tag: Tag, pos: Int) {
        // 已选中的标签再次点击则取消选中
        val selectedTagIds = adapter.selectedTagIds
        if (selectedTagIds.contains(tag.tagId)) {
            adapter.selectedTagIds.remove(tag.tagId)
            adapter.notifyItemChangedAt(pos)
            return
        }
        val isVip = AppPreferences.isVip
        // 非VIP且已选择一个标签,则返回,提示只能选择一个标签
        if (!isVip && selectedTagIds.size >= 1) {
            ToastHelper.showToast(this, context.getString(R.string.not_is_vip_max_one))
            return
        }
        // 如果已选择10个标签,则返回,提示最多只能选择10个标签
        if (adapter.selectedTagIds.size >= 10) {
            ToastHelper.showToast(this, context.getString(R.string.string_tag_max))
            return
        }
        adapter.selectedTagIds.add(tag.tagId)
        adapter.notifyItemChangedAt(pos)
    }

    private fun onConfirmClicked(view: View) {
        val size = adapter.dataSize
        // With no tags loaded the button does nothing and the dialog stays open.
        if (size == 0) {
            return
        }
        val result = ArrayList<Tag>()
        val selectedTagIds = adapter.selectedTagIds
        // Result follows the order of adapter.data, not the order of tapping; ids with no matching
        // tag get no entry in the result.
        if (selectedTagIds.isNotEmpty()) {
            for (tag in adapter.data) {
                if (selectedTagIds.contains(tag.tagId)) {
                    result.add(tag)
                }
            }
        }
        // An empty selection is still reported, as two empty lists, before dismissing.
        listener.onTagsSelected(selectedTagIds, result)
        dismiss()
    }

    override fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = DialogTagChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onBind(holder: CustomBaseDialog.ViewHolder2) {
        binding.ivCreate.visibility = View.GONE
        val layoutManager = SpecialFlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rlvTag.layoutManager = layoutManager
        binding.rlvTag.adapter = adapter
        // A new mutable copy, so toggling never edits the caller's list; it is set before the data
        // is loaded.
        adapter.selectedTagIds = (selectedTagIds?.toMutableList() ?: ArrayList())
        adapter.replaceData(tags)
        adapter.setItemClickListener(::onTagClicked).setUseEmpty(true)
        binding.tvConfirm.setOnClickListener(::onConfirmClicked)
    }


    override fun isBouncy() = true
}
