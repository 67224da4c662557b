/*
 * Supplies BudgetDao. get() fetches the AchaiDatabase and delegates to
 * ApplicationComponentModel.provideBudgetDao through the static helper, which refuses a null
 * result.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BudgetDao;

/**
 * The Singleton scope is metadata only. No field here stores a created BudgetDao, so this class
 * does not make the DAO shared by itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideBudgetDaoFactory implements Factory<BudgetDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideBudgetDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BudgetDao get() {
    // Each call first fetches the database, then calls the module. Nothing is kept between calls,
    // so repeated direct calls ask the module again each time.
    return provideBudgetDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideBudgetDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideBudgetDaoFactory(module, databaseProvider);
  }

  public static BudgetDao provideBudgetDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetDao(database));
  }
}
