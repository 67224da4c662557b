/*
 * Dagger members injector that fills the dataApiDataSource field of a BaseRepository. It holds a
 * Provider of DataApiDataSource, supplied through the constructor or the create factory. Each
 * injectMembers call asks that provider for a value and passes it to the static injector, which
 * assigns the field directly.
 */
package app.repository3;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseRepositoryMembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public BaseRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<DataApiDataSource> dataApiProvider) {
    return new BaseRepositoryMembersInjector(dataApiProvider);
  }

  @InjectedFieldSignature("com.android.miaoa.achai.base.repository.BaseRepository.dataApiDataSource")
  public static void injectDataApiDataSource(BaseRepository instance,
      DataApiDataSource dataApiDataSource) {
    instance.dataApiDataSource = dataApiDataSource;
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // get() is called once per injection, so whether repositories share one data source depends on
    // the provider's scope.
    injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
