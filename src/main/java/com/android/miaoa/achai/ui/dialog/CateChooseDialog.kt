/*
 * Bottom-sheet grid picker of in-use categories for one book and category type, highlighting the
 * current one. Each resume asks the view model to select the categories, and the LiveData observed
 * in onReady feeds the adapter and scrolls to the selected item. Tapping a category hands it to
 * the result listener and closes the dialog; an optional button opens category creation.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.CateChooseAdapter
import com.android.miaoa.achai.databinding.DialogCateChooseBinding
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.ui.activity.cate.CreateCateActivity
import com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel
import app.ui.empty.DialogNormalEmptyCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CateChooseDialog : Hilt_CateChooseDialog<DialogCateChooseBinding>() {

    private var selectedCateId = 0L

    private var bookId = 0L

    /**
     * Passed both to the view model query and to CreateCateActivity, so new categories match the
     * listed type.
     */
    private var cateType = 1

    val viewModel: CateViewModel by viewModels()

    private val adapter = CateChooseAdapter()

    private var resultListener: ResultCallback<BookCate>? = null

    private var showAddButton = true

    override fun onReady() {
        super.onReady()
        viewModel.getUsingCates().observe(this) { handleCateListChanged(it) }
    }

    /**
     * Touches on the content area or on the top image both count as inside the dialog.
     */
    override fun isTouchInside(event: MotionEvent?): Boolean {
        return isTouchInsideView(binding.rlContent, event) ||
            isTouchInsideView(binding.ivTop, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // There is no return, so view setup still runs while the dismissal is pending.
        if (bookId <= 0) {
            dismissAllowingStateLoss()
        }
        binding.ivCreate.isVisible = showAddButton
        binding.ivCreate.setOnClickListener {
            CreateCateActivity.start(context, cateType, bookId)
        }
        binding.rlvCate.layoutManager = GridLayoutManager(context, 5)
        (binding.rlvCate.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter.setItemClickListener { _, cate, _ ->
            cate ?: return@setItemClickListener
            resultListener?.onResult(cate)
            dismissAllowingStateLoss()
        }.setUseEmpty(true)
        binding.rlvCate.adapter = adapter
    }

    /**
     * Reloading on every resume refreshes the list after returning from CreateCateActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.selectUsingCate(cateType, bookId, selectedCateId)
    }

    private fun handleCateListChanged(cates: List<BookCate>) {
        // Set before the new data so items bind with the right highlight.
        adapter.setSelectedCateId(selectedCateId)
        // The true branch sets up the empty view and a full refresh; the other branch only
        // scrolls.
        if (adapter.setNewData(cates)) {
            adapter.setEmptyCallbackWithData(DialogNormalEmptyCallback::class.java,
                getString(R.string.string_cate_choose_empty_hint))
            adapter.notifyDataSetChanged()
        } else {
            // Posted so the scroll runs after the RecyclerView has laid out the new items.
            binding.rlvCate.post { scrollToSelected(cates) }
        }
    }

    private fun scrollToSelected(cates: List<BookCate>) {
        // Scrolls for each match; with no matching id nothing scrolls, and with duplicates the
        // last one wins.
        cates.withIndex().forEach {
            if (it.value.id == selectedCateId) {
                binding.rlvCate.smoothScrollToPosition(it.index)
            }
        }
    }

    override fun getAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {

        fun newInstance(
            selectedCateId: Long, cateType: Int, bookId: Long,
            resultListener: ResultCallback<BookCate>? = null,
            showAddButton: Boolean = true
        ): CateChooseDialog {
            return CateChooseDialog().apply {
                this.selectedCateId = selectedCateId
                this.showAddButton = showAddButton
                this.cateType = cateType
                this.bookId = bookId
                this.resultListener = resultListener
            }
        }

    }

}
