package com.android.miaoa.achai.api;

import app.api.BillingApi;

import javax.inject.Provider;

import l9.h;
import l9.r_2;
import l9.s_2;

@l9.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class DataApiDataSource_Factory implements h<DataApiDataSource> {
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
    // The service field must be set before the instance is returned, because the field is its only
    // source for the service.
    DataApiDataSource_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
