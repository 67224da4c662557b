/*
 * Sets the eight data-source fields a SearchRepository inherits, using providers kept since
 * construction. Nothing is resolved when the object is built. Each injectMembers call takes one
 * object from each provider and passes it to the static setter of the class that declares the
 * field: the base repository injector for the remote API client, then the tag, bill and category
 * injectors for the rest. The order is fixed, from the API client down to the category extension
 * store.
 */
package app.injection;

import com.android.miaoa.achai.api.DataApiDataSource;

import dagger.MembersInjector;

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
import dagger.internal.QualifierMetadata;

/**
 * Fills the same eight data sources as SearchRepositoryFactory.get(), but on an instance created elsewhere.
 * Keep both lists in step.
 */
@DaggerGenerated
@QualifierMetadata
public final class SearchRepositoryMembersInjector implements MembersInjector<SearchRepository> {
  /**
   * Providers stay unresolved, and every injectMembers() call asks each one again.
   */
  private final Provider<DataApiDataSource> dataApiSource;

  /**
   * Feeds tagDataSource through the tag injector's setter; this class has no setter of its own for
   * it.
   */
  private final Provider<TagRepository> tagDataSource;

  /**
   * Feeds billDataSource, the store that BaseBillRepository's sync, save and delete methods list
   * and write bills through.
   */
  private final Provider<BillRepository> billDataSource;

  /**
   * Handed to the bill injector's remark setter, so it lands in the field BaseBillRepository
   * declares.
   */
  private final Provider<BillRemarkRepository> billRemarkDataSource;

  /**
   * Feeds billTagDataSource, which saveBillTags and deleteBill write bill_tag rows to.
   */
  private final Provider<BillTagRepository> billTagDataSource;

  /**
   * Feeds ruleDataSource through the bill injector, since BaseBillRepository declares that field.
   */
  private final Provider<RuleRepository> ruleDataSource;

  /**
   * The object this returns must already have its own dao field injected, because
   * CategoryDataSource reads dao on every call.
   */
  private final Provider<CategoryDataSource> categoryDataSource;

  private final Provider<CateExtendRepository> cateExtendDataSource;

  public SearchRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Only the reference is stored, with no get() here, so building the injector creates no
    // dependency objects.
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
   * Returns the MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<SearchRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider) {
    // Arguments pass in the constructor's order. The eight Provider types all differ, so swapping
    // two is a compile error rather than a wrong injection.
    return new SearchRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider);
  }

  /**
   * The calls run in order. A provider that throws stops the sequence, so the remaining inject
   * calls do not run for that instance.
   */
  @Override
  public void injectMembers(SearchRepository instance) {
    // Kotlin lateinit fields are public at the JVM level, so each static setter writes the field
    // directly. A null from a provider is stored as is, and Kotlin then reports that property as
    // uninitialized on its first read.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiSource.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSource.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSource.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSource.get());
    // The last two fields belong to the category level and go through the category injector, so
    // field changes there show up in that class, not here.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSource.get());
  }
}
