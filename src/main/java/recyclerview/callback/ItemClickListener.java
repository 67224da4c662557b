/*
 * Receives the clicked View together with its item of type T and position.
 */
package recyclerview.callback;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemClickListener<T> {
    void onItemClick(@NonNull View v, T item, int position);
}
