/*
 * Supplies WidgetHotDao. The AchaiDatabase from databaseProvider is passed into
 * ApplicationComponentModel.provideWidgetHotDao, and the static helper null-checks the DAO it
 * returns.
 */
package com.android.miaoa.achai.di;

import app.bill.dao.WidgetHotDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only metadata here. No field stores a created WidgetHotDao, so each direct get()
 * calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideWidgetHotDaoFactory implements Factory<WidgetHotDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideWidgetHotDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetHotDao get() {
    // The database lookup precedes the module call. If databaseProvider throws,
    // provideWidgetHotDao is never invoked.
    return provideWidgetHotDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideWidgetHotDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideWidgetHotDaoFactory(module, databaseProvider);
  }

  public static WidgetHotDao provideWidgetHotDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetHotDao(database));
  }
}
