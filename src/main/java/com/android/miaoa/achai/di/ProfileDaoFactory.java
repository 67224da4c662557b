package com.android.miaoa.achai.di;

import app.bill.dao.WidgetDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Yields WidgetDao, per the type argument, from provideWidgetDao. The Singleton scope is recorded
 * as metadata; nothing here caches the DAO.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileDaoFactory implements Factory<WidgetDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ProfileDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDao get() {
    // The database resolves before the module method. If that fails, no DAO is requested.
    return proxyProvide(module, databaseProvider.get());
  }

  public static ProfileDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ProfileDaoFactory(module, databaseProvider);
  }

  public static WidgetDao proxyProvide(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDao(database));
  }
}
