/*
 * Three callbacks each given a ViewHolder, an item of type T and a position; onItemMoved gets
 * source and target holders with from and to positions.
 */
package recyclerview.callback;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

public interface DragListener<T> {
    void onItemMoved(
            @NonNull ViewHolder srcHolder,
            int fromPosition,
            @NonNull ViewHolder targetHolder,
            int toPosition,
            T item
    );

    void onItemSelected(@NonNull ViewHolder holder, T item, int position);

    void onItemDropped(@NonNull ViewHolder holder, T item, int position);
}
