/*
 * Supplies WidgetDao. get() fetches the AchaiDatabase and delegates to
 * ApplicationComponentModel.provideWidgetDao through the static helper, which fails on a null
 * return.
 */
package com.android.miaoa.achai.di;

import app.bill.dao.WidgetDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideWidgetDaoFactory implements Factory<WidgetDao> {
  private final ApplicationComponentModel module;

  /**
   * A Provider, so the database is requested only inside get(), once for every call, and never
   * while the factory is built.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideWidgetDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDao get() {
    return provideWidgetDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideWidgetDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideWidgetDaoFactory(module, databaseProvider);
  }

  public static WidgetDao provideWidgetDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // A null from the module raises NullPointerException here instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDao(database));
  }
}
