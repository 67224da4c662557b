/*
 * Supplies TagDao. The AchaiDatabase obtained from databaseProvider is passed into
 * ApplicationComponentModel.provideTagDao, and the static helper null-checks the DAO before
 * returning it.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.TagDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideTagDaoFactory implements Factory<TagDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideTagDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDao get() {
    return provideTagDao(module, databaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same module and database provider.
   */
  public static ApplicationComponentModel_ProvideTagDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideTagDaoFactory(module, databaseProvider);
  }

  public static TagDao provideTagDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // Callable without a factory instance. A null from provideTagDao ends in NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTagDao(database));
  }
}
