/*
 * Fills eight data sources on a CategoryRepository passed in, one provider call each, through
 * static helpers of four base injector classes. The providers are stored once, by the constructor
 * or create(), and read only in injectMembers(). Nothing about a filled instance is kept, so one
 * injector can fill any number of repositories in turn.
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

/**
 * Sets the same eight data sources as CategoryRepositoryFactory.get() on an CategoryRepository that
 * already exists, instead of creating one.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CategoryRepositoryMembersInjector implements dagger.MembersInjector<CategoryRepository> {
  /**
   * Every provider is asked again on each call to injectMembers(), so scoping decides whether values are
   * shared between instances.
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
   * Assigns the eight providers in field order without calling any of them.
   */
  public CategoryRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // A null provider gets through here and surfaces only as a NullPointerException when
    // injectMembers() calls get() on it.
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
   * Returns the injector typed as MembersInjector rather than as CategoryRepositoryMembersInjector.
   */
  public static dagger.MembersInjector<CategoryRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Arguments keep the constructor's order; none is checked or wrapped on the way.
    return new CategoryRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Overwrites the eight sources on every call, so injecting one repository twice makes 16
   * provider calls and keeps the second values. If a provider throws partway, the steps before it
   * have already taken effect on the instance.
   */
  @Override
  public void injectMembers(CategoryRepository instance) {
    // Fixed order of steps: data API, tag, four bill-side sources, then the two category sources.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    // cateExtendDataSource is what getCategories() reads, so an instance needs this last step
    // before that call.
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
  }
}
