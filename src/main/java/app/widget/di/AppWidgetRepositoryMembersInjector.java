/*
 * Dagger-generated injector that fills the two injected fields of an existing AppWidgetRepository.
 * injectMembers takes one value from each provider per call. It sets the data API source through
 * BaseRepositoryMembersInjector and then the widget base source through
 * injectWidgetBaseDataSource, which AppWidgetRepositoryFactory also calls directly.
 */
package app.widget.di;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.repository.WidgetBaseRepository;

@DaggerGenerated
@QualifierMetadata
public final class AppWidgetRepositoryMembersInjector implements MembersInjector<AppWidgetRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<WidgetBaseRepository> widgetBaseDataSourceProvider;

  public AppWidgetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.widgetBaseDataSourceProvider = widgetBaseDataSourceProvider;
  }

  @Override
  public void injectMembers(AppWidgetRepository instance) {
    // Data API field first, matching AppWidgetRepositoryFactory.get.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    injectWidgetBaseDataSource(instance, widgetBaseDataSourceProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<AppWidgetRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<WidgetBaseRepository> widgetBaseDataSourceProvider) {
    return new AppWidgetRepositoryMembersInjector(dataApiDataSourceProvider, widgetBaseDataSourceProvider);
  }

  /**
   * The annotation names the field written below; because the write is a direct field access from
   * this class, that field cannot be private.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.appWidget.AppWidgetRepository.widgetBaseDataSource")
  public static void injectWidgetBaseDataSource(AppWidgetRepository instance,
      WidgetBaseRepository widgetBaseDataSource) {
    instance.widgetBaseDataSource = widgetBaseDataSource;
  }
}
