/*
 * Supplies the WidgetDesktopDao to the dependency graph. Each get() call resolves the database
 * through its provider, then hands it and the module to the static provideWidgetDesktopDao, which
 * builds the DAO through the module and rejects null.
 */
package com.android.miaoa.achai.di;

import app.bill.dao.WidgetDesktopDao;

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
public final class ApplicationComponentModel_ProvideWidgetDesktopDaoFactory implements Factory<WidgetDesktopDao> {
  private final ApplicationComponentModel module;

  /**
   * A Provider rather than a database instance, so nothing is resolved until get() runs.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideWidgetDesktopDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDesktopDao get() {
    return provideWidgetDesktopDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideWidgetDesktopDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideWidgetDesktopDaoFactory(module, databaseProvider);
  }

  public static WidgetDesktopDao provideWidgetDesktopDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDesktopDao(database));
  }
}
