package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BillRemarkDao;

/**
 * Yields BillRemarkDao, as the type argument sets, from provideBillRemarkDao. The Singleton scope
 * is metadata only; this class holds no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BudgetDaoFactory implements Factory<BillRemarkDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public BudgetDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillRemarkDao get() {
    // The database resolves before the module call, so an error there ends get() before any DAO is
    // made.
    return proxyProvide(module, databaseProvider.get());
  }

  public static BudgetDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new BudgetDaoFactory(module, databaseProvider);
  }

  public static BillRemarkDao proxyProvide(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillRemarkDao(database));
  }
}
