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
 * Yields BudgetDao, as the type argument sets, from provideBudgetDao. The Singleton scope is
 * metadata only; this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TagDaoFactory implements Factory<BudgetDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public TagDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BudgetDao get() {
    // The database provider runs before the module method, so its failure stops the call early.
    return proxyProvide(module, databaseProvider.get());
  }

  public static TagDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new TagDaoFactory(module, databaseProvider);
  }

  public static BudgetDao proxyProvide(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetDao(database));
  }
}
