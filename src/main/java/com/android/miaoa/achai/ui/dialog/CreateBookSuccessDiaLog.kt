/*
 * Shows a success card for a newly created bill book, with its name, a bill count of 0 and its
 * creation date. The book comes from create, and initView dismisses at once if it is missing. The
 * use button shows a loading indicator and asks BookViewModel to switch to the book. The switch
 * result LiveData then drives the rest: success posts FinishActivityEvent and closes the dialog,
 * failure shows a toast and leaves the dialog open. The invite button opens BookInviteActivity and
 * closes the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import app.util.dpToPx
import app.util.dpToPxOfFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCreateBookSuccessBinding
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.ui.activity.book.BookInviteActivity
import com.android.miaoa.achai.viewmodel.activity.book.BookViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CreateBookSuccessDiaLog : Hilt_CreateBookSuccessDiaLog<DialogCreateBookSuccessBinding>() {

    /**
     * Set only through create. If it is null, initView dismisses at once.
     */
    private var book: BillBook? = null
    /**
     * Scoped to this fragment, so the switch result observed in initView comes from the same
     * instance that changeBook is called on.
     */
    val bookViewModel: BookViewModel by viewModels()

    companion object FACTORY {
        fun create(billBook: BillBook): CreateBookSuccessDiaLog {
            return CreateBookSuccessDiaLog().apply {
                book = billBook
            }
        }
    }

    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(context, "ac_new_success_pop", mapOf("action" to action, "target" to target))
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 312f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getLocationY(): Float {
        // The offset is minus 3 dp converted to pixels.
        return -dpToPx(requireContext(), 3f).toFloat()
    }

    /**
     * Longer names get smaller text: length 10 gives 12sp, 5 gives 15sp, and 0 to 3 gives 16sp.
     */
    private fun updateTitleSize(length: Int) {
        if (length >= 8) {
            binding.tvBookName.textSize = 12f
        } else if (length in 4..7) {
            binding.tvBookName.textSize = 15f
        } else {
            binding.tvBookName.textSize = 16f
        }
    }

    override fun initView(bundle: Bundle?) {
        if (book == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.tvBookName.text = book?.name
        // The length is read from the shown text, so a null name gives length 0 and the largest
        // size.
        updateTitleSize(binding.tvBookName.text.length)
        // A freshly created book has no bills yet, so the count is always formatted as 0.
        binding.tvBookBillNum.text = String.format(getString(R.string.string_book_bill_num), 0)
        // If createDate is null, the current time is shown instead.
        binding.tvBookCreateTime.text = DateUtil.formatDate(book?.createDate?.time ?: System.currentTimeMillis(), "yyyy-MM-dd")
        binding.btnBookUsed.setOnClickListener {
            trackEvent("click", "使用账本")
            book?.let {
                LoadingHelper.show(this)
                bookViewModel.changeBook(it)
            }
        }
        binding.btnBookInvite.setOnClickListener {
            trackEvent("click", "邀请成员")
            // A missing book id falls back to 0.
            BookInviteActivity.start(activity, book?.id ?: 0L)
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            trackEvent("click", "关闭")
            dismissAllowingStateLoss()
        }

        bookViewModel.getSwitchResult().observe(this) { result ->
            if (result == null) {
                return@observe
            }
            LoadingHelper.dismiss()
            if (result) {
                EventBus.getDefault().post(FinishActivityEvent())
                this.dismissAllowingStateLoss()
            } else {
                // On failure the dialog stays open, so the user can press the use button again.
                ToastUtil.showToastRes(context, R.string.use_book_failed_hint)
            }
        }

        trackEvent("view", "页面")
    }

}
