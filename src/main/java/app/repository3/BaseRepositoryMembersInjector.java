package app.repository3;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.inject.g;

import javax.inject.Provider;

import l9.e_2;
import l9.j;
import l9.r_2;

@e_2
@r_2
public final class BaseRepositoryMembersInjector implements g<BaseRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public BaseRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static g<BaseRepository> create(Provider<DataApiDataSource> dataApiProvider) {
    return new BaseRepositoryMembersInjector(dataApiProvider);
  }

  @j("com.android.miaoa.achai.base.repository.BaseRepository.dataApiDataSource")
  public static void injectDataApiDataSource(BaseRepository instance,
      DataApiDataSource dataApiDataSource) {
    // A direct field write, so dataApiDataSource must stay accessible from this class. Several
    // factories call this setter.
    instance.dataApiDataSource = dataApiDataSource;
  }

  @Override
  public void a(BaseRepository instance) {
    injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
