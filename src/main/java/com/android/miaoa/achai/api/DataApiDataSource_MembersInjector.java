package com.android.miaoa.achai.api;

import app.api.BillingApi;

import app.inject.g;

import javax.inject.Provider;

import l9.j;
import l9.r_2;

@l9.e_2
@r_2
public final class DataApiDataSource_MembersInjector implements g<DataApiDataSource> {
  private final Provider<BillingApi> serviceProvider;

  public DataApiDataSource_MembersInjector(Provider<BillingApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static g<DataApiDataSource> create(
      Provider<BillingApi> serviceProvider) {
    return new DataApiDataSource_MembersInjector(serviceProvider);
  }

  @j("com.android.miaoa.achai.api.DataApiDataSource.service")
  public static void injectService(DataApiDataSource instance, BillingApi service) {
    // This is a direct field write, so the service field must stay visible to this package.
    instance.service = service;
  }

  @Override
  public void a(DataApiDataSource instance) {
    injectService(instance, serviceProvider.get());
  }
}
