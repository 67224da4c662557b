/*
 * Supplies MemberBookDao. The AchaiDatabase from databaseProvider is passed into
 * ApplicationComponentModel.provideMemberBookDao, and the static helper makes sure a non-null DAO
 * comes back.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.MemberBookDao;

/**
 * Singleton is recorded only as metadata. This class stores no created MemberBookDao, so it does
 * not enforce a single instance on its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideMemberBookDaoFactory implements Factory<MemberBookDao> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideMemberBookDaoFactory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MemberBookDao get() {
    // The database is resolved first and the module called second. If the database provider
    // throws, provideMemberBookDao never runs.
    return provideMemberBookDao(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideMemberBookDaoFactory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideMemberBookDaoFactory(module, databaseProvider);
  }

  public static MemberBookDao provideMemberBookDao(
      ApplicationComponentModel instance, AchaiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberBookDao(database));
  }
}
