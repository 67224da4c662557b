package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.miaoa.achai.R;

/**
 * Stands in for CalendarView 3.7. It shows one month page: the layout names the page's class by
 * app:month_view (a MonthView with a (Context) constructor), which is created here and lays out
 * the shown month as a grid of days. It keeps the shown month and the selected day: scrollToPre
 * and scrollToNext move a month back or on and select its first day, or
 * today in the current month; scrollToCalendar selects the given day; a tap on a day selects
 * it, and a day of a neighbouring month shows that month. Each change of month is reported to the
 * month listener, and each selection to the select listener, as clicked only for a tap.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownYear = today.get(java.util.Calendar.YEAR);
        shownMonth = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(shownYear, shownMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        if (monthViewClass != null) {
            try {
                monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + monthViewClass, e);
            }
            monthView.calendarView = this;
            monthView.h();
            addView(monthView);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Marks the days whose yyyyMMdd keys the map holds, replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    /** scrollToPre: the previous month. */
    public void scrollToPre(boolean smoothScroll) {
        if (shownMonth == 1) {
            showMonth(shownYear - 1, 12);
        } else {
            showMonth(shownYear, shownMonth - 1);
        }
    }

    /** scrollToNext: the next month. */
    public void scrollToNext(boolean smoothScroll) {
        if (shownMonth == 12) {
            showMonth(shownYear + 1, 1);
        } else {
            showMonth(shownYear, shownMonth + 1);
        }
    }

    /** scrollToCalendar: shows the day's month and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        show(year, month, day, false);
    }

    private void show(int year, int month, int day, boolean isClick) {
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        selected = day(year, month, day);
        if (monthView != null) {
            monthView.requestLayout();
            monthView.invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** A tap on a day of the page. */
    void click(Calendar calendar) {
        show(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
    }

    boolean isSelected(Calendar calendar) {
        return calendar.toString().equals(selected.toString());
    }

    private void showMonth(int year, int month) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean thisMonth = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1;
        scrollToCalendar(year, month, thisMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1);
    }

    /** The days of the shown month's page: whole weeks from Sunday, neighbouring days included. */
    List<Calendar> pageDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(year == shownYear && month == shownMonth);
        Calendar marked = schemes.get(calendar.toString());
        if (marked != null) {
            calendar.setScheme(marked.getScheme());
        }
        return calendar;
    }
}
