/*
 * Supplies CategoryRepository objects on request: each get() makes a bare repository and then
 * hands it eight data sources, one provider call apiece. The eight providers arrive once through
 * the constructor or create() and are only read after that. The steps go through static helpers of
 * four base injector classes, and CategoryRepositoryMembersInjector repeats the same eight for an
 * instance created elsewhere.
 */
package app.factory3;

import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an CategoryRepository with its no-argument constructor, then sets eight data
 * sources on it through static inject helpers.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryRepositoryFactory implements dagger.internal.Factory<CategoryRepository> {
  /**
   * Providers are stored rather than values. get() calls every provider on each request, so their
   * scoping decides whether instances are shared.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<CategoryDataSource> categoryDataSource;

  private final Provider<CateExtendRepository> cateExtendDataSource;

  /**
   * Keeps the providers uncalled, so building the factory creates no data source; all provider
   * calls wait for get().
   */
  public CategoryRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Nothing is null-checked; a null provider throws a NullPointerException only once get()
    // reaches its step.
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.tagDataSource = tagDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.billRemarkDataSource = billRemarkDataSourceProvider;
    this.billTagDataSource = billTagDataSourceProvider;
    this.ruleDataSource = ruleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.cateExtendDataSource = cateExtendDataSourceProvider;
  }

  /**
   * Same as the constructor. The arguments must come in the order of the fields they fill, and
   * several share similar types.
   */
  public static CategoryRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Passes the eight arguments on unchanged and in order, so create() and the constructor give
    // identical wiring.
    return new CategoryRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Returns a bare instance with none of the eight data sources set; only get() fills them.
   */
  public static CategoryRepository createInstance() {
    return new CategoryRepository();
  }

  /**
   * Each call yields a new repository after eight provider calls, so three calls make 24; a
   * provider that throws ends the call, and the partly filled instance is never returned.
   */
  @Override
  public CategoryRepository get() {
    CategoryRepository instance = createInstance();
    // One provider call per step, in a fixed order: data API, tag, four bill-side sources, then
    // the two category sources.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // The four bill-side sources are set even though CategoryRepository's own method reads only
    // the category-extension source.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    // cateExtendDataSource, set last of the eight, is the source that
    // CategoryRepository.getCategories() queries.
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    return instance;
  }
}
