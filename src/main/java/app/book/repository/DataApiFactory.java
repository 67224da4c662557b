package app.book.repository;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import l9.e_2;
import l9.h;
import l9.r_2;
import l9.s_2;

@e_2
@r_2
@s_2
public final class DataApiFactory implements h<BookInviteRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public DataApiFactory(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataApiFactory create(Provider<DataApiDataSource> dataApiProvider) {
    return new DataApiFactory(dataApiProvider);
  }

  /**
   * dataApiDataSource is unset here until get() injects it.
   */
  public static BookInviteRepository createInstance() {
    return new BookInviteRepository();
  }

  @Override
  public BookInviteRepository get() {
    BookInviteRepository instance = createInstance();
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }
}
