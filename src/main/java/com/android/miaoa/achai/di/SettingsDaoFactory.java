package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.MemberAssetsDao;

/**
 * Yields MemberAssetsDao, as the type argument sets, from provideMemberAssetsDao. The Singleton
 * scope is metadata only; this class keeps no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsDaoFactory implements Factory<MemberAssetsDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public SettingsDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberAssetsDao get() {
    // The database resolves first, so a failure there stops the call before the module method
    // runs.
    return proxyProvide(module, databaseProvider.get());
  }

  public static SettingsDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new SettingsDaoFactory(module, databaseProvider);
  }

  public static MemberAssetsDao proxyProvide(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberAssetsDao(database));
  }
}
