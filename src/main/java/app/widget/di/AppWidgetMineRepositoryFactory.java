/*
 * Dagger-generated factory that builds a new AppWidgetMineRepository on every get call and fills
 * its three injected fields from the providers it was created with. The data API source is set
 * through BaseRepositoryMembersInjector and the two widget sources through
 * AppWidgetMineRepositoryMembersInjector. The field writes live in those injectors; this class
 * only fetches the values and orders the steps.
 */
package app.widget.di;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.repository.WidgetDesktopRepository;
import app.repository.WidgetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppWidgetMineRepositoryFactory implements Factory<AppWidgetMineRepository> {
  /**
   * Called once per get, so an unscoped provider gives each built instance its own value.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<WidgetRepository> widgetUserDataSourceProvider;

  private final Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider;

  public AppWidgetMineRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetRepository> widgetUserDataSourceProvider,
      Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.widgetUserDataSourceProvider = widgetUserDataSourceProvider;
    this.widgetDesktopDataSourceProvider = widgetDesktopDataSourceProvider;
  }

  @Override
  public AppWidgetMineRepository get() {
    AppWidgetMineRepository instance = newInstance();
    // The data API field is injected before the two widget fields, the same order that
    // injectMembers uses.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    AppWidgetMineRepositoryMembersInjector.injectWidgetUserDataSource(instance, widgetUserDataSourceProvider.get());
    AppWidgetMineRepositoryMembersInjector.injectWidgetDesktopDataSource(instance, widgetDesktopDataSourceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without calling them; nothing is built until get.
   */
  public static AppWidgetMineRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetRepository> widgetUserDataSourceProvider,
      Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider) {
    return new AppWidgetMineRepositoryFactory(dataApiDataSourceProvider, widgetUserDataSourceProvider, widgetDesktopDataSourceProvider);
  }

  /**
   * Does no field injection; get fills the fields after calling it.
   */
  public static AppWidgetMineRepository newInstance() {
    return new AppWidgetMineRepository();
  }
}
