package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AndroidPicker's WheelView. It draws nothing but keeps its items and the current
 * one: S(data, position) is the minified setData(data, defaultPosition), and a position outside
 * the list selects the first item.
 */
public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void S(List<?> data, int defaultPosition) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = defaultPosition >= 0 && defaultPosition < this.data.size() ? defaultPosition : 0;
    }

    /** The current item, or null while there are no items. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }
}
