/*
 * Wraps androidx pools so that acquire() builds a fresh object when the pool is empty, and
 * release() resets an object before handing it back to the pool. The public builders pair a simple
 * or synchronized pool with a factory. Poolable objects get a reset that does nothing, while list
 * pools clear each list on release. On the way in and out, FactoryPool also flips the recycled
 * flag of any Poolable's StateVerifier.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    private static final String TAG = "FactoryPools";
    private static final int POOL_SIZE = 20;

    private FactoryPools() {
    }

    @NonNull
    private static <T extends FactoryPools.Poolable> Pools.Pool<T> wrapWithDefaultResetter(
            @NonNull Pools.Pool<T> pool, @NonNull FactoryPools.Factory<T> factory) {
        return newFactoryPool(pool, factory, defaultResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> newFactoryPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull FactoryPools.Factory<T> factory,
            @NonNull FactoryPools.Resetter<T> resetter) {
        return new FactoryPools.FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> FactoryPools.Resetter<T> defaultResetter() {
        // One shared resetter serves every type. The unchecked cast works because reset() never
        // reads its argument.
        return (FactoryPools.Resetter)EMPTY_RESETTER;
    }

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createSimplePool(
            int size, @NonNull FactoryPools.Factory<T> factory) {
        // SimplePool does no locking, so this pool is meant for one thread; createSynchronizedPool
        // is the variant for shared use.
        return wrapWithDefaultResetter(new Pools.SimplePool<>(size), factory);
    }

    @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createSynchronizedPool(
            int size, @NonNull FactoryPools.Factory<T> factory) {
        return wrapWithDefaultResetter(new Pools.SynchronizedPool<>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(POOL_SIZE);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        // List pools are synchronized, and size is how many released lists they keep. Once that
        // many are held, further released lists are refused.
        return newFactoryPool(new Pools.SynchronizedPool<>(size), new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                // Clearing on release means acquire() returns an empty list, whether it is fresh
                // or reused.
                list.clear();
            }
        });
    }

    private static final FactoryPools.Resetter<Object> EMPTY_RESETTER = new FactoryPools.Resetter<Object>() {
        public void reset(@NonNull Object object) {
        }
    };

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        /**
         * acquire() and release() each call this separately, so it must return the same verifier
         * every time or the recycled flag is lost.
         */
        @NonNull
        StateVerifier getStateVerifier();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        private final FactoryPools.Factory<T> factory;
        private final FactoryPools.Resetter<T> resetter;
        private final Pools.Pool<T> pool;

        public FactoryPool(
                @NonNull Pools.Pool<T> pool,
                @NonNull FactoryPools.Factory<T> factory,
                @NonNull FactoryPools.Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        public T acquire() {
            T result = (T) this.pool.acquire();
            if (result == null) {
                // An empty pool yields null, so the factory fills the gap; level 2 is Log.VERBOSE.
                result = (T) this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable)result).getStateVerifier().setRecycled(false);
            }

            return result;
        }

        public boolean release(@NonNull T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable)instance).getStateVerifier().setRecycled(true);
            }

            // The reset runs before the pool decides. With a size-1 pool already holding A,
            // releasing B clears and flags B, then the pool refuses it and this returns false.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }
}
