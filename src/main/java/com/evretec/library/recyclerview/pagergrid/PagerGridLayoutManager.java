package com.evretec.library.recyclerview.pagergrid;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays a list out in pages of rows x columns. Horizontally, a GridLayoutManager with one span per
 * row fills each column top to bottom; BasePagerGridAdapter pads the data to whole pages and
 * reorders each page so that it reads row by row, so a page holds exactly rows x columns cells.
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    private final int rows;
    private final int columns;

    public PagerGridLayoutManager(Context context, int rows, int columns, int orientation, boolean reverseLayout) {
        super(context, orientation == HORIZONTAL ? Math.max(rows, 1) : Math.max(columns, 1), orientation, reverseLayout);
        this.rows = Math.max(rows, 1);
        this.columns = Math.max(columns, 1);
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * The number of cells on one page.
     */
    public int getPageSize() {
        return rows * columns;
    }
}
