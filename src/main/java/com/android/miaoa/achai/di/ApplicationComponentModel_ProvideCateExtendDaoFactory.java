/*
 * Supplies CateExtendDao. Each get() requests the AchaiDatabase and passes it to
 * ApplicationComponentModel.provideCateExtendDao via the static helper, which rejects a null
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
import app.bill.dao.CateExtendDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideCateExtendDaoFactory implements Factory<CateExtendDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  /**
   * Only stores its two arguments and does no work or null check. The database provider is not
   * touched until get() runs.
   */
  public ApplicationComponentModel_ProvideCateExtendDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CateExtendDao get() {
    // The database lookup happens before the module call. An exception from databaseProvider
    // therefore skips provideCateExtendDao entirely.
    return provideCateExtendDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideCateExtendDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideCateExtendDaoFactory(module, databaseProvider);
  }

  public static CateExtendDao provideCateExtendDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCateExtendDao(database));
  }
}
