package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stands in for CalendarView 3.7's month page, which apps extend to draw each day. Members carry
 * the minified names the app uses: p and q are the item height and width, r the text baseline,
 * and the paints are b_3 (current month text), c (other month text), h_3 (scheme), j (scheme
 * text), k (selected text) and l (today's text). h() is the preview hook, s(width, height) the
 * layout hook, and w, x and y draw a day's scheme, selection and text. The stand-in calendar
 * lays out no pages, so nothing calls the drawing hooks.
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

    public MonthView(Context context) {
        super(context);
    }

    protected void h() {
    }

    protected abstract void s(int width, int height);

    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
