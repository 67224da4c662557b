/*
 * Provides the Book view-model key string to Dagger as a Factory backed by one shared instance.
 * create returns the holder's singleton, and get defers to provideKey, which calls the key
 * module's method and checks its result for null.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Thin Hilt key-set metadata provider for Book.
 * Provides the key from {@link BookHiltModules.BookKeyModule#viewModelClassName()}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookKeySetProvider implements dagger.internal.Factory<String> {
    public static BookKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // A null from viewModelClassName causes a NullPointerException here rather than a null
        // entry in the key set.
        return Preconditions.checkNotNullFromProvides(BookHiltModules.BookKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        /**
         * Created only when the nested holder class loads on the first call to create.
         */
        private static final BookKeySetProvider INSTANCE = new BookKeySetProvider();

        private InstanceHolder() {
        }

        public static BookKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
