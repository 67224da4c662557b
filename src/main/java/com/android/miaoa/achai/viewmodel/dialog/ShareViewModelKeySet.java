/*
 * Returns ShareViewModel's key as a Dagger Factory of String. get() and keySet() both take the
 * string from ShareViewModelModule's key provider and check it is non-null. create() gives out one
 * shared instance from the nested holder class.
 */
package com.android.miaoa.achai.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShareViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static ShareViewModelKeySet create() {
        return ShareViewModelKeySetHolder.getInstance();
    }

    public static String keySet() {
        // Throws an exception instead of yielding null if the provider method returns null.
        return Preconditions.checkNotNullFromProvides(ShareViewModelModule.ShareViewModelKeyProvider.viewModelKey());
    }

    /** Holds the lazily created single instance. */
    public static final class ShareViewModelKeySetHolder {
        /**
         * Built once, when the holder class first initializes on getInstance().
         */
        private static final ShareViewModelKeySet INSTANCE = new ShareViewModelKeySet();

        private ShareViewModelKeySetHolder() {
        }

        public static ShareViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
