/*
 * Shows the twelve months of one year in a three-column grid and tracks one selected month across
 * year changes. initView picks the selected month from the YEAR and MONTH arguments, or else from
 * the time given by TimeSync, then loads that year. The arrow buttons reload the grid for the year
 * shown in the title. Taps move the selection with payload updates and report it to the listener.
 * The title text also records which year is on screen, so loadMonths must keep setting it.
 */
package com.android.miaoa.achai.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.util.TimeSync
import com.android.miaoa.achai.adapter.CalendarMonthAdapter
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentCalendarMonthBinding
import com.android.miaoa.achai.entity.CalendarMonthEntity
import callback.ItemSelectCallback
import java.util.Calendar

class CalendarMonthFragment : BaseFragment<FragmentCalendarMonthBinding>() {

    val adapter = CalendarMonthAdapter()
    /**
     * Set through withListener; it is called on every month tap, including a tap on the month
     * already selected.
     */
    var listener: ItemSelectCallback<CalendarMonthEntity>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument reads as 0, and both values must be positive to be used, so the month
        // is 1-based, for example YEAR 2021 and MONTH 3 for March.
        val year = arguments?.getInt("YEAR", 0) ?: 0
        val month = arguments?.getInt("MONTH", 0) ?: 0
        val calendar = Calendar.getInstance().apply { timeInMillis = TimeSync.currentTime() }
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3, which matches the months 1
        // to 12 that loadMonths builds.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        if (year > 0 && month > 0) {
            adapter.selectedMonth = CalendarMonthEntity(year, month)
            loadMonths(year)
        } else {
            adapter.selectedMonth = CalendarMonthEntity(currentYear, currentMonth)
            loadMonths(currentYear)
        }
        adapter.currentMonth = CalendarMonthEntity(currentYear, currentMonth)
        binding.rlvCalendar.layoutManager = GridLayoutManager(context, 3)
        (binding.rlvCalendar.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        binding.rlvCalendar.adapter = adapter
        adapter.setItemClickListener(::onMonthChecked)
        binding.ivLast.setOnClickListener(::onPrevYearClick)
        binding.ivNext.setOnClickListener(::onNextYearClick)
    }

    fun loadMonths(year: Int) {
        binding.tvTitle.text = year.toString()
        adapter.setNewData(mutableListOf<CalendarMonthEntity>().apply {
            for (i in 1..12) {
                add(CalendarMonthEntity(year, i))
            }
        })
    }

    private fun onMonthChecked(view: View, entity: CalendarMonthEntity, position: Int) {
        if (adapter.selectedMonth != entity) {
            adapter.selectedMonth = entity
            adapter.notifyItemChangedWithPayload(position, "checked")
            // This reads the old selectedPosition before the next line overwrites it, so the
            // previously selected cell is the one cleared.
            adapter.notifyItemChangedWithPayload(adapter.selectedPosition, "unChecked")
            adapter.selectedPosition = position
        }
        listener?.onItemSelected(entity, position)
    }

    private fun onPrevYearClick(view: View) {
        // If the title does not parse as a number, nothing happens. Only the grid changes here,
        // and selectedMonth stays as it was.
        runCatching { binding.tvTitle.text.toString().trim().toInt() }
            .getOrNull()
            ?.let {
                loadMonths(it - 1)
            }
    }

    private fun onNextYearClick(view: View) {
        runCatching { binding.tvTitle.text.toString().trim().toInt() }
            .getOrNull()
            ?.let {
                loadMonths(it + 1)
            }
    }

    fun getYear2() = adapter.selectedMonth.year

    fun getMonth2() = adapter.selectedMonth.month

    fun withListener(callBack: ItemSelectCallback<CalendarMonthEntity>): CalendarMonthFragment {
        listener = callBack
        return this
    }
}
