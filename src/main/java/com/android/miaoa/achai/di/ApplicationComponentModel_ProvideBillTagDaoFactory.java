/*
 * Supplies BillTagDao. The AchaiDatabase from databaseProvider is passed to
 * ApplicationComponentModel.provideBillTagDao, and the static helper null-checks what the module
 * returns.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BillTagDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideBillTagDaoFactory implements Factory<BillTagDao> {
  private final ApplicationComponentModel module;

  /**
   * Read lazily: the database is requested only inside get(), once for every call.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideBillTagDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillTagDao get() {
    return provideBillTagDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideBillTagDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideBillTagDaoFactory(module, databaseProvider);
  }

  /**
   * Static entry point that needs only a module and a ready database. A null return from
   * provideBillTagDao ends in NullPointerException instead of being injected.
   */
  public static BillTagDao provideBillTagDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillTagDao(database));
  }
}
