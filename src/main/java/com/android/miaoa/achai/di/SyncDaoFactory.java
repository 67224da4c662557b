package com.android.miaoa.achai.di;

import app.bill.dao.RuleDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Yields RuleDao, per the type argument, from provideRuleDao. The Singleton scope is only recorded
 * here; this class stores no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncDaoFactory implements Factory<RuleDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public SyncDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RuleDao get() {
    // The database resolves before the module call, so its failure stops get() early.
    return proxyProvide(module, databaseProvider.get());
  }

  public static SyncDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new SyncDaoFactory(module, databaseProvider);
  }

  public static RuleDao proxyProvide(ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuleDao(database));
  }
}
