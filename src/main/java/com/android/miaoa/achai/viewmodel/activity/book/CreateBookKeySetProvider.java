/*
 * Gives Dagger the CreateBook view-model key string through a Factory with one shared instance.
 * create returns the holder's singleton, and get calls provideKey, which reads the key module's
 * method and passes the value through a non-null check.
 */
package com.android.miaoa.achai.viewmodel.activity.book;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Thin Hilt key-set metadata provider for CreateBook.
 * Provides the key from {@link CreateBookHiltModules.CreateBookKeyModule#viewModelClassName()}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CreateBookKeySetProvider implements dagger.internal.Factory<String> {
    public static CreateBookKeySetProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // Throws a NullPointerException if viewModelClassName returns null, so null never enters
        // the key set.
        return Preconditions.checkNotNullFromProvides(CreateBookHiltModules.CreateBookKeyModule.viewModelClassName());
    }

    @Override
    public String get() {
        return provideKey();
    }

    public static final class InstanceHolder {
        /**
         * The nested holder delays construction until its class is loaded by the first call to
         * create.
         */
        private static final CreateBookKeySetProvider INSTANCE = new CreateBookKeySetProvider();

        private InstanceHolder() {
        }

        public static CreateBookKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
