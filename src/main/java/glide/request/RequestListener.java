/*
 * Callbacks for a load's outcome: success with the resource, model, target, data source and
 * first-resource flag, or failure with a possibly null GlideException.
 */
package glide.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import f4.p_2;

public interface RequestListener<R> {

    boolean onResourceReady(
            R resource,
            Object model,
            p_2<R> target,
            DataSource dataSource,
            boolean isFirstResource);

    boolean onLoadFailed(
            @Nullable GlideException e, Object model, p_2<R> target, boolean isFirstResource);
}
