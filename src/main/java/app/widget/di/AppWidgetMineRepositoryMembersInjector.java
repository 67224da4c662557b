/*
 * Dagger-generated members injector that writes the injected fields of an AppWidgetMineRepository
 * that already exists. injectMembers takes one value from each of its three providers per call. It
 * assigns the data API source through BaseRepositoryMembersInjector before the widget user and
 * desktop sources. The static inject methods do the plain field writes, and
 * AppWidgetMineRepositoryFactory also calls them directly when it builds new instances.
 */
package app.widget.di;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.repository.WidgetDesktopRepository;
import app.repository.WidgetRepository;

@DaggerGenerated
@QualifierMetadata
public final class AppWidgetMineRepositoryMembersInjector implements MembersInjector<AppWidgetMineRepository> {
  /**
   * Providers are stored here and only called inside injectMembers, once per call.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<WidgetRepository> widgetUserDataSourceProvider;

  private final Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider;

  public AppWidgetMineRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetRepository> widgetUserDataSourceProvider,
      Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.widgetUserDataSourceProvider = widgetUserDataSourceProvider;
    this.widgetDesktopDataSourceProvider = widgetDesktopDataSourceProvider;
  }

  @Override
  public void injectMembers(AppWidgetMineRepository instance) {
    // Data API field first, then the two widget fields, matching the order in
    // AppWidgetMineRepositoryFactory.get.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    injectWidgetUserDataSource(instance, widgetUserDataSourceProvider.get());
    injectWidgetDesktopDataSource(instance, widgetDesktopDataSourceProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<AppWidgetMineRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetRepository> widgetUserDataSourceProvider,
      Provider<WidgetDesktopRepository> widgetDesktopDataSourceProvider) {
    return new AppWidgetMineRepositoryMembersInjector(dataApiDataSourceProvider, widgetUserDataSourceProvider, widgetDesktopDataSourceProvider);
  }

  /**
   * The annotation names the field this method writes; because the write is a direct field access
   * from this class, that field cannot be private.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.appWidget.AppWidgetMineRepository.widgetDesktopDataSource")
  public static void injectWidgetDesktopDataSource(AppWidgetMineRepository instance,
      WidgetDesktopRepository widgetDesktopDataSource) {
    // Overwrites any value the field already holds, and a null argument is assigned as given.
    instance.widgetDesktopDataSource = widgetDesktopDataSource;
  }

  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.appWidget.AppWidgetMineRepository.widgetUserDataSource")
  public static void injectWidgetUserDataSource(AppWidgetMineRepository instance,
      WidgetRepository widgetUserDataSource) {
    // Same direct field write, for the widget user source.
    instance.widgetUserDataSource = widgetUserDataSource;
  }
}
