/*
 * Shows a four-column grid of bill categories for one bill type and book, with the type, book and
 * any preselected category taken from the fragment arguments in initView. The view model reloads
 * the list on every resume and on refreshData. The observer set in onAfterViewCreated passes each
 * loaded list to the adapter. If a category is still selected at that point, the hosting
 * BillEditActivity is first told to load that category's entries and show its panel. The host
 * reads the choice back through selectItem and getBillType, and setBook changes the book that
 * later loads and category management use.
 */
package com.android.miaoa.achai.ui.fragment.bill

import app.util.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.android.miaoa.achai.utils.SoundPlayer
import com.android.miaoa.achai.adapter.BillCateAdapter
import com.android.miaoa.achai.databinding.FragmentBillEditBinding
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.cate.CateActivity
import com.android.miaoa.achai.viewmodel.fragment.bill.BillEditViewModel

@AndroidEntryPoint
class BillEditFragment : Hilt_BillEditFragment<FragmentBillEditBinding>() {

    /**
     * Scoped to this fragment's own viewModelStore and created on the first read of viewModel.
     */
    private val viewModelLazy = createViewModelLazy(
        BillEditViewModel::class,
        storeProducer = { viewModelStore })

    private val cateAdapter = BillCateAdapter()
    /**
     * These defaults stay in place when the arguments are null or lack TYPE or SOURCE_TYPE.
     */
    private var billType = 1
    private var sourceType = 0
    private var bookId = 0L
    private var bookName: String? = null

    // Reports a page event, tagged with the screen the editor was opened from.
    private fun reportEvent(action: String, target: String) {
        // Values 1 to 11 each get their own label, and any other value, including the default 0,
        // falls to the else label.
        val sourceName = when (sourceType) {
            1 -> "账单编辑"
            2 -> "日历"
            3 -> "首页_空布局"
            4 -> "账单_空布局"
            5 -> "统计_空布局"
            6 -> "小票盒_空布局"
            7 -> "资产"
            8 -> "记账提醒"
            9 -> "记一笔_小"
            10 -> "快捷记账_中"
            11 -> "快捷记账_小"
            else -> "首页"
        }
        // is_newbill takes its first value only when sourceType is 1 and its second value for
        // every other source.
        val params = mapOf(
            "action" to action,
            "is_newbill" to if (sourceType == 1) "否" else "是",
            "target" to target,
            "source" to sourceName
        )
        Analytics.trackEvent(context, "ac_bill_edit_page", params)
    }

    private fun onCateItemClick(view: View, cate: BookCate?, pos: Int) {
        // A null item is ignored before any sound plays.
        cate ?: return
        SoundPlayer.playClickSound()
        if (cate.itemIsCate) {
            val act = activity
            // With any other host activity, a category click only plays the sound.
            if (act is BillEditActivity) {
                act.loadCategories(cate.id, billType)
                act.showPanel()
            }
        } else {
            reportEvent("click", "分类管理")
            // A missing book name is passed on as an empty string.
            CateActivity.start(context, cate.type, bookId, bookName ?: "")
        }
    }

    // Passes the still-selected category back to the activity before showing the new list.
    private fun onCateListLoaded(cates: List<BookCate>) {
        // -1 means nothing is selected, the same value initView uses when MEMBER_CATE_ID is
        // absent; it is read before setNewData replaces the list.
        val selectedChildId = cateAdapter.getSelectedId()
        if (selectedChildId != -1L) {
            val act = activity
            if (act is BillEditActivity) {
                act.loadCategories(selectedChildId, billType)
                act.showPanel()
            }
        }
        cateAdapter.setNewData(cates)
    }

    override fun initView(savedInstanceState: Bundle?) {
        sourceType = arguments?.getInt("SOURCE_TYPE", sourceType) ?: sourceType
        billType = arguments?.getInt("TYPE", billType) ?: billType
        bookId = arguments?.getLong("BOOK_ID", 0L) ?: 0L
        bookName = arguments?.getString("NAME")
        // The selection is set before the adapter is attached, so the first load in onResume
        // already passes it to the view model.
        val cateId = arguments?.getLong("MEMBER_CATE_ID", -1L) ?: -1L
        cateAdapter.setItemClickListener { view, cate, pos -> onCateItemClick(view, cate, pos) }
        cateAdapter.setSelectedId(cateId)
        val recyclerView = binding.rv
        val layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.layoutManager = layoutManager
        // The cast assumes the RecyclerView still has its default animator; with change animations
        // off, changed items are redrawn without a cross-fade.
        val itemAnimator = recyclerView.itemAnimator as DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = cateAdapter
    }

    override fun onAfterViewCreated() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.categories.observe(viewLifecycleOwner) { onCateListLoaded(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the category screen opened in
        // onCateItemClick, and sends the current selection along.
        viewModel.loadCategories(billType, bookId, cateAdapter.getSelectedId())
    }

    val selectItem: BookCate?
        get() {
            return cateAdapter.getSelectedCate()
        }

    fun getBillType(): Int {
        return billType
    }

    val viewModel: BillEditViewModel
        get() = viewModelLazy.value

    fun refreshData() {
        viewModel.loadCategories(billType, bookId, cateAdapter.getSelectedId())
    }

    /**
     * Only stores the book; the grid is not reloaded until the next onResume or refreshData.
     */
    fun setBook(book: BillBook) {
        this.bookId = book.id
        this.bookName = book.name
    }
}
