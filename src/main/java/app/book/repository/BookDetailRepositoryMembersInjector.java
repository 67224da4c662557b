/*
 * Completes an already constructed BookDetailRepository by writing thirteen data sources into its
 * fields. The providers sit in final fields and are resolved only inside injectMembers. That
 * method hands eleven of them to the shared setters of the base repository, tag, bill, category
 * and book injectors, in that order. The last two, budget and category budget, go through this
 * class's own public static setters, which other code can also call to write those fields without
 * a provider. The class keeps no state beyond the providers, so one injector can serve many
 * instances.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector, so it works on an instance the caller supplies rather than creating
 * one.
 */
@DaggerGenerated
@QualifierMetadata
public final class BookDetailRepositoryMembersInjector implements MembersInjector<BookDetailRepository> {
  /**
   * Resolved first, before any of the other twelve providers.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  /**
   * Feeds the one field written through BaseTagRepositoryMembersInjector.
   */
  private final Provider<TagRepository> tagDataSourceProvider;

  /**
   * This provider and the three after it feed the bill group, all written through
   * BaseBillRepositoryMembersInjector.
   */
  private final Provider<BillRepository> billDataSourceProvider;

  private final Provider<BillRemarkRepository> billRemarkDataSourceProvider;

  private final Provider<BillTagRepository> billTagDataSourceProvider;

  private final Provider<RuleRepository> ruleDataSourceProvider;

  /**
   * This provider and the extension provider below are written through
   * BaseCateRepositoryMembersInjector.
   */
  private final Provider<CategoryDataSource> categoryDataSourceProvider;

  private final Provider<CateExtendRepository> cateExtendDataSourceProvider;

  /**
   * Start of the book group: bill book, member and member book all go through
   * BaseBookRepositoryMembersInjector.
   */
  private final Provider<BillBookRepository> billBookDataSourceProvider;

  private final Provider<MemberRepository> memberDataSourceProvider;

  private final Provider<MemberBookRepository> memberBookDataSourceProvider;

  /**
   * Budget and category budget have no shared setter, so this class's own static methods write
   * them.
   */
  private final Provider<BudgetRepository> budgetDataSourceProvider;

  private final Provider<CateBudgetRepository> cateBudgetDataSourceProvider;

  /**
   * Providers are stored, not called, so nothing is fetched until a(...).
   */
  public BookDetailRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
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
    // Plain assignments in parameter order; a null provider is kept as is and fails only when
    // injectMembers calls get on it.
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
  public static MembersInjector<BookDetailRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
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
    // Returns the interface type, so callers reach only injectMembers.
    return new BookDetailRepositoryMembersInjector(dataApiProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, categoryDataSourceProvider, cateExtendDataSourceProvider, billBookDataSourceProvider, memberDataSourceProvider, memberBookDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider);
  }

  /**
   * A direct field write, so the field must stay accessible from this class. BookDetailRepositoryFactory
   * calls this too, so renaming the field breaks both.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.book.BookDetailRepository.budgetDataSource")
  public static void injectBudgetDataSource(BookDetailRepository instance,
      BudgetRepository budgetDataSource) {
    // Overwrites whatever the field held, and passing null sets the field to null.
    instance.budgetDataSource = budgetDataSource;
  }

  /**
   * A direct field write that BookDetailRepositoryFactory.get also uses. The field must stay accessible from
   * this class.
   */
  @InjectedFieldSignature("com.android.miaoa.achai.repository.activity.book.BookDetailRepository.cateBudgetDataSource")
  public static void injectCateBudgetDataSource(BookDetailRepository instance,
      CateBudgetRepository cateBudgetDataSource) {
    // Same pattern as the budget setter: one assignment with no check on the value.
    instance.cateBudgetDataSource = cateBudgetDataSource;
  }

  /**
   * Keep this list in step with BookDetailRepositoryFactory.get. A field added to only one of them stays
   * unset on the other path.
   */
  @Override
  public void injectMembers(BookDetailRepository instance) {
    // Every provider is called once per a(...). Calling a(...) again on the same instance replaces
    // each field with a freshly provided value.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    // Each line from here depends only on its own provider, so a failure in one get leaves the
    // earlier fields already set.
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagDataSourceProvider.get());
    // The four bill-group writes share one helper class, so BookDetailRepository must be a type
    // those setters accept.
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagDataSourceProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The category and category-extension sources are written next.
    BaseCateRepositoryMembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    BaseCateRepositoryMembersInjector.injectCateExtendDataSource(instance, cateExtendDataSourceProvider.get());
    // Bill book, member and member book follow, completing the eleven writes that use shared
    // setters.
    BaseBookRepositoryMembersInjector.injectBillBookDataSource(instance, billBookDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    BaseBookRepositoryMembersInjector.injectMemberBookDataSource(instance, memberBookDataSourceProvider.get());
    // The only two fields not covered by the shared injectors use the local setters.
    injectBudgetDataSource(instance, budgetDataSourceProvider.get());
    // Runs last, so it is the only field left unset if just the budget provider throws.
    injectCateBudgetDataSource(instance, cateBudgetDataSourceProvider.get());
  }
}
