/*
 * Hands Dagger the BookDetail view-model key string through a Factory backed by one shared
 * instance. create returns the holder's singleton, and get defers to provideKey, which calls the
 * key module's method and checks the result for null.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Thin Hilt key-set metadata provider for BookDetail.
 * Provides the key from {@link BookDetailHiltModules.BookDetailKeyModule#viewModelClassName()}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookDetailKeySetProvider implements dagger.internal.Factory<String> {
    public static BookDetailKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // A null from viewModelClassName makes this throw a NullPointerException instead of adding
        // null to the key set.
        return Preconditions.checkNotNullFromProvides(BookDetailHiltModules.BookDetailKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        /**
         * Created lazily when the nested holder class is first loaded by a call to create.
         */
        private static final BookDetailKeySetProvider INSTANCE = new BookDetailKeySetProvider();

        private InstanceHolder() {
        }

        public static BookDetailKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
