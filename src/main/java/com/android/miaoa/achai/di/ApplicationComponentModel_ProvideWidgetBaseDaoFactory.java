/*
 * Supplies the WidgetBaseDao to the dependency graph. get() takes the database from its provider
 * and passes it, with the module instance, to the static provideWidgetBaseDao, which asks the
 * module for the DAO and rejects a null result.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.WidgetBaseDao;

/**
 * Records the Singleton scope only; get() keeps no cache and asks the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideWidgetBaseDaoFactory implements Factory<WidgetBaseDao> {
  private final ApplicationComponentModel module;

  /**
   * Held as a Provider, so the database is looked up on each get() call rather than when the
   * factory is built.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideWidgetBaseDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetBaseDao get() {
    return provideWidgetBaseDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideWidgetBaseDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideWidgetBaseDaoFactory(module, databaseProvider);
  }

  public static WidgetBaseDao provideWidgetBaseDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetBaseDao(database));
  }
}
