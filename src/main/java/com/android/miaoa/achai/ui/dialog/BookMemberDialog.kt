/*
 * Shows a dialog listing the members of a book, lets the user pick some, and passes the chosen IDs
 * to a listener on confirm. newInstance sets the instance fields directly. initView closes the
 * dialog when userIds was never set, wires the list, and inflates an invite footer for filter
 * types 0–3. onReady observes memberBook and starts the load, and each result refills the adapter
 * and decides whether the footer is attached. onMembersLoaded relies on initView having inflated
 * footerBinding for those filter types. Analytics events carry the filter type as a text label.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.dpToPxOfFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BookMemberAdapter
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogBookMemberBinding
import com.android.miaoa.achai.databinding.FooterBookMemberAddBinding
import com.android.miaoa.achai.entity.book.MemberBookResult
import com.android.miaoa.achai.ui.activity.book.BookInviteActivity
import com.android.miaoa.achai.viewmodel.dialog.BookMemberViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMemberDialog : Hilt_BookMemberDialog<DialogBookMemberBinding>() {
    companion object FACTORY {
        /**
         * @param bookId Long
         * @param userIds ArrayList<Long>
         * @param filterType 筛选类型：0-账单流水，1-账单日历，2-统计，3-类目统计，4-分类预算统计，5-不计入预算统计，6-标签统计，7-关联账单
         * @param linkedBillId 关联账单的billId
         * @return BookMemberDialog
         */
        fun newInstance(
            bookId: Long,
            userIds: ArrayList<Long>,
            filterType: Int,
            linkedBillId: Long = 0
        ): BookMemberDialog {
            // The values live only in fields, not fragment arguments, so an instance rebuilt by
            // the system through the no-argument constructor has them at their defaults.
            return BookMemberDialog().apply {
                this.bookId = bookId
                this.userIds = userIds
                this.filterType = filterType
                this.linkedBillId = linkedBillId
            }
        }
    }

    private var bookId: Long = 0L
    /**
     * Set only by newInstance, and initView checks isInitialized before anything reads it.
     */
    private lateinit var userIds: ArrayList<Long>
    private var filterType: Int = 0
    private var linkedBillId: Long = 0
    /**
     * Receives the chosen IDs after the dialog is dismissed, and may be null, in which case the
     * choice is dropped.
     */
    private var listChosenListener: ResultCallback<ArrayList<Long>>? = null
    /**
     * Inflated only for filter types 0–3 and set back to null in onDestroyView.
     */
    private var footerBinding: FooterBookMemberAddBinding? = null

    val viewModel by viewModels<BookMemberViewModel>()
    private val adapter = BookMemberAdapter()

    private fun onConfirmClick(view: View) {
        val list = adapter.getChosenIds()
        // An empty choice shows a toast and keeps the dialog open.
        if (list.isEmpty()) {
            ToastUtil.showToastRes(context, R.string.please_select_members_to_view)
            return
        }
        dismissAllowingStateLoss()
        listChosenListener?.onResult(list)
    }

    private fun onInviteClick(view: View) {
        reportFilterEvent("click", "邀请成员")
        // A user who is not VIP gets VipDialog for the current filter type instead of the invite
        // screen.
        if (!AppPreferences.isVip) {
            VipDialog.create(filterType).showDialog(childFragmentManager)
            return
        }

        BookInviteActivity.start(context, bookId)
    }

    override fun initView(bundle: Bundle?) {
        // Covers an instance not built through newInstance, such as one rebuilt by the system; it
        // closes at once instead of failing on userIds.
        if (!this::userIds.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }

        binding.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@BookMemberDialog.adapter
        }

        // The footer is only inflated here; onMembersLoaded decides whether it is attached.
        when (filterType) {
            0, 1, 2, 3 -> {
                footerBinding = FooterBookMemberAddBinding.inflate(
                    layoutInflater,
                    binding.rv,
                    false
                )
                footerBinding!!.root.setOnClickListener { onInviteClick(it) }
            }
        }
        reportFilterEvent("view", "页面")
    }

    /**
     * 加载数据
     */
    override fun onReady() {
        viewModel.memberBook.observe(this) { result ->
            onMembersLoaded(result)
        }

        // Filter type 7 loads by linkedBillId, and every other type loads by bookId; both pass
        // userIds along.
        if (filterType == 7) {
            viewModel.selectTagUser(linkedBillId, userIds)
        } else {
            viewModel.selectUserByBookId(bookId, userIds)
        }
    }

    private fun onMembersLoaded(result: MemberBookResult) {
        val members = result.list
        adapter.setNewData(members)

        // With 5 or more members the footer is removed. With fewer, it is added once for the
        // book's master and removed for anyone else. For example, 3 members, isMaster true and no
        // footer attached adds the footer and reports an invite view event.
        when (filterType) {
            0, 1, 2, 3 -> {
                if (members.size >= 5) {
                    if (adapter.footerCount > 0) {
                        adapter.removeFooterView(footerBinding!!.root)
                    }
                } else if (members.size < 5) {
                    if (adapter.footerCount < 1 && result.isMaster) {
                        adapter.addFooterView(footerBinding!!.root)
                        reportFilterEvent("view", "邀请成员")
                    } else if (adapter.footerCount > 0 && !result.isMaster) {
                        adapter.removeFooterView(footerBinding!!.root)
                    }
                }
            }
        }
    }

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun setOnListChosenListener(listener: ResultCallback<ArrayList<Long>>): BookMemberDialog {
        listChosenListener = listener
        return this
    }

    private fun reportFilterEvent(action: String, target: String) {
        // The labels follow the filter type numbering in the newInstance doc, and an unknown type
        // gives an empty label.
        val type = when (filterType) {
            0 -> "账单流水"
            1 -> "账单日历"
            2 -> "统计"
            3 -> "类目统计"
            4 -> "分类预算统计"
            5 -> "不计入预算统计"
            6 -> "标签统计"
            7 -> "关联账单"
            else -> ""
        }

        Analytics.trackEvent(
            context,
            "ac_member_filter_pop",
            mapOf("action" to action, "target" to target, "source" to type)
        )
    }

    override fun onDestroyView() {
        // Drops the footer binding so it does not outlive the dialog's view.
        footerBinding = null
        super.onDestroyView()
    }

    /**
     * Fixed size in dp, converted to pixels for this fragment.
     */
    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 517F)
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 318F)
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}
