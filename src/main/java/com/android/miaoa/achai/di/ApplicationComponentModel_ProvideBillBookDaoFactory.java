/*
 * Builds the BillBookDao binding. get() takes an AchaiDatabase from databaseProvider and hands it,
 * with the stored module, to the static provideBillBookDao, which calls the module and null-checks
 * the result.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.BillBookDao;

/**
 * Singleton is only recorded here as metadata. This class keeps no returned DAO, so each direct
 * get() call invokes provideBillBookDao again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideBillBookDaoFactory implements Factory<BillBookDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideBillBookDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillBookDao get() {
    return provideBillBookDao(module, databaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same two arguments.
   */
  public static ApplicationComponentModel_ProvideBillBookDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideBillBookDaoFactory(module, databaseProvider);
  }

  public static BillBookDao provideBillBookDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillBookDao(database));
  }
}
