/*
 * Supplies CateBudgetDao. The factory keeps the module and a database provider, and get() combines
 * them through the static provideCateBudgetDao, which checks that the module returned a non-null
 * DAO.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.CateBudgetDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideCateBudgetDaoFactory implements Factory<CateBudgetDao> {
  private final ApplicationComponentModel module;

  /**
   * A Provider, so the AchaiDatabase is not fetched when the factory is built, only when get()
   * needs one.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideCateBudgetDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CateBudgetDao get() {
    return provideCateBudgetDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideCateBudgetDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideCateBudgetDaoFactory(module, databaseProvider);
  }

  public static CateBudgetDao provideCateBudgetDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // If the module's provideCateBudgetDao returns null, checkNotNullFromProvides throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCateBudgetDao(database));
  }
}
