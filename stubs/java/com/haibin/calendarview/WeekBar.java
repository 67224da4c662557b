package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/** Stands in for CalendarView 3.7's week-day header. */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }
}
