/*
 * Builds a BookDetailRepository and sets its thirteen data sources each time get() is called. The
 * constructor and create only store the providers. get() calls createInstance, then resolves the
 * providers one by one and passes each result to a static setter. The first eleven setters are on
 * the base-class injectors and the last two on BookDetailRepositoryMembersInjector. Nothing is
 * cached, so each get() returns a new instance and calls every provider again.
 */
package app.book.repository;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.BudgetRepository;
import app.repository.CateBudgetRepository;
import app.repository.CateExtendRepository;
import app.repository.CategoryDataSource;
import app.repository.MemberBookRepository;
import app.repository.MemberRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;

import app.repository2.BaseBillRepositoryMembersInjector;
import app.repository2.BaseBookRepositoryMembersInjector;
import app.repository2.BaseCateRepositoryMembersInjector;
import app.repository2.BaseTagRepositoryMembersInjector;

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
public final class BookDetailRepositoryFactory implements Factory<BookDetailRepository> {
  /**
   * Each field holds a provider rather than the source itself, so a source is obtained afresh on
   * every get().
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagDataSourceProvider;

  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  private final Provider<CategoryDataSource> categoryDataSourceProvider;

  private final Provider<CateExtendRepository> cateExtendDataSourceProvider;

  /**
   * This is the data-source type from app.repository, not the
   * app.book.repository.BillBookRepository that BillBookRepositoryFactory builds.
   */
  private final Provider<BillBookRepository> billBookDataSourceProvider;

  private final Provider<MemberRepository> memberDataSourceProvider;

  private final Provider<MemberBookRepository> memberBookDataSourceProvider;

  /**
   * These last two providers go beyond the eleven that BillBookRepositoryFactory sets. They feed
   * fields that exist only on BookDetailRepository.
   */
  private final Provider<BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  /**
   * Providers are stored, not called, so nothing is created until get().
   */
  public BookDetailRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider,
      Provider<BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider) {
    // Plain assignments with no null check, so a null provider shows up only when get() calls it.
    this.dataApiProvider = dataApiProvider;
    this.tagDataSourceProvider = tagDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.billRemarkDataSourceProvider = billRemarkDataSourceProvider;
    this.billTagDataSourceProvider = billTagDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.cateExtendDataSourceProvider = cateExtendDataSourceProvider;
    this.billBookDataSourceProvider = billBookDataSourceProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
    this.memberBookDataSourceProvider = memberBookDataSourceProvider;
    this.budgetDataSourceProvider = budgetDataSourceProvider;
    this.cateBudgetDataSourceProvider = cateBudgetDataSourceProvider;
  }

  /**
   * Argument order must match the constructor. All thirteen Provider types differ, so a swapped
   * pair fails to compile.
   */
  public static BookDetailRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<CateExtendRepository> cateExtendDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider,
      Provider<MemberRepository> memberDataSourceProvider,
      Provider<MemberBookRepository> memberBookDataSourceProvider,
      Provider<BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider) {
    // Returns a new factory on every call. Nothing is shared between the factories it returns.
    return new BookDetailRepositoryFactory(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider);
  }

  /**
   * Every injected field is unset here, so a caller outside get() must inject them itself.
   */
  public static BookDetailRepository createInstance() {
    // Uses the no-argument constructor, and all thirteen fields start unset.
    return new BookDetailRepository();
  }

  /**
   * Called once for each repository needed. Repeated calls never return the same instance.
   */
  @Override
  public BookDetailRepository get() {
    BookDetailRepository instance = createInstance();
    // Base-class fields come first and BookDetailRepository's own two fields come last. The same
    // order appears in BookDetailRepositoryMembersInjector.a.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    // Each provider runs in line with its setter. If one throws, get() stops there and the partly
    // filled instance is dropped.
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSourceProvider.get());
    // Passes billBookDataSourceProvider's data source on to BaseBookRepositoryMembersInjector, the
    // ninth of the thirteen setters.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSourceProvider.get());
    // These two fields belong only to BookDetailRepository, so their setters live in
    // BookDetailRepositoryMembersInjector.
    BookDetailRepositoryMembersInjector.injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    // After this line all thirteen fields have been set.
    BookDetailRepositoryMembersInjector.injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
    // The caller receives a new instance that no other caller holds.
    return instance;
  }
}
