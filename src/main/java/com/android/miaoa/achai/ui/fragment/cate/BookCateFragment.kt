/*
 * Shows the categories of one type within one bill book and lets the user reorder them by drag,
 * hide them, switch type or switch book. The type, book id and book name come from arguments, and
 * the book id falls back to AppPreferences.currentBookId. Each change of type or book, and each
 * resume, calls selectBookCate with the current type and book id. The book-categories LiveData
 * then replaces the adapter contents. Dragging is handled by an ItemTouchHelper on the adapter,
 * and after a drop the adapter's new order is sent to sortCates.
 */
package com.android.miaoa.achai.ui.fragment.cate

import app.util.AppPreferences
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BookCateAdapter
import com.android.miaoa.achai.callback.ItemDragCallback
import com.android.miaoa.achai.databinding.FragmentBookCateBinding
import com.android.miaoa.achai.decoration.CateDecoration
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.layoutmanager.ScrollLinearLayoutManager
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import callback.ItemSelectCallback
import recyclerview.callback.DragListener
import recyclerview.callback.ItemBinder

@AndroidEntryPoint
class BookCateFragment : Hilt_BookCateFragment<FragmentBookCateBinding>() {

    val viewModel by viewModels<CateViewModel>()

    val adapter = BookCateAdapter()

    // 1: expense, 2: income
    var cateType = 1

    /**
     * Only a starting value: initView overwrites it from the "ID" argument, and picking a book in
     * the dialog replaces it again.
     */
    var bookId = AppPreferences.currentBookId

    var bookName = ""


    override fun initView(savedInstanceState: Bundle?) {
        cateType = arguments?.getInt("TYPE", 1) ?: 1
        // A missing bundle and a missing key both fall back to the current book id from
        // preferences.
        bookId = arguments?.getLong("ID", AppPreferences.currentBookId) ?: AppPreferences.currentBookId
        bookName = arguments?.getString("NAME") ?: ""

        binding.rlvCate.layoutManager = ScrollLinearLayoutManager(context)
        // Durations are zeroed and change animations are disabled, so the whole-list refresh after
        // a drop does not animate.
        val itemAnimator = binding.rlvCate.itemAnimator
        itemAnimator?.apply {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rlvCate.adapter = adapter
        // Declares that content changes do not change the RecyclerView's own size, so adapter
        // updates don't force the parent to lay it out again.
        binding.rlvCate.setHasFixedSize(true)

        binding.tvBillBook.text = bookName
        binding.rlvCate.addItemDecoration(CateDecoration())

        // Checked before the group listener is set at the next step, so this does not trigger a
        // load; onResume does the first one.
        if (cateType == 1) {
            binding.rbExpend.isChecked = true
        } else {
            binding.rbIncome.isChecked = true
        }

        binding.rgBillType.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }

        adapter.setConvertListener(object : ItemBinder<BookCate>() {
            override fun onBindItem(holder: ViewHolder, item: BookCate?, position: Int) {
                holder.setOnClickListener(R.id.iv_hide) {
                    hideCategory(item, this@BookCateFragment, it)
                }
            }
        })

        val callback = object : DragListener<BookCate> {
            // Only the drop is acted on; selection and step-by-step moves are left to
            // ItemDragCallback and the adapter.
            override fun onItemSelected(viewHolder: ViewHolder, item: BookCate?, position: Int) {}
            override fun onItemDropped(viewHolder: ViewHolder, item: BookCate?, position: Int) {
                // Posted, so the refresh runs on a later message-queue pass after this drop
                // callback returns, not inside it.
                binding.rlvCate.post {
                    refreshAfterMove(this@BookCateFragment)
                }
            }
            override fun onItemMoved(source: ViewHolder, sPosition: Int, target: ViewHolder, tPosition: Int, item: BookCate?) {}
        }
        val itemDragCallback = ItemDragCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemDragCallback)
        itemTouchHelper.attachToRecyclerView(binding.rlvCate)
        // Turns on dragging in the adapter and registers the listener whose drop callback saves
        // the new order.
        adapter.enableDrag().setOnItemDragListener(callback)

        binding.tvBillBook.setOnClickListener {
            onChooseBook(it)
        }
    }

    override fun onAfterViewCreated() {
        viewModel.getBookCates().observe(viewLifecycleOwner, ::onCategoriesChanged)
    }

    override fun onResume() {
        super.onResume()

        viewModel.selectBookCate(cateType, bookId)
    }

    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {

        if (checkedId == R.id.rb_expend) {
            cateType = 1
            viewModel.selectBookCate(cateType, bookId)
        } else {
            cateType = 2
            viewModel.selectBookCate(cateType, bookId)
        }
    }

    private fun onChooseBook(v: View) {
        ChooseBookDialog.newInstance(
            bookId,
            object : ItemSelectCallback<BillBookManagerEntity> {
                override fun onItemSelected(t: BillBookManagerEntity, position: Int) {
                    // The chosen id replaces bookId, so later type switches and resumes also load
                    // this book.
                    bookId = t.id
                    binding.tvBillBook.text = t.name
                    viewModel.selectBookCate(cateType, bookId)
                }
            }
        ).showDialog(childFragmentManager)
    }

    private fun hideCategory(category: BookCate?, fragment: BookCateFragment, v: View) {
        if (category == null) {
            return
        }

        // Only asks the view model to hide the category; the adapter is not touched here, so the
        // list changes only if getBookCates emits again.
        fragment.viewModel.hideCate(category)
    }

    private fun onCategoriesChanged(categories: List<BookCate>) {
        adapter.replaceData(categories)
        adapter.notifyDataSetChanged()
    }

    private fun refreshAfterMove(fragment: BookCateFragment) {
        fragment.adapter.notifyDataSetChanged()
        // Passes the adapter's current order, as left by the drag, to sortCates. Example: dragging
        // A from row 0 below C in A, B, C gives B, C, A, and that list is what gets passed.
        fragment.viewModel.sortCates(fragment.adapter.getData())
    }
}
