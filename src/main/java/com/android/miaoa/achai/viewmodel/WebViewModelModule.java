package com.android.miaoa.achai.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds only nested modules; the private constructor keeps it from being instantiated.
 */
@OriginatingElement(topLevelClass = WebViewModel.class)
public final class WebViewModelModule {
    private WebViewModelModule() {
    }

    /** Contributes the view model's key to the key set. */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal WebViewModel's fully qualified name and the key on bind below.
            return "com.android.miaoa.achai.viewmodel.WebViewModel";
        }
    }

    /** Binds the view model into the view model map under its class name. */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.android.miaoa.achai.viewmodel.WebViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(WebViewModel viewModel);
    }
}
