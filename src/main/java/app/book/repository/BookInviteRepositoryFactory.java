/*
 * Builds BookInviteRepository objects for the dependency graph. get() makes a fresh instance
 * through createInstance and then sets its data API field from the stored provider, so each get()
 * returns a new object and calls the provider once.
 */
package app.book.repository;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookInviteRepositoryFactory implements Factory<BookInviteRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public BookInviteRepositoryFactory(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static BookInviteRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider) {
    return new BookInviteRepositoryFactory(dataApiProvider);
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
    // This write happens only on the get() path; an instance taken straight from createInstance
    // skips it.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }
}
