/*
 * Supplies MemberDao. Each get() fetches the AchaiDatabase and delegates to
 * ApplicationComponentModel.provideMemberDao through the static helper, which throws on a null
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
import app.bill.dao.MemberDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideMemberDaoFactory implements Factory<MemberDao> {
  private final ApplicationComponentModel module;

  /**
   * Read on every get() call rather than once. The factory therefore keeps no database reference
   * of its own.
   */
  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideMemberDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberDao get() {
    return provideMemberDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideMemberDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideMemberDaoFactory(module, databaseProvider);
  }

  public static MemberDao provideMemberDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // checkNotNullFromProvides converts a null from provideMemberDao into a NullPointerException
    // at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberDao(database));
  }
}
