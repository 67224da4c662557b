/*
 * Supplies the AchaiDatabase type that the DAO factories in this package request. get() obtains a
 * Context from contextProvider and passes it to ApplicationComponentModel.provideDatabase, and the
 * static helper rejects a null database.
 */
package com.android.miaoa.achai.di;

import android.content.Context;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationComponentModel_ProvideDatabaseFactory implements Factory<AchaiDatabase> {
  private final ApplicationComponentModel module;

  private final Provider<Context> contextProvider;

  public ApplicationComponentModel_ProvideDatabaseFactory(
      ApplicationComponentModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchaiDatabase get() {
    // The Context is fetched on each call, before provideDatabase runs. No database is cached
    // here, so each direct get() asks the module for a database again.
    return provideDatabase(module, contextProvider.get());
  }

  public static ApplicationComponentModel_ProvideDatabaseFactory create(
      ApplicationComponentModel module, Provider<Context> contextProvider) {
    return new ApplicationComponentModel_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AchaiDatabase provideDatabase(ApplicationComponentModel instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
