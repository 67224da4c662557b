/*
 * Sets the two fields of a BaseTagRepository: the data-api source, through the base injector's
 * setter, and the tag source, through this class's own setter. Both values are fetched from their
 * providers only when injectMembers runs.
 */
package app.repository2;

import app.repository.TagRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseTagRepositoryMembersInjector implements dagger.MembersInjector<BaseTagRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagProvider;

  public BaseTagRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
  }

  @Override
  public void injectMembers(BaseTagRepository instance) {
    // The data-api field is written first; if that get() throws, the tag field is left unset.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    injectTagDataSource(instance, tagProvider.get());
  }

  public static dagger.MembersInjector<BaseTagRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider) {
    return new BaseTagRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider);
  }

  /**
   * Also called by the budget and category injectors to set the same field on those repositories;
   * the value is assigned as given.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseTagRepository.tagDataSource")
  public static void injectTagDataSource(BaseTagRepository instance, TagRepository tagDataSource) {
    instance.tagDataSource = tagDataSource;
  }
}
