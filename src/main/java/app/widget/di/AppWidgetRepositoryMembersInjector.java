package app.widget.di;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.inject.g;

import javax.inject.Provider;

import l9.e_2;
import l9.j;
import l9.r_2;

import app.repository.WidgetBaseRepository;

/**
 * Injects into an existing instance and must assign the same fields as the factory's get().
 */
@e_2
@r_2
public final class AppWidgetRepositoryMembersInjector implements g<AppWidgetRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<WidgetBaseRepository> widgetBaseDataSourceProvider;

  public AppWidgetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.widgetBaseDataSourceProvider = widgetBaseDataSourceProvider;
  }

  /**
   * Each call asks both providers again rather than reusing earlier values.
   */
  @Override
  public void a(AppWidgetRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    injectWidgetBaseDataSource(instance, widgetBaseDataSourceProvider.get());
  }

  public static g<AppWidgetRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    return new AppWidgetRepositoryMembersInjector(dataApiDataSourceProvider, widgetBaseDataSourceProvider);
  }

  /**
   * Direct field write, so the field must remain reachable from this package.
   */
  @j("com.android.miaoa.achai.repository.activity.appWidget.AppWidgetRepository.widgetBaseDataSource")
  public static void injectWidgetBaseDataSource(AppWidgetRepository instance,
      WidgetBaseRepository widgetBaseDataSource) {
    instance.widgetBaseDataSource = widgetBaseDataSource;
  }
}
