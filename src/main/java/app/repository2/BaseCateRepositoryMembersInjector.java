/*
 * Fills the injectable fields of a BaseCateRepository from eight Providers stored by the
 * constructor. injectMembers calls get() on each provider once, in a fixed order. Six of those
 * values go through static setters borrowed from the data-api, tag and bill injectors, for fields
 * held by those wider repository types. The category and category-extension values then go through
 * the two setters declared here. Every value is assigned exactly as the provider returns it.
 */
package app.repository2;

import app.repository.BillRemarkRepository;
import app.repository.BillTagRepository;
import app.repository.CateExtendRepository;
import app.repository.BillRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseCateRepositoryMembersInjector implements dagger.MembersInjector<BaseCateRepository> {
  /**
   * Read only in injectMembers; each call there asks every provider again, so repeat injection may
   * store different objects if a provider returns a new one each time.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagProvider;

  private final Provider<BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  private final Provider<BillTagRepository> billTagProvider;

  private final Provider<RuleRepository> ruleProvider;

  private final Provider<app.repository.CategoryDataSource> categoryProvider;

  private final Provider<CateExtendRepository> cateExtendProvider;

  /**
   * Keeps the eight providers. No get() happens until injectMembers() runs.
   */
  public BaseCateRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.billRemarkProvider = billRemarkDataSourceProvider;
    this.billTagProvider = billTagDataSourceProvider;
    this.ruleProvider = ruleDataSourceProvider;
    this.categoryProvider = categoryDataSourceProvider;
    this.cateExtendProvider = cateExtendDataSourceProvider;
  }

  /**
   * Injects into an existing object; the caller must have built the instance already, and no
   * constructor of BaseCateRepository is involved.
   */
  @Override
  public void injectMembers(BaseCateRepository instance) {
    // The shared data-api, tag and bill fields are set before the category ones; if any get()
    // throws, every field after it stays as it was.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleProvider.get());
    // Only these two fields are written by this class's own setters; the rest reuse setters from
    // the tag and bill injectors.
    injectCategoryDataSource(instance, categoryProvider.get());
    injectCateExtendDataSource(instance, cateExtendProvider.get());
  }

  /**
   * Factory that forwards its eight providers, in the same order, to the constructor.
   */
  public static dagger.MembersInjector<BaseCateRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    return new BaseCateRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * Assigns the category-extension field with no check; null is stored as is.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseCateRepository.cateExtendDataSource")
  public static void injectCateExtendDataSource(BaseCateRepository instance,
      CateExtendRepository cateExtendDataSource) {
    instance.cateExtendDataSource = cateExtendDataSource;
  }

  /**
   * Same direct assignment for the category field; public static so other code can set it without
   * an injector.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseCateRepository.categoryDataSource")
  public static void injectCategoryDataSource(BaseCateRepository instance,
      app.repository.CategoryDataSource categoryDataSource) {
    instance.categoryDataSource = categoryDataSource;
  }
}
