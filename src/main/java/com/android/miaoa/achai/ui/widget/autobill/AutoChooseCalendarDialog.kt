/*
 * Lets the user pick a date on a month calendar in a bouncy dialog. year, month and day start at
 * today's values from DateUtil, and create may override any of them. They then follow month
 * scrolling and date selection. A clicked date closes the dialog, but the result is sent from
 * onDetached. The listener therefore gets whatever date the fields hold at that moment, however
 * the dialog was closed.
 */
package com.android.miaoa.achai.ui.widget.autobill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.callback.DateChosenListener
import app.util.DateUtil
import com.android.miaoa.achai.databinding.DialogCalendarChooseBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class AutoChooseCalendarDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {

    private lateinit var binding: DialogCalendarChooseBinding

    private var year = DateUtil.getYear()
    private var month = DateUtil.getCurrentMonth()
    private var day = DateUtil.getCurrentDayOfMonth()

    /**
     * Null until create sets it; the ?. call in onDetached then skips reporting.
     */
    private var listener: DateChosenListener? = null

    override fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding =
            DialogCalendarChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onBind(holder: ViewHolder2) {
        // The month is zero-padded to two digits, so month 3 shows as "03" after the year and a
        // dot.
        binding.tvTitle.text = "%d.%02d".format(year, month)

        binding.ivPrevious.setOnClickListener {
            binding.calendarView.scrollToPre(true)
        }

        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext(true)
        }

        // Paging changes only year and month; day keeps its old value until a date is selected.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            this.year = year
            this.month = month
            binding.tvTitle.text = "%d.%02d".format(year, month)
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // A null selection is ignored and the last stored date stays in place.
                if(calendar == null){
                    return
                }

                year = calendar.year
                month = calendar.month
                day = calendar.day

                // Only a select event with isClick true closes the dialog; other select events
                // just update the fields.
                if(isClick){
                    dismiss()
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })

        // Opens the calendar on the stored date, which is either from create or today.
        binding.calendarView.scrollToCalendar(year, month, day)
    }

    override fun onDetached() {
        // The chosen date is reported whenever the dialog goes away
        listener?.onDateChosen(year, month, day)

        // The listener is called before super.onDetached so the result goes out while the dialog
        // is still being torn down.
        super.onDetached()
    }

    override fun isBouncy(): Boolean = true

    companion object {

        fun create(
            viewGroup: ViewGroup,
            year: Int = 0,
            month: Int = 0,
            day: Int = 0,
            listener: DateChosenListener
        ): AutoChooseCalendarDialog {
            val dialog: AutoChooseCalendarDialog =
                AutoChooseCalendarDialog(viewGroup)

            // Each value must be positive to apply. With the defaults of 0, for example, the
            // dialog keeps today's value for that field.
            if(year > 0) {
                dialog.year = year
            }
            if(month > 0){
                dialog.month = month
            }
            if(day > 0){
                dialog.day = day
            }

            dialog.listener = listener

            return dialog
        }

    }



}
