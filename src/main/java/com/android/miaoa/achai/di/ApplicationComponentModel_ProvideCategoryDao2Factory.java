/*
 * Supplies CategoryDao2 from the module's provideCategoryDao2. It is a separate binding from
 * CategoryDao, but it is fed an AchaiDatabase through the same kind of Provider on every get()
 * call.
 */
package com.android.miaoa.achai.di;

import com.android.miaoa.achai.database.AchaiDatabase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.bill.dao.CategoryDao2;

/**
 * Singleton appears only as metadata. This class holds no created CategoryDao2, so every direct
 * get() runs provideCategoryDao2 again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationComponentModel_ProvideCategoryDao2Factory implements Factory<CategoryDao2> {
  private final ApplicationComponentModel module;

  private final Provider<AchaiDatabase> databaseProvider;

  public ApplicationComponentModel_ProvideCategoryDao2Factory(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao2 get() {
    return provideCategoryDao2(module, databaseProvider.get());
  }

  public static ApplicationComponentModel_ProvideCategoryDao2Factory create(
      ApplicationComponentModel module, Provider<AchaiDatabase> databaseProvider) {
    return new ApplicationComponentModel_ProvideCategoryDao2Factory(module, databaseProvider);
  }

  public static CategoryDao2 provideCategoryDao2(
      ApplicationComponentModel instance, AchaiDatabase database) {
    // The module method's result is null-checked here. A null causes NullPointerException instead
    // of an injected null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao2(database));
  }
}
