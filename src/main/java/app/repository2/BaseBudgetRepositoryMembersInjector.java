/*
 * Fills the injectable fields of a BaseBudgetRepository from nine Providers kept at construction.
 * Nothing is fetched until injectMembers runs. It then calls get() on each provider once, in a
 * fixed order, and passes each result to a static setter. The first six setters come from the
 * data-api, tag and bill injectors, reused here for fields those repository types declare. The
 * last three are defined in this class and write the budget, category-budget and bill-book fields.
 */
package app.repository2;

import app.repository.BillBookRepository;
import app.repository.BillRemarkRepository;
import app.repository.BillRepository;
import app.repository.BillTagRepository;
import app.repository.CateBudgetRepository;
import app.repository.RuleRepository;
import app.repository.TagRepository;
import app.repository3.BaseRepositoryMembersInjector;
import com.android.miaoa.achai.api.DataApiDataSource;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseBudgetRepositoryMembersInjector implements dagger.MembersInjector<BaseBudgetRepository> {
  /**
   * Each provider is kept for the injector's lifetime and is asked for a value only inside
   * injectMembers, once per call.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<TagRepository> tagProvider;

  private final Provider<BillRepository> billProvider;

  private final Provider<BillRemarkRepository> billRemarkProvider;

  private final Provider<BillTagRepository> billTagProvider;

  private final Provider<RuleRepository> ruleProvider;

  private final Provider<app.repository.BudgetRepository> budgetProvider;

  private final Provider<CateBudgetRepository> cateBudgetProvider;

  private final Provider<BillBookRepository> billBookProvider;

  /**
   * Only stores the nine providers; no get() happens here, so building the injector neither
   * creates nor looks up any dependency.
   */
  public BaseBudgetRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.tagProvider = tagDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.billRemarkProvider = billRemarkDataSourceProvider;
    this.billTagProvider = billTagDataSourceProvider;
    this.ruleProvider = ruleDataSourceProvider;
    this.budgetProvider = budgetDataSourceProvider;
    this.cateBudgetProvider = cateBudgetDataSourceProvider;
    this.billBookProvider = billBookDataSourceProvider;
  }

  @Override
  public void injectMembers(BaseBudgetRepository instance) {
    // Shared fields are set first through other injectors' static setters. injectTagDataSource
    // takes a BaseTagRepository, so passing this instance compiles only because a
    // BaseBudgetRepository is one.
    BaseRepositoryMembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseTagRepositoryMembersInjector.injectTagDataSource(instance, tagProvider.get());
    BaseBillRepositoryMembersInjector.injectBillDataSource(instance, billProvider.get());
    BaseBillRepositoryMembersInjector.injectBillRemarkDataSource(instance, billRemarkProvider.get());
    BaseBillRepositoryMembersInjector.injectBillTagDataSource(instance, billTagProvider.get());
    BaseBillRepositoryMembersInjector.injectRuleDataSource(instance, ruleProvider.get());
    // The three budget-specific fields come last. An exception from any earlier get() stops the
    // sequence and leaves these fields unset.
    injectBudgetDataSource(instance, budgetProvider.get());
    injectCateBudgetDataSource(instance, cateBudgetProvider.get());
    injectBillBookDataSource(instance, billBookProvider.get());
  }

  /**
   * Same as calling the constructor with these nine providers; the argument order must match the
   * constructor's.
   */
  public static dagger.MembersInjector<BaseBudgetRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<TagRepository> tagDataSourceProvider,
      Provider<BillRepository> billDataSourceProvider,
      Provider<BillRemarkRepository> billRemarkDataSourceProvider,
      Provider<BillTagRepository> billTagDataSourceProvider,
      Provider<RuleRepository> ruleDataSourceProvider,
      Provider<app.repository.BudgetRepository> budgetDataSourceProvider,
      Provider<CateBudgetRepository> cateBudgetDataSourceProvider,
      Provider<BillBookRepository> billBookDataSourceProvider) {
    return new BaseBudgetRepositoryMembersInjector(dataApiDataSourceProvider, tagDataSourceProvider, billDataSourceProvider, billRemarkDataSourceProvider, billTagDataSourceProvider, ruleDataSourceProvider, budgetDataSourceProvider, cateBudgetDataSourceProvider, billBookDataSourceProvider);
  }

  /**
   * Public and static so injectMembers can call it without an injector instance; the value is
   * assigned as given, null included.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBudgetRepository.billBookDataSource")
  public static void injectBillBookDataSource(BaseBudgetRepository instance,
      BillBookRepository billBookDataSource) {
    instance.billBookDataSource = billBookDataSource;
  }

  /**
   * Direct assignment with no check; a second call replaces the earlier value.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBudgetRepository.budgetDataSource")
  public static void injectBudgetDataSource(BaseBudgetRepository instance,
      app.repository.BudgetRepository budgetDataSource) {
    instance.budgetDataSource = budgetDataSource;
  }

  /**
   * Same pattern as the two setters above, for the category-budget field.
   */
  @dagger.internal.InjectedFieldSignature("com.android.miaoa.achai.repository.BaseBudgetRepository.cateBudgetDataSource")
  public static void injectCateBudgetDataSource(BaseBudgetRepository instance,
      CateBudgetRepository cateBudgetDataSource) {
    instance.cateBudgetDataSource = cateBudgetDataSource;
  }
}
