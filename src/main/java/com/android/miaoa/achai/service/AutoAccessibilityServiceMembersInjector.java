package com.android.miaoa.achai.service;

import com.android.miaoa.achai.viewmodel.autoBill.AutoBillViewModel;

import app.inject.g;

import javax.inject.Provider;

import l9.e_2;
import l9.j;
import l9.r_2;

@e_2
@r_2
public final class AutoAccessibilityServiceMembersInjector
        implements g<AutoAccessibilityService> {
    private final Provider<AutoBillViewModel> viewModelProvider;

    public AutoAccessibilityServiceMembersInjector(Provider<AutoBillViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static g<AutoAccessibilityService> create(
            Provider<AutoBillViewModel> viewModelProvider) {
        return new AutoAccessibilityServiceMembersInjector(viewModelProvider);
    }

    @Override
    public void a(AutoAccessibilityService instance) {
      // Takes a value from the provider on every call; whether it is shared depends on the
      // binding.
      injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * The string names the field written below; that field must stay accessible from this package
     * for the direct assignment.
     */
    @j(
            "com.android.miaoa.achai.service.AutoAccessibilityService.viewModel")
    public static void injectViewModel(
            AutoAccessibilityService instance, AutoBillViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
