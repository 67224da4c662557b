package com.android.miaoa.achai.base;

import app.inject.g;

import javax.inject.Provider;

import l9.j;
import l9.r_2;

import app.widget.viewmodel.AppWidgetViewModel2;

/**
 * Injects the view model into {@link BaseAppWidget}.
 */
@l9.e_2
@r_2
public final class AppWidgetMembersInjector implements g<BaseAppWidget> {

    /**
     * Read on every injection rather than once at construction.
     */
    private final Provider<AppWidgetViewModel2> viewModelProvider;

    public AppWidgetMembersInjector(Provider<AppWidgetViewModel2> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static g<BaseAppWidget> create(Provider<AppWidgetViewModel2> viewModelProvider) {
        return new AppWidgetMembersInjector(viewModelProvider);
    }

    @j("com.android.miaoa.achai.base.BaseAppWidget.viewModel")
    public static void injectViewModel(BaseAppWidget instance, AppWidgetViewModel2 viewModel) {
        // Writes the field directly, so BaseAppWidget.viewModel must stay non-private and visible
        // from this package.
        instance.viewModel = viewModel;
    }

    @Override
    public void a(BaseAppWidget instance) {
        // Each call asks the provider again.
        injectViewModel(instance, viewModelProvider.get());
    }
}
