/*
 * Supplies AssetsDao from ApplicationComponentModel.provideAssetsDao and passes it the
 * AchaiDatabase taken from databaseProvider on each get() call. The factory caches nothing, so
 * every get() asks both the database provider and the module again.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.AssetsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideAssetsDaoFactory implements Factory<AssetsDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideAssetsDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AssetsDao get() {
    // The database provider is resolved before the module method runs. If that lookup throws,
    // provideAssetsDao is never called.
    return provideAssetsDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideAssetsDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideAssetsDaoFactory(module, databaseProvider);
  }

  public static AssetsDao provideAssetsDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // A null returned by the module method raises NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsDao(database));
  }
}
