/*
 * A dialog for picking a date from a month calendar. init seeds year, month and day with today's
 * values from DateUtil, and newInstance then overwrites only the arguments that are positive.
 * Paging or selecting in the calendar updates these fields, and a clicked day closes the dialog.
 * onDismiss always reports the current fields to the listener, so closing by a touch outside still
 * reports a date, possibly the unchanged start date.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.dpToPxOfFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.callback.DateChosenListener
import app.util.DateUtil
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCalendarChooseBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarChooseDialog : BaseDialog<DialogCalendarChooseBinding>() {
    companion object FACTORY {
        fun newInstance(year: Int = 0, month: Int = 0, day: Int = 0, listener: DateChosenListener):
                CalendarChooseDialog {
            return CalendarChooseDialog().apply {
                // A zero or negative argument keeps today's value set in init, which runs before
                // this apply block.
                if (year > 0) {
                    this.year = year
                }
                if (month > 0) {
                    this.month = month
                }
                if (day > 0) {
                    this.day = day
                }
                this.selectedListener = listener
            }
        }
    }

    private var selectedListener: DateChosenListener? = null
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    init {
        DateUtil.apply {
            year = getYear()
            month = getCurrentMonth()
            day = getCurrentDayOfMonth()
        }
    }

    private fun onPrevClick(view: View) {
        binding.calendarView.scrollToPre(true)
    }

    private fun onNextClick(view: View) {
        binding.calendarView.scrollToNext(true)
    }

    /**
     * Paging changes only year and month, so day keeps its last value.
     */
    private fun onMonthChanged(newYear: Int, newMonth: Int) {
        this.year = newYear
        this.month = newMonth
        // The month is zero-padded to two digits, so month 7 shows as 07.
        binding.tvTitle.text = String.format("%d.%02d", year, month)
    }

    override fun initView(bundle: Bundle?) {
        binding.tvTitle.text = String.format("%d.%02d", year, month)
        binding.ivPrevious.setOnClickListener { onPrevClick(it) }
        binding.ivNext.setOnClickListener { onNextClick(it) }

        binding.calendarView.apply {
            setOnMonthChangeListener { newYear, newMonth -> onMonthChanged(newYear, newMonth) }
            setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                    // do nothing
                }

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // A null calendar is ignored and leaves the fields unchanged.
                    calendar ?: return
                    year = calendar.year
                    month = calendar.month
                    day = calendar.day
                    // A selection with isClick false only updates the fields and leaves the dialog
                    // open.
                    if (isClick) {
                        dismissAllowingStateLoss()
                    }
                }
            })
            // Called after the listeners are registered, so any callbacks the scroll triggers
            // reach them.
            scrollToCalendar(year, month, day)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whatever its cause, and sends whatever date the fields hold at
        // that moment.
        selectedListener?.onDateChosen(year, month, day)
        super.onDismiss(dialog)
    }

    override fun getHeight(): Int {
        return dpToPxOfFragment(this, 450F)
    }

    override fun getWidth(): Int {
        return dpToPxOfFragment(this, 350F)
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}
