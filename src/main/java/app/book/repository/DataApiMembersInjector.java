package app.book.repository;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import app.inject.g;

import javax.inject.Provider;

import l9.e_2;
import l9.r_2;

@e_2
@r_2
public final class DataApiMembersInjector implements g<BookInviteRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public DataApiMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static g<BookInviteRepository> create(
      Provider<DataApiDataSource> dataApiProvider) {
    return new DataApiMembersInjector(dataApiProvider);
  }

  @Override
  public void a(BookInviteRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
