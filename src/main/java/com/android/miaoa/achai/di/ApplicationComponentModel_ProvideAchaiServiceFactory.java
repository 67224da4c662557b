/*
 * Supplies the BillingApi binding by calling ApplicationComponentModel.provideAchaiService(),
 * which takes no dependencies. get() goes through the static provideAchaiService helper, which
 * rejects a null result before it reaches the class being injected.
 */
package com.android.miaoa.achai.di;

import app.api.BillingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideAchaiServiceFactory implements Factory<BillingApi> {
  private final ApplicationComponentModel module;

  public ApplicationComponentModel_ProvideAchaiServiceFactory(ApplicationComponentModel module) {
    this.module = module;
  }

  @Override
  public BillingApi get() {
    return provideAchaiService(module);
  }

  public static ApplicationComponentModel_ProvideAchaiServiceFactory create(ApplicationComponentModel module) {
    return new ApplicationComponentModel_ProvideAchaiServiceFactory(module);
  }

  /**
   * This method is static, so it can be called without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static BillingApi provideAchaiService(ApplicationComponentModel instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAchaiService());
  }
}
