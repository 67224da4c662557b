/*
 * Deprecated abstract RequestListener that adds an abstract handleResourceReady variant with an
 * extra alternate-cache-key flag; subclasses still implement RequestListener's own methods.
 */
package glide.request;

import com.bumptech.glide.load.DataSource;

import f4.p_2;

@Deprecated
public abstract class AbstractRequestListener<ResourceT> implements RequestListener<ResourceT> {
    public abstract boolean handleResourceReady(
            ResourceT resource,
            Object model,
            p_2<ResourceT> target,
            DataSource dataSource,
            boolean isAlternateCacheKey,
            boolean isFirstResource);
}
