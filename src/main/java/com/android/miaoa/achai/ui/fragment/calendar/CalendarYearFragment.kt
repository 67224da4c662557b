/*
 * Lets the user pick one year from a fixed grid of twelve years in three columns, starting from
 * the YEAR argument or from the current year given by TimeSync. The adapter holds the selection as
 * checkedDay (the year) and checkedIndex (its position). Taps and the two arrow buttons both
 * update these values and refresh only the old and new cells, using "checked" and "unChecked"
 * payloads. The arrows step the selection and wrap around at the ends, and unlike taps they do not
 * call the listener.
 */
package com.android.miaoa.achai.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.TimeSync
import com.android.miaoa.achai.adapter.CalendarYearAdapter
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentCalendarYearBinding
import callback.ItemSelectCallback
import java.util.Calendar

class CalendarYearFragment : BaseFragment<FragmentCalendarYearBinding>() {

    val adapter = CalendarYearAdapter()
    var listener: ItemSelectCallback<Int>? = null

    override fun initView(savedInstanceState: Bundle?) {
        val year = arguments?.getInt("YEAR", 0) ?: 0
        val currentYear = Calendar.getInstance().apply { timeInMillis = TimeSync.currentTime() }
            .get(Calendar.YEAR)
        // Selectable years 2014 through 2025
        val datas = mutableListOf<Int>()
        for (i in 0 until 12) {
            datas.add(i + 2014)
        }
        // A YEAR of 0, which is also what a missing argument reads as, falls back to the current
        // year.
        adapter.checkedDay = year.takeIf { it != 0 } ?: currentYear
        adapter.todayDay = currentYear
        adapter.setNewData(datas)
        binding.rlvCalendar.layoutManager = GridLayoutManager(context, 3)
        binding.rlvCalendar.adapter = adapter
        adapter.setItemClickListener(::onYearChecked)
        binding.ivLast.setOnClickListener {
            onPrevYearClick(datas, it)
        }
        binding.ivNext.setOnClickListener {
            onNextYearClick(datas, it)
        }
    }

    private fun onYearChecked(view: View, item: Int, position: Int) {
        // This compares positions, not years. A tap still reaches the listener when the selection
        // did not change.
        if (position != adapter.checkedIndex) {
            adapter.checkedDay = item
            adapter.notifyItemChangedWithPayload(position, "checked")
            adapter.notifyItemChangedWithPayload(adapter.checkedIndex, "unChecked")
            adapter.checkedIndex = position
        }
        listener?.onItemSelected(item, position)
    }

    private fun onPrevYearClick(datas: MutableList<Int>, view: View) {
        val range = datas.size
        val currentIndex = adapter.checkedIndex
        // This wraps at the start: index 0 (2014) goes to 11 (2025), while index 5 (2019) goes to
        // 4 (2018).
        val lastIndex = when (currentIndex) {
            0 -> range - 1
            else -> currentIndex - 1
        }
        // A currentIndex outside the list, such as a negative one, gives a target out of range and
        // leaves the selection unchanged.
        if (lastIndex in 0 until range) {
            adapter.checkedDay = datas[lastIndex]
            adapter.notifyItemChangedWithPayload(lastIndex, "checked")
            adapter.notifyItemChangedWithPayload(currentIndex, "unChecked")
            adapter.checkedIndex = lastIndex
        }
    }

    private fun onNextYearClick(datas: MutableList<Int>, view: View) {
        val range = datas.size
        val currentIndex = adapter.checkedIndex
        val nextIndex = when (currentIndex) {
            // This wraps at the end: index 11 (2025) goes to 0 (2014), and any other index moves
            // forward by one.
            range - 1 -> 0
            else -> currentIndex + 1
        }
        if (nextIndex in 0 until range) {
            adapter.checkedDay = datas[nextIndex]
            adapter.notifyItemChangedWithPayload(nextIndex, "checked")
            adapter.notifyItemChangedWithPayload(currentIndex, "unChecked")
            adapter.checkedIndex = nextIndex
        }
    }

    fun getYear() = adapter.checkedDay

    fun withListener(listener: ItemSelectCallback<Int>?): CalendarYearFragment {
        this.listener = listener
        return this
    }
}
