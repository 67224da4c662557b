/*
 * Produces the registration key for AppWidgetMineViewModel by calling
 * AppWidgetMineViewModelModule.AppWidgetMineViewModelKey.provideKey. checkNotNullFromProvides
 * throws if that method returns null. create returns a single stateless instance kept in
 * KeyFactoryHolder.
 */
package com.android.miaoa.achai.viewmodel.activity.appWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class AppWidgetMineViewModelKeyFactory implements Factory<String> {
  public static AppWidgetMineViewModelKeyFactory create() {
    return KeyFactoryHolder.instance();
  }

  public static String keyString() {
    return Preconditions.checkNotNullFromProvides(AppWidgetMineViewModelModule.AppWidgetMineViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return keyString();
  }

  public static final class KeyFactoryHolder {
    /**
     * Created once, at first initialization of KeyFactoryHolder, which the first create call
     * triggers. Later calls return this same object.
     */
    private static final AppWidgetMineViewModelKeyFactory INSTANCE = new AppWidgetMineViewModelKeyFactory();

    private KeyFactoryHolder() {
    }

    public static AppWidgetMineViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
