/*
 * Produces BillDao by passing the AchaiDatabase obtained from databaseProvider into
 * ApplicationComponentModel.provideBillDao. The result is null-checked before it is returned.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BillDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideBillDaoFactory implements Factory<BillDao> {
  private final ApplicationComponentModel module;

  /**
   * This is held as a Provider rather than a database instance. The database is therefore looked
   * up at each get(), not when the factory is built.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideBillDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillDao get() {
    return provideBillDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideBillDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideBillDaoFactory(module, databaseProvider);
  }

  /**
   * Can be called without a factory instance. If provideBillDao returns null,
   * checkNotNullFromProvides throws NullPointerException instead of handing null to a dependent.
   */
  public static BillDao provideBillDao(ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillDao(database));
  }
}
