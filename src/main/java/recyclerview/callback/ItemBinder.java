/*
 * Subclasses must implement onBindItem; the payloads overload is optional and does nothing unless
 * overridden.
 */
package recyclerview.callback;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

public abstract class ItemBinder<T> {
    public abstract void onBindItem(@NonNull ViewHolder holder, T item, int position);

    public void onBindItemPayloads(@NonNull ViewHolder holder, T item, int position, @NonNull List<Object> payloads) {
    }
}
