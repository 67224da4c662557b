/*
 * Shows one total's expense entries as a ticket-style list, with a header naming the default book
 * and the date, and a footer with the formatted expense sum. newInstance stores the total and the
 * date in fields. initView closes the dialog at once if there is no total; otherwise it fills the
 * adapter, adds the header, footer and decoration, and then attaches the adapter. The share button
 * opens ShareTicketDialog as a child dialog with the same data.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.miaoa.achai.adapter.TicketAdapter
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogTicketBinding
import com.android.miaoa.achai.databinding.FooterTicketBinding
import com.android.miaoa.achai.databinding.HeaderTicketBinding
import com.android.miaoa.achai.decoration.TicketDecoration
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.utils.MoneyFormatter
import app.util.dpToPxOfFragment
import app.util.getStatusBarHeight

class TicketDialog : BaseDialog<DialogTicketBinding>() {

    private val adapter = TicketAdapter()
    private var total: TotalResult? = null
    private var date: String = ""

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 346f)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // With no total there is nothing to list, so the dialog closes instead of showing an empty
        // ticket.
        if (total == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.btnShare.setOnClickListener(::onShareClick)

        // The status bar height goes to the decoration as its first argument.
        val topInset = getStatusBarHeight(context)

        val mTotal = total!!
        val mList = mTotal.expendList

        adapter.replaceData(mList)

        // The second argument is true only for a positive income; for example, an income of 0.0
        // gives false.
        val decoration: TicketDecoration = TicketDecoration(
            topInset,
            mTotal.income > 0.0
        )

        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            // A click that the list view handles itself closes the dialog.
            setOnClickListener(::onCloseClick)
        }

        // Inflated against the list but not attached to it, so the layout params suit the list
        // while the adapter places the view.
        val headerBinding = HeaderTicketBinding.inflate(layoutInflater, binding.rv, false).apply {
            bookText.text = AppPreferences.defaultBook.name
            timeText.text = date
        }
        adapter.putHeaderView(headerBinding.root)

        val footerBinding = FooterTicketBinding.inflate(layoutInflater, binding.rv, false).apply {
            tvExpend.text = MoneyFormatter.formatAmountPlain(mTotal.expend)
        }
        adapter.putFooterView(footerBinding.root)

        // The adapter is set last, after its data, header and footer are all in place.
        binding.rv.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so detaching it here keeps it from
        // holding on to the destroyed list.
        binding.rv.adapter = null
        super.onDestroyView()
    }

    private fun onShareClick(view: View) {
        // total!! is safe to assume here because initView closes the dialog before this listener
        // is set whenever total is null.
        ShareTicketDialog.newInstance(date, total!!).showDialog(childFragmentManager)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {

        fun newInstance(total: TotalResult, dateStr: String): TicketDialog {
            val ticketDialog = TicketDialog()
            ticketDialog.total = total
            ticketDialog.date = dateStr
            return ticketDialog
        }

    }

}
