/*
 * Supplies BillRemarkDao. Each get() resolves the AchaiDatabase and passes it to the module's
 * provideBillRemarkDao through the static helper, then returns the result only if it is non-null.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BillRemarkDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideBillRemarkDaoFactory implements Factory<BillRemarkDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  /**
   * Both arguments are stored as given, with no null check. A null module only fails later, when
   * get() dereferences it.
   */
  public ApplicationComponentModel_ProvideBillRemarkDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillRemarkDao get() {
    return provideBillRemarkDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideBillRemarkDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideBillRemarkDaoFactory(module, databaseProvider);
  }

  public static BillRemarkDao provideBillRemarkDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // checkNotNullFromProvides turns a null from provideBillRemarkDao into a NullPointerException
    // at the moment of provision, not at first use of the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBillRemarkDao(database));
  }
}
