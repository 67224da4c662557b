/*
 * Pads and reorders a list so it fills whole grid pages of pageRow by pageColumn cells.
 * buildPagedList rounds the length up to a multiple of the page size and fills empty cells with
 * null. When getOrientation2() returns 1, it copies items in order. Otherwise it remaps each page
 * through getGridIndex. setPagedData and addPagedData feed the result into the parent's data
 * methods.
 */
package com.evretec.library.recyclerview.adapter;

import recyclerview.callback.Resolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 为{@link BaseQuickAdapter} 添加分页栅格的数据支持
 */
public abstract class BasePagerGridAdapter<T> extends BaseQuickAdapter<T> {

    /**
     * The setters clamp zero or negative values to 1, so the page size is at least 1.
     */
    private int pageRow = 1;
    private int pageColumn = 1;

    public BasePagerGridAdapter() {
        super();
    }

    public BasePagerGridAdapter(List<T> data) {
        super(data);
    }

    public BasePagerGridAdapter(int layoutId) {
        super(layoutId);
    }

    public BasePagerGridAdapter(Resolver<T> supporter) {
        super(supporter);
    }

    public BasePagerGridAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    public BasePagerGridAdapter(List<T> data, Resolver<T> supporter) {
        super(data, supporter);
    }

    public BasePagerGridAdapter<T> setPageRow(int pageRow) {
        this.pageRow = pageRow > 0 ? pageRow : 1;
        return this;
    }

    public BasePagerGridAdapter<T> setPageColumn(int pageColumn) {
        this.pageColumn = pageColumn > 0 ? pageColumn : 1;
        return this;
    }

    public List<T> buildPagedList(List<T> data) {
        // Returns null, not an empty list, for null or empty input.
        if (data == null || data.isEmpty()) return null;
        List<T> pagedList = new ArrayList<>();
        int pageSize = pageRow * pageColumn;
        int dataSize = data.size();
        // Rounds up to whole pages. With 2×3 pages (size 6), 7 items give 6×2=12 slots, 6 items
        // give 6, and 4 items stay at 6 with 2 trailing nulls.
        if (dataSize >= pageSize) {
            if ((dataSize % pageSize) == 0) {
                pageSize = dataSize;
            } else {
                pageSize *= (dataSize / pageSize + 1);
            }
        }
        int orientation2 = getOrientation2();
        for (int i = 0; i < pageSize; i++) {
            if (orientation2 == 1) {
                if (i < dataSize) {
                    pagedList.add(data.get(i));
                } else {
                    pagedList.add(null);
                }
            } else {
                // Slots whose source index is past the data become null placeholders.
                int temp = getGridIndex(i, pageRow, pageColumn);
                if (temp >= 0 && temp < dataSize) {
                    pagedList.add(data.get(temp));
                } else {
                    pagedList.add(null);
                }
            }
        }
        return pagedList;
    }

    public final void setPagedData(List<T> data) {
        List<T> selfList = getData();
        if (selfList != null && selfList.size() > 0) {
            // Strips the null padding from the current list in place before replacing the data.
            selfList.removeAll(Collections.singleton(null));
        }
        replaceData(buildPagedList(data));
    }

    public final boolean addPagedData(List<T> data) {
        return setNewData(buildPagedList(data));
    }

    /**
     * Maps slot position to a data index by transposing within each page. With 2 rows and 3
     * columns (pageTotal 6), slots 0 to 5 read indexes 0, 3, 1, 4, 2, 5, and the next page adds 6.
     */
    public int getGridIndex(int position, int spanCount, int columnCount) {
        int pageTotal = spanCount * columnCount;
        int pageIndex = position / pageTotal;
        int pageTemp = position % pageTotal;
        int columnIndex = pageTemp % spanCount;
        int offset = pageTemp / spanCount;
        return columnIndex * columnCount + offset + pageIndex * pageTotal;
    }

}
