package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AndroidPicker's WheelView. It keeps its items and the current one:
 * setData(data, defaultPosition) sets both, and a position outside the list
 * selects the first item. It draws the current item on a highlighted band with two neighbours
 * above and below (its height when wrap_content), and a drag moves the current item with the
 * finger, a fling moves it further, and a tap on a neighbour makes that one current.
 */
public class WheelView extends View {
    private static final int SIDE = 2;
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private float downY;
    private int downPosition;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = defaultPosition >= 0 && defaultPosition < this.data.size() ? defaultPosition : 0;
        invalidate();
    }

    /** The current item, or null while there are no items. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * (SIDE * 2 + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        paint.setColor(0xFFE3F2FD);
        canvas.drawRect(0, centre - itemHeight / 2, getWidth(), centre + itemHeight / 2, paint);
        for (int i = -SIDE; i <= SIDE; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(i == 0 ? 0xFF0D47A1 : 0xFF888888);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 20 : 16,
                    getResources().getDisplayMetrics()));
            Paint.FontMetrics font = paint.getFontMetrics();
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f,
                    centre + i * itemHeight - (font.ascent + font.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentPosition;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.abs(dy) > touchSlop;
                if (dragged) {
                    moveTo(downPosition - Math.round(dy / itemHeight));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // a fling goes on for as far as its speed would carry it in 150 ms
                    float speed = dy / Math.max(1, event.getEventTime() - event.getDownTime());
                    moveTo(currentPosition - Math.round(speed * 150 / itemHeight));
                } else {
                    moveTo(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }
}
