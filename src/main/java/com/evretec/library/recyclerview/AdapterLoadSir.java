/*
 * Holds one process-wide set of default holder classes for adapters. A caller fills a Builder from
 * beginBuilder(), then calls commit() to store it in the lazily created singleton. Adapters read
 * it later through getDefault().getBuilder(). Reading before any commit throws, so commit must run
 * first, and isCommit() lets callers check without the exception.
 */
package com.evretec.library.recyclerview;

import androidx.annotation.NonNull;

import com.evretec.library.recyclerview.callback.BaseClickHolder;
import com.evretec.library.recyclerview.callback.BaseViewHolder;

/**
 * LoadSir init manger
 */
public class AdapterLoadSir {

    /**
     * volatile lets the double-checked locking in getDefault publish a fully built instance to
     * other threads.
     */
    private volatile static AdapterLoadSir loadSir;

    private boolean isCommit;
    private Builder builder;

    public static Builder beginBuilder() {
        return new Builder();
    }

    private AdapterLoadSir() {
    }

    public static AdapterLoadSir getDefault() {
        if (loadSir == null) {
            synchronized (AdapterLoadSir.class) {
                if (loadSir == null) {
                    loadSir = new AdapterLoadSir();
                }
            }
        }
        return loadSir;
    }

    private void setBuilder(@NonNull Builder builder) {
        this.builder = builder;
    }

    /**
     * Throws IllegalArgumentException until some Builder has been committed.
     */
    public Builder getBuilder() {
        if (this.builder != null && this.isCommit) {
            return builder;
        }
        throw new IllegalArgumentException("The AdapterLoadSir.Builder is not commit.");
    }

    public boolean isCommit() {
        return builder != null && isCommit;
    }

    public static class Builder {
        private Class<? extends BaseViewHolder> defaultCallback;
        private Class<? extends BaseClickHolder> defaultLoadCallback;

        /**
         * The same Builder object is stored rather than a snapshot, so setters called on it after
         * commit still change what getBuilder returns. A later commit replaces any earlier
         * Builder.
         */
        public void commit() {
            AdapterLoadSir.getDefault().isCommit = true;
            AdapterLoadSir.getDefault().setBuilder(this);
        }

        public Class<? extends BaseViewHolder> getDefaultCallback() {
            return this.defaultCallback;
        }

        public Class<? extends BaseClickHolder> getDefaultLoadCallback() {
            return this.defaultLoadCallback;
        }

        public Builder setDefaultCallback(@NonNull Class<? extends BaseViewHolder> baseViewHolderClass) {
            this.defaultCallback = baseViewHolderClass;
            return this;
        }

        public Builder setDefaultLoadCallback(@NonNull Class<? extends BaseClickHolder> baseClickHolder) {
            this.defaultLoadCallback = baseClickHolder;
            return this;
        }
    }

}
