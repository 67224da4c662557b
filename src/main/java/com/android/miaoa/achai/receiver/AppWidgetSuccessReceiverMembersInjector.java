/*
 * Sets AppWidgetSuccessReceiver.viewModel from a Provider of AppWidgetViewModel. create and the
 * constructor only store the provider. injectMembers pulls a view model from it on each call and
 * passes it to the static injectViewModel, which writes the field directly, so that field cannot
 * be private.
 */
package com.android.miaoa.achai.receiver;

import dagger.MembersInjector;
import app.widget.viewmodel.AppWidgetViewModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppWidgetSuccessReceiverMembersInjector
        implements MembersInjector<AppWidgetSuccessReceiver> {
    private final Provider<AppWidgetViewModel> viewModelProvider;

    public AppWidgetSuccessReceiverMembersInjector(Provider<AppWidgetViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<AppWidgetSuccessReceiver> create(
            Provider<AppWidgetViewModel> viewModelProvider) {
        return new AppWidgetSuccessReceiverMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(AppWidgetSuccessReceiver instance) {
      // The provider is asked again on every call; whether this gives a new or a shared view model
      // depends on how AppWidgetViewModel is bound.
      injectViewModel(instance, viewModelProvider.get());
    }

    @InjectedFieldSignature(
            "com.android.miaoa.achai.receiver.AppWidgetSuccessReceiver.viewModel")
    public static void injectViewModel(
            AppWidgetSuccessReceiver instance, AppWidgetViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
