package app.repository2;

import app.repository.TagDataSource;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import l9.r_2;

/**
 * Fills the two fields of a BaseTagRepository. Every other factory here calls its tag setter.
 */
@l9.e_2
@r_2
public final class TagRepositoryFactory implements f8.g<BaseTagRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagDataSource> tagProvider;

  public TagRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagDataSource> tagDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
  }

  @Override
  public void a(BaseTagRepository instance) {
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    injectTagDataSource(instance, tagProvider.get());
  }

  public static f8.g<BaseTagRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagDataSource> tagDataSourceProvider) {
    return new TagRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider);
  }

  @l9.j("com.android.miaoa.achai.repository.BaseTagRepository.tagDataSource")
  public static void injectTagDataSource(BaseTagRepository instance, TagDataSource tagDataSource) {
    instance.tagDataSource = tagDataSource;
  }
}
