/*
 * Shows a grid of day numbers for one month in a dialog and reports the tapped day together with
 * the displayed year and month. The factory copies its arguments into fields. initView replaces a
 * year or month of zero or below with the current one, builds the day list, and wires the previous
 * and next arrows so that each one shifts the month and rebuilds the list. A tap on any grid item
 * calls the DateSelectListener registered through setListener and then dismisses the dialog.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DateUtil
import app.util.dpToPxOfFragment
import com.android.miaoa.achai.adapter.AccountDateAdapter
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogAccountDateBinding

class AccountDateDialog : BaseDialog<DialogAccountDateBinding>() {
    companion object {
        fun newInstance(
            title: CharSequence?,
            showDayColumn: Boolean,
            year: Int = 0,
            month: Int = 0,
            selectedIndex: Int
        ): AccountDateDialog {
            return AccountDateDialog().also {
                it.title = title
                it.showDayColumn=showDayColumn
                it.year = year
                it.month = month
                it.selectedIndex = selectedIndex
            }
        }
    }

    interface DateSelectListener {

        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    /**
     * When false, the calendar row is hidden and every month lists 31 days, whatever its real
     * length.
     */
    private var showDayColumn: Boolean = false
    private var title: CharSequence? = null
    private var year = 0
    private var month = 0

    private var selectedIndex = 0
    private var listener: DateSelectListener? = null

    private val adapter = AccountDateAdapter()

    override fun initView(bundle: Bundle?) {
        if (year <= 0) {
            year = DateUtil.getYear()
        }
        if (month <= 0) {
            month = DateUtil.getCurrentMonth()
        }
        // There are seven columns, so 31 days plus the trailing entry fill five rows.
        binding.rlvMonth.layoutManager = GridLayoutManager(context, 7)
        binding.rlvMonth.adapter = adapter
        // The selected index is set only here, so month navigation leaves it unchanged.
        adapter.selectedDay=selectedIndex
        adapter.setNewData(buildDayList(year,month))
        // Prints the year, a dot and a two-digit month, e.g. year 2024 and month 3 give "2024.03".
        binding.futuraTextView.text=String.format("%d.%02d", year, month)
        binding.ivLastMonth.setOnClickListener {
            // Stepping back from January wraps to December of the previous year, e.g. 2024.01
            // becomes 2023.12.
            month--
            if (month == 0) {
                month = 12
                year--
            }
            adapter.setNewData(buildDayList(year,month))
            binding.futuraTextView.text=String.format("%d.%02d", year, month)
        }

        binding.ivNextMonth.setOnClickListener {
            // Stepping past December wraps to January of the next year, e.g. 2023.12 becomes
            // 2024.01.
            month++
            if (month > 12) {
                month = 1
                year++
            }
            adapter.setNewData(buildDayList(year,month))
            binding.futuraTextView.text=String.format("%d.%02d", year, month)
        }
        binding.tvTitle.text = title
        if (showDayColumn){
            binding.llCalendar.visibility= View.VISIBLE

        }else{
            binding.llCalendar.visibility= View.GONE

        }
        // item is the tapped list value, so tapping the trailing 0 entry reports day 0.
        adapter.setItemClickListener { _, item, _ ->
            listener?.onDateSelected(year, month, item)
            dismissAllowingStateLoss()
        }
    }

    fun setListener(listener: DateSelectListener): AccountDateDialog {
        this.listener = listener
        return this
    }

    /**
     * Returns 1..maxDay followed by a single 0. For February 2024 with the day column shown, that
     * is 1 to 29 then 0, which makes 30 entries.
     */
    private fun buildDayList(year: Int, month: Int): List<Int> {
        val list = mutableListOf<Int>()
        val maxDay = if (showDayColumn) DateUtil.getDaysInMonth(year, month) else 31
        for (day in 1..maxDay) {
            list.add(day)
        }
        list.add(0)
        return list
    }


    override fun getWidth() = dpToPxOfFragment(350f)


    override fun isTransparentBackground() = true


    override fun isCancelableOnTouchOutside() = true


    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
