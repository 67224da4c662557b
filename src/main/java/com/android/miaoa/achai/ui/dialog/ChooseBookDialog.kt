/*
 * Lists the bill books horizontally in a dialog at the bottom of the screen and marks the selected
 * one. A newly tapped book goes to the caller's callback before the dialog closes. The starting
 * selection is the id passed to newInstance, otherwise AppPreferences.currentBookId. Books arrive
 * through the view model's LiveData, and the list is requested again on each resume. An optional
 * button opens CreateBookActivity.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillBookChooseAdapter
import com.android.miaoa.achai.databinding.DialogChooseBookBinding
import com.android.miaoa.achai.decoration.BillBookChooseDecoration
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.ui.activity.book.CreateBookActivity
import com.android.miaoa.achai.viewmodel.activity.book.BookViewModel
import callback.ItemSelectCallback

@AndroidEntryPoint
class ChooseBookDialog :
    Hilt_ChooseBookDialog<DialogChooseBookBinding>() {

    val viewModel: BookViewModel by viewModels()

    /**
     * Only newInstance sets this. A dialog built any other way throws on the first new selection,
     * because this lateinit was never initialized.
     */
    private lateinit var callback: ItemSelectCallback<BillBookManagerEntity>

    private val adapter = BillBookChooseAdapter()

    private var selectedBookId: Long = AppPreferences.currentBookId

    private var showAddButton = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivCreateBook.visibility = if (showAddButton) View.VISIBLE else View.GONE
        binding.ivCreateBook.setOnClickListener {
            CreateBookActivity.start(activity, source = 102)
        }
        binding.rlvBookChoose.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(BillBookChooseDecoration())
            adapter = this@ChooseBookDialog.adapter
        }
        adapter.setItemClickListener { v, it, position ->
            if (selectedBookId != it.id) {
                selectedBookId = it.id
                adapter.bookId = selectedBookId
                adapter.notifyItemChangedWithPayload(position, "checked")
                // A negative selectedPosition has no row to uncheck, so only the new row is
                // redrawn.
                if (adapter.selectedPosition >= 0) {
                    adapter.notifyItemChangedWithPayload(
                        adapter.selectedPosition,
                        "unChecked"
                    )
                }
                adapter.selectedPosition = position
                // The callback runs before dismissal, with the same item and position the adapter
                // now marks.
                callback.onItemSelected(it, position)
                dismissAllowingStateLoss()
            }
        }
        // The adapter gets the selected id before the list is observed, so the id is already in
        // place when setNewData supplies the first books.
        adapter.bookId = selectedBookId
        viewModel.getBillBookList().observe(this) { books ->
            adapter.setNewData(books)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the book list is requested again after returning from the
        // create-book screen opened above.
        viewModel.getBillBooksLocal()
    }

    override fun getAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    companion object {

        fun newInstance(
            selectedBookId: Long,
            callback: ItemSelectCallback<BillBookManagerEntity>,
            showAddButton: Boolean = true
        ): ChooseBookDialog {
            return ChooseBookDialog().apply {
                this.selectedBookId = selectedBookId
                this.callback = callback
                this.showAddButton = showAddButton
            }
        }
    }
}
