/*
 * Long-click callback given the View, item and position, returning a boolean result.
 */
package recyclerview.callback;

import android.view.View;

import androidx.annotation.NonNull;

public interface LongClickListener<T> {
    boolean onItemLongClick(@NonNull View v, T item, int position);
}
