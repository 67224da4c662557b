/*
 * Fills AutoAccessibilityService.viewModel with an AutoBillViewModel taken from a Provider. create
 * and the constructor only keep the provider; the view model is obtained when injectMembers runs.
 * It is then written by the static injectViewModel, which needs the field to be reachable from
 * this package.
 */
package com.android.miaoa.achai.service;

import com.android.miaoa.achai.viewmodel.autoBill.AutoBillViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AutoAccessibilityServiceMembersInjector
        implements MembersInjector<AutoAccessibilityService> {
    private final Provider<AutoBillViewModel> viewModelProvider;

    public AutoAccessibilityServiceMembersInjector(Provider<AutoBillViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<AutoAccessibilityService> create(
            Provider<AutoBillViewModel> viewModelProvider) {
        return new AutoAccessibilityServiceMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(AutoAccessibilityService instance) {
      injectViewModel(instance, viewModelProvider.get());
    }

    @InjectedFieldSignature(
            "com.android.miaoa.achai.service.AutoAccessibilityService.viewModel")
    public static void injectViewModel(
            AutoAccessibilityService instance, AutoBillViewModel viewModel) {
        // A plain field write with no null check, so whatever the provider returned is stored as
        // is.
        instance.viewModel = viewModel;
    }
}
