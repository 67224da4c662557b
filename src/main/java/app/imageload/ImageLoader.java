/*
 * Contract for an image loader tied to a Fragment: init takes a Context, load and preload fetch a
 * URL for an ImageView and report through an ImageLoadCallback, and clear takes the Fragment.
 */
package app.imageload;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface ImageLoader {

    void init(@NonNull Context context);

    void clear(@NonNull Fragment fragment);

    void load(@NonNull Fragment fragment,
              @NonNull String imageUrl,
              ImageView target,
              @NonNull ImageLoadCallback callback);

    void preload(@NonNull Fragment fragment,
                 @NonNull String imageUrl,
                 ImageView target,
                 @NonNull ImageLoadCallback callback);
}
