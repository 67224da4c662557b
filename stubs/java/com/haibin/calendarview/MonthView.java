package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stands in for CalendarView 3.7's month page, which apps extend to draw each day. Members carry
 * the minified names the app uses: p and q are the item height and width, r the text baseline,
 * and the paints are b_3 (current month text), c (other month text), h_3 (scheme), j (scheme
 * text), k (selected text) and l (today's text). h() is the preview hook, s(width, height) the
 * layout hook, and w, x and y draw a day's scheme, selection and text. The calendar creates the
 * page, calls h() once, and the page lays out its calendar's shown month in seven columns from
 * Sunday, one row of a fixed height per week: for each day it calls x for the selected day, w for
 * a day with a scheme, then y. A tap on a day selects it as a click.
 */
public abstract class MonthView extends View {
    protected int p;
    protected int q;
    protected float r;
    protected Paint b_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint h_3 = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, metrics);
        text(b_3, 0xFF333333, 15, metrics);
        text(c, 0xFFBBBBBB, 15, metrics);
        text(h_3, 0xFFFF8F00, 11, metrics);
        text(j, 0xFFE65100, 11, metrics);
        text(k, 0xFFFFFFFF, 15, metrics);
        text(l, 0xFF1565C0, 15, metrics);
        Paint.FontMetrics font = b_3.getFontMetrics();
        r = p / 2f - (font.ascent + font.descent) / 2;
    }

    private static void text(Paint paint, int color, int sp, DisplayMetrics metrics) {
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        q = width / 7;
        setMeasuredDimension(width, calendarView.pageDays().size() / 7 * p);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        s(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Calendar> days = calendarView.pageDays();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i % 7 * q;
            int y = i / 7 * p;
            boolean hasScheme = !TextUtils.isEmpty(day.getScheme());
            boolean isSelected = calendarView.isSelected(day);
            if (isSelected) {
                x(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                w(canvas, day, x, y);
            }
            y(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && event.getX() >= 0 && event.getY() >= 0) {
            List<Calendar> days = calendarView.pageDays();
            int i = (int) (event.getY() / p) * 7 + Math.min(6, (int) (event.getX() / q));
            if (i < days.size()) {
                calendarView.click(days.get(i));
            }
        }
        return true;
    }

    protected void h() {
    }

    protected abstract void s(int width, int height);

    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
