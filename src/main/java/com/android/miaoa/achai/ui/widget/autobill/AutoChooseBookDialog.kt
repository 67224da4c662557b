/*
 * Shows the books in a horizontal list in a bouncy dialog, reports the picked book and closes. The
 * companion create overwrites the preference-based starting selection with its required
 * selectedBookId and stores the list and callback. On a tap, the click handler updates the
 * adapter's bookId. It sends the "checked" payload to the new row and "unChecked" to the previous
 * selectedPosition, then reports the book and dismisses. Tapping the book that is already selected
 * changes nothing and leaves the dialog open.
 */
package com.android.miaoa.achai.ui.widget.autobill

import app.util.AppPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.adapter.BillBookChooseAdapter
import com.android.miaoa.achai.databinding.DialogChooseBookBinding
import com.android.miaoa.achai.decoration.BillBookChooseDecoration
import com.android.miaoa.achai.entity.book.BillBookManagerEntity

class AutoChooseBookDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {

    private lateinit var listener: ResultCallback<BillBookManagerEntity>
    private lateinit var binding: DialogChooseBookBinding
    private val adapter: BillBookChooseAdapter = BillBookChooseAdapter()

    /**
     * This starting value only matters for a dialog not built through create, because create
     * always replaces it.
     */
    private var selectedBookId = AppPreferences.currentBookId
    private var bookList: List<BillBookManagerEntity> = ArrayList()

    override fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding =
            DialogChooseBookBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onBind(holder: ViewHolder2) {

        binding.ivCreateBook.visibility = View.GONE
        binding.rlvBookChoose.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvBookChoose.addItemDecoration(BillBookChooseDecoration())
        binding.rlvBookChoose.adapter = adapter

        adapter.setItemClickListener { view, entity, position ->

            // Only a different book changes the selection and closes the dialog
            if (selectedBookId != entity.id) {
                selectedBookId = entity.id
                adapter.bookId = entity.id
                // The payloads let the adapter redraw only the check state of the two rows instead
                // of rebinding them fully.
                adapter.notifyItemChangedWithPayload(position, "checked")
                // A negative selectedPosition is skipped, so no unChecked payload goes to an
                // invalid index.
                if (adapter.selectedPosition >= 0) {
                    adapter.notifyItemChangedWithPayload(
                        adapter.selectedPosition,
                        "unChecked"
                    )
                }
                // Recorded so that the next change knows which row to uncheck.
                adapter.selectedPosition = position

                listener.onResult(entity)
                dismiss()
            }
        }

        // bookId is set before the data so the rows bind with the current book already marked.
        adapter.bookId = selectedBookId
        adapter.setNewData(bookList)
    }

    override fun isBouncy(): Boolean = true

    companion object {

        fun create(
            viewGroup: ViewGroup,
            selectedBookId: Long,
            bookList: List<BillBookManagerEntity> = ArrayList(),
            callback: ResultCallback<BillBookManagerEntity>
        ): AutoChooseBookDialog {

            val dialog: AutoChooseBookDialog = AutoChooseBookDialog(viewGroup)

            dialog.selectedBookId = selectedBookId
            dialog.listener = callback
            dialog.bookList = bookList
            return dialog
        }

    }


}
