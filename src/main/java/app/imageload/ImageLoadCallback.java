/*
 * Callback for an image load: reports the placeholder shown and when the load is cleared.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ImageLoadCallback {
    /**
     * @param placeholderDrawable may be null
     */
    void onLoadPlaceholder(@Nullable Drawable placeholderDrawable);

    void onLoadCleared();
}
