/*
 * Creates and fills YearView item views for a list of YearMonthItem entries. setDelegate and
 * setItemSize must be called first, because f reads the delegate to choose and set up each view,
 * and e passes the stored width and height to each bound view. f picks the view class and falls
 * back to DefaultYearView on any failure, then wraps the view in a YearViewHolder. e hands that
 * view the item's year and month.
 */
package calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

import java.lang.reflect.Constructor;

public final class YearAdapter extends com.haibin.calendarview.a<YearMonthItem> {

    /**
     * Read on every f call with no null check, so setDelegate must run before any view is created.
     */
    private com.haibin.calendarview.b delegate;
    /**
     * Both sizes stay 0 until setItemSize is called.
     */
    private int itemWidth;
    private int itemHeight;


    public YearAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder f(ViewGroup parent, int viewType) {

        YearView yearView;
        // TextUtils.isEmpty is true for null and for "", so either result from a0() selects
        // DefaultYearView and no reflection is attempted.
        if (TextUtils.isEmpty(delegate.a0())) {
            yearView = new DefaultYearView(e);
        } else {
            try {
                // Needs a public constructor that takes a single Context on Z()'s result. The
                // YearView cast is also inside the try, so a wrong type lands in the catch too.
                Constructor constructor = delegate.Z().getConstructor(Context.class);
                yearView = (YearView) constructor.newInstance(e);
            } catch (Exception ex) {
                ex.printStackTrace();
                yearView = new DefaultYearView(e);
            }
        }
        yearView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        return new YearViewHolder(yearView, delegate);
    }

    @Override
    public void e(RecyclerView.ViewHolder holder, YearMonthItem yearMonthItem, int position) {

        // Holders made by f are always YearViewHolder, which is what this cast relies on.
        YearView yearView = ((YearViewHolder) holder).yearView;

        yearView.c(yearMonthItem.getYear(), yearMonthItem.getMonth());
        yearView.e(itemWidth, itemHeight);

    }

    public final void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public final void setDelegate(com.haibin.calendarview.b delegate) {
        this.delegate = delegate;
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {

        public YearView yearView;

        /**
         * itemView must be a YearView or the cast throws. setup runs once per holder here, not on
         * each bind.
         */
        public YearViewHolder(View itemView, com.haibin.calendarview.b delegate) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(delegate);
        }
    }
}
