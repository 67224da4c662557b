/*
 * Pads a list with null up to whole pages of rowCount times columnCount slots. Unless
 * getOrientation2() returns 1, it also reorders each page through transposeIndex. replaceGridData
 * and addGridData then pass the result to the base adapter, and padToGrid reads the counts only at
 * call time, so set them before either call.
 */
package com.android.miaoa.achai.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;

import recyclerview.callback.Resolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * describe: 分类网格适配器，数据不足整页时以 null 补齐
 */
public abstract class CateGridAdapter<T> extends BaseQuickAdapter<T> {
    /**
     * Both counts default to 1. That gives a one-slot page, where padding adds nothing and
     * transposeIndex returns its input unchanged.
     */
    private int rowCount = 1;
    private int columnCount = 1;

    public CateGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CateGridAdapter(List<T> data, int layoutResId) {
        super(data, layoutResId);
    }

    public CateGridAdapter(Resolver<T> multiTypeSupport) {
        super(multiTypeSupport);
    }

    public CateGridAdapter(List<T> data, Resolver<T> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    public CateGridAdapter<T> setRowCount(int rowCount) {
        // Values of zero or less become 1, so the page size stays positive and padToGrid never
        // divides by zero.
        this.rowCount = rowCount <= 0 ? 1 : rowCount;
        return this;
    }

    public CateGridAdapter<T> setColumnCount(int columnCount) {
        this.columnCount = columnCount <= 0 ? 1 : columnCount;
        return this;
    }

    public final void replaceGridData(List<T> newData) {
        List<T> data = getData();
        if (data != null && data.size() > 0) {
            // Removes the padding nulls from the list currently held, before the new padded list
            // replaces it.
            data.removeAll(Collections.singleton(null));
        }
        setNewData(padToGrid(newData));
    }

    public final boolean addGridData(List<T> addData) {
        // The batch is padded on its own. When the earlier data also came from padToGrid it
        // already fills whole pages, so the new pages start on a page boundary.
        return addAllAndNotify(padToGrid(addData));
    }

    /**
     * 不足整页的需要添加null
     * @param dataList 数据源
     * @return 最终显示的数据源
     */
    public List<T> padToGrid(List<T> dataList) {
        if (dataList == null || dataList.isEmpty())
            return null;
        List<T> dataTemp = new ArrayList<>();
        int maxPage = rowCount * columnCount;
        int minCount = maxPage;
        int dataSize = dataList.size();
        // The size rounds up to a whole number of pages, with at least one page. With 2 rows and 4
        // columns, 3 items give 8 slots and 10 items give 16.
        if (dataSize >= minCount) {
            if (dataSize % minCount == 0) {
                minCount = dataSize;
            } else {
                minCount = minCount * (dataSize / minCount + 1);
            }
        }
        int layout = getOrientation2();
        for (int i = 0; i < minCount; i++) {
            // When getOrientation2() returns 1 (vertical), items keep their order.
            if (layout == 1) {
                if (i < dataSize) {
                    dataTemp.add(dataList.get(i));
                } else {
                    dataTemp.add(null);
                }
                continue;
            }
            // With 2 rows, 4 columns and 3 items, slots 0 to 7 read indices 0,4,1,5,2,6,3,7.
            // Indices 3 and above are out of range, so the slots hold item0, null, item1, null,
            // item2, null, null, null.
            int nposition = transposeIndex(i, rowCount, columnCount);
            if (nposition < 0 || nposition >= dataSize) {
                dataTemp.add(null);
            } else {
                dataTemp.add(dataList.get(nposition));
            }
        }
        return dataTemp;
    }

    public int transposeIndex(int position, int rowCount, int columnCount) {
        int block = rowCount * columnCount;
        int itemBlock = position / block;
        position = position % block;
        return position / rowCount + columnCount * (position % rowCount) + block * itemBlock;
    }
}
