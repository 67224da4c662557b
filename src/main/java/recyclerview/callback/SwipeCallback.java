/*
 * Swipe callbacks: selected, cleared and released events carry the item and position, while
 * onChildDraw gets the canvas, x and y offsets and an active flag.
 */
package recyclerview.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

public interface SwipeCallback<T> {
    void onItemSelected(@NonNull ViewHolder holder, T item, int position);

    void onItemCleared(@NonNull ViewHolder holder, T item, int position);

    void onChildDraw(@NonNull Canvas c, @NonNull ViewHolder holder, float dx, float dy, boolean isActive);

    void onItemReleased(@NonNull ViewHolder holder, T item, int position);
}
