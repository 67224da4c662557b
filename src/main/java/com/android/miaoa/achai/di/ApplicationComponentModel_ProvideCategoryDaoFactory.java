/*
 * Supplies CategoryDao. get() takes an AchaiDatabase from databaseProvider and hands it to
 * ApplicationComponentModel.provideCategoryDao through the static helper, which fails on a null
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
import app.bill.dao.CategoryDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideCategoryDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The database is fetched per call before the module runs. Nothing is cached, so each call
    // yields whatever the module returns at that moment.
    return provideCategoryDao(module, databaseProvider.get());
  }

  /**
   * Gives the same result as the public constructor, taking the module and database provider in
   * the same order.
   */
  public static ApplicationComponentModel_ProvideCategoryDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(database));
  }
}
