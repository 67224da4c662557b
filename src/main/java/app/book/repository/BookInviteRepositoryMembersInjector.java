/*
 * Sets the data API field on a BookInviteRepository that already exists. It uses the same shared
 * setter as BookInviteRepositoryFactory.get but does not create the instance. The constructor or
 * create stores the provider, and each injectMembers call asks it once.
 */
package app.book.repository;

import app.repository3.BaseRepositoryMembersInjector;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BookInviteRepositoryMembersInjector implements MembersInjector<BookInviteRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public BookInviteRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<BookInviteRepository> create(
      Provider<DataApiDataSource> dataApiProvider) {
    return new BookInviteRepositoryMembersInjector(dataApiProvider);
  }

  @Override
  public void injectMembers(BookInviteRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
