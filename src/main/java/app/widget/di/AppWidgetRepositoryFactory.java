/*
 * Dagger-generated factory for AppWidgetRepository: each get call makes a new instance. It injects
 * the data API source through BaseRepositoryMembersInjector, then the widget base source through
 * AppWidgetRepositoryMembersInjector. The providers passed to create are stored and only called
 * inside get.
 */
package app.widget.di;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.repository.WidgetBaseRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppWidgetRepositoryFactory implements Factory<AppWidgetRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<WidgetBaseRepository> widgetBaseDataSourceProvider;

  public AppWidgetRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.widgetBaseDataSourceProvider = widgetBaseDataSourceProvider;
  }

  @Override
  public AppWidgetRepository get() {
    AppWidgetRepository instance = newInstance();
    // Data API field first, the same order as AppWidgetRepositoryMembersInjector.injectMembers.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    AppWidgetRepositoryMembersInjector.injectWidgetBaseDataSource(instance, widgetBaseDataSourceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is built or fetched until get.
   */
  public static AppWidgetRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    return new AppWidgetRepositoryFactory(dataApiDataSourceProvider, widgetBaseDataSourceProvider);
  }

  /**
   * No injection happens here; get sets the fields after calling it.
   */
  public static AppWidgetRepository newInstance() {
    return new AppWidgetRepository();
  }
}
