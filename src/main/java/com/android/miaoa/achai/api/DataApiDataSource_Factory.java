/*
 * Builds DataApiDataSource objects for dependency injection. get creates one through the
 * no-argument constructor and then fills its service field from the provider, so service is unset
 * until that second step. get makes a new object on each call; the Singleton scope metadata leaves
 * keeping a single instance to the component.
 */
package com.android.miaoa.achai.api;

import app.api.BillingApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataApiDataSource_Factory implements Factory<DataApiDataSource> {
  private final Provider<BillingApi> serviceProvider;

  public DataApiDataSource_Factory(Provider<BillingApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DataApiDataSource_Factory create(Provider<BillingApi> serviceProvider) {
    return new DataApiDataSource_Factory(serviceProvider);
  }

  public static DataApiDataSource newInstance() {
    return new DataApiDataSource();
  }

  @Override
  public DataApiDataSource get() {
    DataApiDataSource instance = newInstance();
    DataApiDataSource_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
