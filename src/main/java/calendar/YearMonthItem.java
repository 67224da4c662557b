/*
 * Serializable, mutable holder for one list entry: a year and a month, plus the page index and
 * item index the entry occupies.
 */
package calendar;

import java.io.Serializable;

public final class YearMonthItem implements Serializable {

    /**
     * Every field defaults to 0, and the setters store values without checking month or index
     * ranges.
     */
    private int pageIndex;//当前分页

    private int itemIndex;

    private int month;

    private int year;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
