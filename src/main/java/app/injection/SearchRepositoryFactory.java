/*
 * Dagger factory that turns eight stored providers into a SearchRepository. The constructor only
 * keeps the providers. get() creates the repository with its no-argument constructor, then
 * resolves each provider once and hands the value to a static setter on the injector of the class
 * that owns that field. One setter is for the data API, one for tags, four for bills, bill
 * remarks, bill tags and rules, and two for categories and category extensions. The same eight
 * calls, in the same order, open BillEditRepositoryFactory.get().
 */
package app.injection;

import com.android.miaoa.achai.api.DataApiDataSource;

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

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() call builds a new SearchRepository and fills its eight data sources by
 * field injection, not through its constructor. SearchRepositoryMembersInjector.injectMembers() sets the same sources,
 * so keep both lists in step.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * The sources are stored as providers, so nothing is resolved when the factory is built, only
   * when get() is called.
   */
  private final Provider<DataApiDataSource> dataApiSource;

  private final Provider<TagRepository> tagDataSource;

  private final Provider<BillRepository> billDataSource;

  private final Provider<BillRemarkRepository> billRemarkDataSource;

  private final Provider<BillTagRepository> billTagDataSource;

  private final Provider<RuleRepository> ruleDataSource;

  private final Provider<CategoryDataSource> categoryDataSource;

  private final Provider<CateExtendRepository> cateExtendDataSource;

  /**
   * Plain one-to-one assignment of the eight providers; none is invoked here, so construction has
   * no effect on the dependencies.
   */
  public SearchRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    this.dataApiSource = dataApiDataSourceProvider;
    this.tagDataSource = tagDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.billRemarkDataSource = billRemarkDataSourceProvider;
    this.billTagDataSource = billTagDataSourceProvider;
    this.ruleDataSource = ruleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.cateExtendDataSource = cateExtendDataSourceProvider;
  }

  /**
   * Static wrapper over the constructor with the same eight parameters in the same order.
   */
  public static SearchRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    return new SearchRepositoryFactory(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Returns a repository whose eight sources are all unset, so any caller of this method must
   * inject them itself, as get() does.
   */
  public static SearchRepository newInstance() {
    return new SearchRepository();
  }

  @Override
  public SearchRepository get() {
    SearchRepository instance = newInstance();
    // Each provider's get() runs exactly once per call here, so a fresh or shared dependency is
    // chosen by that provider's own scoping.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    // The bill, bill remark, bill tag and rule sources all go through the bill-level injector.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The category-level injector sets the last two sources.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
    // The repository is returned only once all eight setters have run.
    return instance;
  }
}
