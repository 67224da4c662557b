package com.android.miaoa.achai.receiver;

import app.inject.g;
import app.widget.viewmodel.AppWidgetViewModel2;

import javax.inject.Provider;

import l9.e_2;
import l9.j;
import l9.r_2;

@e_2
@r_2
public final class AppWidgetSuccessReceiverMembersInjector
        implements g<AppWidgetSuccessReceiver> {
    private final Provider<AppWidgetViewModel2> viewModelProvider;

    public AppWidgetSuccessReceiverMembersInjector(Provider<AppWidgetViewModel2> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static g<AppWidgetSuccessReceiver> create(
            Provider<AppWidgetViewModel2> viewModelProvider) {
        return new AppWidgetSuccessReceiverMembersInjector(viewModelProvider);
    }

    @Override
    public void a(AppWidgetSuccessReceiver instance) {
      // Takes a value from the provider on every call; whether it is shared depends on the
      // binding.
      injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * The string names the field written below; that field must stay accessible from this package
     * for the direct assignment.
     */
    @j(
            "com.android.miaoa.achai.receiver.AppWidgetSuccessReceiver.viewModel")
    public static void injectViewModel(
            AppWidgetSuccessReceiver instance, AppWidgetViewModel2 viewModel) {
        instance.viewModel = viewModel;
    }
}
