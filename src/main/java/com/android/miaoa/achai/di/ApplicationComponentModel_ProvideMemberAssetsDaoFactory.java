/*
 * Supplies MemberAssetsDao. get() requests the AchaiDatabase and passes it with the stored module
 * to the static provideMemberAssetsDao, which calls
 * ApplicationComponentModel.provideMemberAssetsDao and null-checks its result.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.MemberAssetsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideMemberAssetsDaoFactory implements Factory<MemberAssetsDao> {
  private final ApplicationComponentModel module;

  /**
   * A Provider, so the database is fetched lazily inside get(), once for every call, and not at
   * construction time.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideMemberAssetsDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberAssetsDao get() {
    return provideMemberAssetsDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideMemberAssetsDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideMemberAssetsDaoFactory(module, databaseProvider);
  }

  public static MemberAssetsDao provideMemberAssetsDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // Usable without a factory instance. If the module returns null, checkNotNullFromProvides
    // throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberAssetsDao(database));
  }
}
