/*
 * Combines java.util.concurrent.Future with p_2, both over the same result type.
 */
package glide.request;

import f4.p_2;

import java.util.concurrent.Future;

public interface ResourceFuture<R> extends Future<R>, p_2<R> {
}
