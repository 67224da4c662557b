/*
 * Supplies RuleDao. get() takes an AchaiDatabase from databaseProvider and hands it to
 * ApplicationComponentModel.provideRuleDao via the static provideRuleDao, which rejects a null
 * return.
 */
package com.android.miaoa.achai.di;

import app.bill.dao.RuleDao;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideRuleDaoFactory implements Factory<RuleDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  /**
   * Only stores the module and provider, with no null check. A null module fails later, inside
   * get().
   */
  public ApplicationComponentModel_ProvideRuleDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RuleDao get() {
    // The database lookup runs before the module call, and nothing is cached between calls. Each
    // direct get() therefore produces whatever provideRuleDao returns for that call.
    return provideRuleDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideRuleDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideRuleDaoFactory(module, databaseProvider);
  }

  public static RuleDao provideRuleDao(ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuleDao(database));
  }
}
