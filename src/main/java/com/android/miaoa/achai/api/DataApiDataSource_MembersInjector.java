/*
 * Sets the BillingApi service field of an existing DataApiDataSource. injectService assigns the
 * field directly, so the field must stay visible from this package, and the factory calls it too.
 * injectMembers does the same with a value pulled from the provider on each call.
 */
package com.android.miaoa.achai.api;

import app.api.BillingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class DataApiDataSource_MembersInjector implements MembersInjector<DataApiDataSource> {
  private final Provider<BillingApi> serviceProvider;

  public DataApiDataSource_MembersInjector(Provider<BillingApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DataApiDataSource> create(
      Provider<BillingApi> serviceProvider) {
    return new DataApiDataSource_MembersInjector(serviceProvider);
  }

  @InjectedFieldSignature("com.android.miaoa.achai.api.DataApiDataSource.service")
  public static void injectService(DataApiDataSource instance, BillingApi service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(DataApiDataSource instance) {
    injectService(instance, serviceProvider.get());
  }
}
