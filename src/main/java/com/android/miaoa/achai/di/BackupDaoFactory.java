package com.android.miaoa.achai.di;

import app.bill.dao.WidgetDesktopDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Yields WidgetDesktopDao, per the type argument, from provideWidgetDesktopDao. Singleton is only
 * recorded as metadata, and this class keeps no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackupDaoFactory implements Factory<WidgetDesktopDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public BackupDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDesktopDao get() {
    // The database is fetched before the module call. If it throws, provideWidgetDesktopDao is
    // never reached.
    return proxyProvide(module, databaseProvider.get());
  }

  public static BackupDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new BackupDaoFactory(module, databaseProvider);
  }

  public static WidgetDesktopDao proxyProvide(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDesktopDao(database));
  }
}
