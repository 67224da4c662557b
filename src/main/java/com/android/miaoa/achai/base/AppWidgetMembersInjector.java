/*
 * Fills a BaseAppWidget's view model field: injectMembers takes a value from the stored provider
 * and passes it to the static injectViewModel, which assigns the field directly.
 */
package com.android.miaoa.achai.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.widget.viewmodel.AppWidgetViewModel;

/**
 * Injects the view model into {@link BaseAppWidget}.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AppWidgetMembersInjector implements MembersInjector<BaseAppWidget> {

    /**
     * Queried once per injectMembers call, so each widget gets whatever the provider returns at
     * that moment.
     */
    private final Provider<AppWidgetViewModel> viewModelProvider;

    public AppWidgetMembersInjector(Provider<AppWidgetViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BaseAppWidget> create(Provider<AppWidgetViewModel> viewModelProvider) {
        return new AppWidgetMembersInjector(viewModelProvider);
    }

    @InjectedFieldSignature("com.android.miaoa.achai.base.BaseAppWidget.viewModel")
    public static void injectViewModel(BaseAppWidget instance, AppWidgetViewModel viewModel) {
        // A null viewModel is stored as is, and a null instance throws NullPointerException.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(BaseAppWidget instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
