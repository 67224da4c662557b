/*
 * Receives a loaded resource with its data source and alternate-key flag, or a GlideException on
 * failure, and exposes getLock.
 */
package glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import n3.k_2;

public interface ResourceCallback {
    void onResourceReady(k_2<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    void onLoadFailed(GlideException e);

    Object getLock();
}
