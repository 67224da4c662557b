/*
 * Shows one year's twelve months in a three-column grid and lets the user step between years. It
 * reports the picked year and month when the dialog closes. newInstance stores the preselected
 * year, month and listener on fields. initView reads them, falls back to the current month from
 * TimeSync, and fills the adapter through updateYear. A month tap updates the adapter's selection
 * and dismisses. onDismiss is the only place the listener is called, so closing by an outside
 * touch also reports whichever month is selected at that moment.
 */
package com.android.miaoa.achai.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.miaoa.achai.adapter.CalendarMonthAdapter
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCalendarMonthBinding
import com.android.miaoa.achai.entity.CalendarMonthEntity
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import listener.DatePickListener
import app.util.TimeSync
import app.util.dpToPxOfFragment
import java.util.ArrayList
import java.util.Calendar

class CalendarMonthDialog : BaseDialog<DialogCalendarMonthBinding>() {

    private var year: Int = 0
    private var month: Int = 0
    private var callBack: DatePickListener? = null
    private val adapter = CalendarMonthAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = TimeSync.currentTime()
        }
        val currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so adding 1 gives the 1..12 range used by
        // CalendarMonthEntity; March, stored as 2, becomes 3.
        val currentMonth = calendar[Calendar.MONTH] + 1
        // Both values must be positive to count as a preselection. The default 0, left when
        // newInstance was not used, falls back to today's year and month.
        if (year > 0 && month > 0) {
            adapter.selectedMonth = CalendarMonthEntity(year, month)
            updateYear(year)
        } else {
            adapter.selectedMonth = CalendarMonthEntity(currentYear, currentMonth)
            updateYear(currentYear)
        }
        // currentMonth always marks today's month, separately from the selection, which may point
        // at another year.
        adapter.currentMonth = CalendarMonthEntity(currentYear, currentMonth)
        binding.rlvCalendar.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridItemDecoration(context).setOffset(9f)
            )
            adapter = this@CalendarMonthDialog.adapter
        }
        adapter.setItemClickListener { v, it, position ->
            if (adapter.selectedMonth != it) {
                adapter.selectedMonth = it
                adapter.notifyItemChangedWithPayload(position, "checked")
                adapter.notifyItemChangedWithPayload(
                    adapter.selectedPosition,
                    "unChecked"
                )
                adapter.selectedPosition = position
            }
            dismissAllowingStateLoss()
        }
        binding.ivLast.setOnClickListener {
            // The shown year is read back from the title text, and a title that does not parse
            // makes the arrow do nothing. With the title at 2024, ivLast rebuilds the grid for
            // 2023.
            runCatching { binding.tvTitle.text.toString().trim().toInt() }.getOrNull()?.let {
                updateYear(it - 1)
            }
        }
        binding.ivNext.setOnClickListener {
            runCatching { binding.tvTitle.text.toString().trim().toInt() }.getOrNull()?.let {
                updateYear(it + 1)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener receives the adapter's selection as it stands at close time, whether or not
        // a month was tapped.
        callBack?.onDatePicked(adapter.selectedMonth.year, adapter.selectedMonth.month)
        super.onDismiss(dialog)
    }

    override fun isTransparentBackground(): Boolean = true

    override fun getWidth(): Int = dpToPxOfFragment(348f)

    override fun getHeight(): Int = dpToPxOfFragment(430f)

    private fun updateYear(newYear: Int) {
        binding.tvTitle.text = newYear.toString()
        // Always twelve entries, months 1 through 12 of newYear. selectedMonth is left alone, so
        // the selection keeps its own year while other years are browsed.
        val list = ArrayList<CalendarMonthEntity>()
        for (i in 1..12) {
            list.add(CalendarMonthEntity(newYear, i))
        }
        adapter.setNewData(list)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    companion object {

        /**
         * @param year 当前选中年
         * @param month 当前选中月
         * @param callBack 回调函数
         */
        fun newInstance(
            year: Int,
            month: Int,
            callBack: DatePickListener,
        ): CalendarMonthDialog {
            val dialogFragment = CalendarMonthDialog()
            dialogFragment.year = year
            dialogFragment.month = month
            dialogFragment.callBack = callBack
            return dialogFragment
        }
    }
}
