/*
 * Exposes AssetsChooseViewModel's key as a Dagger Factory of String. Both get() and keySet() fetch
 * the string from AssetsChooseViewModelModule's key provider and check it is not null. create()
 * returns a single shared instance held by the nested holder class, so repeated create() calls
 * return the same object.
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
public final class AssetsChooseViewModelKeySet implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static AssetsChooseViewModelKeySet create() {
        return AssetsChooseViewModelKeySetHolder.getInstance();
    }

    public static String keySet() {
        // Throws instead of returning null if the provider method ever yields null.
        return Preconditions.checkNotNullFromProvides(AssetsChooseViewModelModule.AssetsChooseViewModelKeyProvider.viewModelKey());
    }

    /** Holds the lazily created single instance. */
    public static final class AssetsChooseViewModelKeySetHolder {
        /**
         * Built during the holder class's initialization, triggered by the first getInstance()
         * call.
         */
        private static final AssetsChooseViewModelKeySet INSTANCE = new AssetsChooseViewModelKeySet();

        private AssetsChooseViewModelKeySetHolder() {
        }

        public static AssetsChooseViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
