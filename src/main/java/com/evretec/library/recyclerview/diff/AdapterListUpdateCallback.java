/*
 * Forwards list-update events from a diff to a UniversalAdapter, adding the adapter's header count
 * to every position so that indices computed over the data list land on the right adapter rows.
 * The header count is read on each call, not stored.
 */
package com.evretec.library.recyclerview.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.evretec.library.recyclerview.adapter.UniversalAdapter;

public final class AdapterListUpdateCallback implements ListUpdateCallback {

    @NonNull
    private UniversalAdapter adapter;

    public AdapterListUpdateCallback(@NonNull UniversalAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        // 加上header的数量
        adapter.notifyItemRangeInserted(position + adapter.getHeaderCount(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        // 加上header的数量
        adapter.notifyItemRangeRemoved(position + adapter.getHeaderCount(), count);
    }

    /**
     * Both ends of a move get the same shift; for example, with 2 headers a move from 0 to 3 is
     * reported as 2 to 5.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // 加上header的数量
        adapter.notifyItemMoved(fromPosition + adapter.getHeaderCount(), toPosition + adapter.getHeaderCount());
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        // 加上header的数量
        adapter.notifyItemRangeChanged(position + adapter.getHeaderCount(), count, payload);
    }
}
