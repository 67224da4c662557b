/*
 * Hosts a month page and a year page in a ViewPager2 behind two tab headers, and reports either a
 * year and month or a year alone on close. mode decides which pages exist (0 both, 1 month only, 2
 * year only), and tab records the active one. newInstance derives the starting tab from mode and
 * the given date. initView builds both fragments over one shared bundle and wires paging and the
 * headers so tab and updateTabs stay in step. Its dismiss listener reads the result from whichever
 * fragment tab points at.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCalendarYearMonthBinding
import com.android.miaoa.achai.entity.CalendarMonthEntity
import com.android.miaoa.achai.ui.fragment.calendar.CalendarMonthFragment
import com.android.miaoa.achai.ui.fragment.calendar.CalendarYearFragment
import listener.DatePickListener
import callback.ItemSelectCallback

class CalendarYearMonthDialog : BaseDialog<DialogCalendarYearMonthBinding>() {

    private var year: Int = 0
    private var month: Int = 0

    /**
     * 0 代表 年月选择
     * 1 代表只有月选择
     * 2 代表只有年选择
     */
    private var mode: Int = 0
    /**
     * 0 means the month page and 1 the year page. The dismiss listener also uses it to choose
     * which fragment supplies the result.
     */
    private var tab: Int = 0
    private var callBack: DatePickListener? = null

    /**
     * A touch counts as inside only when isTouchInsideView places it within rlLayout.
     */
    override fun isTouchInside(event: MotionEvent?): Boolean {
        return isTouchInsideView(binding.rlLayout, event)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(savedInstanceState: Bundle?) {
        // One bundle serves as arguments for both fragments, so each starts from the same YEAR and
        // MONTH. Both values are 0 when no factory set them.
        val bundle = Bundle().apply {
            putInt("YEAR", year)
            putInt("MONTH", month)
        }
        val monthFragment = CalendarMonthFragment().withListener(object :
            ItemSelectCallback<CalendarMonthEntity> {
            // A pick only closes the dialog. The picked value is read back from the fragment in
            // the dismiss listener.
            override fun onItemSelected(item: CalendarMonthEntity, position: Int) {
                dismissAllowingStateLoss()
            }
        }).apply {
            arguments = bundle
        }
        val yearFragment = CalendarYearFragment().withListener(object :
            ItemSelectCallback<Int> {
            override fun onItemSelected(item: Int, position: Int) {
                dismissAllowingStateLoss()
            }
        }).apply {
            arguments = bundle
        }
        binding.vpCalendar.adapter = object :
            FragmentStateAdapter(this@CalendarYearMonthDialog) {
            override fun createFragment(position: Int): Fragment {
                // Mode 0 puts the month page at 0 and the year page at 1. Mode 1 has only position
                // 0, the month page. Mode 2 also has only position 0, which falls through to the
                // year page.
                return if (mode in 0..1 && position == 0) monthFragment else yearFragment
            }

            override fun getItemCount(): Int {
                // Any mode outside 1..2, unknown values included, gets both pages.
                return when (mode) {
                    in 1..2 -> 1
                    else -> 2
                }
            }
        }
        binding.vpCalendar.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // In mode 2 the single page sits at position 0 but is the year page, so tab is
                // forced to 1 instead of copying the position.
                tab = when (mode) {
                    in 0..1 -> position
                    else -> 1
                }
                updateTabs()
            }
        })
        updateTabs()
        // Single-page modes can only show item 0. In mode 0 the pager opens at tab, for example 1
        // when the given date was incomplete.
        binding.vpCalendar.currentItem = when (mode) {
            in 1..2 -> 0
            else -> tab
        }
        binding.llMonth.setOnClickListener {
            // When the month tab is already active there is nothing to redraw or scroll.
            // Otherwise, changing currentItem also fires onPageSelected, which sets the same tab
            // again.
            if (tab == 0) return@setOnClickListener
            tab = 0
            updateTabs()
            binding.vpCalendar.currentItem = tab
        }
        binding.llYear.setOnClickListener {
            if (tab == 1) return@setOnClickListener
            tab = 1
            updateTabs()
            binding.vpCalendar.currentItem = tab
        }
        withOnDismissListener {
            // Tab 0 reports the month fragment's year and month. Any other tab reports the year
            // fragment's year with -1 in place of a month.
            if (tab == 0) {
                callBack?.onDatePicked(monthFragment.getYear2(), monthFragment.getMonth2())
            } else {
                callBack?.onDatePicked(yearFragment.getYear(), -1)
            }
        }
    }

    /**
     * Modes 1 and 2 hide the other tab's header and highlight the remaining one, whatever tab
     * holds. Mode 0 colours the active header color_2 and shows its indicator. The other header is
     * greyed with color_989898, and its indicator is INVISIBLE, which keeps its space in the
     * layout. Nothing changes while the fragment has no context.
     */
    fun updateTabs() {
        if (mode == 1) {
            context?.let {
                binding.tvMonth.setTextColor(ContextCompat.getColor(it, R.color.color_2))
                binding.ivMonth.visibility = View.VISIBLE
                binding.llYear.visibility = View.GONE
            }
            return
        }
        if (mode == 2) {
            context?.let {
                binding.llMonth.visibility = View.GONE
                binding.tvYear.setTextColor(ContextCompat.getColor(it, R.color.color_2))
                binding.ivYear.visibility = View.VISIBLE
            }
            return
        }
        if (tab == 0) {
            context?.let {
                binding.tvMonth.setTextColor(ContextCompat.getColor(it, R.color.color_2))
                binding.ivMonth.visibility = View.VISIBLE
                binding.tvYear.setTextColor(ContextCompat.getColor(it, R.color.color_989898))
                binding.ivYear.visibility = View.INVISIBLE
            }
        } else {
            context?.let {
                binding.tvMonth.setTextColor(ContextCompat.getColor(it, R.color.color_989898))
                binding.ivMonth.visibility = View.INVISIBLE
                binding.tvYear.setTextColor(ContextCompat.getColor(it, R.color.color_2))
                binding.ivYear.visibility = View.VISIBLE
            }
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    companion object {

        /**
         * @param year     年
         * @param month    月
         * @param mode     0 代表 "年月" 选择
         *                 1 代表只选月
         *                 2 代表只选年
         * @param callBack 回调函数
         */
        fun newInstance(
            year: Int, month: Int,
            mode: Int,
            callBack: DatePickListener,
        ): CalendarYearMonthDialog {
            val dialogFragment = CalendarYearMonthDialog()
            dialogFragment.year = year
            dialogFragment.month = month
            dialogFragment.mode = mode
            // Mode 1 always starts on the month tab and mode 2 on the year tab. Mode 0 starts on
            // the year tab unless both year and month are positive; mode 0 with year 2024 and
            // month 0 gives tab 1.
            dialogFragment.tab = if (mode != 1 && (mode == 2 || month <= 0 || year <= 0)) {
                1
            } else {
                0
            }
            dialogFragment.callBack = callBack
            return dialogFragment
        }

        /**
         * @param year  当前选中年
         * @param month 当前选中月
         * @param callBack 回调函数
         */
        fun newInstanceForMonth(
            year: Int, month: Int,
            callBack: DatePickListener,
        ): CalendarYearMonthDialog {
            val dialogFragment = CalendarYearMonthDialog()
            dialogFragment.year = year
            dialogFragment.month = month
            // mode keeps its default 0, so both pages are shown, and the starting tab follows the
            // same rule as mode 0 in newInstance.
            dialogFragment.tab = if (month > 0 && year > 0) {
                0
            } else {
                1
            }
            dialogFragment.callBack = callBack
            return dialogFragment
        }
    }
}
